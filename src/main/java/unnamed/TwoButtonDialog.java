/*
 * Abstract dialog with two clickable button areas, each forwarding its click to one abstract
 * method. onCreate inflates the layout, looks up both areas and attaches FirstButtonClickListener
 * and SecondButtonClickListener. Neither listener dismisses the dialog, so closing it is left to
 * the subclass.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.zentetix.wificlient.R;

public abstract class TwoButtonDialog extends Dialog {
   
   private Context context;
   private LinearLayout firstButton;
   private LinearLayout secondButton;

   public TwoButtonDialog(Context context, int theme) {
      super(context, theme);
      this.context = context;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.view_two_button_box);
      // The buttons are LinearLayouts, not Button views, so any layout can serve as a clickable
      // area.
      firstButton = (LinearLayout) findViewById(R.id.btn_open_camera);
      firstButton.setOnClickListener(new FirstButtonClickListener(this));
      secondButton = (LinearLayout) findViewById(R.id.btn_address_book);
      secondButton.setOnClickListener(new SecondButtonClickListener(this));
   }
   
   public abstract void onFirstClick();
   
   public abstract void onSecondClick();
   
}
