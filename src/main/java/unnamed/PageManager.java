package unnamed;

/**
 * The reading screen's page: which chapter it shows and where in it.
 */
public class PageManager {
	private int chapterPosition;
	private int position;

	public void setPage(int chapterPosition, int position) {
		this.chapterPosition = chapterPosition;
		this.position = position;
	}

	public PageManager getPage(ReadPosition which) {
		return this;
	}

	public int getChapterPosition() {
		return chapterPosition;
	}

	public int getPosition() {
		return position;
	}
}
