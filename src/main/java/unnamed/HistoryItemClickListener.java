package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.scoremarket.exchange.OrderDetailActivity;
import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;

/**
 * An order row opens its detail page.
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final OrderHistoryActivity activity;

    public HistoryItemClickListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer row has no order.
        if (position < OrderHistoryActivity.getAdapter(activity).getCount()) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("orderInfo", OrderHistoryActivity.getAdapter(activity).getItem(position));
            activity.startActivity(intent);
        }
    }
}
