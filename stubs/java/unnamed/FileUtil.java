package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stands in for the immob ad SDK's file and settings helper (no registry serves the SDK): the
 * framework folders and packages, and the unit's settings in the preferences file "immob".
 * getMessage answers the message's key (the SDK's message texts are not at hand).
 */
public class FileUtil {

    public static String getMessage(String language, String key) {
        return key;
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static void deletePath(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static String getFrameworkPath(Context context, String adUnitId) {
        return AdConstants.basePath + context.getApplicationInfo().packageName + "/immob" + adUnitId;
    }

    public static void unzip(File zip, String folder) throws IOException {
        ZipFile zipFile = new ZipFile(zip);
        try {
            File base = new File(folder).getCanonicalFile();
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                File target = new File(base, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(base.getPath() + File.separator)) {
                    throw new IOException("entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    InputStream in = zipFile.getInputStream(entry);
                    copy(in, new FileOutputStream(target));
                }
            }
        } finally {
            zipFile.close();
        }
    }

    /** 0 when the stream was copied to the path, 1 without a stream, 2 when writing failed. */
    public static int copyFile(InputStream in, String path) {
        if (in == null) {
            return 1;
        }
        try {
            new File(path).getParentFile().mkdirs();
            copy(in, new FileOutputStream(path));
            return 0;
        } catch (IOException e) {
            return 2;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /** The package's top-level entries, as many as its unzipped folder holds. */
    public static int countZipEntries(File zip) throws IOException {
        ZipFile zipFile = new ZipFile(zip);
        try {
            Set<String> names = new HashSet<String>();
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                names.add(entry.getName().split("/")[0]);
            }
            return names.size();
        } finally {
            zipFile.close();
        }
    }

    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences("immob", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences("immob", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("immob", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("immob", Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
