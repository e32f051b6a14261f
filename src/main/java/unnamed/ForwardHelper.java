package unnamed;

import android.content.Context;

import com.drararel.www.R;

/**
 * Counts the reader's refreshes and forwards as statistics events.
 */
public class ForwardHelper {

    private static ForwardHelper instance;
    private final Context context;

    private ForwardHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ForwardHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ForwardHelper(context);
        }
        return instance;
    }

    public void notifyRefreshed() {
        StatisticsUtils.onEvent(context.getString(R.string.bdj_event_enter_app), context.getString(R.string.bdj_event_enter_app_value));
    }

    public void onForwardClick() {
        StatisticsUtils.onEvent(context.getString(R.string.bdj_event_forward_post), "");
    }

    /** A forward holds nothing that runs on, so there is nothing to stop. */
    public void stop() {
    }
}
