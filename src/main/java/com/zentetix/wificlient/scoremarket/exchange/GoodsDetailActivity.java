/*
 * Shows one product from the launching Intent's "goodsInfo" extra: title, score price, remaining
 * stock, description and image, plus an exchange button whose state follows the stock. Clicks go
 * to BuyClickListener, which reads the product back through the static getGoodsInfo accessor.
 */
package com.zentetix.wificlient.scoremarket.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.BuyClickListener;
import unnamed.GoodsInfo;
import unnamed.ImageOptionsBuilder;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivity {

	private GoodsInfo goodsInfo;

	private TextView scoreText;

	private TextView leftCountText;

	private TextView descriptionText;

	private DisplayImageOptions displayOptions;

	private ImageView imageView;

	private Button exchangeButton;

	// Accessor for the click listener
	public static GoodsInfo getGoodsInfo(GoodsDetailActivity activity) {
		// Lets the separate listener class reach the private field. It returns null if called
		// before onCreate assigns it.
		return activity.goodsInfo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_detail);

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}

		// Returning right after finish() matters, because the code below dereferences goodsInfo.
		goodsInfo = (GoodsInfo) intent.getSerializableExtra("goodsInfo");
		if (goodsInfo == null) {
			finish();
			return;
		}

		setTitleBar(R.id.title_bar, goodsInfo.name, true);

		scoreText = (TextView) findViewById(R.id.score);
		scoreText.setText(goodsInfo.score + "积分");

		leftCountText = (TextView) findViewById(R.id.left_count);
		leftCountText.setText("剩余数量：" + goodsInfo.leftCount);

		descriptionText = (TextView) findViewById(R.id.description);
		descriptionText.setText(goodsInfo.description);

		imageView = (ImageView) findViewById(R.id.goods_detail_icon);
		// The placeholder drawable is displayed while the image loads.
		displayOptions = new ImageOptionsBuilder().setPlaceholder(
				R.drawable.goods_placeholder).build();
		ImageLoader.getInstance().displayImage(goodsInfo.image, imageView,
				displayOptions);

		exchangeButton = (Button) findViewById(R.id.exchange);
		// A count of zero or less disables the button and shows the sold-out label. For example,
		// leftCount 0 disables it and leftCount 1 enables it.
		if (goodsInfo.leftCount > 0) {
			exchangeButton.setEnabled(true);
			exchangeButton.setText(R.string.scoremarket_buy);
		} else {
			exchangeButton.setEnabled(false);
			exchangeButton.setText(R.string.scoremarket_sell_out);
		}
		// The listener is attached in both branches, but a disabled button delivers no clicks.
		exchangeButton.setOnClickListener(new BuyClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart here pairs with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("GoodsDetailActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("GoodsDetailActivity");
		MobclickAgent.onPause(this);
	}
}
