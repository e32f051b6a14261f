package cn.immob.sdk.brocastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.immob.sdk.AdCloseReceiver;

/**
 * Stands in for the immob ad SDK's receiver of the same name, which no registry serves: an app
 * installed (state 5) or removed (state 4) goes to the ad view's handler, so the ad wall shows the
 * app's state.
 */
public class AppChangeBrocastreceiver extends BroadcastReceiver {
    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (handler == null || intent.getData() == null) {
            return;
        }
        Message message = handler.obtainMessage(AdCloseReceiver.APP_STATE);
        message.getData().putString("packageName", intent.getData().getSchemeSpecificPart());
        message.getData().putInt("requestType", Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) ? 4 : 5);
        handler.sendMessage(message);
    }
}
