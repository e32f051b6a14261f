package unnamed;

/**
 * A chapter page asking for an order: its message, the user, the prices of this chapter and of
 * ten or twenty chapters, and the links that order them.
 */
public class OrderResponse extends BookResponse {
	OrderResponse(String bid, String cid, String html) {
		super(bid, cid, html);
	}

	public String getOrderMsg() {
		return element("ordermsg");
	}

	public String getUserName() {
		return attribute("data-user");
	}

	public String getMarketPrice() {
		return attribute("data-price");
	}

	public String getTenPrice() {
		return attribute("data-ten-price");
	}

	public String getTwentyPrice() {
		return attribute("data-twenty-price");
	}

	public BookResponse loadOrderResponse() {
		return load(attribute("data-order"));
	}

	public BookResponse loadBuyTenResponse() {
		return load(attribute("data-ten"));
	}

	public BookResponse loadBuyTwentyResponse() {
		return load(attribute("data-twenty"));
	}

	private BookResponse load(String url) {
		String page = HttpUtil.get(url);
		return page == null || page.length() == 0 ? null : ResponseFactory.create(bid, cid, page);
	}
}
