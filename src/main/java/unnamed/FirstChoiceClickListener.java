package unnamed;

import android.view.View;

/**
 * Click listener for the first option row: it moves the check mark to the first option, reports
 * CHOICE_FIRST, then closes the dialog.
 */
class FirstChoiceClickListener implements View.OnClickListener {
   
   final ChoiceDialog dialog;
   
   FirstChoiceClickListener(ChoiceDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.firstCheck.setVisibility(View.VISIBLE);
      dialog.secondCheck.setVisibility(View.GONE);
      // The callback runs before dismiss, so the subclass handles the choice while the dialog is
      // still showing.
      dialog.onChoiceSelected(ApiConfig.CHOICE_FIRST);
      dialog.dismiss();
   }
   
}
