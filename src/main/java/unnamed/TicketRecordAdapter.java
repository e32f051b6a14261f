/*
 * Backs the ticket record list with an in-memory list of TicketRecord entries that callers append
 * to or clear. getView reuses row views through a RecordViewHolder stored in each row's tag. It
 * fills in the period, the bet name, the bet count, and a result line whose text and colour depend
 * on the record's status.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketRecordAdapter extends BaseContentAdapter {

	final TicketRecordActivity activity;
	/**
	 * Neither addRecords nor clearRecords notifies the list view here, so the displayed rows
	 * change only when the caller triggers a refresh.
	 */
	private List<TicketRecord> records = new ArrayList<TicketRecord>();
	private LayoutInflater inflater;

	public TicketRecordAdapter(final TicketRecordActivity activity) {
		super();
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addRecords(final List<TicketRecord> r) {
		this.records.addAll(r);
	}

	public void clearRecords() {
		this.records.clear();
	}
	
	@Override
	public int getCount() {
		return this.records.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.records.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id, so an id is tied to a row's place in the list and not to
		// a particular record.
		return position;
	}

	@Override
	public View getView(final int position, View converView, final ViewGroup parent) {
		RecordViewHolder viewHolder;
		// A null convertView means there is no row to recycle, so one is inflated and its views
		// are cached in its tag; otherwise the cached holder is reused.
		if (converView == null) {
			viewHolder = new RecordViewHolder(this);
			converView = this.inflater.inflate(R.layout.ticket_record_list_item, parent, false);
			viewHolder.issueText = (TextView) converView.findViewById(R.id.issue_text);
			viewHolder.nameText = (TextView) converView.findViewById(R.id.name_text);
			viewHolder.countText = (TextView) converView.findViewById(R.id.count_text);
			viewHolder.resultText = (TextView) converView.findViewById(R.id.result_text);
			converView.setTag(viewHolder);
		} else {
			viewHolder = (RecordViewHolder) converView.getTag();
		}

		final TicketRecord r = this.records.get(position);
		viewHolder.issueText.setText("第" + r.number + "期");
		viewHolder.nameText.setText("下注：" + r.name);
		viewHolder.countText.setText("注数：" + r.buyNumber);
		// Status -1 is shown as a loss and 1 as a win; any other value is shown as awaiting the
		// draw.
		if (r.status == -1) {
			viewHolder.resultText.setText("结果：没有中奖");
			viewHolder.resultText.setTextColor(this.activity.getResources().getColor(R.color.dark_red));
		} else if (r.status == 1) {
			// Winnings are score × buyNumber. For example, 20 × 3 gives 60 points.
			viewHolder.resultText.setText("结果：恭喜中奖，获得" + r.score * r.buyNumber + "积分");
			viewHolder.resultText.setTextColor(this.activity.getResources().getColor(R.color.red));
		} else {
			viewHolder.resultText.setText("结果：等待开奖");
			viewHolder.resultText.setTextColor(this.activity.getResources().getColor(R.color.orange));
		}

		return converView;
	}
}
