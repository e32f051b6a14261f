/*
 * Detects the gateway behind the current DHCP gateway address and tries to authorize through it.
 * The test passes only when authorize returns "success".
 */
package unnamed;

import com.android.volley.VolleyError;

public class GatewayTest extends DiagnoseItem {

    public GatewayTest()
    {
        title = "";
    }

    @Override
    public void runTest()
    {
        detail = "";
        log = "\n----------" + title + "-----------";
        message = "";
        passed = false;
        canContinue = false;

        try {
            log += "\n\u7f51\u5728\u8bc6\u522b\u6d4b\u8bd5";

            BaseGateway gateway = GatewayManager.selectGateway(ToastUtil.intToIp(GatewayManager2.getInstance().getDhcpInfo().gateway));

            // A gateway with no auth type ends the test as failed with canContinue false, which
            // stops the run.
            if (gateway.getAuthType() == null) {
                message = "";
                log += "\n" + message;
                return;
            }

            detail += "" + gateway.getDisplayName() + "" + gateway.getAuthType();
            log += "\n" + detail;

            try {
                log += "";
                // Any other return value is reported in message, and a VolleyError also fails the
                // test.
                String result = gateway.authorize();
                if ("success".equals(result)) {
                    passed = true;
                    canContinue = true;
                } else {
                    message = "" + result;
                    log += "\n" + message;
                }
            } catch (VolleyError ex) {
                message = "";
                log += "" + ex.getMessage();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
