package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sprite.sdk.WebViewActivity;

/**
 * A tap on an ad: the click is reported through the click handler, then the ad's address opens in
 * the SDK's browser.
 */
public class AdClickListener implements View.OnClickListener {
    private final Context context;
    private final String destAddr;
    private final ResultListener clickHandler;
    private final int position;

    public AdClickListener(Context context, MaterialManager materialManager, String destAddr, ResultListener clickHandler,
            int position, String downWarn, String title, AdTemplate template, ElvesRes res) {
        this.context = context;
        this.destAddr = destAddr;
        this.clickHandler = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Report type 2 is a click.
        if (clickHandler != null) {
            clickHandler.onResult(position, "2");
        }
        if (!TextUtils.isEmpty(destAddr)) {
            Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", destAddr);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
