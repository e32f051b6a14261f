package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException handler.
 * <p/>
 * Saves the unhandled exception stack and device information to a log file before the application exits.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    //the default handler that was installed before this one
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Eagerly created singleton; init must run before it can handle crashes.
     */
    private static CrashHandler instance = new CrashHandler();
    Context context;
    //to store equipment information for crash
    private Map<String, String> deviceInfo = new HashMap<String, String>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    //Crash error save path
    private String crashDir;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    static String getCrashDir(CrashHandler handler) {
        return handler.crashDir;
    }

    /**
     * Call with a writable directory. The handler installed before this one is kept as the
     * fallback.
     */
    public void init(Context context, String dir) {
        this.context = context;
        this.crashDir = dir;
        //To get the system default exception handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //The CrashHandler set to the default exception handling
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Function: when UncaughtException occurs, transfer the uncaughtException
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so every real crash ends the
        // process here.
        if (!handleException(ex) && defaultHandler != null) {
            // If not handled here, let the previous handler deal with the exception
            defaultHandler.uncaughtException(thread, ex);
        } else {
            //Simply delay for a while and exit the process
            try {
                // The 3 s pause is the only time anything started by handleException gets before
                // the process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }
            //end of process
            android.os.Process.killProcess(android.os.Process.myPid());
            // Reached only if killProcess returns; exits with status 1.
            System.exit(1);
        }
    }

    /**
     * Customize exception handling: collect device information and save the exception to a file
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Started before the log file is written, so it cannot rely on this crash's file existing
        // yet.
        new CrashUploader(this).start();
        //Print the error message
        ex.printStackTrace();
        // Needs init to have set context; collectDeviceInfo uses it right after this call.
        ConfigManager.onCrash();
        //to collect device information
        collectDeviceInfo(context);
        //save the log file
        saveCrashInfoToFile(ex);
        return true;
    }


    /**
     * Collection of equipment information
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the literal text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "an error occured when collect package info", e);
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // A field whose value is null throws here and is skipped. The catch keeps one bad
                // field from stopping the rest.
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * Save error information to file
     */
    private String saveCrashInfoToFile(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Each cause is printed again after the full trace.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // Produces names like crash-yyyy-MM-dd-HH-mm-ss-millis.log. The millis suffix
            // separates crashes within the same second.
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            FileOutputStream fos = new FileOutputStream(crashDir + "/" + fileName);
            // Uses the platform default charset. On any write failure, including a missing
            // crashDir, the method returns null.
            try {
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
            return fileName;
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
        }
        return null;
    }
}
