package unnamed;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class NoOpResultCallback implements ErrorCallback {
    final OnlineReadingActivity activity;

    public NoOpResultCallback(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorResponse2 error) {
    }
}
