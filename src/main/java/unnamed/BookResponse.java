package unnamed;

/**
 * A chapter page of the content server, by what it asks of the reader: the chapter's text, a
 * login, an order, a buy message, or an error.
 */
public abstract class BookResponse {
	final String bid;
	final String cid;
	final String html;

	BookResponse(String bid, String cid, String html) {
		this.bid = bid;
		this.cid = cid;
		this.html = html;
	}

	/** The value of an attribute of the page's first element carrying it, or "". */
	String attribute(String name) {
		int at = html.indexOf(name + "=\"");
		if (at < 0) {
			return "";
		}
		int start = at + name.length() + 2;
		return html.substring(start, html.indexOf('"', start));
	}

	/** The text of the page's element with this class, or "". */
	String element(String cssClass) {
		int at = html.indexOf("class=\"" + cssClass + "\"");
		if (at < 0) {
			return "";
		}
		int start = html.indexOf('>', at) + 1;
		return html.substring(start, html.indexOf("</", start));
	}
}
