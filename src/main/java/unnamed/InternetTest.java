/*
 * Diagnostic step that checks internet access in up to three stages: a ping to baidu.com, then a
 * ping to qq.com, then an HTTP request to the connectivity-check URL. Each later stage runs only
 * while the earlier ones have failed. Results are appended to log and detail, and message is set
 * only when every stage fails.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.zentetix.wificlient.MainApplication;

public class InternetTest extends DiagnoseItem {
    public InternetTest() {
        this.title = "互联网访问测试";
    }

    @Override
    public void runTest() {

        this.log = "\n----------" + this.title + "-----------";
        this.detail = "";
        this.message = "";
        // Cleared again once access is confirmed, so canContinue ends true only when the device
        // cannot reach the internet.
        this.canContinue = true;
        this.passed = false;
        String host = "baidu.com";
        this.log += "\n测试" + host;
        this.detail += "\n测试" + host;
        String pingResult = DialogUtils.ping(4, host);
        this.log += "\n" + pingResult;
        if (DialogUtils.isPingExecuted(pingResult)) {
            // Checks the first comma-separated segment that mentions received; for example " 4
            // received" sets passed and " 0 received" clears it.
            for (String substr : pingResult.split(",")) {
                if (substr.contains("received")) {
                    this.passed = !substr.contains("0");
                    break;
                }
            }
            this.detail += "\nPING结果：" + DialogUtils.getPingSummary(pingResult);
        } else {
            this.detail += "\nPING结果：执行失败，" + pingResult;
        }
        if (!this.passed) {
            host = "qq.com";
            this.log += "\n测试" + host;
            pingResult = DialogUtils.ping(4, host);
            this.log += "\n" + pingResult;
            if (DialogUtils.isPingExecuted(pingResult)) {
                for (String substr : pingResult.split(",")) {
                    if (substr.contains("received")) {
                        this.passed = !substr.contains("0");
                        break;
                    }
                }
                this.detail += "\n测试" + host + "\nPING结果：" + DialogUtils.getPingSummary(pingResult);
            } else {
                this.detail += "\n测试" + host + "\nPING结果：执行失败，" + pingResult;
            }
        }
        if (!this.passed) {
            try {
                NetworkResponse response = MainApplication.getInstance().getRequestManager().getSyncNR(ApiConfig.CONNECTIVITY_CHECK_URL, null, false);
                // Passes only for a 204 status with an empty body; a null response, any other
                // status or any content counts as no access.
                this.passed = (response == null || response.statusCode != 204 || response.data.length != 0) ? false : true;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (VolleyError e2) {
                e2.printStackTrace();
            }
        }
        if (this.passed) {
            this.canContinue = false;
            return;
        }
        this.message = "当前不能访问互联网";
        this.log += "\n" + this.message;
    }
}
