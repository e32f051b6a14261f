package com.zentetix.wificlient.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import unnamed.DurationCheckThread;

/**
 * Checks every ten minutes how long the logged-in user has been on WiFi today and tells the user
 * once the day's limit (hours, from the preferences) is reached; then it stops checking.
 */
public class WifiDurationService extends Service {

    private static final String KEY_DURATION_LIMIT = "wifi_duration_limit";
    private static final int DEFAULT_DURATION_LIMIT = 4;
    private static final int DURATION_NOTIFICATION_ID = 3;

    private volatile boolean running;
    private AccountManager accountManager;
    private int durationLimit;
    // the account server gives the day's duration in seconds
    private final DateFormat dateFormat = new SimpleDateFormat("s");

    @Override
    public void onCreate() {
        super.onCreate();
        accountManager = AccountManager.getInstance();
        durationLimit = MainApplication.getInstance().getPreferences().getInt(KEY_DURATION_LIMIT, DEFAULT_DURATION_LIMIT);
        running = true;
        new DurationCheckThread(this, null).start();
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isRunning(WifiDurationService service) {
        return service.running;
    }

    public static void setRunning(WifiDurationService service, boolean running) {
        service.running = running;
    }

    public static AccountManager getAccountManager(WifiDurationService service) {
        return service.accountManager;
    }

    public static int getDurationLimit(WifiDurationService service) {
        return service.durationLimit;
    }

    public static DateFormat getDateFormat(WifiDurationService service) {
        return service.dateFormat;
    }

    public static void onDurationReached(WifiDurationService service, String duration, int credits) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service)
                .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.wifi_duration_reached, service.durationLimit, credits));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(DURATION_NOTIFICATION_ID, builder.build());
    }
}
