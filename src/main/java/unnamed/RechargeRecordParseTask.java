/*
 * Runs on the activity's handler to apply one page of recharge records. It hides the loading
 * footer, then either shows the failure message or parses the JSON and updates the adapter, the
 * paging counters and the empty view.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.exchangetime.ExchangeData.CommonData;
import com.zentetix.wificlient.exchangetime.ExchangeData.RechargeRecord;
import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

import java.lang.reflect.Type;

class RechargeRecordParseTask implements Runnable {

	final RechargeRecordResponseCallback outer;
	final boolean success;
	final String message;
	final Object data;

	RechargeRecordParseTask(RechargeRecordResponseCallback outer,
			boolean success, String message, Object data) {
		this.outer = outer;
		this.success = success;
		this.message = message;
		this.data = data;
	}

	@Override
	public void run() {
		RechargeRecordActivity.hideFooter(outer.activity);
		if (!success) {
			RechargeRecordActivity.showLoadFailure(outer.activity, message);
		} else {
			try {
				// The TypeToken subclass keeps CommonData<RechargeRecord> at runtime, which Gson
				// needs to fill the nested record type.
				Type type = new RechargeRecordTypeToken(this).getType();
				CommonData<RechargeRecord> rechargeData = new Gson()
						.fromJson((String) data, type);
				// if first page, we need clear old orders
				if (outer.page == 0) {
					RechargeRecordActivity.getRecordAdapter(outer.activity)
							.clearOrders();
					RechargeRecordActivity.getRecordAdapter(outer.activity)
							.notifyDataSetChanged();
				}

				if (rechargeData.data == null) {// empty
					RechargeRecordActivity.getEmptyView(outer.activity).setState(LoadState.Empty);
				} else {// not empty
					// total_count becomes the paging limit, and current_count is added to the
					// offset. With 25 orders at 10 per page, the offset goes 10, 20, 25, and the
					// scroll listener stops loading once the offset is no longer below 25.
					RechargeRecordActivity.setLastPageIndex(outer.activity, rechargeData.data.total_count);
					RechargeRecordActivity.addOffset(outer.activity, rechargeData.data.current_count);
					RechargeRecordActivity.getRecordAdapter(outer.activity).addOrders(
							rechargeData.data.orders);
					RechargeRecordActivity.getRecordAdapter(outer.activity).notifyDataSetChanged();
					// A total of 0 shows the empty state with a fixed message; any other total
					// hides the empty view.
					if (RechargeRecordActivity.getLastPageIndex(outer.activity) == 0) {// empty
						RechargeRecordActivity.getEmptyView(outer.activity)
								.setState(LoadState.Empty);
						RechargeRecordActivity.getEmptyView(outer.activity).setMessage("当前没有充值记录");
					} else {
						RechargeRecordActivity.getEmptyView(outer.activity)
								.setState(LoadState.Gone);
					}
				}
			} catch (JsonSyntaxException e) {
				// Malformed JSON lands here and shows a fixed failure message instead of crashing
				// the handler's thread.
				RechargeRecordActivity.showLoadFailure(outer.activity, "服务器返回数据错误！");
				e.printStackTrace();
			}
		}
	}
}
