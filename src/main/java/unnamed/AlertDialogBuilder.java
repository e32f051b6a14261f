package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog builder the score screens use.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
