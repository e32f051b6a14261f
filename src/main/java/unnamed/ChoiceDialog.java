/*
 * Abstract dialog that offers two options and shows a check mark beside the chosen one. The
 * constructor stores the initial selection, and onCreate uses it to show exactly one of the two
 * check images. Each option row gets a click listener that moves the check mark and reports the
 * choice through onChoiceSelected.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentetix.wificlient.R;

public abstract class ChoiceDialog extends Dialog {
   
   /**
    * Package-private so the option click listeners can switch the check marks' visibility.
    */
   ImageView firstCheck;
   ImageView secondCheck;
   
   private Context context;
   /**
    * Read only in onCreate to set the first check marks; later clicks do not update it.
    */
   private Byte selection;
   private RelativeLayout firstOption;
   private RelativeLayout secondOption;

   public ChoiceDialog(Context context, int theme, Byte initialSelection) {
      super(context, theme);
      this.context = context;
      this.selection = initialSelection;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.view_range_choice_box);
      firstOption = (RelativeLayout) findViewById(R.id.first_option);
      secondOption = (RelativeLayout) findViewById(R.id.second_option);
      firstCheck = (ImageView) findViewById(R.id.first_open_check);
      secondCheck = (ImageView) findViewById(R.id.second_open_check);
      // Only CHOICE_FIRST shows the first check mark; any other value shows the second one.
      if (selection == ApiConfig.CHOICE_FIRST) {
         firstCheck.setVisibility(View.VISIBLE);
         secondCheck.setVisibility(View.GONE);
      } else {
         firstCheck.setVisibility(View.GONE);
         secondCheck.setVisibility(View.VISIBLE);
      }
      firstOption.setOnClickListener(new FirstChoiceClickListener(this));
      secondOption.setOnClickListener(new SecondChoiceClickListener(this));
   }
   
   public abstract void onChoiceSelected(Byte selection);
}
