package unnamed;

import android.content.Context;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * The lottery's notice. Either button closes it; with "don't show again" checked the ticket
 * screen no longer shows it.
 */
public class NoticeDialog extends CheckBoxDialog {
    final ScoreTicketActivity activity;

    public NoticeDialog(Context context, ScoreTicketActivity activity, int theme) {
        super(context, theme);
        this.activity = activity;
    }

    private void close(boolean checked) {
        ScoreTicketActivity.getPreferences(activity).edit().putBoolean(ApiConfig.KEY_HIDE_SCORE_NOTICE, checked).apply();
        dismiss();
    }

    @Override
    public void onPositiveClick(boolean checked) {
        close(checked);
    }

    @Override
    public void onNegativeClick(boolean checked) {
        close(checked);
    }
}
