package cn.immob.sdk.net;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ActionNames;
import unnamed.AdRequestInfo;
import unnamed.DownloadHandler;
import unnamed.FileUtil;

/**
 * Stands in for the immob ad SDK's request service of the same name, which no registry serves.
 * Each start (extras url, requestType 1 request / 2 framework download / 0 app download,
 * requestAction, content, savePath + fileName, adunitid, packageName) runs on a thread of its own;
 * the answer goes to DownloadHandler as message 100008 (data: requestType, requestAction, content,
 * responseContent, packageName), an HTTP error as its status code, a failed connection as 100028
 * with the request (retried by DownloadHandler).
 */
public class DownloadService extends Service {
    private static Context appContext;
    private static AdRequestInfo curDownloadData;
    private DownloadHandler handler;
    private String adId;
    private Intent currentRequest;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        handler = new DownloadHandler(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            adId = intent.getStringExtra("adunitid");
            currentRequest = intent;
            AdRequestInfo info = new AdRequestInfo();
            info.setAdId(adId);
            info.setSourceUrl(intent.getStringExtra("url"));
            info.setDownloadUrl(intent.getStringExtra("url"));
            info.setPackageName(intent.getStringExtra("packageName"));
            if (intent.getStringExtra("savePath") != null) {
                info.setLocalPath(intent.getStringExtra("savePath") + intent.getStringExtra("fileName"));
            }
            if (intent.getIntExtra("requestType", 1) == 0) {
                curDownloadData = info;
            }
            sendRequest(this, info, 0L, adId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void run(AdRequestInfo info, Intent request) {
        Message message = Message.obtain();
        Bundle data = message.getData();
        int type = request.getIntExtra("requestType", 1);
        data.putInt("requestType", type);
        data.putString("requestAction", request.getStringExtra("requestAction"));
        data.putString("content", request.getStringExtra("content"));
        data.putString("packageName", request.getStringExtra("packageName"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.getDownloadUrl()).openConnection();
            connection.setConnectTimeout(30000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                message.what = status;
            } else if (type == 1) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(connection.getInputStream(), body);
                data.putString("responseContent", body.toString("UTF-8"));
                message.what = 100008;
            } else {
                File target = new File(info.getLocalPath());
                File temporary = new File(info.getLocalPath() + ".tmp");
                target.getParentFile().mkdirs();
                copy(connection.getInputStream(), new FileOutputStream(temporary));
                temporary.renameTo(target);
                message.what = 100008;
            }
            connection.disconnect();
        } catch (IOException e) {
            message.what = 100028;
            message.obj = info;
            data.putString("error", e.toString());
        }
        handler.sendMessage(message);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    public static String getTag() {
        return "DownloadService";
    }

    /** A failed request: the ad unit hears of the error, and the request is done. */
    public static void processResult(DownloadService service, int type, Message message) {
        Intent intent = new Intent(ActionNames.getRequestErrorAction(service, service.adId));
        intent.putExtra("responseContent", String.valueOf(message.what));
        service.sendBroadcast(intent);
        service.currentRequest = null;
    }

    public static String getAdId(DownloadService service) {
        return service.adId;
    }

    public static AdRequestInfo getCurDownloadData() {
        return curDownloadData;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void sendDownloadFinished(DownloadService service) {
        service.currentRequest = null;
    }

    public static void sendStateBroadcast(DownloadService service, String action, String packageName, int state) {
        Intent intent = new Intent(action);
        intent.putExtra("packageName", packageName);
        intent.putExtra("requestType", state);
        service.sendBroadcast(intent);
    }

    public static void doInstall(DownloadService service) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(new File(curDownloadData.getLocalPath())), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(install);
    }

    public static void saveState(DownloadService service, String key, int state, Context context) {
        FileUtil.saveInt(context, key, state);
    }

    public static void sendBroadcastAction(DownloadService service, String action) {
        service.sendBroadcast(new Intent(action));
    }

    public static void setCurrentRequest(DownloadService service, Intent request) {
        service.currentRequest = request;
    }

    /** Sends the current request again after the delay (ms). */
    public static void sendRequest(final DownloadService service, final AdRequestInfo info, long delay, String adId) {
        final Intent request = service.currentRequest;
        if (request == null) {
            return;
        }
        service.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        service.run(info, request);
                    }
                }).start();
            }
        }, delay);
    }
}
