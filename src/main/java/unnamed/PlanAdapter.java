/*
 * Renders the RechargePlanActivity's plan items as rows and highlights one selected row. The
 * selected index lives both here and in the activity. The constructor pushes the initial 0 to the
 * activity, and PlanItemClickListener updates both on a tap, so the activity knows which plan the
 * highlighted row shows. Rows reuse their views through a PlanViewHolder stored as the view tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.ExchangeData.ExchangePlanList.PlanItem;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

public class PlanAdapter extends BaseAdapter {

	final RechargePlanActivity activity;
	private LayoutInflater inflater;
	private int selectedPosition = 0;

	/**
	 * notifyDataSetChanged makes the visible rows rebind, so the old selection loses its green
	 * background and the new one gains it.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public PlanAdapter(RechargePlanActivity activity) {
		this.activity = activity;
		RechargePlanActivity.setSelectedPosition(activity, selectedPosition);
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	
	@Override
	public int getCount() {
		// The row count comes from the plan list's count field, while getView indexes the plan
		// items list. The two must agree so that every position exists.
		return RechargePlanActivity.getPlanList(activity).count;
	}

	
	@Override
	public Object getItem(int position) {
		return null;
	}

	
	@Override
	public long getItemId(int position) {
		return 0;
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PlanViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.recharge_plan_item, parent,
					false);
			holder = new PlanViewHolder();
			holder.planContainer = (ViewGroup) convertView
					.findViewById(R.id.plan_container);
			holder.planName = (TextView) convertView
					.findViewById(R.id.plan_name);
			holder.originalPrice = (TextView) convertView
					.findViewById(R.id.original_price);
			holder.discountPrice = (TextView) convertView
					.findViewById(R.id.discount_price);
			convertView.setTag(holder);
		} else {
			holder = (PlanViewHolder) convertView.getTag();
		}

		PlanItem plan = RechargePlanActivity.getPlanItems(activity).get(position);
		// The listener is recreated on each bind because a recycled row may now show a different
		// position.
		holder.planContainer.setOnClickListener(new PlanItemClickListener(this, position));
		holder.planName.setText(String.format(
						activity.getString(R.string.recharge_plan_name), plan.name));
		// Prices are stored in hundredths: credits of 1999 become 19.99 in the recharge_plan_price
		// format.
		holder.originalPrice.setText(String.format(
						activity.getString(R.string.recharge_plan_price),
						(double) plan.credits / 100));
		// setFlags replaces the paint's flags wholesale, leaving only strike-through and
		// anti-aliasing on the original price.
		holder.originalPrice.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.discountPrice.setText(String.format(
						activity.getString(R.string.recharge_plan_discount_price),
						(double) plan.discounted_credits / 100));

		// Both branches set the background and all three text colors, so a recycled row never
		// keeps the look of the row it showed before.
		if (position == selectedPosition) {
			holder.planContainer
					.setBackgroundResource(R.drawable.bg_gradient_green_radius);
			holder.planName.setTextColor(activity
					.getResources().getColor(R.color.text_color_white));
			holder.discountPrice.setTextColor(activity.getResources()
					.getColor(R.color.text_color_white));
			holder.originalPrice.setTextColor(activity.getResources()
					.getColor(R.color.text_color_white));
		} else {
			holder.planContainer.setBackgroundResource(R.drawable.bg_white_radius);
			holder.planName.setTextColor(activity
					.getResources().getColor(R.color.text_color_black));
			holder.discountPrice.setTextColor(activity.getResources()
					.getColor(R.color.text_color_black));
			holder.originalPrice.setTextColor(activity.getResources()
					.getColor(R.color.text_color_gray));
		}

		return convertView;
	}
}
