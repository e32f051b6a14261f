package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The external storage the ad SDK caches into.
 */
public class StorageUtil {

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }
}
