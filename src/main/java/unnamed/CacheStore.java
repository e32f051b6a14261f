package unnamed;

import android.content.Context;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk copy of the last good reply of each URL, one file per URL under cacheDir/data.
 */
public class CacheStore {
    static final Object lock = new Object();
    private static CacheStore instance;
    final File cacheDir;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private CacheStore(Context context) {
        cacheDir = context.getCacheDir();
    }

    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore(context);
        }
        return instance;
    }

    static File getCacheFile(CacheStore store, File dir, String sub) {
        return new File(dir, sub);
    }

    static String toFileName(String key) {
        return DigestUtils.md5Hex(key);
    }

    /** The stored body of url, or null when there is none. */
    public String read(String url) {
        synchronized (lock) {
            File file = new File(getCacheFile(this, cacheDir, "data"), toFileName(url));
            if (!file.exists()) {
                return null;
            }
            try {
                InputStream in = new FileInputStream(file);
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    read += in.read(bytes, read, bytes.length - read);
                }
                in.close();
                return new String(bytes, "utf-8");
            } catch (IOException e) {
                AppLogger.error("DiskDataCache", "read " + url, e);
                return null;
            }
        }
    }

    public void save(String body, String url) {
        writer.submit(new CacheWriteTask(this, body, url));
    }
}
