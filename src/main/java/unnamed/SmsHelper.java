package unnamed;

import android.content.Context;
import android.telephony.SmsManager;

/**
 * Text messages of the reader: the charge page's orders go out as SMS.
 */
public class SmsHelper {
	/** The SIM's operator: 0 China Mobile, 1 China Unicom, 2 China Telecom, -1 unknown. */
	public static int getOperatorType(Context context) {
		String operator = ((android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.getSimOperator();
		if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
			return 0;
		} else if ("46001".equals(operator) || "46006".equals(operator)) {
			return 1;
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
			return 2;
		}
		return -1;
	}

	public static void sendSms(Context context, String number, String body) {
		SmsManager.getDefault().sendTextMessage(number, null, body, null, null);
	}
}
