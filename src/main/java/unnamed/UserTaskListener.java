package unnamed;

/**
 * An AccountListener that does nothing on each event; listeners override the events they follow.
 */
public class UserTaskListener implements AccountListener {

    public void onLoginFinished(boolean isSuccess, String message) {
    }

    public void onLoginNameChanged(String displayName) {
    }

    public void onAvatarChanged(String avatarUrl) {
    }

    public void onScoreChanged(int newScore) {
    }

    public void onTokenExpired(int errorCode) {
    }

    public void onNetworkError() {
    }

    public void onEvent(AccountEvent event, Object data) {
    }

    public void onLogout() {
    }

    public void onUserTaskInfoChange() {
    }

    public void onGetAccessLeftTime(long leftTimeMs) {
    }
}
