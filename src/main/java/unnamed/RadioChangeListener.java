/*
 * Radio group listener that maps the newly checked button to its number (4, 6, 8, 10 or 12),
 * stores it on the dialog, reports it to the subclass and closes the dialog.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zentetix.wificlient.R;

class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
   
   final RadioChoiceDialog dialog;
   
   RadioChangeListener(RadioChoiceDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (checkedId) {
         case R.id.radio_4:
            dialog.selectedValue = 4;
            break;
         case R.id.radio_6:
            dialog.selectedValue = 6;
            break;
         case R.id.radio_8:
            dialog.selectedValue = 8;
            break;
         case R.id.radio_10:
            dialog.selectedValue = 10;
            break;
         case R.id.radio_12:
            dialog.selectedValue = 12;
            break;
         // An unknown id leaves selectedValue as it was, so the previous value is reported again
         // below.
         default:
            break;
      }
      // Reports selectedValue, not checkedId, e.g. checking radio_8 stores 8 and passes 8.
      dialog.onOptionSelected(dialog.selectedValue);
      dialog.dismiss();
   }
   
}
