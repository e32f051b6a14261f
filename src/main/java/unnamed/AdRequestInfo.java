/*
 * Mutable record for one ad download or request, holding identifiers, URLs, version and checksum
 * data, the local file path and a retry counter. It has no logic of its own. DownloadHandler reads
 * the counter when a request fails, then bumps it and resends, until the counter reaches three.
 */
package unnamed;

public class AdRequestInfo {

	private String adId = null;
	private String downloadUrl = null;
	private String clickUrl = null;
	private String title = null;
	/**
	 * Starts at -1 and keeps that value until a caller sets one.
	 */
	private int state = -1;
	private String version = null;
	private String md5 = null;
	private String versionName = null;
	/**
	 * Retry counter used by DownloadHandler on failure code 100028. Starting from 0, failures move
	 * it to 1, 2 and then 3 with a resend each time, so a request is resent at most three times. A
	 * failure that arrives with the counter already at 3 broadcasts an error instead.
	 */
	private int requestCount = 0;
	private String sourceUrl = null;
	private String note = null;
	private String localPath;
	private String packageName;
	private String appName;
	/**
	 * Kept apart from state and starts at 0.
	 */
	private int status = 0;

	public String getAdId() {
		return adId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setRequestCount(int requestCount) {
		this.requestCount = requestCount;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getState() {
		return state;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getStatus() {
		return status;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAppName() {
		return appName;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getVersion() {
		return version;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getMd5() {
		return md5;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getVersionName() {
		return versionName;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

}
