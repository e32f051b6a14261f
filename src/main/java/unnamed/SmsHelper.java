package unnamed;

import android.content.Context;
import android.telephony.SmsManager;

/**
 * Text messages of the reader: the charge page's orders go out as SMS.
 */
public class SmsHelper {
	public static void sendSms(Context context, String number, String body) {
		SmsManager.getDefault().sendTextMessage(number, null, body, null, null);
	}
}
