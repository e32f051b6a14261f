/*
 * The captive-portal gateway (a wifidog device on port 2060 of its address), its portal's
 * authorization call and the connectivity check behind it. The devices answer on the addresses
 * the tests add; the portal lets a client through when its login code matches, and the
 * connectivity check answers 204 with an empty body only for a client let through (otherwise the
 * portal's login page).
 */
package stubserver;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GatewayApi {

    public static final String PORTAL_HOST = "api.local.gateway.example";
    public static final String CONNECTIVITY_HOST = "connectivity.wificlient.example";

    /** Gateway devices: address -> {type, gw_id}. */
    public static final Map<String, String[]> gateways = new ConcurrentHashMap<String, String[]>();
    /** The portal's accounts: login name -> login code. */
    public static final Map<String, String> portalUsers = new ConcurrentHashMap<String, String>();
    /** Login names the portal let through. */
    public static final Set<String> clients = ConcurrentHashMap.newKeySet();

    private GatewayApi() {
    }

    static void install(StubServer s) {
        s.route(null, "/wifidog/", GatewayApi::device);
        s.route(PORTAL_HOST, "/openapi/common_auth.php", GatewayApi::authorize);
        s.route(CONNECTIVITY_HOST, "/generate_204", r -> clients.isEmpty()
                ? new StubServer.Response(200, "text/html; charset=utf-8", "<html>portal login</html>".getBytes())
                : StubServer.Response.text(204, ""));
    }

    private static StubServer.Response device(StubServer.Request r) {
        String[] gateway = gateways.get(r.host);
        if (gateway == null) {
            return StubServer.Response.text(404, "no gateway at " + r.host);
        }
        if (r.path.equals("/wifidog/app_auth") && "type".equals(r.param("message"))) {
            return StubServer.Response.json("{\"type\":\"" + gateway[0] + "\"}");
        }
        if (r.path.equals("/wifidog/get_gwinfo")) {
            return StubServer.Response.json("{\"gw_id\":\"" + gateway[1] + "\"}");
        }
        return StubServer.Response.text(404, "unknown call " + r.path);
    }

    private static StubServer.Response authorize(StubServer.Request r) {
        String name = r.param("login_name");
        String code = portalUsers.get(name);
        if (code == null || !code.equals(r.param("login_code"))) {
            return StubServer.Response.json("{\"suc\":0,\"url\":null,\"why\":\"login refused: " + name + "\"}");
        }
        clients.add(name);
        return StubServer.Response.json("{\"suc\":1,\"url\":null,\"why\":\"\"}");
    }
}
