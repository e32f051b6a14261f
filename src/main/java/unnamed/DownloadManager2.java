/*
 * Singleton that coordinates downloads across three kinds of thread. A worker HandlerThread runs
 * start, pause, cancel and refresh tasks one at a time. A three-thread pool runs each
 * DownloadTask2 and the state check, and uiHandler delivers listener and observer callbacks. A
 * start request writes a DownloadInfo record and posts a DownloadTask, which keeps one downloader
 * per md5 in downloaders. While refreshing is on, the worker rereads every stored record every
 * 2000 ms, corrects states that no longer match the device, and hands the new snapshot to
 * DownloadListeners.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.BookInfo;
import com.zentetix.wificlient.model.FileCacheInfo.FileCacheInfoParam;
import com.zentetix.wificlient.model.FileCacheInfo.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadManager2 {
    private static DownloadManager2 instance;
    private Timer refreshTimer;

    /**
     * State listeners per file md5; DownloadTask fills them on the worker thread and
     * StateChangedTask reads them on uiHandler's thread.
     */
    HashMap<String, Set<DownloadStateListener2>> listenersByMd5 = new HashMap<String, Set<DownloadStateListener2>>();
    /**
     * One downloader per file md5; an entry stays after a cancel or pause until DownloadTask
     * replaces it or stopAllDownloaders clears the map.
     */
    HashMap<String, DownloadTask2> downloaders = new HashMap<String, DownloadTask2>();
    /**
     * Changed and read through uiHandler posts: add, remove and notify each run there.
     */
    List<DownloadListener> downloadListeners = new ArrayList<DownloadListener>();

    /**
     * Built with no looper argument, so it runs on the looper of the thread that creates the
     * manager.
     */
    Handler uiHandler = new Handler();

    /**
     * Number of startRefreshing calls not yet matched by stopRefreshing; polling stops when it
     * falls to zero.
     */
    private AtomicInteger refreshCount = new AtomicInteger(0);

    /**
     * Server-reported cached files by md5, filled by CacheQueryCallback and read by DownloadTask;
     * as a ConcurrentHashMap it rejects null keys.
     */
    Map<String, FileInfo> cachedFiles = new ConcurrentHashMap<String, FileInfo>();
    private Map<String, FileInfo> fileInfoByMd5 = new HashMap<String, FileInfo>();
    /**
     * Iterating a ConcurrentLinkedQueue does not throw ConcurrentModificationException, so
     * callbacks can be added or removed while notifyCallbacks runs.
     */
    private ConcurrentLinkedQueue<Observer2> callbacks = new ConcurrentLinkedQueue<Observer2>();

    /**
     * One listener shared by every downloader that DownloadTask creates for this manager.
     */
    DownloadStateListener2 stateListener = new DownloadStateListener(this);

    private HandlerThread workerThread = new HandlerThread("93wifi-download_manager_thread");
    /**
     * Latest snapshot from refreshDownloadInfos; it stays null until the first refresh.
     */
    ArrayList<DownloadInfo> downloadInfos;
    Handler workHandler;
    /**
     * One reused instance, so that removeCallbacks can find and drop its pending posts.
     */
    Runnable refreshRunnable = new RefreshTask(this);

    /**
     * Three core and three maximum threads with an unbounded queue: at most three tasks run at
     * once, and further tasks wait in FIFO order.
     */
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory());

    private DownloadManager2() {
        // checkDownloadStates needs only the executor, which the field initializers have already
        // built, so it can run before the worker thread starts.
        checkDownloadStates();
        // The worker must be started first, because HandlerThread.getLooper returns null until the
        // thread is running.
        workerThread.start();
        workHandler = new Handler(workerThread.getLooper()); // 创建工作线程消息队列处理
    }

    public static DownloadManager2 getInstance() {
        synchronized (DownloadManager2.class) {
            if (instance == null) {
                instance = new DownloadManager2();
            }
        }
        return instance;
    }

    public void checkDownloadStates() {
        executor.execute(new CheckStateTask(this));
    }

    public void addCallback(Observer2 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Observer2 c) {
        callbacks.remove(c);
    }

    /**
     * Called from CacheLoadedTask on uiHandler's thread after each cache answer.
     */
    final void notifyCallbacks() {
        for (Observer2 callback : callbacks) {
            callback.onChanged();
        }
    }

    // =================文件缓存=====
    public boolean isFileCached(String md5) {
        // The null check comes first because ConcurrentHashMap.containsKey throws on a null key.
        return null == md5 ? false : cachedFiles.containsKey(md5);
    }

    /**
     * 更新文件缓存<br>
     * 查询指定的app文件是否有缓存
     */
    public void updateFileCache(List<AppInfo> appList) {
        // A null or empty list sends no request and leaves the cache unchanged.
        if (null == appList || appList.size() == 0) {
            AppLogger.debug("DownloadManager", "update file cache failed");
            return;
        }
        AppLogger.debug("DownloadManager", "update file cache " + appList.size());
        List<FileInfo> files = new ArrayList<FileInfo>(appList.size());
        for (AppInfo app : appList) {
            FileInfo file = new FileInfo();
            file.md5 = app.apkMd5;
            file.length = app.fileSize;
            file.filename = app.appName;
            files.add(file);

            fileInfoByMd5.put(file.md5, file);
        }
        requestCacheInfo(files);
    }

    /**
     * Does the same as updateFileCache but builds the query from stored download records; an empty
     * list is ignored without logging.
     */
    public void updateDownloadCache(List<DownloadInfo> downloads) {
        if (null == downloads || downloads.size() == 0) {
            return;
        }
        AppLogger.debug("DownloadManager", "update downlaod cache " + downloads.size());
        List<FileInfo> files = new ArrayList<FileInfo>(downloads.size());
        for (DownloadInfo downloadInfo : downloads) {
            FileInfo file = new FileInfo();
            file.md5 = downloadInfo.mFileMd5;
            file.length = downloadInfo.mFileSize;
            file.filename = downloadInfo.mFileName;
            files.add(file);
            fileInfoByMd5.put(file.md5, file);
        }
        requestCacheInfo(files);
    }

    /**
     * The answer arrives in CacheQueryCallback, which fills cachedFiles and then notifies
     * observers.
     */
    private void requestCacheInfo(List<FileInfo> files) {
        FileCacheInfoParam param = new FileCacheInfoParam();
        param.fileList = files;
        new ServerApi().loadFileCacheInfo(param, new CacheQueryCallback(this));
    }

    /**
     * 清除文件缓存
     */
    public void clearCache() {
        // Drops only the server URLs; records, files and running downloads are untouched, and
        // DownloadTask finds no entries until a new query answers.
        cachedFiles.clear();
    }

    // /////////////// 下载相关 ////////////

    public void startBookDownload(BookInfo bookInfo, DownloadStateListener2 listener) {
        // Looks up the record by the book's md5. A missing or unfinished record is written with
        // state 2 and scheduled, while a finished one is only attached to the book.
        DownloadDatabase store = DownloadDatabase.getInstance();
        DownloadInfo downloadInfo = store.findDownloadInfoByMd5(bookInfo.downInfo.md5);
        AppLogger.debug("DownloadManager", "startDownload mDownloadInfo=" + downloadInfo);
        if (downloadInfo == null || !downloadInfo.isFinish()) {
            AppLogger.debug("DownloadManager", "mDownloadInfo=" + downloadInfo + "," + "pkgName=" + bookInfo.pkgName);
            if (null == downloadInfo) {
                // Only a first request for this md5, one with no stored record, is reported.
                DownloadReporter.getInstance().reportDownload(!GatewayManager2.getInstance().isLoggedIn(),
                        bookInfo.mApkType, bookInfo.orderId, bookInfo.objectId,
                        AccountManager.getInstance().getUid(), bookInfo.name);
                downloadInfo = new DownloadInfo();
                downloadInfo.mContentId = bookInfo.bookId;
                downloadInfo.mFileName = bookInfo.name;
                downloadInfo.mTitle = bookInfo.name;
                downloadInfo.mPoster = bookInfo.imgInfo.url;
                downloadInfo.mFileMd5 = bookInfo.downInfo.md5;
                downloadInfo.mFileSize = bookInfo.fileSize;
                downloadInfo.downloadUrl = bookInfo.downInfo.url;
                downloadInfo.mDownPos = 0;
                downloadInfo.downloadType = bookInfo.mApkType.ordinal();
                downloadInfo.pkgName = bookInfo.pkgName;
                downloadInfo.gatewayId = GatewayManager2.getInstance().getGatewayId();
                // Records made while there is no gateway id get PUBLIC instead.
                if (downloadInfo.gatewayId == null) {
                    downloadInfo.gatewayId = "PUBLIC";
                }
                downloadInfo.orderId = bookInfo.orderId;
                downloadInfo.objectId = bookInfo.objectId;
                downloadInfo.setDownloadState(2);
                File fileLocate = new File(AppUtils.getDownloadDir(MainApplication.getContext()));
                if (!fileLocate.exists()) {
                    fileLocate.mkdirs();
                }
                // The file name comes from the title through toFileName and gets no extension; for
                // example, a title of a/b gives <download dir>/a_b.
                downloadInfo.mPath = fileLocate.getAbsolutePath() + File.separator + toFileName(downloadInfo.mTitle);
                store.insertDownloadInfo(downloadInfo);
            } else {
                // A stored but unfinished record keeps its fields and position; only its state is
                // set to 2 and saved.
                downloadInfo.setDownloadState(2);
                store.updateDownloadInfo(downloadInfo);
            }
            bookInfo.mDownloadInfo = downloadInfo;
            scheduleDownload(downloadInfo, listener);
        } else {
            bookInfo.mDownloadInfo = downloadInfo;
        }
    }

    /**
     * Follows the same flow as startBookDownload, keyed by apkMd5, with three differences: the
     * file gets a .apk suffix, the icon is optional, and a finished download whose package is not
     * installed is passed to the installer.
     */
    public void startAppDownload(AppInfo appInfo, DownloadStateListener2 listener) {
        DownloadDatabase store = DownloadDatabase.getInstance();
        DownloadInfo downloadInfo = store.findDownloadInfoByMd5(appInfo.apkMd5);
        AppLogger.debug("DownloadManager", "startDownload mDownloadInfo=" + downloadInfo);
        if (downloadInfo == null || !downloadInfo.isFinish()) {
            AppLogger.debug("DownloadManager", "mDownloadInfo=" + downloadInfo + "," + "packageName=" + appInfo.pkgName);
            if (null == downloadInfo) {
                DownloadReporter.getInstance().reportDownload(!GatewayManager2.getInstance().isLoggedIn(),
                        appInfo.mApkType, appInfo.orderId, appInfo.objectId,
                        AccountManager.getInstance().getUid(), appInfo.appName);
                downloadInfo = new DownloadInfo();
                downloadInfo.mContentId = appInfo.appId;
                downloadInfo.mFileName = appInfo.appName;
                downloadInfo.mTitle = appInfo.appName;
                if (null != appInfo.iconInfo) {
                    downloadInfo.mPoster = appInfo.iconInfo.url;
                }

                downloadInfo.mFileMd5 = appInfo.apkMd5;
                downloadInfo.mFileSize = appInfo.fileSize;
                downloadInfo.downloadUrl = appInfo.apkInfo.url;
                downloadInfo.mDownPos = 0;
                downloadInfo.downloadType = appInfo.mApkType.ordinal();
                downloadInfo.pkgName = appInfo.pkgName;
                downloadInfo.gatewayId = GatewayManager2.getInstance().getGatewayId();
                if (downloadInfo.gatewayId == null) {
                    downloadInfo.gatewayId = "PUBLIC";
                }
                downloadInfo.orderId = appInfo.orderId;
                downloadInfo.objectId = appInfo.objectId;
                downloadInfo.setDownloadState(2);
                File fileLocate = new File(AppUtils.getDownloadDir(MainApplication.getContext()));
                if (!fileLocate.exists()) {
                    fileLocate.mkdirs();
                }
                // For example, an app name of Foo/Bar gives <download dir>/Foo_Bar.apk.
                downloadInfo.mPath = fileLocate.getAbsolutePath() + File.separator + toFileName(downloadInfo.mFileName) + ".apk";
                store.insertDownloadInfo(downloadInfo);
            } else {
                downloadInfo.setDownloadState(2);
                store.updateDownloadInfo(downloadInfo);
            }
            AppLogger.debug("DownloadManager", "startDownload mDownloadInfo=" + downloadInfo);
            scheduleDownload(downloadInfo, listener);
        } else {
            // A finished download whose package is already installed does nothing.
            if (!AppUtils.isInstalled(appInfo.pkgName)) {
                // pkg not install(empty) && state=finish
                AppUtils.install(MainApplication.getContext(), downloadInfo);
            }
        }
    }

    /**
     * Replaces / and \ with _ so a name cannot add directory levels. It turns . or .. into _ or __
     * so the name cannot point at the directory itself or its parent. A null name becomes the text
     * null.
     */
    private static String toFileName(String name) {
        String fileName = String.valueOf(name).replace('/', '_').replace('\\', '_');
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    public void scheduleDownload(DownloadInfo downloadInfo, DownloadStateListener2 listener) {
        // one task per request, so pending requests are not overwritten
        DownloadTask downloadTask = new DownloadTask(this);
        downloadTask.setTaskParams(downloadInfo, listener);
        // Posted to the worker thread, so requests run in order with pause, cancel and refresh
        // tasks.
        workHandler.post(downloadTask);
    }

    /**
     * Runs on the calling thread: it cancels every downloader and empties the map, so the next
     * request for any md5 builds a new one.
     */
    public void stopAllDownloaders() {
        for (Map.Entry<String, DownloadTask2> entry : downloaders.entrySet()) {
            entry.getValue().cancel();
        }
        downloaders.clear();
    }

    public DownloadInfo findBookDownloadInfo(BookInfo book) {
        return DownloadDatabase.getInstance().findDownloadInfoByMd5(book.downInfo.md5);
    }

    public DownloadInfo findAppDownloadInfo(AppInfo app) {
        return DownloadDatabase.getInstance().findDownloadInfoByMd5(app.apkMd5);
    }

    /**
     * The worker thread deletes installed downloads and then refreshes.
     */
    public void removeInstalledDownloads() {
        workHandler.post(new RemoveInstalledTask(this));
    }

    /**
     * 取消下载
     */
    public void cancelDownload(DownloadInfo downloadInfo) {
        // Unlike pause, cancel also deletes the record and its file.
        workHandler.post(new CancelTask(this, downloadInfo));
    }

    /**
     * 暂停下载
     */
    public boolean pauseDownload(DownloadInfo mDownloadInfo) {
        // Returns true once the pause is posted; the downloader is cancelled later, on the worker
        // thread.
        PauseTask task = new PauseTask(this, mDownloadInfo);
        workHandler.post(task);
        return true;
    }

    /**
     * Tears down in this order: cancel the downloaders, shut down the pool, drop pending
     * refreshes, quit the worker thread and clear the listeners. It then clears the singleton so
     * that getInstance builds a fresh manager.
     */
    public void release() {
        stopAllDownloaders();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        executor.shutdown();
        workHandler.removeCallbacks(refreshRunnable);
        workerThread.quit();
        listenersByMd5.clear();
        downloadListeners.clear();
        instance = null;
    }

    /**
     * Null before the first refresh; a caller may be holding a list that a later refresh has
     * already replaced.
     */
    public ArrayList<DownloadInfo> getDownloadInfos() {
        return downloadInfos;
    }

    /**
     * Rereads every stored record and adjusts each one by the first case that matches.
     */
    final synchronized void refreshDownloadInfos() {
        AppLogger.debug("DownloadManager", ">>> update <<<");
        DownloadDatabase store = DownloadDatabase.getInstance();
        ArrayList<DownloadInfo> infos = store.getInstallRecords();
        ArrayList<DownloadInfo> newDownloadInfos = new ArrayList<DownloadInfo>();
        for (DownloadInfo info : infos) {
            // An installed package wins over every other state, and the record is saved as state
            // 5.
            if (AppUtils.isInstalled(info.pkgName)) {
                info.setDownloadState(5);
                store.updateDownloadInfo(info);
            } else if (info.isRunning()) {
                DownloadTask2 fd = downloaders.get(info.mFileMd5);
                if (fd != null) {
                    info.downloadSpeed = fd.updateSpeed();
                }
            } else if (info.getState() == 3) {
                boolean exists = !TextUtils.isEmpty(info.mPath)
                        && (new File(info.mPath)).exists();
                if (!exists) {
                    info.mDownPos = 0;
                    info.setDownloadState(0);
                    store.updateDownloadInfo(info);
                }
            }
            // Every record stays in the snapshot, whichever branch it took.
            newDownloadInfos.add(info);
        }
        // Only the states changed here are persisted: writing back every row would overwrite what a
        // downloader wrote since the read.
        // The field is swapped to a new list and the existing one is not mutated. Listeners are
        // then notified on the UI thread.
        downloadInfos = new ArrayList<DownloadInfo>(newDownloadInfos);
        uiHandler.post(new NotifyListenersTask(this));
    }

    /**
     * Takes effect on uiHandler's thread; the listener first hears from the manager at the next
     * refresh.
     */
    public void addDownloadListener(DownloadListener listener) {
        uiHandler.post(new AddListenerTask(this, listener));
    }

    public void removeDownloadListener(DownloadListener listener) {
        uiHandler.post(new RemoveListenerTask(this, listener));
    }

    /**
     * Each call raises the count, runs a state check and restarts polling at once; removing first
     * keeps a single pending copy. For example, two starts and one stop leave the count at 1, so
     * polling continues.
     */
    public void startRefreshing() {
        refreshCount.getAndIncrement();
        workHandler.post(new StartCheckTask(this));
        workHandler.removeCallbacks(refreshRunnable);
        workHandler.post(refreshRunnable);
        AppLogger.debug("DownloadManager",
                "startRefreshDownloadState:" + refreshCount.get());
    }

    public void stopRefreshing() {
        AppLogger.debug("DownloadManager",
                "stopRefreshDownloadState:" + refreshCount.get());
        // Polling stops only when the count reaches zero or below. Resetting to 0 stops extra
        // stops from driving it negative: a stop at count 0 goes to -1 and is set back to 0.
        if (refreshCount.decrementAndGet() <= 0) {
            AppLogger.debug("DownloadManager",
                    "stopRefreshDownloadState: stop...");
            workHandler.removeCallbacks(refreshRunnable);
            refreshCount.set(0);
        }
    }
}
