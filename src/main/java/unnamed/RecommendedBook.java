package unnamed;

/**
 * One entry of the shelf's notice list (title, content, date, link).
 */
public class RecommendedBook {
	public String title;
	public String content;
	public String date;
	public String url;
}
