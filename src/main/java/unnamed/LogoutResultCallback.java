package unnamed;

/**
 * Receives the content server's answer to a logout (empty when the call failed).
 */
public interface LogoutResultCallback {
	void onLogoutResult(String resultStr);
}
