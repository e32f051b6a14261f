package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers of the diagnose and account code.
 */
public class DialogUtils {

    /** A message with an OK button; no title when title is null. */
    public static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create().show();
    }

    /** The time the network says (the Date header of the connectivity check), or -1. */
    public static long getNetworkTimeMillis() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.CONNECTIVITY_CHECK_URL).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            long date = connection.getDate();
            connection.disconnect();
            return date == 0 ? -1 : date;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The connectivity check answers 204 with an empty body only when the internet is reachable. */
    public static boolean isInternetAvailable() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.CONNECTIVITY_CHECK_URL).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setInstanceFollowRedirects(false);
            boolean available = connection.getResponseCode() == 204 && connection.getContentLength() <= 0;
            connection.disconnect();
            return available;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the system's ping and gives what it printed; the error's text when ping cannot run,
     * null when interrupted.
     */
    public static String ping(int count, String host) {
        Process process = null;
        try {
            process = new ProcessBuilder("ping", "-c", String.valueOf(count), host)
                    .redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            process.waitFor();
            return out.toString();
        } catch (IOException e) {
            return e.getMessage();
        } catch (InterruptedException e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** Whether ping ran to its statistics ("N packets transmitted, M received, ..."). */
    public static boolean isPingExecuted(String result) {
        return result != null && result.contains("packets transmitted");
    }

    /** The statistics line of a ping's output. */
    public static String getPingSummary(String result) {
        for (String line : result.split("\n")) {
            if (line.contains("packets transmitted")) {
                return line.trim();
            }
        }
        return "";
    }
}
