/*
 * Runs one resumable HTTP download of downloadInfo into the file at mPath, appending from the
 * file's current length with a Range request over several attempts. Each state change goes to the
 * listener and is written through DownloadDatabase, with progress saved about once a second while
 * bytes arrive. finishOrUpdate settles the end of a pass: state 3 with completion reports once the
 * byte count reaches mFileSize, otherwise state 0. cancel may be called from another thread and
 * sets a flag that the read loop checks after each read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.ApkInfo.ApkType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask2 implements Runnable {

	private DownloadDatabase database;
	// true from construction, so a transfer still waiting for a pool thread counts as running
	private boolean downloading = true;
	private long lastDownPos;
	private long lastSpeedTime;
	private DownloadInfo downloadInfo;
	private DownloadStateListener2 listener;
	private Context context;
	private boolean cancelled;

	public DownloadTask2(Context context, DownloadInfo downloadInfo,
			DownloadStateListener2 listener) {
		this.context = context;
		this.downloadInfo = downloadInfo;
		this.listener = listener;
		this.database = DownloadDatabase.getInstance();
		// The speed baseline starts at the stored position, so the first updateSpeed call measures
		// only bytes received after construction.
		lastDownPos = downloadInfo.mDownPos;
		lastSpeedTime = System.currentTimeMillis();
	}

	public boolean isDownloading() {
		return downloading;
	}

	/**
	 * Sets the flag and then settles state at once, so a partial download is saved as 0 even
	 * before the running loop notices the flag.
	 */
	public boolean cancel() {
		cancelled = true;
		finishOrUpdate();
		return cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void run() {
		URL downloadHttpUrl;
		// The loop test decrements, so a task with a cache URL gets three passes, while one with
		// only downloadUrl gets two: 3 becomes 2 then 1, 1 becomes 0 then -1, and the test on -1
		// fails.
		int maxDownloadRetries = 3;
		while (maxDownloadRetries-- > 0) {
			InputStream input = null;
			FileOutputStream output = null;
			boolean failed = false;
			try {
				downloading = true;
				if (!TextUtils.isEmpty(downloadInfo.mCacheUrl)) {
					downloadHttpUrl = new URL(downloadInfo.mCacheUrl);
					AppLogger.info("FileDownloader", "download "
							+ downloadInfo.pkgName + " from "
							+ downloadInfo.mCacheUrl);
				} else {
					// the original url costs an extra retry
					maxDownloadRetries--;
					downloadHttpUrl = new URL(downloadInfo.downloadUrl);
					AppLogger.info("FileDownloader", "download "
							+ downloadInfo.pkgName + " from "
							+ downloadInfo.downloadUrl);
				}
				HttpURLConnection conn;
				File file = new File(downloadInfo.mPath);
				output = new FileOutputStream(file, true);
				// The resume point comes from the file on disk rather than the stored mDownPos, so
				// bytes written after the last database sync are kept.
				downloadInfo.mDownPos = file.length();
				long startPos = downloadInfo.mDownPos;
				long endPos = downloadInfo.mFileSize;
				// Returning inside try still runs finally, which calls finishOrUpdate again; that
				// second call only saves the row, because the state is already 3.
				if (startPos == endPos) {
					finishOrUpdate();
					return;
				}

				// failed stays true, so finally skips finishOrUpdate and the return ends the task
				// with no further attempts.
				if (startPos > endPos) {
					AppLogger.error("FileDownloader",
							"startPos>=endPos! startPos=" + startPos
									+ ",endPos=" + endPos);
					failed = true;
					downloadInfo.setDownloadState(4);
					listener.onDownloadStateChanged(downloadInfo, 4);
					database.updateDownloadInfo(downloadInfo);
					return;
				}

				// 设置下载状态开始下载
				downloadInfo.setDownloadState(1);
				listener.onDownloadStateChanged(downloadInfo, 1);
				conn = (HttpURLConnection) downloadHttpUrl.openConnection();
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Connection", "Keep-Alive");
				// Asks for the bytes from startPos onward; with 2048 bytes on disk the header is
				// bytes=2048-.
				conn.setRequestProperty("Range", "bytes=" + startPos + "-");
				input = conn.getInputStream();
				// With startPos 0 the check is skipped, since appending to an empty file already
				// starts at byte 0.
				if (startPos > 0
						&& conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
					// server sent the full body: rewrite the file from the start
					output.close();
					output = new FileOutputStream(file, false);
					downloadInfo.mDownPos = 0;
				}
				// 改变数据库下载位置
				database.updateDownloadInfo(downloadInfo);
				byte[] bytes = new byte[1024 * 100];
				int len;
				long lastSyncTime = System.currentTimeMillis();
				while ((len = input.read(bytes, 0, bytes.length)) != -1) {
					// Cancellation is seen only after a read, so the chunk just read is dropped
					// rather than written.
					if( isCancelled()){					
						break;
					}
					output.write(bytes, 0, len);
					downloadInfo.mDownPos += len;
					long currentTime = System.currentTimeMillis();
					// Saving about once a second instead of once per buffer means the stored
					// position can lag; the next run recovers it from the file length.
					if (currentTime - lastSyncTime >= 1000) {
						// sync database
						database.updateDownloadInfo(downloadInfo);
						lastSyncTime = currentTime;
					}
				}
				if( isCancelled() ){
					return;
				}

			} catch (Exception e) {

				AppLogger.debug(DownloadTask2.class.getName(),
						"download failed, error " + e);
				// The pass is marked failed with state 4, saved, and the loop moves on to the next
				// attempt; finally still runs but skips finishOrUpdate.
				failed = true;
				downloadInfo.setDownloadState(4);
				listener.onDownloadStateChanged(downloadInfo, 4);
				database.updateDownloadInfo(downloadInfo);
				continue;
			} finally {
				downloading = false;
				if (output != null) {
					try {
						output.close();
					} catch (IOException e) {
					}
				}

				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
					}
				}
				// When a pass reaches the end of the stream, finishOrUpdate runs here and the loop
				// starts another pass, which either finds the file at full size and returns or
				// resumes if the stream ended short.
				if (!failed) {
					finishOrUpdate();
				}
			}
		}
	}

	/**
	 * At or beyond mFileSize the state check makes reports and the toast happen only once; below
	 * it, state becomes 0. The row is saved in both cases.
	 */
	private void finishOrUpdate() {
		if (downloadInfo.mDownPos >= downloadInfo.mFileSize) {
			// 3: download finished
			if (downloadInfo.getState() != 3) {
				downloadInfo.setDownloadState(3);
				// When the file parses as an APK, its package name replaces pkgName before the
				// reports and the listener see it.
				PackageInfo info = context.getPackageManager()
						.getPackageArchiveInfo(downloadInfo.mPath,
								PackageManager.GET_ACTIVITIES);
				if (info != null) {
					String packageName = info.applicationInfo.packageName;
					downloadInfo.pkgName = packageName;
				}
				StatisticsReporter.getInstance(context).reportDownloadComplete(downloadInfo.mContentId,
						downloadInfo.pkgName, downloadInfo.mFileMd5,
						downloadInfo.gatewayId);

				// downloadType holds an ApkType ordinal; game and novel map to their own types,
				// and any other value falls back to normal.
				ApkType type = ApkType.APK_TYPE_NORMAL;
				if (downloadInfo.downloadType == ApkType.APK_TYPE_GAME
						.ordinal()) {
					type = ApkType.APK_TYPE_GAME;
				} else if (downloadInfo.downloadType == ApkType.APK_TYPE_NOVEL
						.ordinal()) {
					type = ApkType.APK_TYPE_NOVEL;
				}
				OrderReporter.getInstance().reportDownloadComplete((!GatewayManager2.getInstance().isConnected()),
						type, downloadInfo.orderId,
						downloadInfo.objectId,
						GatewayManager2.getInstance().getGatewayId(),
						downloadInfo.mFileName);				
				listener.onDownloadStateChanged(downloadInfo, 3);
				ToastUtil.showDownloadComplete(MainApplication.getInstance(), downloadInfo);
			}
		} else {
			// 0: paused / not finished
			downloadInfo.setDownloadState(0);
			listener.onDownloadStateChanged(downloadInfo, 0);

		}
		database.updateDownloadInfo(downloadInfo);
	}

	/**
	 * Returns kilobytes per second since the last call, with bytes shifted right by 10: 512000 new
	 * bytes over 2000 ms give 500 / 2.0 = 250. The baseline then moves to the current position and
	 * time.
	 */
	public long updateSpeed() {
		long speed = (long) ((downloadInfo.mDownPos - lastDownPos >> 10) / ((System
				.currentTimeMillis() - lastSpeedTime) / 1000f));
		lastSpeedTime = System.currentTimeMillis();
		lastDownPos = downloadInfo.mDownPos;
		downloadInfo.downloadSpeed = speed;
		return speed;
	}
}
