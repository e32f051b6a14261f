/*
 * Checks name resolution by looking up a fixed host, and tries a second lookup only if the first
 * one fails.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsTest extends DiagnoseItem {

    public DnsTest()
    {
        title = "";
    }

    @Override
    public void runTest()
    {
        detail = "";
        log = "\n----------" + title + "-----------";
        message = "";
        // Results start as failed, and only a successful lookup sets passed and canContinue.
        passed = false;
        canContinue = false;

        try {
            log += "";
            InetAddress inetAddress = InetAddress.getByName("baidu.com");

            detail += inetAddress.toString();

            passed = true;
            canContinue = true;
        } catch (UnknownHostException e) {
            // Records the first host's failure in detail before trying the fallback lookup.
            detail += "baidu.com/\u5931\u8d25";
            log += "";

            try {
                log += "";
                InetAddress inetAddress = InetAddress.getByName("");
                detail += "\n" + inetAddress.toString();

                passed = true;
                canContinue = true;
            } catch (UnknownHostException e1) {
                detail += "";
                log += "";

                // Both lookups failed, so canContinue stays false and the runner stops after this
                // test.
                passed = false;
            }

        }
    }
}
