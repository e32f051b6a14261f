package unnamed;

import com.android.volley.VolleyError;
import com.zentetix.net.HttpTool.SyncCustomStringRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the gateway on port 2060 of the portal address. The constructor fixes displayName and
 * both flags.
 */
public class WifidogGateway extends BaseGateway {

	public WifidogGateway(String expected) {
		super(expected);
		displayName = "微蜂WiFi";
		supportsTempAccess = false;
		requiresAuth = true;
	}

	@Override
	public boolean identify(String address) throws VolleyError, InterruptedException {
		// A VolleyError from the request is not caught here, so GatewayManager decides whether it
		// means incompatible.
		boolean result = false;
		SyncCustomStringRequest request = http.createSyncCustomStringRequest("get",
				"http://" + address + ":2060/wifidog/app_auth?message=type&format=json");
		request.setShouldCache(false);
		String text = http.sendSyncRequest(request);
		String gwType = null;
		JSONObject json;
		try {
			json = new JSONObject(text);
			gwType = json.getString("type"); 
			// Compatible only when the reported type equals expectedType. A reply that is not JSON
			// or has no type gives false.
			if (gwType.equals(expectedType))
				result = true;
		} catch (JSONException e) {
			AppLogger.error("gateway", "parse gateway type error:" + text);
			result = false;
		}
		
		if (!result)
			AppLogger.error("gateway", "identify failed");
		return result;
	}

	@Override
	public boolean fetchGatewayInfo() throws VolleyError, InterruptedException {
		// authType becomes expectedType, a dash, then gw_id: "wd" and "g1" give "wd-g1". On a
		// parse error authType keeps its value and true is still returned.
		String text = http.getSync("http://" + portalAddress + ":2060/wifidog/get_gwinfo");
		JSONObject json;
		String gwId = null;
		try {
			json = new JSONObject(text);
			gwId = json.getString("gw_id");
			authType = expectedType + "-" + gwId;
		} catch (JSONException e) {
			AppLogger.error("gateway", "getInfo parse error:" + text);
		}
		return true;
	}

	@Override
	public String authorize() throws VolleyError, InterruptedException {
		// Returns "success" or a message to show. A failed reply may name a second URL, whose
		// reply follows the same suc and why rule.
		String result = http.getSync("http://api.local.gateway.example/openapi/common_auth.php?login_type=11&login_name=y&login_code=c", null, false);
		if (result == null) {
			result = "网关返回数据为空1!";
		} else {
			JSONObject json;
			try {
				json = new JSONObject(result);
				if (json.getInt("suc") == 1)
					result = "success";
				else {
					String why = json.getString("url");
					// org.json returns a JSON null as the text "null", so both cases mean there is
					// no follow-up URL.
					if (why == null || why.equals("null"))
						result = json.getString("why");
					else {
						result = http.getSync(why, null, false);
						if (result == null) {
							result = "网关返回数据为空2!";
						} else {
							json = new JSONObject(result);
							if (json.getInt("suc") == 1)
								result = "success";
							else
								result = json.getString("why");
						}
					}
				}
			} catch (JSONException e) {
				// A missing field is also a JSONException, so it is reported as a format error.
				AppLogger.error("gateway", "authorize parse error:" + result);
				result = "网关返回数据格式错误";
			}
		}
		
		return result;
	}

	@Override
	public void logout() {}

	@Override
	public String requestTempAccess() throws InterruptedException {
		// Returns "success" or a reason string. Nothing here is thrown except
		// InterruptedException.
		String result = null;
		String reason;
		try {
			// the port is derived from the second octet of the portal address
			String[] pp = portalAddress.split("\\.");
			result = http.getSync("http://"+portalAddress+":206"+pp[1]+"/wifidog/auth?token=0000000000000000");
			if (result != null) {
				try {
					JSONObject json = new JSONObject(result);
					if (json.getInt("suc") == 1)
						return "success";
					reason = json.getString("why");
				} catch (JSONException e) {
					reason = "网关返回数据数据解析错误";
					AppLogger.error("gateway", "requestTempAccess parse error:" + result);
				}
			} else {
				reason = "网关返回数据为空";
				AppLogger.error("gateway", "requestTempAccess return null");
			}
		} catch (VolleyError e1) {
			// A network error becomes a returned reason instead of propagating.
			reason = "网络错误";
			AppLogger.error("gateway", "requestTempAccess network error:" + e1.getMessage());
		}
		AppLogger.error("gateway", "requestTempAccess failed:" + reason);
		return reason;
	}

	@Override
	public String confirmAccess() {
		return "success";	// bypass the temp_accout process
	}

	@Override
	public long getSessionTimeout() {
		return -1L;
	}

}
