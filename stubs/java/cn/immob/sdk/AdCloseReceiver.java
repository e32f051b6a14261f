package cn.immob.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import unnamed.ActionNames;

/**
 * Stands in for the immob ad SDK's receiver of the same name (cn.immob.sdk), which no registry
 * serves: the SDK's broadcasts for one ad unit go to its view's handler as messages, with the
 * broadcast's extras as the data.
 */
public class AdCloseReceiver extends BroadcastReceiver {
    public static final int CLOSE_AD = 100050;
    public static final int TURN_OFF = 100051;
    public static final int FRAMEWORK_READY = 100052;
    public static final int APP_STATE = 100053;

    private final Handler handler;
    private final String adUnitId;

    public AdCloseReceiver(Handler handler, String adUnitId) {
        this.handler = handler;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int what = APP_STATE;
        if (ActionNames.getCloseAdAction(context, adUnitId).equals(action)) {
            what = CLOSE_AD;
        } else if (ActionNames.getTurnOffAdAction(context, adUnitId).equals(action)) {
            what = TURN_OFF;
        } else if (ActionNames.getFrameworkReadyAction(context, adUnitId).equals(action)) {
            what = FRAMEWORK_READY;
        }
        Message message = handler.obtainMessage(what);
        message.setData(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        handler.sendMessage(message);
    }
}
