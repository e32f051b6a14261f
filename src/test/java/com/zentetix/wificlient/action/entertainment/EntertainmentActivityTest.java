package com.zentetix.wificlient.action.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.detail.AppDetailActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.widget.AppView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.AccountApi;
import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;
import unnamed.CacheStore;
import unnamed.DownloadDatabase;
import unnamed.EventRecord;
import unnamed.ProgressState;
import unnamed.ServerApi;

@RunWith(RobolectricTestRunner.class)
public class EntertainmentActivityTest {

    @Test
    public void listsTheAppsAfterAnAdvertRowAndOpensAnAppsDetail() throws Exception {
        StubServer stub = StubServer.start();
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2);

        assertNotNull(list.getChildAt(0).findViewById(R.id.advert_image_view));
        AppView first = (AppView) list.getChildAt(1);
        assertEquals("App 0", ((TextView) ((ViewGroup) first.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("PUBLIC", stub.last("/app_list").param("gateway_id"));
        assertEquals("0", stub.last("/app_list_banner").param("current_page"));

        list.getChildAt(0).findViewById(R.id.advert_layout).performClick();
        assertEquals("http://market.wificlient.example/advert/app_list/0",
                shadowOf(activity).getNextStartedActivity().getDataString());
        list.performItemClick(first, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), intent.getComponent().getClassName());
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        Wait.until(() -> stub.last("/app_detail/app0") != null);
        assertEquals("App 0", ((TextView) detail.findViewById(R.id.app_detail_title)).getText().toString());
    }

    /** The text of the first app row of a new entertainment screen. */
    static String firstApp() throws Exception {
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2);
        return ((TextView) ((ViewGroup) ((AppView) list.getChildAt(1)).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    @Test
    public void hidesAppsWhoseTaskIsDone() throws Exception {
        StubServer.start();
        EventRecord task = new EventRecord();
        task.key = "app0";
        task.status = ProgressState.ENDED.name();
        DownloadDatabase.getInstance().insertEventRecord(task);
        try {
            assertEquals("App 1", firstApp());
        } finally {
            // the database outlives the test
            task.status = ProgressState.STARTED.name();
            DownloadDatabase.getInstance().updateEventRecord(task);
        }
    }

    @Test
    public void reloadsTheAppsWhenALoginBringsTheUsersTasks() throws Exception {
        StubServer stub = StubServer.start();
        ActivityController<EntertainmentActivity> screen = Robolectric.buildActivity(EntertainmentActivity.class).setup();
        ListView list = (ListView) screen.get().findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2);
        long asked = stub.requests().stream().filter(r -> r.path.equals("/app_list")).count();
        EventRecord task = new EventRecord();
        task.key = "app1";
        task.status = ProgressState.ENDED.name();
        DownloadDatabase.getInstance().insertEventRecord(task);
        try {
            AccountApi.addUser("13900000051", "pw", null);
            Background.call(() -> { AccountManager.getInstance().login("13900000051", "pw", null); return null; });
            Wait.until(() -> "App 2".equals(((TextView) ((ViewGroup) ((AppView) list.getChildAt(2)).getChildAt(1))
                    .getChildAt(0)).getText().toString()));
            assertTrue(stub.requests().stream().filter(r -> r.path.equals("/app_list")).count() > asked);
        } finally {
            task.status = ProgressState.STARTED.name();
            DownloadDatabase.getInstance().updateEventRecord(task);
            // gone before the logout, whose reload would still be running into the next tests
            screen.destroy();
            Background.call(() -> { AccountManager.getInstance().logout(null); return null; });
        }
    }

    @Test
    public void showsTheCachedListWhileTheMarketIsDown() throws Exception {
        StubServer.start();
        assertEquals("App 0", firstApp());
        Wait.until(() -> CacheStore.getInstance(RuntimeEnvironment.getApplication())
                .read(ServerApi.appListUrl + "0&gateway_id=PUBLIC") != null);
        MarketApi.down = true;
        try {
            assertEquals("App 0", firstApp());
        } finally {
            MarketApi.down = false;
        }
    }
}
