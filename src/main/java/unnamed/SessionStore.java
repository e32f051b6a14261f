package unnamed;

/**
 * The reader SDK's session id with the content server.
 */
public class SessionStore {
	static String sessionId;

	public static void clear() {
		sessionId = null;
	}
}
