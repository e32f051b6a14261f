/*
 * Shares the saved diagnostic report file through a system chooser, or shows a toast when the
 * Downloads directory or the file is missing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.zentetix.wificlient.wifi.diagnose.DiagnoseReportActivity;

import java.io.File;

public class ShareReportClickListener implements View.OnClickListener {

    final DiagnoseReportActivity activity;

    public ShareReportClickListener(DiagnoseReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (downloads.exists()) {
            // Uses the same directory and file name that DiagnoseRunnable writes to after a run.
            File file = new File(downloads.getPath() + File.separator + "wifi_test.txt");
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                // The wildcard type lets any app that accepts a sent stream appear in the chooser.
                intent.setType("*/*");
                activity.startActivity(Intent.createChooser(intent, ""));
                // Returns here, so the toast below shows only when no file was found.
                return;
            }
        }

        ToastUtil.showToast(activity, "\u65e0\u6cd5\u627e\u5230\u62a5\u544a\u6587\u4ef6\uff01");
    }
}
