package unnamed;

/**
 * One book of a store search result.
 */
public class BookInfo2 {
	public String coverUrl;
	public String category;
	public String name;
	public String author;
	public String id;
	public String updateTime;
	public String brief;
	public String status;
	public int chapterCount;
}
