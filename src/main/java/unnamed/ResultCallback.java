/*
 * Result sink shared by every request made through OrderApiClient, its tasks and its HTTP
 * listeners.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean success, String errMsg, Object resultData);
}
