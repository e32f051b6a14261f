/*
 * A Handler that accepts every message and drops it without acting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class EmptyMessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // do nothing
    }
}
