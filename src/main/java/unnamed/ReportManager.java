/*
 * Builds report parameters and queues them with a ShowClickCache. reportType "1" is stored through
 * addShow in the brace-wrapped form from toJson. Every other type goes through addClick in
 * query-string form.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ReportManager extends ReportParams
{
    private ShowClickCache sender;

    public ReportManager(Context context)
    {
        this.sender = new ShowClickCache(context);
    }

    public void report(String resId, String subKey, String posId,
            String posType, String adIndex, String reportType, String voteId,
            String pkey, String from)
    {
        Map<String, String> params = ReportParams.buildParams(resId, subKey, posId,
                posType, adIndex, reportType, voteId, pkey, from);

        // reportType must be non-null here. buildParams has already signed type "2" and stripped
        // pkey from type "1".
        if (reportType.equals("1"))
        {
            this.sender.addShow(ReportParams.toJson(params));
            Logger3.debug(true, "ReportManager", "广告汇报--->汇报曝光  url = "
                    + ReportParams.toJson(params));
        }
        else
        {
            Logger3.debug(true, "ReportManager", "广告汇报--->汇报点击 url = "
                    + ReportParams.toQueryString(params));
            this.sender.addClick(ReportParams.toQueryString(params));
        }
    }
}
