package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellevio.ui.storeutil.CMChargeActivity;

import java.net.URLDecoder;

public class ChargeWebViewClient extends WebViewClient {
    final CMChargeActivity activity;
    
    public ChargeWebViewClient(CMChargeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("sms://")) {
            // expected form: sms://<number>?...body=<url-encoded content>
            int contentStartIndex = url.indexOf("body=");
            int contentEndIndex = url.indexOf("?");
            if (-1 != contentStartIndex && -1 != contentEndIndex) {
                String receiverNumber = url.substring("sms://".length(), contentEndIndex);
                String smscontent = url.substring(contentStartIndex + "body=".length());
                
                // The one-argument decode uses the platform's default charset.
                smscontent = URLDecoder.decode(smscontent);
                
                // These final copies let the anonymous OK listener capture the parsed values.
                final String number = receiverNumber;
                final String content = smscontent;
                new AlertDialog.Builder(activity)
                        .setMessage(number + "\n" + content)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SmsHelper.sendSms(activity, number, content);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();

            }
            
        } else {
            return false;
        }
        
        return true;
    }
}
