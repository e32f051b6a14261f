/*
 * Shows the user's recharge orders page by page. addOrders appends each loaded page and
 * clearOrders empties the list for a fresh first page; neither notifies, so callers must call
 * notifyDataSetChanged afterwards. getView binds one OrderRecord to a recycled row, choosing texts
 * and colors from the recharge type, the account's side of a gift, the pay type and the order
 * status.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.ExchangeData.OrderRecord;
import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends BaseContentAdapter {

	final RechargeRecordActivity activity;
	/**
	 * Rows index this list directly, so getCount and getItem stay in step with it.
	 */
	private List<OrderRecord> orders = new ArrayList<OrderRecord>();
	private LayoutInflater inflater;

	public RechargeRecordAdapter(RechargeRecordActivity activity) {
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addOrders(List<OrderRecord> orders) {
		// ArrayList.addAll throws NullPointerException for a null list, so a page without orders
		// must not be passed as null.
		this.orders.addAll(orders);
	}

	public void clearOrders() {
		this.orders.clear();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a different order after a refresh clears
		// and reloads the list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RechargeRecordViewHolder holder = null;
		if (convertView == null) {
			holder = new RechargeRecordViewHolder(this);
			convertView = inflater.inflate(R.layout.recharge_log_item, parent,
					false);
			holder.orderTime = (TextView) convertView
					.findViewById(R.id.order_time);
			holder.orderId = (TextView) convertView.findViewById(R.id.order_id);
			holder.subject = (TextView) convertView.findViewById(R.id.subject);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.targetInfo = (TextView) convertView
					.findViewById(R.id.target_info);
			holder.payType = (TextView) convertView
					.findViewById(R.id.pay_type);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.actionButton = (TextView) convertView
					.findViewById(R.id.action_button);
			convertView.setTag(holder);
		} else {
			holder = (RechargeRecordViewHolder) convertView.getTag();
		}
		OrderRecord orderRecord = orders.get(position);

		/**
		 * 文字设置
		 */
		holder.orderTime.setText(ToastUtil
				.formatTime(orderRecord.order_create_time));
		holder.orderId.setText(orderRecord.order_id);
		holder.subject.setText(orderRecord.subject);
		// order_price is in hundredths: 550 renders as 5.50 through the price_number format.
		holder.price.setText(String.format(
				activity.getString(R.string.price_number),
				((double) orderRecord.order_price / 100)));

		// For type 2, the account's side decides whether the row names the sender or the
		// recipient, and whether it offers details or a reminder.
		if (orderRecord.recharge_type == 2) {// 赠送
			holder.targetInfo.setTextColor(activity.getResources().getColor(
					R.color.status_pending_blue));

			// TextUtils.equals also matches two nulls, so an order with no target mnemonic counts
			// as received when the account's mnemonic is null too.
			if (TextUtils.equals(orderRecord.target_mnemonic, AccountManager.getInstance().getMnemonic())) {// 接受者
				holder.targetInfo
						.setText(String.format(
								activity.getString(R.string.recharge_other_target_red),
								orderRecord.user_mnemonic));
				holder.actionButton.setText(R.string.view_detail);
			} else {// 赠送者
				holder.targetInfo
						.setText(String.format(
								activity.getString(R.string.send_out_red),
								orderRecord.target_mnemonic));
				holder.actionButton.setText(R.string.send_reminder);
			}
		} else {
			holder.targetInfo.setTextColor(activity.getResources().getColor(
					R.color.text_color_green));
			holder.targetInfo.setText(R.string.recharge_self_me_grey);
			holder.actionButton.setText(R.string.recharge_again);
		}

		// Any pay type other than 1 or 2 shows a fixed literal instead of a string resource.
		if (orderRecord.pay_type == 1) {// 支付宝支付
			holder.payType.setText(R.string.zhifubao);
		}else if(orderRecord.pay_type == 2){
			holder.payType.setText(R.string.wx);
		} else {// 其他支付平台
			holder.payType.setText("其他支付平台");
		}

		// Every branch sets both text and color, as the targetInfo, payType and actionButton
		// branches above do for theirs. A recycled row therefore keeps nothing from its previous
		// order.
		if (orderRecord.order_status == 1) {
			holder.status.setText(R.string.status_success);
			holder.status.setTextColor(activity.getResources().getColor(
					R.color.status_success_green));
		} else if (orderRecord.order_status == 2) {
			holder.status.setText(R.string.status_failed);
			holder.status.setTextColor(activity.getResources().getColor(
					R.color.status_failed_red));
		} else {// 不明
			holder.status.setText(R.string.status_unknown);
			holder.status.setTextColor(activity.getResources().getColor(
					R.color.text_color_pending_blue));
		}
		return convertView;
	}

}
