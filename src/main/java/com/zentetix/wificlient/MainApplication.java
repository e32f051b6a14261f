package com.zentetix.wificlient;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.service.WifiDurationService;
import com.zentetix.wificlient.service.WifiClientService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppLogger;
import unnamed.CrashHandler;
import unnamed.GatewayManager2;
import unnamed.PackageChangeReceiver;

/**
 * The application: creates what the rest of the code reads through it, installs the crash
 * handler, and starts the image loader and the logger.
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    private final Map<String, HttpTool> httpTools = new HashMap<String, HttpTool>();
    private final SparseArray<String> errorMessages = new SparseArray<String>();
    private ExecutorService executor;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // a crash leaves its log in the app's own crash directory; the next crash sends it
        File crashDir = new File(getFilesDir(), "crash");
        crashDir.mkdirs();
        CrashHandler.getInstance().init(this, crashDir.getPath());
        executor = Executors.newCachedThreadPool();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        AppLogger.initLogger(this);
        AppLogger.enable();
        // the account's auto login blocks on the network, so it runs off the main thread
        executor.submit(new Runnable() {
            @Override
            public void run() {
                AccountManager.getInstance().autoLogin();
            }
        });
        // the account follows the WiFi link's events; the daily WiFi time check runs as a service
        GatewayManager2.getInstance().addListener(AccountManager.getInstance().wifiAgentListener);
        startService(new Intent(this, WifiDurationService.class));
        startService(new Intent(this, WifiClientService.class));
        // other apps' installs and removals reach only a receiver registered in code (Android 8+)
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        registerReceiver(new PackageChangeReceiver(), packageFilter);
    }

    public HttpTool getHttpTool() {
        return getHttpTool("MainApplication");
    }

    /** The one HttpTool of a tag, made on first use. */
    public synchronized HttpTool getHttpTool(String tag) {
        HttpTool httpTool = httpTools.get(tag);
        if (httpTool == null) {
            httpTool = createHttpTool(tag);
            httpTools.put(tag, httpTool);
        }
        return httpTool;
    }

    /** A new HttpTool of its own for a screen that cancels its requests by tag. */
    public HttpTool createHttpTool(String tag) {
        return new HttpTool(this, tag);
    }

    public HttpTool getRequestManager() {
        return getHttpTool();
    }

    /** Messages for the servers' error codes, filled from the msg of the account server's error replies. */
    public SparseArray<String> getErrorMessages() {
        return errorMessages;
    }

    public AccountManager getAccount() {
        return AccountManager.getInstance();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** The kind of gateway device the build serves (ApiConfig.GATEWAY_TYPE_*), set in the resources. */
    public String getGatewayType() {
        return getString(R.string.gateway_type);
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("wificlient", Context.MODE_PRIVATE);
    }

    public String getImei() {
        try {
            String imei = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (imei != null) {
                return imei;
            }
        } catch (SecurityException e) {
            // no phone permission: the device's own id stands in
        }
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
