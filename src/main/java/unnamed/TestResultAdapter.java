/*
 * Backs the list of diagnostic result rows, one TestResultItem per test. The handler adds these
 * items and then changes them in place before calling notifyDataSetChanged. Each row view is
 * inflated once and recycled through a ViewHolder stored as its tag. The icon and the message's
 * visibility follow the item's status: a spinning pending icon while running, a pass icon, or a
 * failure icon with the summary shown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetix.wificlient.R;

import java.util.ArrayList;
import java.util.List;

public class TestResultAdapter extends BaseAdapter {

    private List<TestResultItem> items = new ArrayList<TestResultItem>();
    private LayoutInflater inflater;

    public TestResultAdapter(Context context, ReportClickListener listener)
    {
        this(context);
    }

    private TestResultAdapter(Context context)
    {
        // The inflater is taken once from the context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Uses the position as the id, so an id belongs to a position, not to a particular item.
        return i;
    }

    public void addItem(TestResultItem item)
    {
        items.add(item);
    }

    public void clear()
    {
        // Does not notify the list, so the caller must call notifyDataSetChanged after clearing.
        items.clear();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ViewHolder holder;
        // Inflates only when there is no recycled view; otherwise it reuses the holder stored as
        // the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_test_result_item, viewGroup, false);

            holder = new ViewHolder(this);

            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.messageView = (TextView) view.findViewById(R.id.message);
            holder.iconView = (ImageView) view.findViewById(R.id.icon);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TestResultItem testResultItem = (TestResultItem) getItem(i);
        holder.titleView.setText(testResultItem.title);
        holder.messageView.setText(testResultItem.summary);

        // Cleared first because a recycled view may still be spinning from a row that was running.
        holder.iconView.clearAnimation();
        if (testResultItem.status.equals(TestStatus.TEST_RUNNING)) {
            holder.iconView.setImageResource(R.drawable.pending);
            holder.messageView.setVisibility(View.GONE);
            // Rotates about the icon's center, one full turn per second, and repeats until
            // cleared.
            RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setDuration(1000);
            rotateAnim.setInterpolator(new LinearInterpolator());
            holder.iconView.startAnimation(rotateAnim);
        } else if (testResultItem.status.equals(TestStatus.TEST_PASS)) {
            holder.iconView.setImageResource(R.drawable.passed);
            holder.messageView.setVisibility(View.GONE);
        } else {
            holder.iconView.setImageResource(R.drawable.failed);
            holder.messageView.setVisibility(View.VISIBLE);
        }

        return view;
    }


}
