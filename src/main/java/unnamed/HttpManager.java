/*
 * A lazily created singleton that wraps one HttpClient and sends requests to paths under baseUrl.
 * The client is configured once with one retry, a timeout value of 30000 and UTF-8. Switch
 * lookups, template lookups and single reports go out as GET with their parameters in the URL.
 * Batch reports are merged into one JSON array and POSTed with a signed query string. Callbacks
 * are passed straight to the client.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {
	private static HttpManager instance;
	private HttpClient httpClient;
	// 基本请求地址
	private static String baseUrl = "http://ads.example/ad/";

	public static HttpManager getInstance(Context context, SdkHeader sdkHeader) {
		// Only the first call's context and header are used; later arguments are ignored.
		if (instance == null) {
			instance = new HttpManager(context, sdkHeader);
		}
		return instance;
	}

	private HttpManager(Context context, SdkHeader sdkHeader) {
		// A null header falls back to the global AdConfig.sdkHeader.
		SdkHeader tempHeader = sdkHeader == null ? AdConfig.sdkHeader
				: sdkHeader;
		AdvertInfoWrapper infoWrapper = new AdvertInfoWrapper(tempHeader);
		httpClient = new HttpClient(context, infoWrapper);
		httpClient.setRetryCount(1);
		httpClient.setTimeout(30000);
		httpClient.setCharset("utf-8");
	}

	/**
	 * 从服务器获取总开关
	 */
	public void requestSwitchs(AsyncCallback<?> callback, String entry) {
		// entry is appended as given, with no URL encoding.
		String url = baseUrl.concat("appentry.php?").concat("entrys=" + entry);
		Logger3.debug(true, "HttpManager", "askSwitchs 请求URL = " + url);
		requestUrl(url, callback);
	}

	/**
	 * 从服务器获取广告的模板等信息
	 */
	public void requestTemplate(AsyncCallback<?> callback, String entryType) {
		String url = baseUrl.concat("get.php?gettemp=1&").concat(
				"entrytype=".concat(entryType));
		Logger3.debug(true, "HttpManager", "请求URL = " + url);
		requestUrl(url, callback);
	}

	/**
	 * 广告一次汇报
	 */
	public void sendReport(AsyncCallback<?> callback, String params) {
		String url = baseUrl.concat("report.php?".concat(params));
		Logger3.verbose(true, "HttpManager", "汇报完整URL: " + url);

		requestUrl(url, callback);
	}

	/**
	 * 广告合并汇报
	 */
	public void sendBatchReport(List<String> reportItems,
			AsyncCallback<?> callback) {
		JSONObject jo = null;
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("[");
		// Each item is parsed and re-serialized. Items that are not valid JSON objects are skipped
		// after their stack trace is printed.
		for (String item : reportItems) {
			try {
				jo = new JSONObject(item);
				strBuilder.append(jo.toString().concat(","));
				Logger3.debug(true, "HttpManager", "jo = " + jo + "      \n  String = "
						+ strBuilder);
			} catch (JSONException je) {
				je.printStackTrace();
			}
		}
		// Strips the final comma. Example: items {"a":1} and {"b":2} yield [{"a":1},{"b":2}]. An
		// empty list leaves just "[" and yields [].
		String dataItems = strBuilder.charAt(strBuilder.length() - 1) == ','
				? strBuilder.substring(0, strBuilder.length() - 1)
				: strBuilder.toString();
		dataItems = dataItems.concat("]");
		Map<String, String> params = new HashMap<String, String>();
		params.put("batchreport", "1");
		Logger3.debug(true, "HttpManager", "  广告汇报--->合并汇报参数batchdata:" + dataItems);
		params.put("batchdata", dataItems);
		long uniquetotal = System.currentTimeMillis();
		RequestParams postParams = new RequestParams(params);
		Logger3.debug(true, "HttpManager", "  广告汇报--->合并汇报参数params:" + postParams );
		Map<String, String> params_sigin = new TreeMap<String, String>();
		params_sigin.put("uniquetotal", uniquetotal+"");
		// The signature covers only uniquetotal and uses the same sign routine as single reports.
		String auth = ReportParams.sign(params_sigin); // 签名
		String url = baseUrl.concat("report.php?" + "uniquetotal=" + uniquetotal
				+ "&" + "auth=" + auth); // post方式拼接url
		postUrl(url, postParams, callback);
	}

	/**
	 * Get方式请求URL
	 * 
	 * @param url
	 *            请求地址
	 * @param callback
	 *            回调接口
	 */
	private void requestUrl(String url, AsyncCallback callback) {
		httpClient.get(url, callback);
	}

	/**
	 * Post 方式请求URL
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param callback
	 *            回调接口
	 */
	private void postUrl(String url, RequestParams params, AsyncCallback callback) {
		Logger3.debug(true, "HttpManager", "  广告汇报--->合并汇报参数URL:" + url);
		httpClient.post(url, params, callback);
	}

	public void request(String method, String url, RequestParams params,
			AsyncCallback callback) {
		// This is an exact, case-sensitive match; any other method is sent as GET with params.
		if (method.equals("post")) {
			httpClient.post(url, params, callback);
		} else {
			httpClient.get(url, params, callback);
		}
	}
}
