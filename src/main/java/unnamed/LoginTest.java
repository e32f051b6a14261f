/*
 * Diagnostic step that first pings the host of the login URL and, if the host is reachable, checks
 * for stored credentials and runs an automatic login through AccountManager. It resets its result
 * fields on entry. passed and canContinue become true only when the account is online after the
 * auto-login.
 */
package unnamed;

import android.net.Uri;

import com.zentetix.wificlient.base.AccountManager;

public class LoginTest extends DiagnoseItem {
    public LoginTest() {
        this.title = "登录测试";
    }

    @Override
    public void runTest() {
        this.passed = false;
        this.canContinue = false;
        this.message = "";
        this.detail = "";
        this.log = "\n----------" + this.title + "-----------";
        this.log += "\n登录服务器访问测试";
        String host = Uri.parse(ApiConfig.LOGIN_URL).getHost();
        String pingResult = DialogUtils.ping(4, host);
        boolean reachable = false;
        this.log += "\n" + pingResult;
        if (DialogUtils.isPingExecuted(pingResult)) {
            for (String substr : pingResult.split(",")) {
                if (substr.contains("received")) {
                    if (!substr.contains("0")) {
                        reachable = true;
                    }
                    break;
                }
            }
            this.detail += "\nPING结果：" + DialogUtils.getPingSummary(pingResult);
        } else {
            this.detail += "\nPING结果：无法执行," + pingResult;
            // A ping that cannot be executed does not block the test; the host is then treated as
            // reachable.
            reachable = true;
        }
        if (!reachable) {
            this.message = "无法访问登录服务器!";
            this.log += "\n" + this.message;
            return;
        }
        this.log += "\n检查是否有账号";
        if (AccountManager.getInstance().hasCredentials()) {
            this.log += "\n自动登录测试";
            // isOnline is read immediately after autoLogin returns, with no waiting in between.
            AccountManager.getInstance().autoLogin();
            if (AccountManager.getInstance().isOnline()) {
                this.passed = true;
                this.canContinue = true;
            } else {
                this.message = "登录失败！";
                this.log += "\n" + this.message;
            }
        } else {
            this.message = "当前没有账号，请登录后继续测试";
            this.log += "\n" + this.message;
        }
    }
}
