/*
 * Positive button of the mobile-data dialog built by MobileDataPrompt; it only dismisses the
 * dialog and changes nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class MobileDataContinueListener implements DialogInterface.OnClickListener {
    final MobileDataPrompt prompt;

    MobileDataContinueListener(MobileDataPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
