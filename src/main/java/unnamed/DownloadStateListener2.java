package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;

public interface DownloadStateListener2 {
	/**
	 * 
	 * @param downloadInfo 下载Info
	 * @param newState 新下载状态
	 */
	void onDownloadStateChanged(DownloadInfo downloadInfo, int newState);
}
