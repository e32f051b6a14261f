package unnamed;

/**
 * Tells the kinds of chapter page of the content server apart.
 */
public class ResponseFactory {
	public static BookResponse create(String bid, String cid, String html) {
		if (html.contains("class=\"content\"")) {
			return new ChapterContentResponse(bid, cid, html);
		} else if (html.contains("class=\"login\"")) {
			return new LoginResponse(bid, cid, html);
		} else if (html.contains("class=\"ordermsg\"")) {
			return new OrderResponse(bid, cid, html);
		} else if (html.contains("class=\"buymsg\"")) {
			return new BuyMsgResponse(bid, cid, html);
		}
		return new ErrorResponse(bid, cid, html);
	}
}
