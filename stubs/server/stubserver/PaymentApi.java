/*
 * The payment server (https://www.payment-service.example/payment-server/...): orders generated per
 * user with their status, listed and found by number; every call but the lookup must carry the
 * vcode (MD5 of the sorted parameters). Also the account server's WiFi plan calls (/v2/wifi/plan/...)
 * and the account id lookup (/v2/user/mnemonic/...): each gateway's plans, the user's automatic
 * plan (error 8003 when none), exchange of score for a plan (credit and deadline in AccountApi);
 * the automatic plan is applied when a user without WiFi time left has it looked up.
 */
package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;

public final class PaymentApi {

    public static final String HOST = "www.payment-service.example";

    public static final class Plan {
        public String name;
        public int credits;
        public int discounted_credits;
        public long wifi_plan_id;
        public long wifi_gw_plan_id;
        public int order;
        public int daily_exchange_limit;
        /** WiFi time the plan gives, in seconds. */
        public long duration;
    }

    /** Plans by gateway id. */
    public static final Map<String, List<Plan>> plans = new ConcurrentHashMap<String, List<Plan>>();
    /** Automatic plan (wifi_plan_id) by user id. */
    public static final Map<Long, Long> userPlans = new ConcurrentHashMap<Long, Long>();
    /** Orders, oldest first; each holds the fields the payment server answers with. */
    public static final List<Map<String, Object>> orders = new CopyOnWriteArrayList<Map<String, Object>>();
    private static long nextId = 5000;

    private static final Gson GSON = new Gson();

    private PaymentApi() {
    }

    static void install(StubServer s) {
        s.route(HOST, "/payment-server/", PaymentApi::payment);
        s.route(AccountApi.HOST, "/v2/wifi/plan/", PaymentApi::account);
        s.route(AccountApi.HOST, "/v2/user/mnemonic/", PaymentApi::account);
    }

    public static synchronized Plan addPlan(String gwId, String name, int credits, int discounted, int order, int dailyLimit) {
        Plan plan = new Plan();
        plan.name = name;
        plan.credits = credits;
        plan.discounted_credits = discounted;
        plan.wifi_plan_id = ++nextId;
        plan.wifi_gw_plan_id = ++nextId;
        plan.order = order;
        plan.daily_exchange_limit = dailyLimit;
        plan.duration = 86400L * (order + 1);
        plans.computeIfAbsent(gwId, g -> new CopyOnWriteArrayList<Plan>()).add(plan);
        return plan;
    }

    /** An order as the payment server keeps it; status 0 unpaid, 1 paid, 2 failed. */
    public static synchronized Map<String, Object> addOrder(String userMnemonic, String targetMnemonic, String subject, int price, int status) {
        Map<String, Object> order = new LinkedHashMap<String, Object>();
        order.put("order_id", "O" + (++nextId));
        order.put("order_create_time", System.currentTimeMillis());
        order.put("subject", subject);
        order.put("order_price", price);
        order.put("recharge_type", userMnemonic.equals(targetMnemonic) ? 1 : 2);
        order.put("user_mnemonic", userMnemonic);
        order.put("target_mnemonic", targetMnemonic);
        order.put("pay_type", 1);
        order.put("order_status", status);
        orders.add(order);
        return order;
    }

