/*
 * On click, closes CMChargeActivity and plays the left-moving animations.
 * overridePendingTransition is called after finish so the animation covers this close.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.storeutil.CMChargeActivity;

public class ChargeBackClickListener implements OnClickListener {
    final CMChargeActivity activity;
    
    public ChargeBackClickListener(CMChargeActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View paramView) {
        activity.finish();
        activity.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
    }
    
}
