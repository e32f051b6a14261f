package com.sprite.sdk.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DownloadTask3;

/**
 * Stands in for the sprite ad SDK's receiver of the same name (com.sprite.sdk.down), which no
 * registry serves: the notification's pause button (action "stop.down") cancels the running
 * download; the task resets the flag when it ends.
 */
public class DownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("stop.down".equals(intent.getAction())) {
            DownloadTask3.running = false;
        }
    }
}
