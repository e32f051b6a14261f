package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Sends the crash logs that earlier crashes left in the crash directory to the app's server and
 * deletes each one the server took. CrashHandler starts it at a crash, before that crash's log is
 * written, and gives it 3 s before the process ends: the directory is listed here, on the crashing
 * thread, so only the earlier logs go. It sends on a connection of its own, since the crash may
 * have ended the main thread that delivers HttpTool's answers.
 */
class CrashUploader extends Thread {

    private final File[] logs;

    CrashUploader(CrashHandler handler) {
        File[] files = new File(CrashHandler.getCrashDir(handler)).listFiles();
        logs = files == null ? new File[0] : files;
    }

    @Override
    public void run() {
        for (File log : logs) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.CRASH_URL + "?name="
                        + URLEncoder.encode(log.getName(), "UTF-8")).openConnection();
                connection.setConnectTimeout(1000);
                connection.setReadTimeout(1000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "text/plain");
                OutputStream out = connection.getOutputStream();
                out.write(read(log));
                out.close();
                // the server took the log when it answers errcode 0
                if (connection.getResponseCode() == 200
                        && new JSONObject(new String(read(connection.getInputStream()), "UTF-8")).optInt("errcode", -1) == 0) {
                    log.delete();
                }
                connection.disconnect();
            } catch (Exception e) {
                Log.e("CrashUploader", "crash log not sent: " + log.getName(), e);
            }
        }
    }

    private static byte[] read(File file) throws Exception {
        return read(new FileInputStream(file));
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}
