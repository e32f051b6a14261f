/*
 * The score server (score.wificlient.example): the market's goods and exchange orders, the
 * scratch-card awards and the lottery, all in memory. Requests carry the account's uid and token
 * (checked against AccountApi's tokens); the score spent or won is the account's credit in
 * AccountApi, so the score the account shows agrees. Replies: {errcode, msg, data}.
 */
package stubserver;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntSupplier;

public final class ScoreApi {

    public static final String HOST = "score.wificlient.example";

    /** Goods of the market: id, type (0 postal, 1 phone, 2 QQ), name, score, leftCount, ... */
    public static final List<Map<String, Object>> goods = new ArrayList<Map<String, Object>>();
    /** Exchange orders by user id, newest first. */
    public static final Map<Long, List<Map<String, Object>>> orders = new ConcurrentHashMap<Long, List<Map<String, Object>>>();

    /** The score one scratch card costs, and the prize levels with their odds in percent. */
    public static final int AWARD_COST = 10;
    public static final List<Map<String, Object>> levels = new ArrayList<Map<String, Object>>();
    /** Award records by user id, newest first. */
    public static final Map<Long, List<Map<String, Object>>> awards = new ConcurrentHashMap<Long, List<Map<String, Object>>>();
    private static final Random RANDOM = new Random();
    /** The roll of a draw, 0..99; tests may fix it. */
    public static IntSupplier roll = () -> RANDOM.nextInt(100);
    private static final List<String> winners = new ArrayList<String>();
    private static final Gson GSON = new Gson();
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static int nextOrder = 1;

    private ScoreApi() {
    }

