package com.zentetix.wificlient.action.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.LoginActivityTest;
import com.zentetix.wificlient.MainActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.StartTest;
import com.zentetix.wificlient.action.browser.BrowserActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Packages;
import testsupport.Wait;
import unnamed.DownloadDatabase;
import unnamed.EventRecord;
import unnamed.ProgressState;

@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {

    @Test
    public void aNavEntryOpensItsScreenAndAJobEntryNeedsALogin() throws Exception {
        StubServer.start();
        LoginActivityTest.freshAccount();
        MainActivity activity = StartTest.start();
        GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);

        grid.getChildAt(0).performClick();
        assertEquals(DiagnoseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertFalse(AccountManager.getInstance().isOnline());
        grid.getChildAt(7).performClick();
        assertEquals("需要登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AccountApi.addUser("13900000043", "pw", null);
        Background.call(() -> { AccountManager.getInstance().login("13900000043", "pw", null); return null; });
        grid.getChildAt(7).performClick();
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("http://jobs.wificlient.example/list?gwid=PUBLIC&token=" + AccountManager.getInstance().getToken(),
                job.getStringExtra("url"));
        // an account left online keeps its loops going into the next tests
        Background.call(() -> { AccountManager.getInstance().logout(null); return null; });
    }

    @Test
    public void anEmptyBannerReplyLeavesTheTabShowingItsNavs() throws Exception {
        StubServer stub = StubServer.start();
        stub.route("store.wificlient.example", "/storeBanner", r -> StubServer.Response.text(200, ""));
        StubServer.Request before = stub.last("/storeBanner");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);
            Wait.until(() -> stub.last("/storeBanner") != before && grid.getChildCount() > 0);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            stub.route("store.wificlient.example", "/storeBanner", MarketApi::storeBanner);
        }
    }

    /** A new discover tab comes to show the hint (the tabs of earlier tests may still load their lists). */
    private static void showsHint(String text) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView hint = (TextView) activity.findViewById(R.id.text_hint);
        Wait.until(() -> hint.isShown() && text.equals(hint.getText().toString()));
    }

    @Test
    public void theHintTellsWhenNoAppIsOfferedAndWhenAllAreDoneForToday() throws Exception {
        StubServer.start();
        LoginActivityTest.freshAccount();
        List<MarketApi.Item> offered = new ArrayList<MarketApi.Item>(MarketApi.grab);
        EventRecord task = new EventRecord();
        task.key = "app5";
        task.status = ProgressState.ENDED.name();
        MarketApi.grab.clear();
        try {
            showsHint("暂无可抢积分应用");
            MarketApi.grab.add(MarketApi.apps.get(5));
            DownloadDatabase.getInstance().insertEventRecord(task);
            showsHint("暂无可抢积分应用，明日再来");
        } finally {
            MarketApi.grab.clear();
            MarketApi.grab.addAll(offered);
            // the database outlives the test
            task.status = ProgressState.STARTED.name();
            DownloadDatabase.getInstance().updateEventRecord(task);
        }
    }

    @Test
    public void withoutTheMarketTheGridShowsTheAppsDefaultNavs() throws Exception {
        StubServer.start();
        MarketApi.down = true;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);
            Wait.until(() -> grid.getChildCount() == 4);
            assertEquals("WiFi诊断", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
        } finally {
            MarketApi.down = false;
        }
    }

    @Test
    public void aGrabAppThatGetsInstalledLeavesTheList() throws Exception {
        MainActivity activity = StartTest.start();
        LinearLayout apps = (LinearLayout) activity.findViewById(R.id.app_list_container);
        Wait.until(() -> apps.getChildCount() == 3);
        Packages.install(MarketApi.apps.get(5).pkgName);
        Wait.until(() -> apps.getChildCount() == 2);
    }
}
