/*
 * Sends log messages to Android logcat and, once initLogger has succeeded, to a dated log4j file
 * under the app cache directory. Logcat output depends on the initialized flag set by enable(),
 * while file output depends only on the static logger, so the two outputs switch on independently.
 * info, warn and error write to both outputs, debug writes only to logcat, and logToFile writes
 * only to the file. Every level method first compares against logLevel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AppLogger {
  /**
   * Nothing in this class changes logLevel, so at DEBUG every level check below passes.
   */
  private static int logLevel = android.util.Log.DEBUG;
  private static boolean initialized;
  /**
   * No method here assigns tag. While it is null, the tag-based logcat calls are skipped and the
   * one-argument overloads pass a null subTag.
   */
  private static String tag;
  public static Logger logger;

  public static void initLogger(Context context) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      Date nowDate = new Date();
      String date = sdf.format(nowDate);
      String logPath = context.getCacheDir() + File.separator + "logs";
      File logDir = new File(logPath);
      if (!logDir.exists()) {
        boolean mkdirResult = logDir.mkdir();
        if (!mkdirResult) {
          AppLogger.error("创建日志文件失败！");
          return;
        }
      } else {
        // Cleanup runs only when the folder holds three or more files. A file whose name starts
        // with a yyyy-MM-dd date is kept while it is younger than three days; any other file is
        // removed.
        File[] oldlogs = logDir.listFiles();
        if (oldlogs.length >= 3) {
          for (int i = 0; i < oldlogs.length; i++) {
            String[] baseNames = oldlogs[i].getName().split("\\.");
            if (baseNames.length == 0) {
              oldlogs[i].delete();
            } else {
              String oldDateString = baseNames[0];
              try {
                Date oldDate = sdf.parse(oldDateString);
                long diff = nowDate.getTime() - oldDate.getTime();
                // Counts whole days by integer division. A file dated 72 hours before now gives 3
                // and is deleted; one dated 71 hours before now gives 2 and is kept.
                long days = diff / (1000 * 60 * 60 * 24);
                if(days >= 3) {
                  oldlogs[i].delete();
                }
              } catch (ParseException e) {
                e.printStackTrace();
                oldlogs[i].delete();
              }
            }
          }
        }
      }
      File logFile = new File(logPath + File.separator + date + ".log");
      if (!logFile.exists()) {
        boolean newFileResult = logFile.createNewFile();
        if (!newFileResult) {
          AppLogger.error("创建日志文件失败！");
          return;
        }
      }
      // log4j is configured only once per process. A later call on another day creates that day's
      // file, but log4j stays pointed at the file configured first.
      if(logger == null) {

        LogConfigurator logConfigurator = new LogConfigurator();
        logConfigurator.setFilePattern("%d-%m%n");
        logConfigurator.setFileName(logFile.getAbsolutePath());
        logConfigurator.setRootLevel(Level.INFO);
        logConfigurator.setMaxFileSize(1024 * 1024 * 10);
        logConfigurator.setImmediateFlush(true);
        logConfigurator.configure();

        logger = Logger.getRootLogger();
      }

    } catch (Exception e) {
      // Any failure turns file logging off; logcat output is unaffected.
      logger = null;
      e.printStackTrace();
    }
  }

  public static void enable(){
    initialized = true;
  }

  public static void debug(String msg){
    debug(tag, msg);
  }

  public static void debug(String subTag, String msg) {
    if (logLevel > android.util.Log.DEBUG) {
      return;
    }
    if (initialized && tag != null) {
      android.util.Log.d(tag, msg);
    }
    // Logs a second time under subTag only when subTag is non-empty and differs from tag, so one
    // line is not printed twice under the same tag.
    if (initialized && (!TextUtils.isEmpty(subTag)) && (!subTag.equals(tag) )) {
      android.util.Log.d(subTag, msg);
    }
  }

  public static void log(String subTag, String msg) {
    debug(subTag, msg);
  }

  public static void info(String msg){
    info(tag, msg);
  }

  public static void info(String subTag, String msg) {
    if (logLevel > android.util.Log.INFO) {
      return;
    }
    // A null subTag becomes "", so the file line starts with "[]".
    if (subTag == null)
      subTag = "";
    if (initialized && tag != null) {
      android.util.Log.i(tag, msg);
    }
    if (initialized && (!TextUtils.isEmpty(subTag)) && (!subTag.equals(tag) )) {
      android.util.Log.i(subTag, msg);
    }
    if(logger != null)
      logger.info("["+subTag+"]"+msg);
  }

  public static void warn(String subTag, String msg) {
    if (logLevel > android.util.Log.WARN) {
      return;
    }
    if (subTag == null)
      subTag = "";
    if (initialized && tag != null) {
      android.util.Log.w(tag, msg);
    }
    if (initialized && (!TextUtils.isEmpty(subTag)) && (!subTag.equals(tag) )) {
      android.util.Log.w(subTag, msg);
    }
    if(logger != null)
      logger.warn("["+subTag+"]"+msg);
  }

  public static void error(String msg){
    error(tag, msg);
  }

  public static void error(String subTag, String msg) {
    if (logLevel > android.util.Log.ERROR) {
      return;
    }
    if (subTag == null)
      subTag = "";
    if (initialized && tag != null) {
      android.util.Log.e(tag, msg);
    }
    if (initialized && (!TextUtils.isEmpty(subTag)) && (!subTag.equals(tag) )) {
      android.util.Log.e(subTag, msg);
    }
    if(logger != null)
      logger.error("["+subTag+"]"+msg);
  }

  public static void error(String subTag, String msg, Exception e) {
    if (logLevel > android.util.Log.ERROR) {
      return;
    }
    if (subTag == null)
      subTag = "";
    if (initialized && tag != null) {
      android.util.Log.e(tag, msg + ":" + stackTraceToString(e));
    }
    if (initialized && (!TextUtils.isEmpty(subTag)) && (!subTag.equals(tag) )) {
      android.util.Log.e(subTag, msg + ":" + stackTraceToString(e));
    }
    // The file gets only the exception message, while logcat gets the full stack trace from
    // stackTraceToString.
    if(logger != null)
      logger.error("["+subTag+"]"+msg+":"+ e.getMessage());
  }

  public static String stackTraceToString(Exception exception) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw, true);
    exception.printStackTrace(pw);
    return sw.toString();
  }

  /**
   * Skips the level threshold and the initialized flag; it writes only when initLogger has set up
   * the logger.
   */
  public static void logToFile(String info) {
    if (logger != null)
      logger.info(info);
  }
}
