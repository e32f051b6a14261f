package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes one cache entry while holding CacheStore.lock, so it never runs alongside other code
 * holding that lock.
 */
class CacheWriteTask implements Runnable {
    final CacheStore owner;
    private String content;
    private String fileName;

    public CacheWriteTask(CacheStore owner, String content, String key) {
        this.owner = owner;
        this.content = content;
        fileName = key;
    }

    @Override
    public void run() {
        synchronized (CacheStore.lock) {
            File cf = CacheStore.getCacheFile(owner, owner.cacheDir, "data");
            if (!cf.exists() && !cf.mkdirs()) {
                AppLogger.error("DiskDataCache", "cannot create cache dir!");
                return;
            }
            String name = CacheStore.toFileName(fileName);
            try {
                // Replaces any earlier file for the same key. IO errors are only printed.
                FileOutputStream fos2 = new FileOutputStream(new File(cf, name));
                try {
                    fos2.write(content.getBytes("utf-8"));
                    fos2.flush();
                } finally {
                    fos2.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
