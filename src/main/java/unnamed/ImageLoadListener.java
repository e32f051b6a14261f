package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * The stages of an AsyncImageView load; progress is in percent.
 */
public interface ImageLoadListener {
    void onLoadStarted(String uri, View view);
    void onLoadProgress(String uri, View view, int current);
    void onLoadFailed(String uri, View view, FailReason reason);
    void onLoadComplete(String uri, View view, Bitmap bitmap);
}
