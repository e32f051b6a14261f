package com.zentetix.wificlient.scoremarket.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivityTest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.ScoreApi;
import stubserver.StubServer;
import testsupport.Wait;
import unnamed.ApiConfig;
import unnamed.TicketPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class ScoreTicketActivityTest {

    private static final String PERIOD = new SimpleDateFormat("yyMMdd").format(new Date()) + "004";

    @After
    public void tearDown() {
        ScoreApi.clock = System::currentTimeMillis;
    }

    private static long todayAt(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        return time.getTimeInMillis();
    }

    /** The ticket screen at 10:00 by the server's clock, inside period 004 (closes 10:05:30). */
    private static ActivityController<ScoreTicketActivity> open() throws Exception {
        ScoreApi.clock = () -> todayAt(10, 0);
        ActivityController<ScoreTicketActivity> screen = Robolectric.buildActivity(ScoreTicketActivity.class).setup();
        ViewPager pager = (ViewPager) screen.get().findViewById(R.id.pager);
        Wait.until(() -> pager.getAdapter() != null);
        return screen;
    }

    private static long openRequests() throws Exception {
        return StubServer.start().requests().stream().filter(r -> r.path.equals("/lottery/open")).count();
    }

    private static View page(ScoreTicketActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.pager + ":" + ((TicketPagerAdapter) pager.getAdapter()).getItemId(position)).getView();
    }

    /** The page's toggles in layout order, then its submit button. */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void showsThePeriodAndCountdownTakesABetOfEachTypeAndDrawsThem() throws Exception {
        AccountApi.User user = ScoreMarketActivityTest.login("13900000021", 1000);
        ScoreTicketActivity activity = open().get();
        assertEquals(Integer.parseInt(PERIOD) + "", ((TextView) activity.findViewById(R.id.texNumber)).getText().toString());
        // counting down from 00:05:30 (10:00 to the close at 10:05:30), one tick a second
        assertTrue(((TextView) activity.findViewById(R.id.timeCount)).getText().toString().matches("00:05:[23]\\d"));
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.check_box).performClick();
        notice.findViewById(R.id.btn_ok).performClick();
        assertTrue(MainApplication.getInstance().getPreferences().getBoolean(ApiConfig.KEY_HIDE_SCORE_NOTICE, false));

        String[] types = {"2BT", "2TF", "2TD", "3BT", "3TX", "3LX", "3TD"};
        String[] numbers = {"12", "11", "112", "123", "AAA", "ABC", "111"};
        for (int bet = 0; bet < types.length; bet++) {
            if (bet == 3) {
                activity.findViewById(R.id.btn_right).performClick();
                Wait.until(() -> ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount() == 4);
            }
            List<Button> buttons = buttons(page(activity, bet < 3 ? bet : bet - 3), new ArrayList<Button>());
            ((ToggleButton) buttons.get(0)).setChecked(true);
            buttons.get(buttons.size() - 1).performClick();
            int credit = 1000 - 2 * (bet + 1);
            Wait.until(() -> user.credit == credit);
            StubServer.Request sent = StubServer.start().last("/lottery/bet");
            assertEquals(types[bet] + " " + numbers[bet], sent.param("level_code") + " " + sent.param("numbers"));
            assertEquals(PERIOD, sent.param("period"));
            Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(TicketRecordActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // period 004 closes at 10:05:30 and draws 1, 2, 2: only the two-different bet on 1 and 2 wins 16
        ScoreApi.dice = period -> new int[] {2, 1, 2};
        ScoreApi.clock = () -> todayAt(10, 6);
        TicketRecordActivity records = Robolectric.buildActivity(TicketRecordActivity.class).setup().get();
        ListView list = (ListView) records.findViewById(R.id.ticket_record_list);
        Wait.until(() -> list.getAdapter().getCount() == 8);
        assertEquals("结果：恭喜中奖，获得16积分", result(list, 6));
        assertEquals("结果：没有中奖", result(list, 5));
        assertEquals(1000 - 14 + 16, user.credit);
    }

    private static String result(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.result_text)).getText().toString();
    }

    @Test
    public void refusesABetWithoutANumberAndOneBeyondTheScore() throws Exception {
        AccountApi.User user = ScoreMarketActivityTest.login("13900000022", 1);
        ActivityController<ScoreTicketActivity> screen = open();
        ScoreTicketActivity activity = screen.get();
        List<Button> buttons = buttons(page(activity, 0), new ArrayList<Button>());
        Button submit = buttons.get(buttons.size() - 1);
        submit.performClick();
        assertEquals(activity.getString(R.string.ticket_message_no_selection), ShadowToast.getTextOfLatestToast());

        ((ToggleButton) buttons.get(0)).setChecked(true);
        submit.performClick();
        assertEquals(activity.getString(R.string.ticket_message_insuffient_score),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(1, user.credit);

        // back from another screen, the stopped countdown asks for the period again
        long asked = openRequests();
        screen.pause().stop().restart().start().resume();
        Wait.until(() -> openRequests() > asked);
    }

    @Test
    public void aBetTakenFetchesTheScoreSoTheNextBetBeyondItIsRefusedOnTheScreen() throws Exception {
        AccountApi.User user = ScoreMarketActivityTest.login("13900000024", 3);
        ScoreTicketActivity activity = open().get();
        Wait.until(() -> AccountManager.getInstance().getScore() == 3);
        List<Button> buttons = buttons(page(activity, 0), new ArrayList<Button>());
        Button submit = buttons.get(buttons.size() - 1);
        ((ToggleButton) buttons.get(0)).setChecked(true);
        submit.performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        long taken = System.currentTimeMillis();
        assertEquals(1, user.credit);
        // fetched at once, not at the next minute's refresh
        Wait.until(() -> AccountManager.getInstance().getScore() == 1);
        assertTrue(System.currentTimeMillis() - taken < ApiConfig.SCORE_REFRESH_INTERVAL_MS / 2);

        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        submit.performClick();
        assertEquals(activity.getString(R.string.ticket_message_insuffient_score),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(1, StubServer.start().requests().stream().filter(
                r -> r.path.equals("/lottery/bet") && r.param("uid").equals(String.valueOf(user.id))).count());
    }

    @Test
    public void aTabOfTheStripOpensItsBetPage() throws Exception {
        ScoreMarketActivityTest.login("13900000023", 1);
        ScoreTicketActivity activity = open().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }
}
