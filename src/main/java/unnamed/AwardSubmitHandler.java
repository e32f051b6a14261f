/*
 * Applies submit results on the submit screen's thread, from messages sent by AwardSubmitCallback.
 * Message 16 hides progress, shows a success toast and closes the screen. Message 17 hides
 * progress, re-enables the submit button and reports the error.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

/**
 * Handle the messages of updating UI related
 */
public class AwardSubmitHandler extends Handler {
    final AwardSubmitActivity activity;
    public AwardSubmitHandler(AwardSubmitActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 16:
                activity.dismissProgress();
                ToastUtil.show(activity, "兑奖信息提交成功，即将为您发放奖励！", Toast.LENGTH_SHORT);
                activity.finish();
                break;
            case 17:
                activity.dismissProgress();
                AwardSubmitActivity.getSubmitButton(activity).setEnabled(true);
                String errorMsg = (String) msg.obj;
                // A null or "network_error" payload counts as a connection failure and gets a
                // non-cancelable dialog whose only button closes the screen. Any other text is a
                // server message shown in a toast.
                if (errorMsg == null || errorMsg.equals("network_error")) {
                    new AlertDialog.Builder(activity).setMessage(R.string.award_submit_failed)
                            .setPositiveButton(R.string.close_and_reset, new AwardSubmitFinishListener(this))
                            .setCancelable(false).create().show();
                } else {
                    ToastUtil.show(activity, "提交失败：" + errorMsg, Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }
}
