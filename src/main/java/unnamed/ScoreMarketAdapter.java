package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * The market's goods rows: image, name, score and the count left.
 */
public class ScoreMarketAdapter extends BaseAdapter {
    final ScoreMarketActivity activity;
    private final List<GoodsInfo> items = new ArrayList<GoodsInfo>();

    public ScoreMarketAdapter(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<GoodsInfo> goods) {
        items.clear();
        addItems(goods);
    }

    public void addItems(List<GoodsInfo> goods) {
        items.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GoodsInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.scoremarket_goods_item, parent, false);
        }
        GoodsInfo goods = items.get(position);
        ((TextView) convertView.findViewById(R.id.goods_name)).setText(goods.name);
        ((TextView) convertView.findViewById(R.id.goods_score)).setText(goods.score + "积分");
        ((TextView) convertView.findViewById(R.id.left_count)).setText("剩余数量：" + goods.leftCount);
        ImageLoader.getInstance().displayImage(goods.image, (ImageView) convertView.findViewById(R.id.goods_icon),
                ScoreMarketActivity.getImageOptions(activity));
        return convertView;
    }
}
