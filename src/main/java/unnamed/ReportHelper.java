package unnamed;

import android.content.Context;

/**
 * Reports a forwarded post to the posts server, which counts it.
 */
public class ReportHelper {

    public static void report(Context context, Post post) {
        AdManager.getInstance().client.request(HttpMethod.GET, "http://api.postfeed.example/api/api_open.php",
                new RequestParamsBuilder().buildParams(context, post, "forward"), null);
    }
}
