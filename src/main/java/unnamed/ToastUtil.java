package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.Advert;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Toasts and the package, file and network helpers the screens call.
 */
public class ToastUtil {

    public static boolean isInstalled(String packageName) {
        return AppUtils.isInstalled(packageName);
    }

    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isInstalled(packageName);
    }

    public static void launchApp(String packageName) {
        Context context = MainApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A time span in whole minutes (the strings that show it name the unit). */
    public static String formatDuration(long ms) {
        return String.valueOf(ms / 60000);
    }

    /** An IPv4 address as WifiInfo and DhcpInfo hold it (first octet in the low byte), dotted. */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static void showError(Context context, String text) {
        showToast(context, text);
    }

    public static void showWarning(Context context, String text) {
        showToast(context, text);
    }

    /** Whether the network is up; if not, says so. */
    public static boolean checkNetwork(Context context) {
        if (isNetworkAvailable(context)) {
            return true;
        }
        showToast(context, context.getString(R.string.common_network_error));
        return false;
    }

    /**
     * The payment server's check code: MD5 (hex) of the parameters sorted by name, joined as
     * name=value&... .
     */
    public static String buildVcode(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        return DigestUtils.md5Hex(text.toString());
    }

    /** A server time in ms as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    public static ProgressDialog createProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    public static void showSuccess(Context context, String text) {
        showToast(context, text);
    }

    public static void showNotice(Context context, String text) {
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** 1536 gives "1.5K", 3145728 "3.0M". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fK", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format("%.1fM", size / 1024f / 1024f);
        }
        return String.format("%.1fG", size / 1024f / 1024f / 1024f);
    }

    /** Called on the downloader's thread, so the toast is posted to the main thread. */
    public static void showDownloadComplete(final Context context, final DownloadInfo info) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, info.mTitle + " 下载完成", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** An advert opens its page. */
    public static void openAdvert(Context context, Advert advert) {
        if (advert.url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advert.url)));
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** An error toast, shown long enough to read. */
    public static void showErrorToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** The text of an asset file, or null when the app carries no such file. */
    public static String loadText(String name) {
        try {
            InputStream in = MainApplication.getContext().getAssets().open(name);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
