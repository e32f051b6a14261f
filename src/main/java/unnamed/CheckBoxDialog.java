/*
 * Abstract confirmation dialog with a title, a message, a check box and two buttons, for
 * subclasses to fill in. onCreate inflates the layout, looks up the views and attaches a positive
 * and a negative click listener. Each listener reads the check box state at click time and passes
 * it to the matching abstract callback. The text setters write straight into views found in
 * onCreate, so they work only once the dialog has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentetix.wificlient.R;

public abstract class CheckBoxDialog extends Dialog {
   
   /**
    * Package-private so the click listeners can read isChecked() when a button is pressed.
    */
   CheckBox checkBox;
   
   private TextView titleView;
   private TextView messageView;
   private Button positiveButton;
   private Button negativeButton;

   public CheckBoxDialog(Context context, int theme) {
      super(context, theme);
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Every view field stays null until this lookup runs, so calling setTitle, setMessage or a
      // button-text setter before onCreate throws a NullPointerException.
      setContentView(R.layout.view_back_mode_confirm_box);
      titleView = (TextView) findViewById(R.id.title_view);
      messageView = (TextView) findViewById(R.id.message_view);
      checkBox = (CheckBox) findViewById(R.id.check_box);
      positiveButton = (Button) findViewById(R.id.btn_ok);
      negativeButton = (Button) findViewById(R.id.btn_cancel);
      // Neither listener dismisses the dialog, so closing it is left to the subclass callbacks.
      positiveButton.setOnClickListener(new PositiveClickListener(this));
      negativeButton.setOnClickListener(new NegativeClickListener(this));
   }
   
   @Override
   public void setTitle(int resId) {
      titleView.setText(resId);
   }
   
   public void setMessage(int resId) {
      messageView.setText(resId);
   }
   
   public void setPositiveButtonText(int resId) {
      positiveButton.setText(resId);
   }
   
   public void setNegativeButtonText(int resId) {
      negativeButton.setText(resId);
   }
   
   public abstract void onPositiveClick(boolean checked);
   
   public abstract void onNegativeClick(boolean checked);
}
