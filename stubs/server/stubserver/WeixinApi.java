/*
 * WeChat's sign-in endpoints (https://api.weixin.qq.com/sns/...): a sign-in code, as the WeChat
 * stand-in makes it (the device's identity, a dot, a nonce), is traded once for a token; the
 * token gives the user's profile.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WeixinApi {
    static final String HOST = "api.weixin.qq.com";
    /** access token -> open id */
    public static final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    private static final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    private WeixinApi() {
    }

    static void install(StubServer s) {
        s.route(HOST, "/sns/oauth2/access_token", WeixinApi::accessToken);
        s.route(HOST, "/sns/userinfo", WeixinApi::userInfo);
    }

    private static StubServer.Response accessToken(StubServer.Request r) {
        String code = r.param("code");
        if (!"authorization_code".equals(r.param("grant_type")) || code == null || code.indexOf('.') <= 0
                || !usedCodes.add(code)) {
            return error(40029, "invalid code");
        }
        String openId = "wx" + code.substring(0, code.indexOf('.'));
        String token = "wxtoken-" + System.nanoTime();
        tokens.put(token, openId);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("expires_in", 7200);
        reply.addProperty("refresh_token", "refresh-" + token);
        reply.addProperty("openid", openId);
        reply.addProperty("scope", "snsapi_userinfo");
        return StubServer.Response.json(reply.toString());
    }

    private static StubServer.Response userInfo(StubServer.Request r) {
        String openId = tokens.get(String.valueOf(r.param("access_token")));
        if (openId == null || !openId.equals(r.param("openid"))) {
            return error(40001, "invalid access token");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("openid", openId);
        reply.addProperty("nickname", "WeChat " + openId.substring(2, 8));
        reply.addProperty("sex", 1);
        reply.addProperty("headimgurl", "http://wx.qlogo.example/" + openId + "/0");
        return StubServer.Response.json(reply.toString());
    }

    private static StubServer.Response error(int errcode, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", errcode);
        reply.addProperty("errmsg", errmsg);
        return StubServer.Response.json(reply.toString());
    }
}
