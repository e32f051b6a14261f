/*
 * Helpers for a file download flow: pick a usable directory, derive a file name from a URL-like
 * string, resolve a redirecting URL to its final address, delete a file, and open the package
 * installer for an .apk while cancelling its notification. All methods are static and independent;
 * deleteFile and installApk join the path as dir + "/" + name.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Locale;

public final class DownloadUtils {

    // 得到一个可用的路径来存取文件
    public static String pickExistingDir(String defaultPath, String backupPath) {
        String desPath = null;
        if (defaultPath != null) {
            File defaultDir = new File(defaultPath);
            // exists() || mkdirs() accepts a directory that is already there or one it can create;
            // backupPath is returned without any check, so null comes back when both arguments are
            // null.
            if (defaultDir.exists() || defaultDir.mkdirs()) {
                desPath = defaultPath;
            } else {
                // 1、不存在；2、无法创建
                desPath = backupPath;
            }
        } else {
            // 默认路径为空
            desPath = backupPath;
        }

        return desPath;
    }

    public static String getFileName(String originName, String backupName) {
        String fileName;
        fileName = originName;
        try {
            // Both names are converted and then URL-decoded, so "%20" becomes a space; if either
            // step throws, the exception is logged and the names keep whatever value they had
            // reached.
            if (!TextUtils.isEmpty(fileName)) {
                fileName = EncodingUtil.convert(fileName);
                fileName = URLDecoder.decode(fileName, "utf-8");
            }
            if (!TextUtils.isEmpty(backupName)) {
                backupName = EncodingUtil.convert(backupName);
                backupName = URLDecoder.decode(backupName, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(fileName)) {
            fileName = lastSegment(fileName);
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = lastSegment(backupName);
        } else {
            if (!fileName.contains(".")) {
                fileName = lastSegment(backupName);
            }
        }
        return fileName;
    }

    private static String lastSegment(String name) {
        // Keeps the text after whichever of '/' or '\\' comes last; with neither, lastIndexOf
        // gives -1 and the whole name is kept; "." and ".." are mapped to empty; name must be
        // non-null.
        String segment = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    public static String resolveRedirectUrl(String urlString) {
        // 如果是重定向的url，在此得到实际的下载地址
        String downloadUrl = urlString;
        if (!TextUtils.isEmpty(urlString)) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(urlString);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getResponseCode forces the request to run, and HttpURLConnection follows
                // redirects within the same protocol by default, so getURL then reports the final
                // address; on any failure the input string is returned.
                conn.getResponseCode();
                downloadUrl = conn.getURL().toString();
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return downloadUrl;
    }

    public static void deleteFile(String path, String fileName) {
        File file = new File(path.concat("/").concat(fileName));
        if (file.exists()) {
            // A file that does not exist is ignored, and the result of delete() is not checked.
            file.delete();
        }
    }

    public static void installApk(Context context, String path, String fileName, int notifyId) {
        // The extension test ignores case, so "App.APK" matches; other files skip the install
        // intent but still have their notification cancelled.
        if (fileName.toLowerCase(Locale.CHINA).endsWith(".apk")) {
            String filePath = path.concat("/").concat(fileName);
            Intent i = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that
            // is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            context.startActivity(i);
        }
        // 删除通知提示框
        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(notifyId);
    }
}
