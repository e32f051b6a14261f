package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.webkit.WebView;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.PaymentActivity;
import com.wellevio.ui.storeutil.CMChargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class ChargeAndPaymentTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "reader-device-3");
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = true;
        Background.call(() -> {
            ConfigManager.loadBookshelf();
            return null;
        });
    }

    @Test
    public void chargePageSmsLinkAsksBeforeSending() throws Exception {
        CMChargeActivity charge = Robolectric.setupActivity(CMChargeActivity.class);
        WebView page = (WebView) charge.findViewById(R.id.web_view);
        assertEquals("http://book.wificlient.example/smspay?yysid=reader-device-3", shadowOf(page).getLastLoadedUrl());
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, BookApi.smsLink("reader-device-3")));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(BookApi.SMS_NUMBER + "\nCZ 5 reader-device-3", shadowOf(ask).getMessage().toString());
        assertNull(sms.getLastSentTextMessageParams());

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BookApi.SMS_NUMBER, sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("CZ 5 reader-device-3", sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void paymentPageTogglesAutoBuyAndConfirmsTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("chargeInfo", "0.12元/章");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        payment.findViewById(R.id.iv_Automatic).performClick();
        assertTrue(ConfigManager.c().b().a());

        payment.findViewById(R.id.btn_enter_order).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(payment.isFinishing());
    }
}