    static void install(StubServer s) {
        for (int i = 0; i < 12; i++) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", i + 1);
            item.put("type", i % 3);
            item.put("name", "Goods " + (i + 1));
            item.put("score", 10 * (i + 1));
            item.put("leftCount", i == 3 ? 0 : 5);
            item.put("description", "Goods " + (i + 1) + " for " + 10 * (i + 1) + " score");
            item.put("image", "http://" + HOST + "/image/" + (i + 1) + ".png");
            goods.add(item);
        }
        level("一等奖", 2, 0, "50元话费", 5);
        level("二等奖", 3, 0, "10Q币", 10);
        level("三等奖", 1, 0, "纪念T恤", 15);
        level("四等奖", 0, 20, null, 30);
        s.route(HOST, "/goods/", ScoreApi::goods);
        s.route(HOST, "/award/", ScoreApi::award);
    }

    private static synchronized StubServer.Response goods(StubServer.Request r) {
        AccountApi.User user = user(r);
        if (r.path.equals("/goods/list")) {
            return ok(page(goods, r));
        }
        if (user == null) {
            return error(6001, "请先登录");
        }
        List<Map<String, Object>> mine = orders.computeIfAbsent(user.id, k -> new ArrayList<Map<String, Object>>());
        if (r.path.equals("/goods/orders")) {
            return ok(page(mine, r));
        }
        if (!r.path.equals("/goods/exchange")) {
            return StubServer.Response.text(404, "no goods route " + r.path);
        }
        Map<String, Object> item = goods.get(Integer.parseInt(r.param("goods_id")) - 1);
        int count = Integer.parseInt(r.param("count"));
        int cost = (Integer) item.get("score") * count;
        if ((Integer) item.get("leftCount") < count) {
            return error(2002, "商品已兑完");
        }
        if (user.credit < cost) {
            return error(2001, "积分不足");
        }
        AccountApi.changeCredit(user, -cost, "exchange");
        item.put("leftCount", (Integer) item.get("leftCount") - count);
        Map<String, Object> order = new LinkedHashMap<String, Object>();
        order.put("goodsName", item.get("name"));
        order.put("createTime", TIME.format(new Date()));
        order.put("exchangeSequenceId", "E" + (nextOrder++));
        order.put("exchangeInfo", r.param("info"));
        order.put("goodsScore", cost);
        order.put("goodsType", item.get("type"));
        mine.add(0, order);
        return ok(order);
    }

    private static void level(String name, int type, int score, String awardName, int odds) {
        Map<String, Object> level = new LinkedHashMap<String, Object>();
        level.put("level", name);
        level.put("type", type);
        level.put("score", score);
        level.put("awardName", awardName);
        level.put("odds", odds);
        levels.add(level);
    }

    private static synchronized StubServer.Response award(StubServer.Request r) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (r.path.equals("/award/winners")) {
            List<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
            for (String name : winners.subList(0, Math.min(winners.size(), Integer.parseInt(r.param("count"))))) {
                array.add(Collections.<String, Object>singletonMap("name", name));
            }
            data.put("array", array);
            return ok(data);
        }
        if (r.path.equals("/award/desc")) {
            data.put("awardScore", AWARD_COST);
            data.put("array", levels);
            return ok(data);
        }
        AccountApi.User user = user(r);
        if (user == null) {
            return error(6001, "请先登录");
        }
        List<Map<String, Object>> mine = awards.computeIfAbsent(user.id, k -> new ArrayList<Map<String, Object>>());
        if (r.path.equals("/award/status")) {
            int status = 0;
            for (Map<String, Object> record : mine) {
                status = (Integer) record.get("type") != 0 && "".equals(record.get("data")) ? 1 : status;
            }
            data.put("status", status);
        } else if (r.path.equals("/award/draw")) {
            if (user.credit < AWARD_COST) {
                return error(3001, "积分不足");
            }
            AccountApi.changeCredit(user, -AWARD_COST, "award");
            int roll = ScoreApi.roll.getAsInt();
            Map<String, Object> won = null;
            for (Map<String, Object> level : levels) {
                roll -= (Integer) level.get("odds");
                if (won == null && roll < 0) {
                    won = level;
                }
            }
            data.put("award", won != null);
            if (won != null) {
                Map<String, Object> record = new LinkedHashMap<String, Object>(won);
                record.remove("odds");
                record.put("awardRecordId", "A" + (nextOrder++));
                record.put("createTime", TIME.format(new Date()));
                record.put("data", "");
                record.put("rewardStatus", (Integer) won.get("type") == 0 ? 1 : 0);
                mine.add(0, record);
                if ((Integer) won.get("type") == 0) {
                    AccountApi.changeCredit(user, (Integer) won.get("score"), "award");
                }
                winners.add(0, user.nickname + ": " + won.get("level"));
                data.putAll(record);
            }
        } else if (r.path.equals("/award/records")) {
            List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> record : mine) {
                if (("," + r.param("types") + ",").contains("," + record.get("type") + ",")
                        && ("," + r.param("status") + ",").contains("," + record.get("rewardStatus") + ",")) {
                    shown.add(record);
                }
            }
            List<Map<String, Object>> array = page(shown, r);
            data.put("totalCount", shown.size());
            data.put("count", array.size());
            data.put("array", array);
        } else if (r.path.equals("/award/submit")) {
            for (Map<String, Object> record : mine) {
                if (record.get("awardRecordId").equals(r.param("award_record_id"))) {
                    if (r.param("value") == null || r.param("value").isEmpty()) {
                        return error(3003, "兑奖信息不能为空");
                    }
                    record.put("data", r.param("value"));
                    return ok(record);
                }
            }
            return error(3002, "没有这条中奖记录");
        } else {
            return StubServer.Response.text(404, "no award route " + r.path);
        }
        return ok(data);
    }

    /** The user whose token the request carries, when it is the uid's. */
    static AccountApi.User user(StubServer.Request r) {
        Long owner = AccountApi.tokens.get(String.valueOf(r.param("token")));
        return owner != null && String.valueOf(owner).equals(r.param("uid")) ? AccountApi.users.get(owner) : null;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Request r) {
        int offset = Math.min(Integer.parseInt(r.param("offset")), all.size());
        return new ArrayList<Map<String, Object>>(
                all.subList(offset, Math.min(all.size(), offset + Integer.parseInt(r.param("count")))));
    }

    static StubServer.Response ok(Object data) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", 0);
        out.put("msg", "ok");
        out.put("data", data);
        return StubServer.Response.json(GSON.toJson(out));
    }

    static StubServer.Response error(int errcode, String msg) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", errcode);
        out.put("msg", msg);
        return StubServer.Response.json(GSON.toJson(out));
    }
}
