/*
 * Receives the reply to getRechargeRecord and logs it. The body goes to parseCommonData flagged as
 * success, or the error's message goes flagged as failure. The callback therefore sees either the
 * raw reply JSON or error text.
 */
package unnamed;

import com.zentetix.net.HttpTool;

class RechargeRecordCallback extends HttpTool.EmptyListener {
    final OrderApiClient client;
    final ResultCallback callback;

    RechargeRecordCallback(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(String str) {
        AppLogger.info(client.TAG, "getRechargeRecord ok:" + str);
        this.client.parseCommonData(true, str, this.callback);
    }

    @Override
    public void onErrorResponse(Exception exception) {
        AppLogger.info(client.TAG, "getRechargeRecord exception:" + exception.getMessage());
        this.client.parseCommonData(false, exception.getMessage(), this.callback);
    }
}
