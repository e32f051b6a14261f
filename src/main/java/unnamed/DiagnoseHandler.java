/*
 * Updates the diagnostic screen on the handler's thread, driven by three message codes that the
 * test runner sends. Code 0 starts a new result row marked as running. Code 1 marks that same row
 * as passed or failed and adds its summary and text. Code 2 ends the run: it shows the report
 * button, resets the progress view and re-enables the start button. Codes 0 and 1 read a
 * DiagnoseItem from msg.obj, and code 1 relies on the row that code 0 stored as the activity's
 * current item.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity;

public class DiagnoseHandler extends Handler {

    final DiagnoseActivity activity;

    public DiagnoseHandler(DiagnoseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The cast runs for every message. Code 2 carries no object, so item is null there and is
        // never read.
        DiagnoseItem item = (DiagnoseItem) msg.obj;
        switch (msg.what) {
            case 0: {
                // The new row becomes the current item, and code 1 later updates it in place.
                DiagnoseActivity.setCurrentItem(activity, new TestResultItem());
                DiagnoseActivity.getCurrentItem(activity).title = item.title;
                DiagnoseActivity.getCurrentItem(activity).status = TestStatus.TEST_RUNNING;
                DiagnoseActivity.getAdapter(activity).addItem(DiagnoseActivity.getCurrentItem(activity));
                DiagnoseActivity.getAdapter(activity).notifyDataSetChanged();
                DiagnoseActivity.appendResult(activity, "" + item.title + "");
            }
            break;
            case 1: {
                if (item.passed)
                    DiagnoseActivity.getCurrentItem(activity).status = TestStatus.TEST_PASS;
                else
                    DiagnoseActivity.getCurrentItem(activity).status = TestStatus.TEST_FAILED;

                DiagnoseActivity.getCurrentItem(activity).summary = item.message;
                DiagnoseActivity.getAdapter(activity).notifyDataSetChanged();

                if (!TextUtils.isEmpty(item.detail)) {
                    DiagnoseActivity.appendResult(activity, "" + item.detail + "\n");
                }
                if (!item.passed) {
                    // A failed test gets a fixed failure line followed by its message, and a
                    // passed test gets a fixed pass line.
                    DiagnoseActivity.appendResult(activity, "\u6d4b\u8bd5\u7ed3\u679c\uff1a\u672a\u901a\u8fc7\n");
                    DiagnoseActivity.appendResult(activity, "" + item.message + "\n\n\n");
                } else {
                    DiagnoseActivity.appendResult(activity, "\u6d4b\u8bd5\u7ed3\u679c\uff1a\u901a\u8fc7\n\n\n");
                }

                // Moves the progress back by one test's share of 360. With 4 tests, each finished
                // test subtracts 90; with 7 tests, integer division makes each step 51.
                DiagnoseActivity.getProgressView(activity).setProgress(DiagnoseActivity.getProgressView(activity).getProgress() - 360 / DiagnoseActivity.getTests(activity).size());
            }
            break;
            case 2: {
                DiagnoseActivity.getReportButton(activity).setVisibility(View.VISIBLE);
                DiagnoseActivity.getProgressView(activity).setProgress(0);
                DiagnoseActivity.getStartButton(activity).setEnabled(true);
            }
            break;
            default:
                break;
        }
    }
}
