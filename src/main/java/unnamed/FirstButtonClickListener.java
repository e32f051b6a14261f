package unnamed;

import android.view.View;

/**
 * Forwards a click on the dialog's first button to TwoButtonDialog.onFirstClick.
 */
class FirstButtonClickListener implements View.OnClickListener {
   
   final TwoButtonDialog dialog;
   
   FirstButtonClickListener(TwoButtonDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.onFirstClick();
   }

}
