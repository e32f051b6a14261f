package unnamed;

/**
 * A chapter page the reader cannot use.
 */
public class ErrorResponse extends BookResponse {
	ErrorResponse(String bid, String cid, String html) {
		super(bid, cid, html);
	}
}
