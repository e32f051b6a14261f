/*
 * Opens the report screen and passes the activity's accumulated result text as the "result" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity;
import com.zentetix.wificlient.wifi.diagnose.DiagnoseReportActivity;

public class ReportClickListener implements View.OnClickListener {

    final DiagnoseActivity activity;

    public ReportClickListener(DiagnoseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity,
                DiagnoseReportActivity.class);
        // The result is read at click time, so the report shows whatever text the handler has
        // appended so far.
        intent.putExtra("result", DiagnoseActivity.getResult(activity));
        activity.startActivity(intent);
    }
}
