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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScoreApi {

    public static final String HOST = "score.wificlient.example";

    /** Goods of the market: id, type (0 postal, 1 phone, 2 QQ), name, score, leftCount, ... */
    public static final List<Map<String, Object>> goods = new ArrayList<Map<String, Object>>();
    /** Exchange orders by user id, newest first. */
    public static final Map<Long, List<Map<String, Object>>> orders = new ConcurrentHashMap<Long, List<Map<String, Object>>>();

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
        s.route(HOST, "/goods/", ScoreApi::goods);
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
