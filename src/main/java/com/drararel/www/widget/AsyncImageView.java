package com.drararel.www.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import unnamed.ImageLoadListener;

/**
 * An ImageView that loads its picture with the image loader and reports the load's stages to its
 * listener. A missing picture shows the large one's url in its place.
 */
public class AsyncImageView extends ImageView implements ImageLoadingListener, ImageLoadingProgressListener {

    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();
    private ImageLoadListener listener;

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageListenerSpare(ImageLoadListener listener) {
        this.listener = listener;
    }

    public void setPostImage(String url) {
        ImageLoader.getInstance().displayImage(url, this, OPTIONS, this, this);
    }

    /** A default avatar ("default...") is the placeholder colour. */
    public void setPostAvatarImage(String url) {
        if (url == null || url.startsWith("default")) {
            ImageLoader.getInstance().cancelDisplayTask(this);
            setImageResource(com.drararel.www.R.drawable.bdj_head_portrait_male);
        } else {
            ImageLoader.getInstance().displayImage(url, this, OPTIONS);
        }
    }

    public void loadImage(String url, String largeUrl) {
        setPostImage(url != null ? url : largeUrl);
    }

    public void loadSizedImage(String url, String largeUrl, int width, int height) {
        final String uri = url != null ? url : largeUrl;
        ImageLoader.getInstance().loadImage(uri, new ImageSize(width, height), OPTIONS, new ImageLoadingListener() {
            public void onLoadingStarted(String imageUri, View view) {
                AsyncImageView.this.onLoadingStarted(imageUri, AsyncImageView.this);
            }

            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                AsyncImageView.this.onLoadingFailed(imageUri, AsyncImageView.this, failReason);
            }

            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setImageBitmap(loadedImage);
                AsyncImageView.this.onLoadingComplete(imageUri, AsyncImageView.this, loadedImage);
            }

            public void onLoadingCancelled(String imageUri, View view) {
            }
        }, this);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (listener != null) {
            listener.onLoadStarted(imageUri, view);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (listener != null) {
            listener.onLoadFailed(imageUri, view, failReason);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (listener != null) {
            listener.onLoadComplete(imageUri, view, loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        if (listener != null && total > 0) {
            listener.onLoadProgress(imageUri, view, current * 100 / total);
        }
    }
}
