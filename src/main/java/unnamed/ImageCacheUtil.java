package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

/**
 * Looks up an image in the image loader's disk cache.
 */
public class ImageCacheUtil {

    public static File getCachedFile(String url) {
        return DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache());
    }
}
