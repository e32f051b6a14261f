package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.scoremarket.exchange.GoodsDetailActivity;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * A goods row opens its detail page.
 */
public class ScoreItemClickListener implements AdapterView.OnItemClickListener {
    final ScoreMarketActivity activity;

    public ScoreItemClickListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer row has no goods.
        if (position < ScoreMarketActivity.getAdapter(activity).getCount()) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("goodsInfo", ScoreMarketActivity.getAdapter(activity).getItem(position));
            activity.startActivity(intent);
        }
    }
}
