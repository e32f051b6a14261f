package unnamed;

/**
 * A chapter page with the chapter's text.
 */
public class ChapterContentResponse extends BookResponse {
	ChapterContentResponse(String bid, String cid, String html) {
		super(bid, cid, html);
	}

	public String getContent() {
		return element("content").replace("<br/>", "\n");
	}
}
