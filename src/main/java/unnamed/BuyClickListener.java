package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.exchange.GoodsDetailActivity;
import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * The exchange button opens the order form for the goods on the page.
 */
public class BuyClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    public BuyClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OrderSubmitActivity.class);
        intent.putExtra("goodsInfo", GoodsDetailActivity.getGoodsInfo(activity));
        activity.startActivity(intent);
    }
}
