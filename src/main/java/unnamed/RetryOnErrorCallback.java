package unnamed;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class RetryOnErrorCallback implements ErrorCallback {
    final OnlineReadingActivity activity;

    public RetryOnErrorCallback(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorResponse2 error) {
        // 如果有错误，就再次请求本章
        if (!OnlineReadingActivity.isClosed(activity)) {
            activity.requestChapter("");
            activity.onRequestFinished();
        }
    }
}
