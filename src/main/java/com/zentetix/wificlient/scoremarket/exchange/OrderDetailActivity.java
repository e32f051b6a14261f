/*
 * Displays one exchange record from the "orderInfo" Intent extra: goods name, creation time,
 * sequence id, exchange info, score and goods type. The exchange info is first passed through
 * toHalfWidth, and the numeric goods type is turned into a label by comparing it with GoodsType
 * ordinals.
 */
package com.zentetix.wificlient.scoremarket.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.GoodsType;
import unnamed.OrderInfo;

/**
 * 兑换记录详情
 */
public class OrderDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderdetail);

		// The title is set before the Intent check, so it is applied even when the activity then
		// finishes.
		setTitleBar(R.id.title_bar, R.string.scoremarket_order_detail, true);

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}

		OrderInfo item = (OrderInfo) intent.getSerializableExtra("orderInfo");
		if (item == null) {
			finish();
			return;
		}

		TextView exchangeLabel = (TextView) findViewById(R.id.order_detail_exchange_label);
		exchangeLabel.setText(getString(R.string.scoremarket_goods_name)
				+ item.goodsName);

		TextView exchangeTime = (TextView) findViewById(R.id.order_detail_exchange_time);
		exchangeTime.setText(item.createTime);

		TextView exchangeSequenceId = (TextView) findViewById(R.id.order_detail_order_id);
		exchangeSequenceId.setText(item.exchangeSequenceId);

		TextView exchangeInfo = (TextView) findViewById(R.id.order_detail_order_info);
		// toHalfWidth needs a non-null string, since toCharArray on null throws.
		exchangeInfo.setText(toHalfWidth(item.exchangeInfo));

		TextView goodsNameText = (TextView) findViewById(R.id.order_detail_goods_name);
		goodsNameText.setText(item.goodsName);

		TextView goodsScoreText = (TextView) findViewById(R.id.order_detail_goods_score);
		goodsScoreText.setText(item.goodsScore + "");

		TextView goodsTypeText = (TextView) findViewById(R.id.order_detail_goods_type);
		// goodsType is an int matched against enum ordinals, so the order of the GoodsType
		// constants decides the label. A value matching none of the three leaves the layout's
		// default text.
		if (item.goodsType == GoodsType.TYPE_NORMAL.ordinal()) {
			goodsTypeText.setText(R.string.scoremarket_goods_type_normal);
		} else if (item.goodsType == GoodsType.TYPE_TELEPHONE_CHARGES.ordinal()) {
			goodsTypeText.setText(R.string.scoremarket_goods_type_telephone);
		} else if (item.goodsType == GoodsType.TYPE_QQ_COINS.ordinal()) {
			goodsTypeText.setText(R.string.scoremarket_goods_type_qq_coins);
		}
	}

	/**
	 * 全角字符转换为半角字符
	 */
	public static String toHalfWidth(String input) {
		// Works on a char array and returns a new String, so the argument itself is unchanged.
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				// The ideographic space U+3000 lies outside the full-width block, so it is mapped
				// separately to an ASCII space.
				c[i] = ' ';
			} else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
				// The strict bounds cover U+FF01 to U+FF5E, and subtracting 65248 lands on ASCII
				// U+0021 to U+007E. For example, full-width A (65313) becomes 65313 - 65248 = 65,
				// which is 'A'.
				c[i] = (char) (c[i] - 65248);
			}
		}
		return new String(c);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderDetailActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OrderDetailActivity");
		MobclickAgent.onPause(this);
	}
}
