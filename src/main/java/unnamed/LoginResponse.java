package unnamed;

/**
 * A chapter page asking the reader to log in first; it names where the login goes.
 */
public class LoginResponse extends BookResponse {
	LoginResponse(String bid, String cid, String html) {
		super(bid, cid, html);
	}

	public String getLoginUrl() {
		return attribute("action");
	}

	@Override
	public String toString() {
		return "LoginResponse " + bid + "/" + cid + " " + getLoginUrl();
	}
}
