/*
 * Passes the check box state to CheckBoxDialog.onPositiveClick when the positive button is
 * clicked.
 */
package unnamed;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
   
   final CheckBoxDialog dialog;
   
   PositiveClickListener(CheckBoxDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      dialog.onPositiveClick(dialog.checkBox.isChecked());
   }
   
}
