package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OnlineReadingTest.text;
import static unnamed.OnlineReadingTest.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OneKeyFastActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookshelf.PaymentActivity;
import com.wellevio.ui.bookstore.BookDetail;
import com.wellevio.ui.storeutil.CMChargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class ChapterPurchaseTest {
    private static final String ORDER_MSG = "本章0.12元，是否订购？";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "reader-device-5");
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = true;
        Background.call(() -> {
            ConfigManager.loadBookshelf();
            return null;
        });
        HttpUtil.clearSession();
        sim(TelephonyManager.SIM_STATE_READY, "46000");
    }

    private static void sim(int state, String operator) {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(state);
        shadowOf(phone).setSimOperator(operator);
    }

    /** The reader at the first paid chapter, as the contents open it. */
    private static OnlineReadingActivity openPaid(String bid) throws Exception {
        BookItem book = Background.call(() -> DownloadManager.fetchBookItem(RuntimeEnvironment.getApplication(), bid));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineReadingActivity.class)
                .putExtra("BookItem", book).putExtra("position", BookApi.FREE_CHAPTERS);
        return Robolectric.buildActivity(OnlineReadingActivity.class, intent).setup().get();
    }

    private static AlertDialog waitForDialog(String message) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private boolean asked(String path) {
        return stub.requests().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void paidChapterAsksToBuyAndStaysUnreadWhenTheBuyIsUnpaid() throws Exception {
        OnlineReadingActivity reader = openPaid("1005");
        waitForDialog(ORDER_MSG).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent order = shadowOf(reader).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), order.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, order).setup().get();
        assertEquals(ORDER_MSG, ((android.widget.TextView) payment.findViewById(R.id.txt_warn_bodys)).getText().toString());
        payment.findViewById(R.id.btn_enter_order).performClick();
        shadowOf(reader).receiveResult(order, shadowOf(payment).getResultCode(), null);

        // the unpaid order is told at once, with the way to charge
        waitForDialog("余额不足，请先充值").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(asked("/r/1005/1005_11/order.htm"));
        assertFalse(reader.progressDialog.isShowing());
        assertFalse(text(reader).contains("第11章的正文"));
        assertFalse(asked("/buybook"));
        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        assertEquals(CMChargeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        OnlineReadingActivity.jumpToChapter(reader, BookApi.FREE_CHAPTERS - 1);
        waitFor(() -> text(reader).contains("第" + BookApi.FREE_CHAPTERS + "章的正文"));
    }

    @Test
    public void autoBuySkipsThePromptAndStillEndsUnpaid() throws Exception {
        ConfigManager.getPaymentSettings().setAutoBuy(true);
        OnlineReadingActivity reader = openPaid("1006");
        waitForDialog("余额不足，请先充值");
        assertTrue(asked("/r/1006/1006_11/order.htm"));
        assertFalse(text(reader).contains("第11章的正文"));
        assertEquals(ChapterState.UNLOAD, OnlineReadingActivity.getDirectory(reader).get(BookApi.FREE_CHAPTERS).state);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && ORDER_MSG.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));
    }

    @Test
    public void cachingLeavesOutThePaidChaptersItMayNotBuyAndFinishes() throws Exception {
        BookItem book = Background.call(() -> DownloadManager.fetchBookItem(RuntimeEnvironment.getApplication(), "1010"));
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineReadingActivity.class).putExtra("BookItem", book)).setup().get();
        waitFor(() -> text(reader).contains("第1章的正文"));
        reader.findViewById(R.id.content).performClick();
        android.view.View menu = OnlineReadingActivity.getMenuPopup(reader).getContentView();
        menu.findViewById(R.id.read_more_btn).performClick();
        menu.findViewById(R.id.read_download).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.read_button_bar1).performClick();

        android.widget.TextView status = (android.widget.TextView) reader.findViewById(R.id.textView_download);
        waitFor(() -> status.getText().toString().equals("缓存完成：" + book.name));
        assertEquals(BookApi.FREE_CHAPTERS, OnlineReadingActivity.getCachedCount(reader));
        assertEquals(ChapterState.UNLOAD, OnlineReadingActivity.getDirectory(reader).get(BookApi.FREE_CHAPTERS + 9).state);
        assertFalse(stub.requests().stream().anyMatch(r -> r.path.startsWith("/r/1010/") && r.path.endsWith("/order.htm")));

        // with auto-buy on it orders; the order left unpaid and the pages that then say so stay quiet
        menu.findViewById(R.id.read_auto_buy_iv).performClick();
        menu.findViewById(R.id.read_download).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.read_button_bar1).performClick();
        waitFor(() -> asked("/r/1010/1010_11/order.htm") && OnlineReadingActivity.getCachedCount(reader) == BookApi.FREE_CHAPTERS
                && status.getText().toString().equals("缓存完成：" + book.name));
        assertEquals(ChapterState.UNLOAD, OnlineReadingActivity.getDirectory(reader).get(BookApi.FREE_CHAPTERS).state);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog)));
    }

    @Test
    public void withNoKnownOperatorTheOneKeyChoiceLogsIn() throws Exception {
        sim(TelephonyManager.SIM_STATE_READY, "");
        OnlineReadingActivity reader = openPaid("1007");
        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent choose = shadowOf(reader).getNextStartedActivity();
        OneKeyFastActivity oneKey = Robolectric.buildActivity(OneKeyFastActivity.class, choose).setup().get();
        oneKey.findViewById(R.id.btn_onekey_login_cu).performClick();
        assertEquals(131092, shadowOf(oneKey).getResultCode());
        assertEquals(1, shadowOf(oneKey).getResultIntent().getIntExtra("loginFast", -1));

        shadowOf(reader).receiveResult(choose, 131092, shadowOf(oneKey).getResultIntent());
        waitForDialog(ORDER_MSG);
        assertEquals("1", stub.last("/r/p/login.jsp").param("opt"));
    }

    @Test
    public void withoutSimNoLoginIsTried() throws Exception {
        sim(TelephonyManager.SIM_STATE_ABSENT, "46000");
        OnlineReadingActivity reader = openPaid("1008");
        waitFor(() -> "请确认sim卡是否插入或者sim卡暂时不可用！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ChapterState.UNLOAD, OnlineReadingActivity.getDirectory(reader).get(BookApi.FREE_CHAPTERS).state);
    }

    @Test
    public void buyingFromTheDetailOrdersTenChapters() throws Exception {
        BookDetail detail = Robolectric.buildActivity(BookDetail.class,
                new Intent().putExtra("bid", "1009")).setup().get();
        waitFor(() -> detail.findViewById(R.id.detail_content).getVisibility() == android.view.View.VISIBLE);
        detail.findViewById(R.id.detail_buy).performClick();
        Intent read = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(10, read.getIntExtra("buynum", 0));
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class, read).setup().get();
        waitForDialog(ORDER_MSG).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> asked("/r/1009/1009_11/order.htm"));
        assertEquals("10", stub.last("/r/1009/1009_11/order.htm").param("count"));
        assertFalse(text(reader).contains("第11章的正文"));
    }
}
