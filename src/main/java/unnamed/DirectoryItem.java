package unnamed;

import java.io.Serializable;

/**
 * One chapter of the open book's contents: its id and order on the content server, its title,
 * the url of its mapped copy, and whether it is loaded.
 */
public class DirectoryItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String chapterId;
	public int chapterOrder;
	public ChapterState state = ChapterState.UNLOAD;
	public int status;
	public String title;
	public String url;

	public String getName() {
		return title;
	}
}
