/*
 * Diagnostic step that reads DHCP data, pings the gateway and records the outcome in the inherited
 * title, log, detail, message, passed and canContinue fields. runTest resets those fields first,
 * so each run reports only its own result. A missing DHCP record or a null ping result ends the
 * run with passed and canContinue false. canContinue becomes true only when the ping succeeds or
 * cannot be executed.
 */
package unnamed;

import android.net.DhcpInfo;

public class GatewayPingTest extends DiagnoseItem {
    public GatewayPingTest() {
        this.title = "网关测试";
    }

    @Override
    public void runTest() {
        this.detail = "";
        this.message = "";
        this.log = "\n----------" + this.title + "-----------";
        this.passed = false;
        this.canContinue = false;
        GatewayManager2 gatewayManager = GatewayManager2.getInstance();
        this.log += "\n获取DHCP信息";
        DhcpInfo dhcp = gatewayManager.getDhcpInfo();
        if (dhcp == null) {
            this.message = "获取网关地址失败！";
            this.log += "\n" + this.message;
            return;
        }
        this.log += "\n" + dhcp.toString();
        String gateway = ToastUtil.intToIp(dhcp.gateway);
        this.detail += "网关地址：" + gateway;
        String gatewayPingResult = DialogUtils.ping(8, gateway);
        if (gatewayPingResult == null) {
            this.message = "PING网关返回错误";
            this.log += "\n" + this.message;
            return;
        }
        this.log += "\n" + gatewayPingResult;
        if (DialogUtils.isPingExecuted(gatewayPingResult)) {
            this.detail += "\nPING结果：" + DialogUtils.getPingSummary(gatewayPingResult);
            for (String substr : gatewayPingResult.split(",")) {
                if (substr.contains("received")) {
                    this.passed = !substr.contains("0");
                    break;
                }
            }
        } else {
            // When the ping command could not be executed, the gateway is counted as passed rather
            // than failed.
            this.detail += "\nPING结果：无法进行," + gatewayPingResult;
            this.passed = true;
        }
        if (this.passed) {
            this.canContinue = true;
            return;
        }
    }
}
