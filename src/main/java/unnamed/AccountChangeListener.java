package unnamed;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * Shows the account's score on the market screen whenever it changes.
 */
public class AccountChangeListener implements AccountListener {
    final ScoreMarketActivity activity;

    public AccountChangeListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScoreChanged(final int newScore) {
        // The account reports from its executor thread.
        ScoreMarketActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                ScoreMarketActivity.getScoreText(activity).setText(String.valueOf(newScore));
            }
        });
    }

    @Override
    public void onLoginFinished(boolean isSuccess, String message) {
    }

    @Override
    public void onLoginNameChanged(String displayName) {
    }

    @Override
    public void onAvatarChanged(String avatarUrl) {
    }

    @Override
    public void onTokenExpired(int errorCode) {
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onEvent(AccountEvent event, Object data) {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onUserTaskInfoChange() {
    }

    @Override
    public void onGetAccessLeftTime(long leftTimeMs) {
    }
}
