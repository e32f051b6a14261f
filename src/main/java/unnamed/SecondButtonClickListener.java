package unnamed;

import android.view.View;

/**
 * Forwards a click on the dialog's second button to TwoButtonDialog.onSecondClick.
 */
class SecondButtonClickListener implements View.OnClickListener {
   
   final TwoButtonDialog dialog;
   
   SecondButtonClickListener(TwoButtonDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.onSecondClick();
   }

}
