package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one plan row, stored in the row's tag by PlanAdapter2.
 */
class PlanViewHolder2 {
    public TextView titleView;
    public ImageView iconView;
    final PlanAdapter2 owner;

    PlanViewHolder2(PlanAdapter2 owner) { this.owner = owner; }
}
