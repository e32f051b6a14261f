/*
 * Builds one controller per device capability around a single ad web view, registers each
 * controller as a JavaScript bridge object, and then pushes an initial state event into the page.
 * The constructor must run first: it creates the location, network, sensor, display, phone,
 * device-info and player controllers and exposes them under fixed bridge names. initView then
 * reads from the network, display, sensor and device-info controllers to build one fireChangeEvent
 * script. setAdSettings and setAdListener forward the ad settings and listener into the
 * device-info and player controllers, while destroy and pause release the location service binding
 * and the sensor.
 */
package unnamed;

import android.content.Context;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * BaseController 的管理类
 *
 */
public class ControllerManager extends BaseController {

	private String tag = "LMCtrMgr";
	private Context context = null;
	// for ad settings, get the reference
	private ImmobView adSettings = null;
	/**
	 * The listener last handed to the player; setAdSettings replaces it when the settings are
	 * non-null, and setAdListener replaces it when its argument is non-null.
	 */
	private AdListener3 adListener = null;
	public LocationController locationController = null;
	private NetworkController networkController = null;
	private DisplayController displayController = null;
	private SensorCallback sensorController = null;
	private PhoneController phoneController = null;
	private DeviceInfo deviceInfo = null;
	public PlayerController2 playerController = null;
	
	/**
	 * A null view only gets past the logging check; the bridge registrations below call the view
	 * directly, so the constructor needs a non-null view.
	 */
	public ControllerManager(AdWebView lmWebView, Context ctx) {
		super(lmWebView, ctx);
		Logger5.logDebug(tag,"LMCtrMgr(IMWebView view, Context context)" + " -- the view is:"+lmWebView);
		if(null != lmWebView){
			Logger5.logDebug(tag,"LMCtrMgr(IMWebView view, Context context)"+" -- the webview width is:" + lmWebView.getLmmobWidth());
		}
		context = ctx;
		locationController = new LocationController(lmWebView, context);
		networkController = new NetworkController(lmWebView, context);
		sensorController = new SensorCallback(lmWebView, context);
		displayController = new DisplayController(lmWebView, context); 
		phoneController = new PhoneController(lmWebView, context);
		deviceInfo = new DeviceInfo(context);
		// adSettings is still null here because setAdSettings can only run after construction; the
		// player gets its listener later through setAdSettings or setAdListener.
		playerController = new PlayerController2(lmWebView, context,adSettings);
		// Each controller becomes reachable from page scripts under the given global name, and the
		// device-info object is exposed as the SDK bridge.
		lmWebView.addJavascriptInterface(phoneController, "LMPhoneControllerBridge");		
		lmWebView.addJavascriptInterface(locationController, "LMLocationControllerBridge");
		lmWebView.addJavascriptInterface(networkController, "LMNetworkControllerBridge");
		lmWebView.addJavascriptInterface(displayController, "LMDisplayControllerBridge");
		lmWebView.addJavascriptInterface(sensorController, "LMSensorControllerBridge");
		lmWebView.addJavascriptInterface(deviceInfo, "LMSDKControllerBridge");
		lmWebView.addJavascriptInterface(playerController, "LMPlayerControllerBridge");
	}	
	
