/*
 * Opens AwardSubmitActivity for one award record, passing its type, record id, level and award
 * name as extras. It starts the activity for a result under request code 101, so the result
 * returns to the record screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

class AwardRecordItemClickListener implements View.OnClickListener {
    final AwardRecordAdapter adapter;
    final AwardRecordItem item;
    AwardRecordItemClickListener(AwardRecordAdapter adapter, AwardRecordItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AwardSubmitActivity.class);
        intent.putExtra("type", item.type);
        intent.putExtra("awardRecordId", item.awardRecordId);
        intent.putExtra("level", item.level);
        intent.putExtra("awardName", item.awardName);
        adapter.activity.startActivityForResult(intent, 101);
    }
}
