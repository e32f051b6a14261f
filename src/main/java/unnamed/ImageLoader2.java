package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The ad SDK's image loader: an ImageView gets the picture, any other view gets it as its
 * background. Its pictures are kept in its own cache directory within its cache size; where that
 * directory cannot be used, the app's image loader serves.
 */
public class ImageLoader2 {
    private static ImageLoader2 instance;
    private final Context context;
    private String cacheDir;
    private int cacheSize;
    private ImageLoader loader;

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

    private ImageLoader loader() {
        if (loader == null) {
            try {
                ImageLoader own = new ImageLoader() {
                };
                own.init(new ImageLoaderConfiguration.Builder(context)
                        .diskCache(new LruDiskCache(new File(cacheDir), new HashCodeFileNameGenerator(), cacheSize)).build());
                loader = own;
            } catch (IOException e) {
                loader = ImageLoader.getInstance();
            }
        }
        return loader;
    }

    public void display(final View view, String url) {
        if (view instanceof ImageView) {
            loader().displayImage(url, (ImageView) view);
            return;
        }
        loader().loadImage(url, new ImageLoadingListener() {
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
