/*
 * List adapter for the user's award records. The activity appends pages with addItems or resets
 * the list with clear, and getView binds each record to a recycled row laid out by record type.
 * Type 0 shows points with no action. Types 1 to 3 show either the action button, when the
 * record's data is empty, or the submitted details with a status label. Each row's action button
 * opens AwardSubmitActivity through AwardRecordItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class AwardRecordAdapter extends BaseAdapter{
    final AwardRecordActivity activity;
    /**
     * Owned by the adapter. Callers must call notifyDataSetChanged after addItems or clear, as
     * AwardRecordUpdateTask does.
     */
    private List<AwardRecordItem> items = new ArrayList<AwardRecordItem>();
    private LayoutInflater inflater;

    public AwardRecordAdapter(AwardRecordActivity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends records to the list
     * @param list The new records
     */
    public void addItems(List<AwardRecordItem> list) {
        // Appends, so successive pages accumulate; a load from offset 0 clears the list first.
        items.addAll(list);
    }

    /**
     * Clear the old items
     */
    public void clear() {
        items.clear();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AwardRecordViewHolder holder;
        // A new row is inflated and its views found once, then kept in a holder set as the view's
        // tag; recycled rows reuse that holder.
        if (convertView == null) {
            holder = new AwardRecordViewHolder(this);
            convertView = inflater.inflate(R.layout.activity_award_record_item, parent, false);
            holder.actionButton = (Button) convertView.findViewById(R.id.award_operation);
            holder.submitButton = (TextView) convertView.findViewById(R.id.award_submitted);
            holder.levelView = (TextView) convertView.findViewById(R.id.award_level);
            holder.scoreView = (TextView) convertView.findViewById(R.id.award_item_score);
            holder.detailView = (TextView) convertView.findViewById(R.id.award_detail);
            holder.timeView = (TextView) convertView.findViewById(R.id.award_create_time);
            convertView.setTag(holder);
        } else {
            holder = (AwardRecordViewHolder) convertView.getTag();
        }
        AwardRecordItem record = items.get(i);
        // Each case sets the visibility of both buttons, because recycled rows would otherwise
        // keep a previous record's state. A type outside 0 to 3 matches no case, so the row keeps
        // its old texts.
        switch (record.type) {
            case 0:
                holder.levelView.setText(record.level);
                // Points records show the score with the points suffix, e.g. 20 becomes "20积分".
                holder.scoreView.setText(record.score + "积分");
                holder.timeView.setText(record.createTime);
                holder.detailView.setText(R.string.award_detail_none);
                holder.actionButton.setVisibility(View.GONE);
                holder.submitButton.setVisibility(View.GONE);
                break;
            case 1:
                holder.levelView.setText(record.level);
                holder.scoreView.setText(record.awardName);
                holder.timeView.setText(record.createTime);
                // Non-empty data means the details were already submitted, so the status label
                // takes the place of the action button.
                if (!TextUtils.isEmpty(record.data)){
                    holder.submitButton.setVisibility(View.VISIBLE);
                    holder.actionButton.setVisibility(View.GONE);
                    // Status 1 shows the courier name and number joined by a colon, e.g. "X:123",
                    // with the rewarded label. Other statuses show a pending note and a resubmit
                    // label.
                    if (record.rewardStatus == 1){
                        holder.detailView.setText(record.expressName + ":" + record.expressNo);
                        holder.submitButton.setText(R.string.award_detail_rewarded);
                    } else {
                        holder.detailView.setText(R.string.award_detail_rewarding);
                        holder.submitButton.setText(R.string.award_re_submit);
                    }
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setVisibility(View.GONE);
                    holder.detailView.setText(R.string.award_no_submitted);
                }
                break;
            case 2:
                holder.levelView.setText(record.level);
                holder.scoreView.setText(record.awardName);
                holder.timeView.setText(record.createTime);
                // Type 2 shows the submitted data as a phone number. Without data, the action
                // button and a phone warning appear.
                if (!TextUtils.isEmpty(record.data)){
                    holder.actionButton.setVisibility(View.GONE);
                    holder.detailView.setText("手机号码：" + record.data);
                    holder.submitButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setText(record.rewardStatus == 1?R.string.award_detail_rewarded
                            : R.string.award_re_submit);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setVisibility(View.GONE);
                    holder.detailView.setText(R.string.award_no_submitted_phone_warning);
                }
                break;
            case 3:
                holder.levelView.setText(record.level);
                holder.scoreView.setText(record.awardName);
                holder.timeView.setText(record.createTime);
                // Same as type 2, but the data is shown as a QQ number with a QQ warning.
                if (!TextUtils.isEmpty(record.data)){
                    holder.actionButton.setVisibility(View.GONE);
                    holder.detailView.setText("QQ号码：" + record.data);
                    holder.submitButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setText(record.rewardStatus == 1?R.string.award_detail_rewarded
                            : R.string.award_re_submit);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setVisibility(View.GONE);
                    holder.detailView.setText(R.string.award_no_submitted_qq_warning);
                }
                break;
        }
        // Set on every bind, so a recycled button opens the record it now shows. It is set even
        // while the button is hidden.
        holder.actionButton.setOnClickListener(new AwardRecordItemClickListener(this, record));
        return convertView;
    }
}
