package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's dialog builder: the platform's AlertDialog.Builder under the name the code uses.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
