/*
 * The account server (/v2/...): users with passwords, tokens, SMS codes, credits, sign-ins,
 * addresses, WiFi deadlines and the admin's tasks and plans, all in memory. Every request must
 * carry the client's SDCM_SIGNATURE (HMAC-SHA256 of the method, the URL and the sorted params,
 * keyed by the client secret); a request without a valid one is answered 401. It also takes the
 * crash logs the app sends (POST /crash?name=<file name>, the log as the body) and keeps them.
 */
package stubserver;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AccountApi {

    public static final String HOST = "account.wificlient.example";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final int SIGN_CREDIT = 10;

    public static final class User {
        public long id;
        public String username;
        public String password;
        public String phone;
        public String nickname;
        public String avatar;
        public int gender;
        public int credit;
        public String lastSignDay;
        public int streak;
        public long deadline;
        public final List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> creditLog = new ArrayList<Map<String, Object>>();
        public final List<String> usage = new ArrayList<String>();
    }

    public static final Map<Long, User> users = new ConcurrentHashMap<Long, User>();
    public static final Map<String, Long> tokens = new ConcurrentHashMap<String, Long>();
    public static final Map<String, String> icodes = new ConcurrentHashMap<String, String>();
    public static final Map<String, Map<String, String>> tasks = new ConcurrentHashMap<String, Map<String, String>>();
    public static final Map<String, Map<String, String>> plans = new ConcurrentHashMap<String, Map<String, String>>();
    /** Crash logs the app sent: file name -> log. */
    public static final Map<String, String> crashLogs = new ConcurrentHashMap<String, String>();
    private static long nextId = 1000;

    private static final Gson GSON = new Gson();
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private AccountApi() {
    }

    static void install(StubServer s) {
        s.route(HOST, "/v2/", AccountApi::serve);
        s.route(HOST, "/crash", AccountApi::crash);
    }

    /** Keeps a crash log under its file name; one without a name or text is refused. */
    private static StubServer.Response crash(StubServer.Request r) {
        String name = r.param("name");
        if (!r.method.equals("POST") || name == null || name.isEmpty() || r.body == null || r.body.length == 0) {
            return error(1002, "no crash log");
        }
        crashLogs.put(name, r.bodyText());
        return error(0, "ok");
    }

    /** A user the tests start from. */
    public static synchronized User addUser(String phone, String password, String nickname) {
        User user = new User();
        user.id = ++nextId;
        user.username = phone;
        user.phone = phone;
        user.password = password;
        user.nickname = nickname;
        users.put(user.id, user);
        return user;
    }

    public static User byName(String username) {
        for (User user : users.values()) {
            if (username.equals(user.username)) {
                return user;
            }
        }
        return null;
    }

    private static StubServer.Response serve(StubServer.Request r) throws Exception {
        if (!sign(r.method, "http://" + r.host + r.path, r.params).equals(r.header("SDCM_SIGNATURE"))) {
            return StubServer.Response.text(401, "bad signature");
        }
        String m = r.method + " " + r.path.substring(3);
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("errcode", 0);
        Matcher g;
        if (m.equals("POST /oauth2/login")) {
            User user = byName(r.param("username"));
            if (user == null || !user.password.equals(decodePassword(r.param("password")))) {
                return error(1002, "wrong user name or password");
            }
            String token = "token-" + user.id + "-" + System.nanoTime();
            tokens.put(token, user.id);
            out.put("user_id", user.id);
            out.put("access_token", token);
            out.put("credit", user.credit);
            out.put("mac", r.param("mac"));
        } else if (m.equals("POST /oauth2/thirdparty_login")) {
            // a platform's user is known by its open id; the first login makes the account
            String token = r.param("openid_access_token");
            if (r.param("openid") == null || token == null || token.isEmpty()) {
                return error(1002, "no open id or platform token");
            }
            String name = r.param("openid_type") + ":" + r.param("openid");
            User user = byName(name);
            out.put("is_first_log", user == null);
            if (user == null) {
                user = addUser(null, "", null);
                user.username = name;
            }
            String accessToken = "token-" + user.id + "-" + System.nanoTime();
            tokens.put(accessToken, user.id);
            out.put("user_id", user.id);
            out.put("access_token", accessToken);
            out.put("credit", user.credit);
            out.put("mac", r.param("mac"));
        } else if (m.equals("POST /oauth2/token/check/trusted")) {
            if (!tokens.containsKey(String.valueOf(r.param("access_token")))) {
                return error(6002, "access token invalid");
            }
            out.put("access_token", r.param("access_token"));
        } else if (m.equals("GET /oauth2/logout")) {
            tokens.remove(String.valueOf(r.param("access_token")));
        } else if (m.equals("POST /miscellaneous/icode")) {
            icodes.put(r.param("phone_number"), String.valueOf(100000 + (System.nanoTime() % 900000)));
        } else if (m.equals("GET /miscellaneous/time")) {
            out.put("server_time", String.valueOf(System.currentTimeMillis()));
        } else if (m.equals("POST /user/register")) {
            if (!codeMatches(r.param("phone_number"), r.param("icode"))) {
                return error(1003, "wrong identity code");
            }
            if (byName(r.param("username")) != null) {
                return error(1004, "user exists");
            }
            out.put("user_id", addUser(r.param("username"), decodePassword(r.param("password")), null).id);
        } else if (m.equals("PUT /user/password")) {
            User user = byName(r.param("username"));
            if (user == null || !codeMatches(user.phone, r.param("icode"))) {
                return error(1003, "wrong identity code");
            }
            user.password = decodePassword(r.param("password"));
            out.put("user_id", user.id);
        } else if ((g = match("(GET|PUT) /user/(\\d+)(/public)?", m)) != null) {
            User user = authorized(r, g.group(2));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            if (g.group(1).equals("PUT")) {
                user.nickname = r.params.containsKey("nickname") ? r.param("nickname") : user.nickname;
                user.avatar = r.params.containsKey("avatar") ? r.param("avatar") : user.avatar;
                user.gender = r.params.containsKey("gender") ? Integer.parseInt(r.param("gender")) : user.gender;
            }
            out.put("user_id", user.id);
            out.put("user_type", user.username.contains(":") ? 1 : 0);
            out.put("phone_number", user.phone);
            out.put("mnemonic", "M" + user.id);
            out.put("avatar", user.avatar);
            out.put("nickname", user.nickname);
            out.put("gender", user.gender);
        } else if ((g = match("(POST|DELETE) /user/(\\d+)/phone", m)) != null) {
            User user = authorized(r, g.group(2));
            String phone = g.group(1).equals("POST") ? r.param("phone_number") : user == null ? null : user.phone;
            if (user == null || !codeMatches(phone, r.param("icode"))) {
                return error(1003, "wrong identity code");
            }
            user.phone = g.group(1).equals("POST") ? phone : null;
        } else if ((g = match("(GET|POST|PUT) /user/(\\d+)/address(/(\\d+))?", m)) != null) {
            User user = authorized(r, g.group(2));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            if (g.group(1).equals("GET")) {
                out.put("user_id", user.id);
                out.put("count", user.addresses.size());
                out.put("addresses", user.addresses);
            } else {
                Map<String, Object> address = new LinkedHashMap<String, Object>();
                if (g.group(1).equals("PUT")) {
                    for (Map<String, Object> a : user.addresses) {
                        if (String.valueOf(a.get("user_address_id")).equals(g.group(4))) {
                            address = a;
                        }
                    }
                } else {
                    address.put("user_address_id", ++nextId);
                    user.addresses.add(address);
                }
                for (String key : new String[] {"name", "address", "postcode", "phone_number"}) {
                    address.put(key, r.param(key));
                }
                out.put("user_address_id", address.get("user_address_id"));
                out.put("user_id", user.id);
            }
        } else if ((g = match("GET /credit/(\\d+)/user/(\\d+)(/log)?", m)) != null) {
            User user = authorized(r, g.group(2));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            out.put("user_id", user.id);
            out.put("credit_definition_id", Long.parseLong(g.group(1)));
            if (g.group(3) == null) {
                out.put("credit", user.credit);
            } else {
                int limit = r.param("limit") == null ? user.creditLog.size() : Integer.parseInt(r.param("limit"));
                List<Map<String, Object>> log = user.creditLog.subList(0, Math.min(limit, user.creditLog.size()));
                out.put("count", log.size());
                out.put("more", log.size() < user.creditLog.size());
                out.put("info", log);
            }
        } else if (m.equals("POST /app/usage/sign") || m.equals("GET /app/usage/sign")) {
            User user = authorized(r, r.param("user_id"));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            String today = DAY.format(new Date());
            boolean signed = today.equals(user.lastSignDay);
            if (r.method.equals("POST")) {
                if (signed) {
                    return error(7001, "already signed today");
                }
                user.lastSignDay = today;
                user.streak++;
                changeCredit(user, SIGN_CREDIT, "sign");
                out.put("credit", SIGN_CREDIT);
                signed = true;
            }
            out.put("user_id", user.id);
            out.put("is_signed", signed);
            out.put("streak", user.streak);
            out.put("next_sign", DAY.format(new Date(System.currentTimeMillis() + 86400000L)));
        } else if (m.equals("POST /app/usage")) {
            User user = authorized(r, r.param("user_id"));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            user.usage.add(r.param("action_type"));
        } else if ((g = match("GET /app/stats/user/(\\d+)/wifi", m)) != null) {
            User user = authorized(r, g.group(1));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            long left = Math.max(0, user.deadline - System.currentTimeMillis());
            out.put("wifi_auth_credits", 0);
            out.put("wifi_auth_duration", String.valueOf(left / 1000));
        } else if ((g = match("GET /wifi/auth/user/(\\d+)", m)) != null) {
            User user = authorized(r, g.group(1));
            if (user == null) {
                return error(6001, "access token invalid");
            }
            StubServer.Response refused = PaymentApi.applyUserPlan(user);
            if (refused != null) {
                return refused;
            }
            if (user.deadline == 0) {
                return error(8004, "no wifi time");
            }
            out.put("deadline", TIME.format(new Date(user.deadline)));
        } else if ((g = match("(POST|PUT|DELETE) /admin/(app/task|wifi/plan)(/webserver|/wifi_plan_id)?(/(\\w+))?", m)) != null) {
            Map<String, Map<String, String>> store = g.group(2).equals("app/task") ? tasks : plans;
            String id = g.group(5) != null ? g.group(5)
                    : r.param("webserver_task_id") != null ? r.param("webserver_task_id") : String.valueOf(++nextId);
            if (!g.group(1).equals("POST") && !store.containsKey(id)) {
                return error(9004, "not found");
            }
            if (g.group(1).equals("DELETE")) {
                store.remove(id);
            } else {
                Map<String, String> entry = g.group(1).equals("POST") ? new TreeMap<String, String>() : store.get(id);
                entry.putAll(r.params);
                entry.remove("client_id");
                entry.remove("access_token");
                store.put(id, entry);
            }
            out.put("id", id);
        } else {
            return StubServer.Response.text(404, "no account route " + m);
        }
        return StubServer.Response.json(GSON.toJson(out));
    }

    public static synchronized void changeCredit(User user, int delta, String reason) {
        Map<String, Object> entry = new LinkedHashMap<String, Object>();
        entry.put("reason", reason);
        entry.put("old_credit", user.credit);
        user.credit += delta;
        entry.put("new_credit", user.credit);
        entry.put("delta", delta);
        entry.put("action_time", TIME.format(new Date()));
        user.creditLog.add(0, entry);
    }

    private static User authorized(StubServer.Request r, String userId) {
        Long owner = tokens.get(String.valueOf(r.param("access_token")));
        return owner != null && String.valueOf(owner).equals(userId) ? users.get(owner) : null;
    }

    private static boolean codeMatches(String phone, String icode) {
        return phone != null && icode != null && icode.equals(icodes.get(phone));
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

    /** The client's password transform (Base64, then swapped case) undone. */
    private static String decodePassword(String encoded) {
        StringBuilder swapped = new StringBuilder();
        for (char c : String.valueOf(encoded).toCharArray()) {
            swapped.append(Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c));
        }
        return new String(Base64.getDecoder().decode(swapped.toString()), StandardCharsets.UTF_8);
    }

    /** The signature the client makes: blank pairs left out, keys and values escaped as Uri.encode does. */
    static String sign(String method, String url, Map<String, String> params) throws Exception {
        StringBuilder base = new StringBuilder(method.toUpperCase()).append('&').append(url);
        for (Map.Entry<String, String> pair : new TreeMap<String, String>(params).entrySet()) {
            String key = escape(pair.getKey());
            String value = escape(pair.getValue());
            if (!key.trim().isEmpty() && !value.trim().isEmpty()) {
                base.append('&').append(key).append('=').append(value);
            }
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(CLIENT_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(base.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static String escape(String text) throws Exception {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
    }
}
