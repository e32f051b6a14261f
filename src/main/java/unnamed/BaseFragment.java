package unnamed;

import android.os.Handler;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: a handler on the main thread for their callbacks.
 */
public class BaseFragment extends Fragment {

    Handler handler = new Handler();
}
