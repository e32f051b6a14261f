package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Lists the activity's plans and shows the icon on the plan whose wifi_plan_id equals the selected
 * id.
 */
public class PlanAdapter2 extends BaseContentAdapter {
	final ExchangeTimeSettingActivity activity;
	private LayoutInflater inflater;
	private long selectedPlanId;

	public PlanAdapter2(ExchangeTimeSettingActivity activity) {
		super();
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// -2 is the selection until the handler replaces it on message 1, 3 or 5.
		selectedPlanId = -2;
	}

	@Override
	public int getCount() {
		// The list is read from the activity on every call, so a replaced list shows only after
		// notifyDataSetChanged.
		return ExchangeTimeSettingActivity.getPlanList(activity).plans.size();
	}

	@Override
	public Object getItem(int position) {
		return ExchangeTimeSettingActivity.getPlanList(activity).plans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, not plan ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlanViewHolder2 holder;
		
		// Recycled rows reuse the holder stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.settings_exchange_plan_item,
					parent, false);
			holder = new PlanViewHolder2(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.text_title);
			holder.iconView = (ImageView) convertView.findViewById(R.id.image_icon);
			convertView.setTag(holder);
		}
		else {
			holder = (PlanViewHolder2) convertView.getTag();
		}
		
		final ExchangeData.ExchangePlanList.PlanItem plan = (ExchangeData.ExchangePlanList.PlanItem) getItem(position);
		holder.titleView.setText(plan.name);
		if (plan.wifi_plan_id == selectedPlanId)
			holder.iconView.setVisibility(View.VISIBLE);
		else
			holder.iconView.setVisibility(View.INVISIBLE);
		
		return convertView;
	}
	
	public void setSelectedPlanId(long id) {
		selectedPlanId = id;
		// Redraws the rows so the icon follows the new id.
		notifyDataSetChanged();
	}
	
	public long getSelectedPlanId() { return selectedPlanId; }
}
