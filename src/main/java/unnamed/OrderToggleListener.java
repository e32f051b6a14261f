/*
 * Flips the contents activity's reversed flag on each tap. It pushes the new flag to the list
 * adapter and updates the order label and arrow icon.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineContentsActivity;

public class OrderToggleListener implements View.OnClickListener
{
    final OnlineContentsActivity activity;

    public OrderToggleListener(OnlineContentsActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
	OnlineContentsActivity.setReversed(activity,
		!OnlineContentsActivity.isReversed(activity));
	OnlineContentsActivity.getAdapter(activity).setReversed(
		OnlineContentsActivity.isReversed(activity));
	// The label names the order the next tap switches to: reversed lists offer 正序, normal lists
	// offer 逆序.
	if (OnlineContentsActivity.isReversed(activity)) {
	    OnlineContentsActivity.getOrderTextView(activity).setText("正序章节");
	    OnlineContentsActivity.getOrderIconView(activity).setBackgroundResource(
		    R.drawable.boy_dirctory_spinner);
	} else {
	    OnlineContentsActivity.getOrderTextView(activity).setText("逆序章节");
	    OnlineContentsActivity.getOrderIconView(activity).setBackgroundResource(
		    R.drawable.boy_dirctory_spinner_up);
	}
    }
}
