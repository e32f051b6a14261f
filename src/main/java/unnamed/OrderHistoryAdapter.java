package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;

/**
 * The exchange history rows: goods name, score and time.
 */
public class OrderHistoryAdapter extends BaseAdapter {
    final OrderHistoryActivity activity;
    private final List<OrderInfo> items = new ArrayList<OrderInfo>();

    public OrderHistoryAdapter(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    public void addItems(List<OrderInfo> orders) {
        items.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.orderhistory_item, parent, false);
        }
        OrderInfo order = items.get(position);
        ((TextView) convertView.findViewById(R.id.goods_name)).setText(order.goodsName);
        ((TextView) convertView.findViewById(R.id.goods_score)).setText(order.goodsScore + "积分");
        ((TextView) convertView.findViewById(R.id.order_time)).setText(order.createTime);
        return convertView;
    }
}
