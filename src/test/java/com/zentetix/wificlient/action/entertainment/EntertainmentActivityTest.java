package com.zentetix.wificlient.action.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.detail.AppDetailActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.model.AdvertListInfo;
import com.zentetix.wificlient.widget.AppView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stubserver.AccountApi;
import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Packages;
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

    @Test
    public void aFailedFirstLoadSaysSoAndATapLoadsTheListWithItsAdvertsOnce() throws Exception {
        StubServer.start();
        // a cache over this test's empty cache dir, so nothing stands in for the failed list
        Field instance = CacheStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MarketApi.down = true;
        AppFragment fragment;
        EmptyView empty;
        try {
            EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
            // the app list's page
            fragment = (AppFragment) activity.getSupportFragmentManager().getFragments().get(0);
            empty = AppFragment.getLoadingView(fragment);
            // the apps fail, the adverts come
            Wait.until(() -> fragment.advertLoaded && empty.getChildAt(2).isShown());
        } finally {
            MarketApi.down = false;
        }
        assertEquals("网络异常，加载失败", ((TextView) empty.getChildAt(2)).getText().toString());

        AdvertListInfo adverts = AppFragment.getAdvertListInfo(fragment);
        empty.performClick();
        Wait.until(() -> fragment.appLoaded && AppFragment.getAdvertListInfo(fragment) != adverts);
        int rows = 0;
        for (int i = 0; i < AppFragment.getAdapter(fragment).getCount(); i++) {
            rows += AppFragment.getAdapter(fragment).getItemViewType(i) == 0 ? 1 : 0;
        }
        assertEquals(2, rows);
    }

    @Test
    public void aPageThatCannotLoadShowsTheFootersError() throws Exception {
        StubServer.start();
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // the last app, the footer below it
        list.setSelection(list.getCount() - 2);
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list);
        Wait.until(() -> footer.getChildAt(1).isShown());
        assertEquals("网络异常，加载失败", ((TextView) footer.getChildAt(1)).getText().toString());
        assertFalse(footer.getChildAt(0).isShown());
    }

    @Test
    public void anAppThatIsRemovedIsOfferedForDownloadAgain() throws Exception {
        StubServer.start();
        String app = MarketApi.apps.get(0).pkgName;
        Packages.install(app);
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2 && "打开".equals(button(list, 1)));
        Packages.remove(app);
        Wait.until(() -> "下载".equals(button(list, 1)));
    }

    private static String button(ListView list, int row) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(2)).getText().toString();
    }
}
