package com.zentetix.wificlient.scoremarket.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.ScoreApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ScoreMarketActivityTest {

    /** A fresh account manager signed in as a new user holding the score. */
    public static AccountApi.User login(String phone, int score) throws Exception {
        StubServer.start();
        ThreadPoolExecutor start = (ThreadPoolExecutor) MainApplication.getInstance().getExecutor();
        Background.idleUntil(() -> start.getActiveCount() == 0, 60000);
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AccountApi.User user = AccountApi.addUser(phone, "pw", "Score");
        user.credit = score;
        Background.call(() -> {
            AccountManager.getInstance().login(phone, "pw", result -> { });
            return null;
        });
        return user;
    }

    private static void showGoods(int row, ListView list) throws Exception {
        Wait.until(() -> list.getAdapter().getCount() > row + 1);
        list.performItemClick(null, row, row);
    }

    private static OrderSubmitActivity orderForm(ScoreMarketActivity market, int row) throws Exception {
        ListView list = (ListView) market.findViewById(R.id.goods_list);
        showGoods(row, list);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.exchange).performClick();
        return Robolectric.buildActivity(OrderSubmitActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static void submit(OrderSubmitActivity form) {
        form.findViewById(R.id.ordersubmit_submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheGoodsAndScoreAndExchangesAPhoneCardIntoAnOrder() throws Exception {
        AccountApi.User user = login("13900000001", 100);
        ScoreMarketActivity market = Robolectric.buildActivity(ScoreMarketActivity.class).setup().get();
        TextView score = (TextView) market.findViewById(R.id.tv_sync_score);
        Wait.until(() -> "100".equals(score.getText().toString()));
        ListView list = (ListView) market.findViewById(R.id.goods_list);
        Wait.until(() -> list.getChildCount() > 2);
        list.setSelection(0);
        Wait.until(() -> list.getFirstVisiblePosition() == 0);
        assertEquals("Goods 1", ((TextView) list.getChildAt(0).findViewById(R.id.goods_name)).getText().toString());
        // a scroll that comes to rest at the end loads the second page
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScroll(list, 0, 11, 11);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Wait.until(() -> list.getAdapter().getCount() == 13);
        assertEquals("10", StubServer.start().last("/goods/list").param("offset"));

        // row 1: a phone card for 20
        OrderSubmitActivity form = orderForm(market, 1);
        assertEquals("Goods 2", ((TextView) form.findViewById(R.id.order_detail_goods_name)).getText().toString());
        ((TextView) form.findViewById(R.id.ordersubmit_telephone_number)).setText("13911112222");
        submit(form);
        Wait.until(form::isFinishing);
        assertEquals(80, user.credit);
        assertEquals("13911112222", StubServer.start().last("/goods/exchange").param("info"));
        Wait.until(() -> "80".equals(score.getText().toString()));

        market.findViewById(R.id.tv_exchange_history).performClick();
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        ListView orders = (ListView) history.findViewById(R.id.goods_list);
        Wait.until(() -> orders.getAdapter().getCount() > 1);
        orders.performItemClick(null, 0, 0);
        Intent detail = shadowOf(history).getNextStartedActivity();
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertEquals("13911112222", ((TextView) order.findViewById(R.id.order_detail_order_info)).getText().toString());
        assertEquals("话费", ((TextView) order.findViewById(R.id.order_detail_goods_type)).getText().toString());
        assertEquals(ScoreApi.orders.get(user.id).get(0).get("exchangeSequenceId"),
                ((TextView) order.findViewById(R.id.order_detail_order_id)).getText().toString());
    }

    @Test
    public void refusesAnExchangeBeyondTheScoreAnEmptyFieldAndSoldOutGoods() throws Exception {
        AccountApi.User user = login("13900000002", 15);
        ScoreMarketActivity market = Robolectric.buildActivity(ScoreMarketActivity.class).setup().get();
        OrderSubmitActivity form = orderForm(market, 2);
        form.findViewById(R.id.ordersubmit_submit).performClick();
        assertEquals("信息填写不完整！", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.ordersubmit_qq_number)).setText("10001");
        submit(form);
        Wait.until(() -> form.findViewById(R.id.ordersubmit_submit).isEnabled());
        assertEquals("兑换失败：积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(15, user.credit);

        ListView list = (ListView) market.findViewById(R.id.goods_list);
        showGoods(3, list);
        GoodsDetailActivity soldOut = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        assertFalse(soldOut.findViewById(R.id.exchange).isEnabled());
    }
}
