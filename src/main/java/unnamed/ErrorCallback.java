package unnamed;

/**
 * Receives the failure of a request.
 */
public interface ErrorCallback {
	void onError(ErrorResponse2 error);
}
