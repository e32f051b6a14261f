/*
 * Abstract dialog for picking one of five numbers, 4, 6, 8, 10 or 12, from a radio group. onCreate
 * checks the radio button that matches the value given to the constructor, then attaches
 * RadioChangeListener. That listener writes the new number into selectedValue, calls
 * onOptionSelected and dismisses the dialog, so one tap both chooses and closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zentetix.wificlient.R;

public abstract class RadioChoiceDialog extends Dialog {
   
   /**
    * Package-private because RadioChangeListener writes it; it stays 0 until the user changes the
    * selection.
    */
   int selectedValue;
   
   private Context context;
   private int initialValue;
   private RadioGroup radioGroup;
   private RadioButton firstRadio;
   private RadioButton secondRadio;
   private RadioButton thirdRadio;
   private RadioButton fourthRadio;
   private RadioButton fifthRadio;
   private int checkedId;

   public RadioChoiceDialog(Context context, int theme, int initialValue) {
      super(context, theme);
      this.context = context;
      this.initialValue = initialValue;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.view_radio_select_box);
      radioGroup = (RadioGroup) findViewById(R.id.dialog_rg);
      firstRadio = (RadioButton) findViewById(R.id.radio_4);
      secondRadio = (RadioButton) findViewById(R.id.radio_6);
      thirdRadio = (RadioButton) findViewById(R.id.radio_8);
      fourthRadio = (RadioButton) findViewById(R.id.radio_10);
      fifthRadio = (RadioButton) findViewById(R.id.radio_12);
      // A value outside the five listed ones leaves checkedId unchanged, which is 0 on first
      // creation.
      switch (initialValue) {
         case 4:
            checkedId = R.id.radio_4;
            break;
         case 6:
            checkedId = R.id.radio_6;
            break;
         case 8:
            checkedId = R.id.radio_8;
            break;
         case 10:
            checkedId = R.id.radio_10;
            break;
         case 12:
            checkedId = R.id.radio_12;
            break;
      }
      // Called before the listener is attached, so the initial check does not report a selection
      // or dismiss the dialog.
      radioGroup.check(checkedId);
      radioGroup.setOnCheckedChangeListener(new RadioChangeListener(this));
   }
   
   public abstract void onOptionSelected(int selectedValue);
   
}
