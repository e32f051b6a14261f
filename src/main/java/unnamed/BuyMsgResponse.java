package unnamed;

/**
 * A chapter page telling the reader why the chapter cannot be bought now.
 */
public class BuyMsgResponse extends BookResponse {
	BuyMsgResponse(String bid, String cid, String html) {
		super(bid, cid, html);
	}

	public String getBuyMsg() {
		return element("buymsg");
	}
}
