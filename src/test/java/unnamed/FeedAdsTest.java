package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drararel.www.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdsApi;
import stubserver.StubServer;
import testsupport.AdSdk;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class FeedAdsTest {

    private StubServer stub;

    private PostsFeaturesFragment start(int rows) throws Exception {
        stub = StubServer.start();
        AdSdk.reset();
        AdsApi.reports.clear();
        PostListCache.getInstance().setPosts(new java.util.ArrayList<Post>());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PostsFeaturesFragment fragment = new PostsFeaturesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // the ads stand in the lists that come after the switches are known
        Background.idleUntil(() -> !fragment.refreshing && SwitchCache.getInstance(activity).state == LoadState2.SUCCESSED, 60000);
        fragment.listView.startRefresh();
        Background.idleUntil(() -> !fragment.refreshing && fragment.adapter.getCount() == rows, 60000);
        return fragment;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Map<String, String> report(String type) {
        for (Map<String, String> report : AdsApi.reports) {
            if (type.equals(report.get("reporttype"))) {
                return report;
            }
        }
        return null;
    }

    private long reportRequests() {
        return stub.requests().stream().filter(r -> r.path.equals("/ad/report.php")).count();
    }

    @After
    public void adsOn() {
        AdsApi.off.clear();
        AdsApi.posTypes.clear();
        AdsApi.rejecting = false;
        AdsApi.late = null;
    }

    @Test
    public void feedAdStandsAmongThePostsAtTheComputedPosition() throws Exception {
        PostsFeaturesFragment fragment = start(4);

        View ad = fragment.adapter.getView(2, null, fragment.listView);
        assertEquals("Ad 1 of entry 21", text(ad, 1));
        assertEquals("Visit", ((Button) ad.findViewById(11)).getText().toString());
        assertEquals("A video post", text(fragment.adapter.getView(3, null, fragment.listView), R.id.content));
        assertEquals("21", stub.last("/ad/get.php").param("entrytype"));
        // the title on one line at the top, the picture under it, the button 240 dp in
        assertEquals(1, ((TextView) ad.findViewById(1)).getMaxLines());
        assertEquals(MaterialUtil.dpToPx(24), ((ViewGroup.MarginLayoutParams) ad.findViewById(3).getLayoutParams()).topMargin);
        assertEquals(MaterialUtil.dpToPx(240), ((ViewGroup.MarginLayoutParams) ad.findViewById(11).getLayoutParams()).leftMargin);
        Background.idleUntil(() -> ((android.widget.ImageView) ad.findViewById(3)).getDrawable() != null, 60000);
        assertNotNull(((android.widget.ImageView) ad.findViewById(3)).getDrawable());
    }

    @Test
    public void aTemplateLaterThanThePostsLeavesEveryPageShownOnce() throws Exception {
        start(4);
        AdSdk.reset();
        long templates = stub.requests().stream().filter(r -> r.path.equals("/ad/get.php")).count();
        AdsApi.late = new java.util.concurrent.CountDownLatch(1);
        // the list is shown from the cache, and both pages of posts answer before the template
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PostsFeaturesFragment fragment = new PostsFeaturesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        Background.idleUntil(() -> !fragment.refreshing, 60000);
        android.widget.ListAdapter withFooter = fragment.listView.getAdapter();
        View footer = withFooter.getView(withFooter.getCount() - 1, null, fragment.listView);
        footer.performClick();
        Background.idleUntil(() -> footer.findViewById(R.id.xlistview_footer_progressbar).getVisibility() == View.GONE, 60000);
        AdsApi.late.countDown();

        Background.idleUntil(() -> fragment.adapter.getCount() == 8, 60000);
        assertEquals("A text post", text(fragment.adapter.getView(0, null, fragment.listView), R.id.content));
        assertEquals("Page two, first", text(fragment.adapter.getView(4, null, fragment.listView), R.id.content));
        assertEquals(templates + 1, stub.requests().stream().filter(r -> r.path.equals("/ad/get.php")).count());
    }

    @Test
    public void thirdPartyAdFillsItsRowAndItsShowIsReported() throws Exception {
        PostsFeaturesFragment fragment = start(4);
        android.widget.ListAdapter withFooter = fragment.listView.getAdapter();
        withFooter.getView(withFooter.getCount() - 1, null, fragment.listView).performClick();
        Background.idleUntil(() -> fragment.adapter.getCount() == 8, 60000);

        View ad = fragment.adapter.getView(6, null, fragment.listView);
        Background.idleUntil(() -> report("third") != null, 60000);
        assertEquals("Third-party ad of entry 21", text(ad, 1));
        assertEquals("t21", report("third").get("id"));
    }

    @Test
    public void switchedOffTheListHoldsThePostsAlone() throws Exception {
        AdsApi.off.add("21");
        PostsFeaturesFragment fragment = start(3);

        assertFalse(AdManager.getInstance().adHelper.isAdPosition(21, 2));
        assertEquals("A video post", text(fragment.adapter.getView(2, null, fragment.listView), R.id.content));
    }

    @Test
    public void shownAndClickedAdIsReportedToTheAdServer() throws Exception {
        PostsFeaturesFragment fragment = start(4);

        ViewGroup ad = (ViewGroup) fragment.adapter.getView(2, null, fragment.listView);
        ad.getChildAt(0).performClick();
        assertEquals("http://ads.example/go/21001",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        Background.idleUntil(() -> report("1") != null, 60000);

        assertEquals("21001", report("2").get("adresid"));
        assertNotNull(report("2").get("auth"));
        assertEquals("21001", report("1").get("adresid"));
        assertEquals("21", report("1").get("posid"));
    }

    @Test
    public void refusedReportsStayStoredUntilTheServerTakesThem() throws Exception {
        AdsApi.rejecting = true;
        PostsFeaturesFragment fragment = start(4);
        long sent = reportRequests();
        ((ViewGroup) fragment.adapter.getView(2, null, fragment.listView)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        // the first try and three retries
        Background.idleUntil(() -> reportRequests() == sent + 4, 60000);

        assertTrue(new ShowClickCache(fragment.context).getClicks().contains("adresid=21001"));
        AdsApi.rejecting = false;
        Background.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
            return report("1") != null;
        }, 60000);
        assertEquals("21001", report("2").get("adresid"));
        assertEquals("", new ShowClickCache(fragment.context).getClicks());
    }

    @Test
    public void listModeRowsHoldEveryAdOfTheEntry() throws Exception {
        AdsApi.posTypes.put("21", "2");
        PostsFeaturesFragment fragment = start(4);
        ViewGroup portrait = (ViewGroup) ((ViewGroup) fragment.adapter.getView(2, null, fragment.listView)).getChildAt(0);
        XListView2 list = (XListView2) portrait.getChildAt(0);
        assertEquals("Ad 3 of entry 21", text(list.getAdapter().getView(3, null, list), 1));
        // a row of the entry's second template is bound too
        assertEquals("Ad 2 of entry 21", text(list.getAdapter().getView(2, null, list), 1));
        // a tap on a row with a red dot (element 27) hides it and records the row's ad
        ViewGroup row = (ViewGroup) list.getAdapter().getView(3, null, list);
        View dot = new View(row.getContext());
        dot.setId(27);
        row.addView(dot);
        list.performItemClick(row, 3, 3);
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(AdIdCache.getInstance(row.getContext()).getIds().endsWith("21003" + BaseCache.delimiter));

        AdsApi.posTypes.put("21", "3");
        AdSdk.reset();
        fragment = start(4);
        ListContainerView strip = (ListContainerView) ((ViewGroup) fragment.adapter.getView(2, null, fragment.listView)).getChildAt(0);
        assertEquals(3, ((HorizontalListView2) strip.getChildAt(0)).getAdapter().getCount());
    }

    /** Taps the list ad's app package and runs the download service it starts; answers the notification's id. */
    private int startDownload(android.app.Application app, android.app.NotificationManager notifications) throws Exception {
        AdsApi.posTypes.put("21", "2");
        PostsFeaturesFragment fragment = start(4);
        XListView2 list = (XListView2) ((ViewGroup) ((ViewGroup) fragment.adapter.getView(2, null, fragment.listView)).getChildAt(0)).getChildAt(0);
        list.getAdapter().getView(3, null, list).findViewById(11).performClick();
        android.content.Intent start = shadowOf(app).getNextStartedService();
        while (!start.getComponent().getClassName().equals(com.sprite.sdk.DownService.class.getName())) {
            start = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(com.sprite.sdk.DownService.class, start).create().startCommand(0, 1);
        int id = start.getStringExtra("url").hashCode();
        Background.idleUntil(() -> shadowOf(notifications).getNotification(id) != null, 60000);
        assertTrue((shadowOf(notifications).getNotification(id).flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        return id;
    }

    @Test
    public void appAdDownloadsItsPackageWithANotification() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService("notification");
        int id = startDownload(app, notifications);
        Background.idleUntil(() -> shadowOf(notifications).getNotification(id) == null, 60000);

        android.content.Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(AdsApi.PACKAGE_SIZE, new java.io.File(install.getData().getPath()).length());

        // a package sent without a length is kept and installed too
        StubServer stub = StubServer.start();
        stub.route("ads.example", "/ad/down/", request -> {
            StubServer.Response sent = AdsApi.download(request);
            sent.chunked = true;
            return sent;
        });
        try {
            int again = startDownload(app, notifications);
            Background.idleUntil(() -> shadowOf(notifications).getNotification(again) == null, 60000);
            assertEquals(AdsApi.PACKAGE_SIZE, new java.io.File(shadowOf(app).getNextStartedActivity().getData().getPath()).length());
        } finally {
            stub.route("ads.example", "/ad/down/", AdsApi::download);
        }
    }

    @Test
    public void pausedDownloadIsDroppedAndTheNextOneMayRun() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService("notification");
        int id = startDownload(app, notifications);
        app.sendBroadcast(new android.content.Intent(app, com.sprite.sdk.down.DownReceiver.class).setAction("stop.down"));
        Background.idleUntil(() -> (shadowOf(notifications).getNotification(id).flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0, 60000);

        assertTrue(DownloadTask3.running);
        String saveDir = DownloadUtils.pickExistingDir(BaseCache.advertDir, app.getCacheDir().getAbsolutePath());
        assertFalse(new java.io.File(saveDir, "app21003.apk").exists());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
