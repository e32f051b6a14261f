package unnamed;

/**
 * A file the reader is asked to download: where from, its title, where to.
 */
public class DownloadInfo2 {
	public String url;
	public String title;
	public String path;
}
