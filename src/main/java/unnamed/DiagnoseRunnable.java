/*
 * Runs the activity's diagnostic tests in order on a background thread. For each test it posts a
 * start message and a finish message to the activity's handler, so the UI changes happen on the
 * handler's thread. A test that leaves canContinue false stops the loop. After the loop a done
 * message is sent, and the accumulated log is written to a file in the public Downloads directory,
 * which the share listener later reads by the same name.
 */
package unnamed;

import android.os.Environment;

import com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DiagnoseRunnable implements Runnable {

    final DiagnoseActivity activity;

    public DiagnoseRunnable(DiagnoseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        for (DiagnoseItem diagnoseItem : (List<DiagnoseItem>) DiagnoseActivity.getTests(activity)) {
            // Posted before runTest, so the running row appears while the test works.
            DiagnoseActivity.getHandler(activity).obtainMessage(0, diagnoseItem).sendToTarget();
            diagnoseItem.runTest();

            DiagnoseActivity.appendLog(activity, diagnoseItem.log);
            DiagnoseActivity.appendLog(activity, "" + (diagnoseItem.passed ? "" : "") + "");
            // Sent after the log is appended; the handler reads passed, message and detail from
            // this same object.
            DiagnoseActivity.getHandler(activity).obtainMessage(1, diagnoseItem).sendToTarget();

            if (!diagnoseItem.canContinue) {
                break;
            }
        }

        DiagnoseActivity.getHandler(activity).obtainMessage(2).sendToTarget();

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir.exists() || dir.mkdir()) {
            File file = new File(dir.getPath() + File.separator + "wifi_test.txt");
            // A failed createNewFile is only logged, and the write below still runs if the file
            // exists.
            if (!file.exists()) {
                try {
                    if (!file.createNewFile()) {
                        AppLogger.error("");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (file.exists()) {
                try {
                    // FileOutputStream truncates any existing content, so each run replaces the
                    // previous report.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        outputStream.write(DiagnoseActivity.getLog(activity).getBytes(), 0, DiagnoseActivity.getLog(activity).getBytes().length);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
