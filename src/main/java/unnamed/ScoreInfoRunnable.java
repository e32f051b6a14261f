package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * Keeps the bet types the server offers and then asks for the open period.
 */
class ScoreInfoRunnable implements Runnable {
    final ScoreInfoCallback callback;
    final boolean success;
    final String response;

    ScoreInfoRunnable(ScoreInfoCallback callback, boolean success, String response) {
        this.callback = callback;
        this.success = success;
        this.response = response;
    }

    @Override
    public void run() {
        if (!success) {
            ScoreTicketActivity.getEmptyView(callback.activity).setState(LoadState.Failed);
            ScoreTicketActivity.getEmptyView(callback.activity).setIconRes(R.drawable.no_network2);
            ToastUtil.showToast(callback.activity, response);
            return;
        }
        ResponseWrapper<ScoreInfo> wrapper = new Gson().fromJson(response,
                new TypeToken<ResponseWrapper<ScoreInfo>>() {
                }.getType());
        ScoreTicketActivity.setPrimaryTickets(callback.activity, wrapper.data.primary);
        ScoreTicketActivity.setSecondaryTickets(callback.activity, wrapper.data.secondary);
        ScoreTicketActivity.requestRefreshTickets(callback.activity);
    }
}
