package unnamed;

/**
 * Receives AccountManager's account events.
 */
public interface AccountListener {

    void onLoginFinished(boolean isSuccess, String message);

    void onLoginNameChanged(String displayName);

    void onAvatarChanged(String avatarUrl);

    void onScoreChanged(int newScore);

    void onTokenExpired(int errorCode);

    void onNetworkError();

    void onEvent(AccountEvent event, Object data);

    void onLogout();

    void onUserTaskInfoChange();

    void onGetAccessLeftTime(long leftTimeMs);
}
