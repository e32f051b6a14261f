package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The ad SDK's image loader over the app's image loader: an ImageView gets the picture, any other
 * view gets it as its background. The cache directory is made when it is set; the app's image
 * loader keeps the pictures within the size it is given at start.
 */
public class ImageLoader2 {
    private static ImageLoader2 instance;
    private final Context context;
    private String cacheDir;
    private int cacheSize;

    private ImageLoader2(Context context) {
        this.context = context;
    }

    public static ImageLoader2 getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader2(context.getApplicationContext());
        }
        return instance;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        StorageUtil.createDir(cacheDir);
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void display(final View view, String url) {
        if (view instanceof ImageView) {
            ImageLoader.getInstance().displayImage(url, (ImageView) view);
            return;
        }
        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            public void onLoadingStarted(String imageUri, View v) {
            }

            public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
            }

            public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
                view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), loadedImage));
            }

            public void onLoadingCancelled(String imageUri, View v) {
            }
        });
    }
}
