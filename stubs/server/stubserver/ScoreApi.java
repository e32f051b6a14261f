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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.LongSupplier;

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
    /** The server's clock; tests may set it. */
    public static LongSupplier clock = System::currentTimeMillis;
    /** The lottery's bet types by level code: name, levelCode, score (prize of a winning bet), cost. */
    public static final Map<String, Map<String, Object>> betTypes = new LinkedHashMap<String, Map<String, Object>>();
    /** Bets by user id, newest first: one record for each chosen number. */
    public static final Map<Long, List<Map<String, Object>>> bets = new ConcurrentHashMap<Long, List<Map<String, Object>>>();
    /** The three dice a period draws at its close, by period number; tests may fix them. */
    public static Function<String, int[]> dice = period -> {
        Random random = new Random(period.hashCode());
        return new int[] {random.nextInt(6) + 1, random.nextInt(6) + 1, random.nextInt(6) + 1};
    };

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
        betType("二不同号", "2BT", 16);
        betType("二同号复选", "2TF", 30);
        betType("二同号单选", "2TD", 160);
        betType("三不同号", "3BT", 80);
        betType("三同号通选", "3TX", 80);
        betType("三连号通选", "3LX", 20);
        betType("三同号单选", "3TD", 480);
        s.route(HOST, "/goods/", ScoreApi::goods);
        s.route(HOST, "/lottery/", ScoreApi::lottery);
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

    private static void betType(String name, String levelCode, int score) {
        Map<String, Object> type = new LinkedHashMap<String, Object>();
        type.put("name", name);
        type.put("levelCode", levelCode);
        type.put("score", score);
        type.put("cost", 2);
        betTypes.put(levelCode, type);
    }

    /** Periods close every 10 minutes from 09:35:30 (period 001) to 22:25:30 (078); later bets go to the next day's 001. */
    static Calendar close(String period) throws Exception {
        Calendar close = Calendar.getInstance();
        close.setTime(new SimpleDateFormat("yyMMdd").parse(period.substring(0, 6)));
        close.set(Calendar.HOUR_OF_DAY, 9);
        close.set(Calendar.MINUTE, 35 + 10 * (Integer.parseInt(period.substring(6)) - 1));
        close.set(Calendar.SECOND, 30);
        return close;
    }

    static String openPeriod(long now) throws Exception {
        String day = new SimpleDateFormat("yyMMdd").format(new Date(now));
        for (int k = 1; k <= 78; k++) {
            if (close(day + String.format("%03d", k)).getTimeInMillis() > now) {
                return day + String.format("%03d", k);
            }
        }
        return new SimpleDateFormat("yyMMdd").format(new Date(now + 86400000L)) + "001";
    }

    /** Whether a bet's number wins with the dice, by its bet type's rule. */
    static boolean wins(String levelCode, String code, int[] dice) {
        int[] sorted = dice.clone();
        java.util.Arrays.sort(sorted);
        String drawn = "" + sorted[0] + sorted[1] + sorted[2];
        boolean same = sorted[0] == sorted[2];
        switch (levelCode) {
            case "2BT":
                return drawn.indexOf(code.charAt(0)) >= 0 && drawn.indexOf(code.charAt(1)) >= 0;
            case "2TF":
                return drawn.contains(code);
            case "3TX":
                return same;
            case "3LX":
                return sorted[1] == sorted[0] + 1 && sorted[2] == sorted[1] + 1;
            default:
                char[] chosen = code.toCharArray();
                java.util.Arrays.sort(chosen);
                return drawn.equals(new String(chosen));
        }
    }

    /** Draws every period closed by now and credits the winning bets. */
    private static void settle(long now) throws Exception {
        for (Map.Entry<Long, List<Map<String, Object>>> mine : bets.entrySet()) {
            for (Map<String, Object> bet : mine.getValue()) {
                String period = (String) bet.get("number");
                if ((Integer) bet.get("status") == 0 && close(period).getTimeInMillis() <= now) {
                    boolean won = wins((String) bet.get("levelCode"), (String) bet.get("code"), dice.apply(period));
                    bet.put("status", won ? 1 : -1);
                    if (won) {
                        AccountApi.changeCredit(AccountApi.users.get(mine.getKey()),
                                (Integer) bet.get("score") * (Integer) bet.get("buyNumber"), "lottery");
                    }
                }
            }
        }
    }

    private static synchronized StubServer.Response lottery(StubServer.Request r) throws Exception {
        long now = clock.getAsLong();
        settle(now);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (r.path.equals("/lottery/types")) {
            List<Object> all = new ArrayList<Object>(betTypes.values());
            data.put("primary", all.subList(0, 3));
            data.put("secondary", all.subList(3, 7));
            return ok(data);
        }
        if (r.path.equals("/lottery/open")) {
            data.put("period", openPeriod(now));
            data.put("systemTime", TIME.format(new Date(now)));
            data.put("endTime", TIME.format(close(openPeriod(now)).getTime()));
            return ok(data);
        }
        AccountApi.User user = user(r);
        if (user == null) {
            return error(6001, "请先登录");
        }
        List<Map<String, Object>> mine = bets.computeIfAbsent(user.id, k -> new ArrayList<Map<String, Object>>());
        if (r.path.equals("/lottery/records")) {
            data.put("totalCount", mine.size());
            data.put("array", page(mine, r));
            return ok(data);
        }
        if (!r.path.equals("/lottery/bet")) {
            return StubServer.Response.text(404, "no lottery route " + r.path);
        }
        Map<String, Object> type = betTypes.get(r.param("level_code"));
        if (type == null || !openPeriod(now).equals(r.param("period"))) {
            return error(4001, "本期已截止投注");
        }
        String[] codes = r.param("numbers").split(",");
        int multiple = Integer.parseInt(r.param("multiple"));
        int cost = codes.length * (Integer) type.get("cost") * multiple;
        if (user.credit < cost) {
            return error(4002, "积分不足");
        }
        AccountApi.changeCredit(user, -cost, "lottery");
        for (String code : codes) {
            Map<String, Object> bet = new LinkedHashMap<String, Object>();
            bet.put("number", r.param("period"));
            bet.put("name", type.get("name") + " " + code);
            bet.put("buyNumber", multiple);
            bet.put("status", 0);
            bet.put("score", type.get("score"));
            bet.put("levelCode", type.get("levelCode"));
            bet.put("code", code);
            mine.add(0, bet);
        }
        data.put("cost", cost);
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
