package unnamed;

/**
 * How a login to the content server goes (the reader's flavour of a login listener).
 */
public interface ReaderLoginListener {
	void onLoginSuccess(BookResponse response);

	void onLoginStart();

	void onLoginFail();

	void onLoginError(int code, String message);
}
