package unnamed;

import android.view.View;

/**
 * Click listener for the second option row: it moves the check mark to the second option and
 * reports CHOICE_SECOND.
 */
class SecondChoiceClickListener implements View.OnClickListener {

   final ChoiceDialog dialog;

   SecondChoiceClickListener(ChoiceDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.firstCheck.setVisibility(View.GONE);
      dialog.secondCheck.setVisibility(View.VISIBLE);
      dialog.onChoiceSelected(ApiConfig.CHOICE_SECOND);
   }

}
