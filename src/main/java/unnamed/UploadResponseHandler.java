/*
 * Volley response listener for a chapter upload. It reads "status" from the JSON reply and, when
 * it equals 100, requests the next chapter, provided the activity is still open.
 */
package unnamed;

import com.android.volley.Response;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponseHandler implements Response.Listener<JSONObject> {
    final OnlineReadingActivity activity;
    private final String nextChapterUrl;

    public UploadResponseHandler(OnlineReadingActivity activity, String nextChapterUrl) {
        this.activity = activity;
        this.nextChapterUrl = nextChapterUrl;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            int status = result.getInt("status");
            AppLogger.debug("status", status + "");
            // Any other status is only logged and no next chapter is requested.
            if (status == 100) {// 上传成功
                AppLogger.debug("",
                        "返回100，上传成功开始下一章");
                if (!OnlineReadingActivity.isClosed(activity)) {
                    activity.requestChapter(nextChapterUrl); // 上传成功后进行下一章
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }finally{
            // The finally block runs onRequestFinished after success, any other status, a
            // JSONException, and a closed activity.
            activity.onRequestFinished();
        }
    }
}
