/*
 * Preconfigures Universal Image Loader display options: memory and disk caching, EXIF orientation,
 * an 800 ms fade-in, power-of-two downsampling and RGB_565 bitmaps, which use two bytes per pixel.
 * setPlaceholder assigns one image to the loading, empty-URI and failure states and returns this
 * builder, so callers can chain build() afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ImageOptionsBuilder extends DisplayImageOptions.Builder {

    public ImageOptionsBuilder() {
        this.cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(800))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * 置占位符
     */
    public DisplayImageOptions.Builder setPlaceholder(int placeholder) {
        showImageOnFail(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnLoading(placeholder);
        return this;
    }

    /**
     * 置占位符
     */
    public DisplayImageOptions.Builder setPlaceholder(Drawable placeholder) {
        showImageOnFail(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnLoading(placeholder);
        return this;
    }
}
