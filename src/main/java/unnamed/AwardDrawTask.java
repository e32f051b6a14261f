package unnamed;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Shows a draw's result on the scratch card, on the award screen's handler. The draw cost score,
 * so the account's score is fetched again.
 */
class AwardDrawTask implements Runnable {
    final AwardDrawCallback callback;
    final boolean success;
    final String response;

    AwardDrawTask(AwardDrawCallback callback, boolean success, String response) {
        this.callback = callback;
        this.success = success;
        this.response = response;
    }

    @Override
    public void run() {
        ScoreAwardActivity activity = callback.parent.activity;
        ScoreAwardActivity.getProgressDialog(activity).dismiss();
        if (!success) {
            ToastUtil.showError(activity, "刮奖失败：" + response);
            ScoreAwardActivity.getDrawButton(activity).setEnabled(true);
            return;
        }
        Type type = new TypeToken<ResponseWrapper<LotteryResult>>() {
        }.getType();
        ResponseWrapper<LotteryResult> wrapper = new Gson().fromJson(response, type);
        ScoreAwardActivity.setResult(activity, wrapper.data);
        ScoreAwardActivity.showResultFor(activity);
        AccountManager.getInstance().startScoreRefresh();
    }
}
