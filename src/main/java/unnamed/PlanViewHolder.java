/*
 * Caches a plan row's container and three text views so PlanAdapter skips findViewById when a row
 * is recycled.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

public class PlanViewHolder {
	public ViewGroup planContainer;
	public TextView planName;
	public TextView originalPrice;
	public TextView discountPrice;
}