	/**
	 * The uid is the stored uid with the optional accountname attribute appended (a missing name
	 * adds nothing), then Base64-encoded. The density parameter is only echoed back as DENSITY;
	 * every pixel-to-dp conversion here uses AppConstants.density. For example, 480 px at density
	 * 1.5 gives (int)(320 + 0.5) = 320 dp, and 481 px gives (int)(320.67 + 0.5) = 321.
	 */
	public void initView(float density,String fwConfig,Hashtable attrlist) {
		String uid = AppConstants.uid;
		Logger5.logDebug(tag, "init()" + " -- the uid is:"+uid+";attrlist:"+attrlist);
		if(null != attrlist){
			String accountName = (String) attrlist.get("accountname");
			if(accountName == null){
				accountName = "";
			}
			uid = uid + accountName;
		}
		Logger5.logDebug(tag, "init()" + " -- the uid is:"+uid+";attrlist:"+attrlist);
		String encodeUid = AppConstants.base64Encode(uid);
		Logger5.logDebug(tag, "init()" + " -- the uid base64 is:"+encodeUid);
		// the encoded result is not used, the UID keeps its base64 form
		UrlEncoder.encode(encodeUid);
		Logger5.logDebug(tag, "init()" + " -- the uid urlencode is:"+encodeUid);		
		// get the layout params of the lm view
		int lmWidth = webView.getWidth();
		int lmHeight = webView.getHeight();
		Logger5.logDebug(tag, "init()" + " -- the lmWebView.getLayoutParams().width is:"
				+ lmWidth + "; the lmWebView.getLayoutParams().height is:"
				+ lmHeight);
		// A width of 0 means the view has no layout size yet. Both width and height then come from
		// the view's stored lmmob size, even if getHeight was non-zero, so the two values stay
		// consistent.
		if (lmWidth == 0) {
			lmWidth = webView.getLmmobWidth();
			lmHeight = webView.getLmmobHeight();
		}
		Logger5.logDebug(tag, "init()" + " -- the lmWebView.getLayoutParams().width is:"
				+ lmWidth + "; the lmWebView.getLayoutParams().height is:"
				+ lmHeight);
		// convert the weight and height from pix to dp
		lmWidth = (int) (lmWidth / AppConstants.density + 0.5);
		lmHeight = (int) (lmHeight / AppConstants.density + 0.5);
		Logger5.logDebug(tag, "init()" + " -- the lmWebView.getLayoutParams().width is:"
				+ lmWidth + "; the lmWebView.getLayoutParams().height is:"
				+ lmHeight);
		// get left and top of the lm view
		int left = webView.getViewX();
		int top = webView.getViewY();
		// convert the weight and height from pix to dp
		left = (int) (left / AppConstants.density + 0.5);
		top = (int) (top / AppConstants.density + 0.5);

		// a fresh device info, used for the SECKEY only
		DeviceInfo secKeyInfo = new DeviceInfo(context);
		// The state part uses unquoted object-literal keys, while immobSDK uses quoted keys. Only
		// ssid goes through JSONObject.quote, which escapes the value and adds its own surrounding
		// quotes; that is why its key has no literal quote before the value. Every other value is
		// concatenated as it is.
		String script = "window.immobview.fireChangeEvent({ "
				+ "state: 'default', " + "network: '"
				+ networkController.getNetworkType() + "', " + "size: "
				+ displayController.getSize2() + ", " + "maxSize: "
				+ displayController.getMaxSize2() + ", " + "screenSize: "
				+ displayController.getScreenSize2() + ", "
				+ "defaultPosition: { x:" + left + ", y: " + top
				+ ", width: " + lmWidth + ", height: " + lmHeight + " }, "
				+ "orientation:" + sensorController.getOrientation() + ","
				+ "appOrientation:"+AppConstants.getAppOrientation(context)+","
				+getBaseParams()
				+ ",\"immobSDK\":{"
				+ "\"UA\":\"" + deviceInfo.getUserAgent() + "\","
				+ "\"TimeZone\":\"" + deviceInfo.getTimeZone() + "\","
				+ "\"DENSITY\":\"" + density + "\","
				+ "\"FWCFG\":\"" + fwConfig + "\","
				+ "\"MAC\":\"" + AppConstants.macAddress + "\","
				+ "\"IMEI\":\"" + AppConstants.imei + "\","
				+ "\"IMSI\":\"" + AppConstants.imsi + "\","
				+ "\"SECKEY\":\"" + secKeyInfo.buildSecKey(context,secKeyInfo.getSeedA(),secKeyInfo.getSeedB())+ "\","
				+ "\"UID\":\"" + encodeUid + "\","
				+ "\"CEL\":\"" + AppConstants.cellInfo + "\","
				+ "\"WBV\":\"" + AppConstants.webBridgeVersion + "\","
				+ "\"ACL\":\"" + AppConstants.aclValue + "\","
				+ "\"PRS\":\"" + AppConstants.prsValue + "\","
				+ "\"ALS\":\"" + AppConstants.alsValue + "\","
				+ "\"PHONE_BRAND\":\"" + AppConstants.phoneBrand + "\","
				+ "\"PHONE_MODELS\":\"" + AppConstants.phoneModel + "\","
				+ "\"PHONE_OS\":\"" + AppConstants.phoneOs + "\","
				+ "\"PHONE_VERSION\":\"" + deviceInfo.getPhoneVersion() + "\","
				+ "\"ADUnitID\":\"" + deviceInfo.getAdUnitId() + "\","
				+ "\"SDKVersion\":\"" + deviceInfo.getSdkVersion() + "\","
				+ "\"bssid\":\"" + deviceInfo.getBssid() + "\","
				+ "\"ssid\":" + JSONObject.quote(deviceInfo.getSsid()) + ","
				+ "\"haveTalkingSDK\":" + ImmobView.isTalkingDataPresent() + ","
				+ "\"idfa\":\"" + AppConstants.idfa + "\","
				+ "\"androidid\":\"" + deviceInfo.getAndroidId() + "\","
				+ "}" + "});";
		Logger5.logInfo("LMCtrMgr","init: the lmView is:"+adSettings);
		// the script carries device ids and the SECKEY, so only its length is logged
		Logger5.logInfo("LMCtrMgr", "init: injection length: " + script.length());
		// Each call injects a new default-state event, so calling initView again sends the page
		// another full snapshot.
		webView.injectJavascript(script);
	}

	/**
	 * Null is accepted. The device info then receives null, and the player gets whatever listener
	 * is already stored, which may come from an earlier setAdListener call.
	 */
	public void setAdSettings(ImmobView adSet) {
		adSettings = adSet;
		if(null != deviceInfo){
			deviceInfo.setAdSettings(adSettings);
		}
		
		if (null != adSettings) {
			adListener = adSettings.getLmAdListener();
		}		
		playerController.setAdListener(adListener);
	}
	
	/**
	 * Unlike setAdSettings, this ignores a null listener, so an existing listener is kept.
	 */
	public void setAdListener(AdListener3 adListener){
		if (null != adListener) {
			this.adListener = adListener;
		    playerController.setAdListener(this.adListener);
		}
	}
	
	/**
	 * Unbinds the location service only if this controller bound it, then releases the sensor.
	 */
	public void destroy() {
		locationController.destroy();
		sensorController.releaseSensor();
	}

	/**
	 * Only pauses the sensor; the location binding and the player are left as they are.
	 */
	public void pause() {
		if (sensorController!=null) {
			sensorController.pauseSensor();
		}
		
	}
}
