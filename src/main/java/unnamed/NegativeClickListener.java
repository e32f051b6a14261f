/*
 * Passes the check box state to CheckBoxDialog.onNegativeClick when the negative button is
 * clicked.
 */
package unnamed;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
   
   final CheckBoxDialog dialog;
   
   NegativeClickListener(CheckBoxDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.onNegativeClick(dialog.checkBox.isChecked());
   }
   
}
