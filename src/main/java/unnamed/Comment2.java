package unnamed;

/**
 * One reader's comment on a book.
 */
public class Comment2 {
	public String nickname;
	public String content;
	public String date;
}
