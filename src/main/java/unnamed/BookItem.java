package unnamed;

import java.io.Serializable;

/**
 * One book of the reader: a shelf row, or a book of the store's recommendations.
 */
public class BookItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String bookId;
	public String cpId;
	public String name;
	public String author;
	public String wordTotal;
	public String sortDescription;
	public String description;
	public String coverImage;
	public String coverUrl = "";
	public String bigImageUrl = "";
	public String sortName;
	public String totalViews;
	public String updateTime;
	public String lastChapterName;
	public String chapterId;
	public String channelId;
	public String sourceUrl;
	public String bid;
	public String category;
	public String summary;
	public String popularity;
	public String clickCount;
	public String latestChapterName;
	public String updateTimestamp;
	public String path;
	public long chapterCount;
	public int serialState;
	public int lastReadChapter;
	public int finishState;
	public int freeChapterCount;
	public int totalChapters;
	public int updateFlag;
	public int localFlag;
	public int status;
	public float progress;
	public long sortTime;
	/** Reading state of the reader: the chapter and page, where they stand, when. */
	public String id;
	public String code;
	public String sourceId;
	public String contentsUrl;
	public String lastTitle;
	public String lastChapterId;
	public int lastChapter;
	public int lastPosition;
	public int readPosition;
	public int lastChapterPosition;
	public int lastChapterPos;
	public int lastOffset;
	public float lastProgress;
	public float readProgress;
	public long lastModified;
	public long lastReadTime;
	public long saveTime;
}