    private static StubServer.Response payment(StubServer.Request r) throws Exception {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", 0);
        if (!r.path.endsWith("/findOrderByNo.htm")) {
            Map<String, String> signed = new TreeMap<String, String>(r.params);
            signed.remove("vcode");
            if (!vcode(signed).equals(r.param("vcode"))) {
                return error(1, "bad vcode");
            }
        }
        if (r.path.endsWith("/generateOrder.htm")) {
            Long uid = AccountApi.tokens.get(String.valueOf(r.param("token")));
            if (uid == null || !String.valueOf(uid).equals(r.param("uid"))) {
                return error(6001, "token invalid");
            }
            Plan plan = null;
            for (List<Plan> list : plans.values()) {
                for (Plan p : list) {
                    if (String.valueOf(p.wifi_plan_id).equals(r.param("plan_id"))) {
                        plan = p;
                    }
                }
            }
            if (plan == null || !String.valueOf(plan.discounted_credits).equals(r.param("plan_price"))) {
                return error(2, "no such plan at this price");
            }
            Map<String, Object> order = addOrder(r.param("user_mnemonic"), r.param("target_mnemonic"), r.param("plan_name"), plan.discounted_credits, 0);
            order.put("pay_type", Integer.parseInt(r.param("pay_type")));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("unique_order", order.get("order_id"));
            data.put("partner", "stub-partner");
            data.put("seller_id", "stub-seller");
            data.put("subject", order.get("subject"));
            data.put("price", order.get("order_price"));
            data.put("notify_url", "https://" + HOST + "/payment-server/notify.htm");
            data.put("sign", "");
            out.put("data", data);
        } else if (r.path.endsWith("/findUserOrderList.htm")) {
            List<String> states = Arrays.asList(String.valueOf(r.param("status")).split(","));
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> order : orders) {
                if ((r.param("mnemonic").equals(order.get("user_mnemonic")) || r.param("mnemonic").equals(order.get("target_mnemonic")))
                        && states.contains(String.valueOf(order.get("order_status")))) {
                    found.add(0, order);
                }
            }
            int start = Math.min(Integer.parseInt(r.param("start")), found.size());
            List<Map<String, Object>> page = found.subList(start, Math.min(found.size(), start + Integer.parseInt(r.param("count"))));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("total_count", found.size());
            data.put("current_count", page.size());
            data.put("orders", page);
            out.put("data", data);
        } else if (r.path.endsWith("/findOrderByNo.htm")) {
            for (Map<String, Object> order : orders) {
                if (order.get("order_id").equals(r.param("unique_order"))) {
                    out.put("data", order);
                }
            }
            if (!out.containsKey("data")) {
                return error(3, "no such order");
            }
        } else {
            return StubServer.Response.text(404, "no payment route " + r.path);
        }
        return StubServer.Response.json(GSON.toJson(out));
    }

    private static StubServer.Response account(StubServer.Request r) throws Exception {
        if (!AccountApi.sign(r.method, "http://" + r.host + r.path, r.params).equals(r.header("SDCM_SIGNATURE"))) {
            return StubServer.Response.text(401, "bad signature");
        }
        String m = r.method + " " + r.path.substring(3);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", 0);
        Matcher g;
        if ((g = match("GET /user/mnemonic/M(\\d+)/user_id", m)) != null && AccountApi.users.containsKey(Long.parseLong(g.group(1)))) {
            out.put("user_id", Long.parseLong(g.group(1)));
            return StubServer.Response.json(GSON.toJson(out));
        } else if (m.startsWith("GET /user/mnemonic/")) {
            return error(1005, "no such user");
        }
        if ((g = match("GET /wifi/plan/gw_id/([^/]+)", m)) != null) {
            List<Plan> list = plans.containsKey(g.group(1)) ? plans.get(g.group(1)) : new ArrayList<Plan>();
            out.put("count", list.size());
            out.put("plans", list);
            return StubServer.Response.json(GSON.toJson(out));
        }
        Long owner = AccountApi.tokens.get(String.valueOf(r.param("access_token")));
        if ((g = match("(GET|POST|DELETE) /wifi/plan/user/(\\d+)(/exchange)?", m)) == null) {
            return StubServer.Response.text(404, "no plan route " + m);
        }
        AccountApi.User user = owner != null && String.valueOf(owner).equals(g.group(2)) ? AccountApi.users.get(owner) : null;
        if (user == null) {
            return error(6001, "access token invalid");
        }
        if (g.group(1).equals("GET") || g.group(1).equals("DELETE")) {
            Long planId = g.group(1).equals("GET") ? userPlans.get(user.id) : userPlans.remove(user.id);
            if (planId == null) {
                return error(8003, "no user plan");
            }
            out.put("wifi_plan_id", planId);
            return StubServer.Response.json(GSON.toJson(out));
        }
        Plan plan = null;
        for (Plan p : plans.containsKey(r.param("gw_id")) ? plans.get(r.param("gw_id")) : new ArrayList<Plan>()) {
            if (String.valueOf(p.wifi_plan_id).equals(r.param("wifi_plan_id")) && String.valueOf(p.wifi_gw_plan_id).equals(r.param("wifi_gw_plan_id"))) {
                plan = p;
            }
        }
        if (plan == null) {
            return error(8002, "no such plan on this gateway");
        }
        if (g.group(3) == null) {
            userPlans.put(user.id, plan.wifi_plan_id);
        } else {
            StubServer.Response refused = exchange(user, plan);
            if (refused != null) {
                return refused;
            }
            out.put("credit", user.credit);
        }
        return StubServer.Response.json(GSON.toJson(out));
    }

    /** Takes the plan's score and extends the user's WiFi deadline; the plan's error (null when done). */
    private static synchronized StubServer.Response exchange(AccountApi.User user, Plan plan) {
        if (user.credit < plan.discounted_credits) {
            return error(8001, "credit not enough");
        }
        AccountApi.changeCredit(user, -plan.discounted_credits, "wifi plan " + plan.wifi_plan_id);
        user.deadline = Math.max(user.deadline, System.currentTimeMillis()) + plan.duration * 1000;
        return null;
    }

    /**
     * The user's automatic plan, applied as the account server does once the user has no WiFi time
     * left: the plan's error when it is refused, null otherwise.
     */
    static synchronized StubServer.Response applyUserPlan(AccountApi.User user) {
        Long planId = userPlans.get(user.id);
        for (List<Plan> list : plans.values()) {
            for (Plan p : list) {
                if (planId != null && p.wifi_plan_id == planId && user.deadline <= System.currentTimeMillis()) {
                    return exchange(user, p);
                }
            }
        }
        return null;
    }

    /** The client's check code: MD5 (hex) of name=value pairs sorted by name, joined by '&'. */
    static String vcode(Map<String, String> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        return DigestUtils.md5Hex(text.toString());
    }

    private static Matcher match(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.matches() ? matcher : null;
    }

    private static StubServer.Response error(int errcode, String msg) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", errcode);
        out.put("msg", msg);
        return StubServer.Response.json(GSON.toJson(out));
    }
}
