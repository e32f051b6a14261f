/*
 * Reports the active connection as a short code string for the initial state event: a Wi-Fi
 * connection gives "3", otherwise the telephony network type decides, and no active network gives
 * "-1".
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkController extends BaseController {

	private ConnectivityManager connectivityManager;
	private TelephonyManager telephonyManager;
	private Context context;
	public NetworkController(AdWebView lmWebView, Context context) {
		super(lmWebView, context);
		connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		this.context = context;
	}

	public String getNetworkType() {	
		String networkType = "4";
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// type 1 is ConnectivityManager.TYPE_WIFI
		if (networkInfo != null && networkInfo.getType() == 1) {
			networkType = "3";
			Logger5.logDebug("CheckNetworkType", new StringBuilder("CheckNetworkType_networkType=").append(networkType).toString());
		} else {
			int type = this.telephonyManager.getNetworkType();
			Logger5.logDebug("LMNetworkController",new StringBuilder("LMNetworkController_type=").append(type).toString());
			// Telephony types 1 through 11 map to "1"; type 0 and every other value keep the
			// default "4".
			switch (type) {
			case 0:networkType = "4";break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:networkType = "1";break;
			default:break;
			}			
			// Checked after the switch, so with no active network the result is "-1" whatever the
			// telephony type is.
			if(networkInfo == null){
				networkType = "-1";
			}
		}
		return networkType;
	}		
	
}
