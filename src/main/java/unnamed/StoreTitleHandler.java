/*
 * A Handler tied to StoreTitleActivity whose handleMessage does nothing, so messages sent to it
 * have no effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class StoreTitleHandler extends Handler{
    final StoreTitleActivity activity;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one.
     */
    public StoreTitleHandler(StoreTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
