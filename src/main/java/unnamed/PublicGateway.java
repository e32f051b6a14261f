package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.action.browser.BrowserActivity;

/**
 * Public gateway
 */
public class PublicGateway extends BaseGateway {

	public PublicGateway(String expected) {
		super(expected);
	}
	
	@Override
	public boolean identify(String address) {
		// Accepts any address, so this gateway must stay last in GatewayManager's list.
		return true;
	}
	
	@Override
	public boolean fetchGatewayInfo() {
		authType = "PUBLIC";
		displayName = "公网WiFi";
		requiresAuth = false;
		supportsTempAccess = true;
		return true;
	}
	
	@Override
	public String authorize() {
		String result = null;
		// Without internet, opens the browser for portal login and returns null. "success" comes
		// back only when internet is already available.
		if (!DialogUtils.isInternetAvailable()) {
			AppLogger.debug("gateway", ">>>authorizeByWebPage");
			Context mContext = MainApplication.getInstance().getApplicationContext();
			Intent intent = new Intent(mContext, BrowserActivity.class);
			intent.putExtra("url", "http://www.baidu.com/");
			intent.putExtra("authorize", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		} else
			result = "success";
		return result;
	}

	@Override
	public void logout() {
		// not needed
	}
	
	@Override
	public String requestTempAccess() {
		return "success";	// bypass the temp_accout process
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
