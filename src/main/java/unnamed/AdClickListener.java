package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sprite.sdk.DownService;
import com.sprite.sdk.WebViewActivity;

/**
 * A tap on an ad: the click is reported through the click handler, then the ad's address opens in
 * the SDK's browser, or an app's package (.apk) is downloaded.
 */
public class AdClickListener implements View.OnClickListener {
    private final Context context;
    private final String destAddr;
    private final ResultListener clickHandler;
    private final int position;
    private final String title;

    public AdClickListener(Context context, MaterialManager materialManager, String destAddr, ResultListener clickHandler,
            int position, String downWarn, String title, AdTemplate template, ElvesRes res) {
        this.context = context;
        this.destAddr = destAddr;
        this.clickHandler = clickHandler;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // Report type 2 is a click.
        if (clickHandler != null) {
            clickHandler.onResult(position, "2");
        }
        if (!TextUtils.isEmpty(destAddr) && destAddr.endsWith(".apk")) {
            // an app's package is downloaded by the SDK's download service
            context.startService(new Intent(context, DownService.class).putExtra("url", destAddr).putExtra("title", title));
        } else if (!TextUtils.isEmpty(destAddr)) {
            Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", destAddr);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
