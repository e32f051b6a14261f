/*
 * Sends each AppClient call as one request under the server URL plus /v2/app. Each method starts
 * from constructParamsMap, adds its arguments as strings and sends them through the inherited GET
 * or POST helper, returning its JSONObject. POST is used for signing, usage reports and the
 * callback parameter, and GET for every read. The URL overload of getAppCredits targets the host
 * in the given URL instead of the configured one. getThirdpartyCallbackParam sends an encrypted
 * JSON of token and gwId.
 */
package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.AppCreditRequestParams;
import com.caltenex.wifi.account.client.model.AppUsageAction;
import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.CreditedUsageRequestParams;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.service.AppClient;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.validation.constraints.NotNull;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

public class DefaultAppClient extends DefaultBaseClient implements AppClient {
	private final String prefix = "/v2/app";

	public DefaultAppClient(ConnectionInfo connectionInfo, NetworkObject networkObject) {
		super(connectionInfo, networkObject);
	}

	/**
	 * userSign and isUserSigned share the /usage/sign path and differ only in the verb, POST here
	 * and GET there.
	 */
	@Override
	public JSONObject userSign(@NotNull Long userId, @NotNull String ip) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/usage/sign";
		Map<String, String> requestParamsMap = constructParamsMap();
		requestParamsMap.put("user_id", userId.toString());
		requestParamsMap.put("ip", ip);
		HttpRequestData signRequestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPost(signRequestData);
	}

	@Override
	public JSONObject isUserSigned(@NotNull Long userId) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/usage/sign";
		Map<String, String> requestParamsMap = constructParamsMap();
		requestParamsMap.put("user_id", userId.toString());
		HttpRequestData isSignedRequestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(isSignedRequestData);
	}

	@Override
	public JSONObject reportUsage(@NotNull AppUsageAction appUsageAction) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/usage";
		Map<String, String> requestParamsMap = constructParamsMap();
		// getUserId must be non-null, because toString is called on it.
		requestParamsMap.put("user_id", appUsageAction.getUserId().toString());
		requestParamsMap.put("mac", appUsageAction.getMac());
		requestParamsMap.put("action_type", appUsageAction.getActionType());
		requestParamsMap.put("action_args", appUsageAction.getActionArgs());
		requestParamsMap.put("gw_id", appUsageAction.getGwId());
		requestParamsMap.put("action_time", Utils.format(appUsageAction.getActionTime()));
		requestParamsMap.put("app_id", appUsageAction.getAppId());
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPost(requestData);
	}

	@Override
	public JSONObject getAppCredits(@NotNull AppCreditRequestParams appCreditRequestParams) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/credit";
		Map<String, String> requestParamsMap = constructParamsMap();
		// putAll runs after constructParamsMap, so a caller key that matches a base key replaces
		// the base value.
		requestParamsMap.putAll(appCreditRequestParams.getParams());
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	@Override
	public JSONObject getAppCredits(@NotNull String appCreditRequestParamsUrl) {
		Map<String, String> requestParamsMap = constructParamsMap();
		String requestUrl = "";
		try {
			// Only the scheme, host, port and path are reused for the request URL, so user info
			// and any fragment are left out.
			URI uri = new URI(appCreditRequestParamsUrl);
			// a URL without a query string has no parameters to copy
			String[] params = uri.getQuery() == null ? new String[0] : uri.getQuery().split("&");
			for (String param : params) {
				String[] pair = param.split("=", 2);
				if (pair.length >= 2) {
					requestParamsMap.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));

				}
			}
			// getPort() returns -1 when the URL names no port
			requestUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort())
					+ uri.getPath();
		} catch (URISyntaxException e) {
			// A URL that java.net.URI cannot parse ends the call here, returning onLocalError's
			// result with nothing sent.
			return onLocalError(e);
		} catch (UnsupportedEncodingException e) {
			return onLocalError(e);
		}
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	@Override
	public JSONObject getCreditedUsage(@NotNull String mac, @NotNull Long userId, CreditedUsageRequestParams queryParams) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/usage/user/" + userId;
		Map<String, String> requestParamsMap = constructParamsMap();
		// mac is put after the copy, so the mac argument overrides any mac key in queryParams.
		if (queryParams != null) {
			requestParamsMap.putAll(queryParams.getParams());
		}
		requestParamsMap.put("mac", mac);
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	@Override
	public JSONObject getUserWifiStats(@NotNull Long userId, @NotNull Date date) {
		// userId appears twice, once in the path and once as the user_id parameter.
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/stats/user/" + userId + "/wifi";
		Map<String, String> requestParamsMap = constructParamsMap();

		requestParamsMap.put("user_id", userId.toString());
		requestParamsMap.put("date", Utils.format(date));

		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	/**
	 * getAvailableTasks below builds the same parameters; the two differ only in path,
	 * /objects/mac/{mac}/unavailable versus /tasks/mac/{mac}.
	 */
	@Override
	public JSONObject getUnavailableObjects(@NotNull String mac, @NotNull long userId, @NotNull long lastUpdateTime) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/objects/mac/" + mac + "/unavailable";
		Map<String, String> requestParamsMap = constructParamsMap();
		requestParamsMap.put("last_update_time", String.valueOf(lastUpdateTime));

		requestParamsMap.put("user_id", String.valueOf(userId));

		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	@Override
	public JSONObject getAvailableTasks(@NotNull String mac, @NotNull long userId, @NotNull long lastUpdateTime) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/tasks/mac/" + mac;
		Map<String, String> requestParamsMap = constructParamsMap();
		requestParamsMap.put("last_update_time", String.valueOf(lastUpdateTime));

		requestParamsMap.put("user_id", String.valueOf(userId));

		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpGet(requestData);
	}

	@Override
	public JSONObject getThirdpartyCallbackParam(@NotNull String token, @NotNull String gwId) {
		// Built from the server URL alone, without the /v2/app prefix.
		String requestUrl = connectionInfo.getServerUrl() + "/app/usage/get-thirdparty-callback-param";
		Map<String, String> requestParamsMap = constructParamsMap();
		
		SecretKeySpec key = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
		
		Cipher cipher;
		try {
			// With only "AES" given, the provider's default mode and padding apply, so the
			// receiver must decrypt with the same settings.
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, key);

			// The JSON is encoded in the platform default charset, encrypted, then hex-encoded
			// into the key parameter; for example, cipher bytes 0x1f 0xa0 become "1fa0".
			JSONObject json = new JSONObject();
			json.put("token", token);
			json.put("gwId", gwId);
			byte[] encryptedContent = cipher.doFinal(json.toString().getBytes());

			String str = Hex.encodeHexString(encryptedContent);
			
			requestParamsMap.put("key", String.valueOf(str));
		} catch (Exception e) {
			onLocalError(e);
		}
				

		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPost(requestData);
	}
}
