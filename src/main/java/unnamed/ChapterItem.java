package unnamed;

/**
 * One chapter of a book's chapter list: its name and its fee (0 when free).
 */
public class ChapterItem {
	public String id;
	public String name;
	public int fee;
}
