package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.activity.BDJPostDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AdsApi;
import stubserver.PostsApi;
import stubserver.StubServer;
import testsupport.AdSdk;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class PostsFeaturesFragmentTest {

    private StubServer stub;
    private FragmentActivity activity;

    private PostsFeaturesFragment start() throws Exception {
        stub = StubServer.start();
        AdSdk.reset();
        AdsApi.off.add("21");
        activity = Robolectric.setupActivity(FragmentActivity.class);
        PostsFeaturesFragment fragment = new PostsFeaturesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        Background.idleUntil(() -> !fragment.refreshing, 60000);
        return fragment;
    }

    private View row(PostsFeaturesFragment fragment, int position) {
        return fragment.adapter.getView(position, null, fragment.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @After
    public void serverUp() {
        PostsApi.down = false;
        AdsApi.off.clear();
    }

    @Test
    public void showsTheFirstPageWithEachKindOfPost() throws Exception {
        PostsFeaturesFragment fragment = start();

        assertEquals(3, fragment.adapter.getCount());
        assertEquals("A text post", text(row(fragment, 0), R.id.content));
        assertEquals("reader0：Nice one", text(row(fragment, 0), R.id.hot_cmt_content_textview));
        android.view.ViewGroup.LayoutParams image = row(fragment, 1).findViewById(R.id.main_img).getLayoutParams();
        assertEquals(image.width * 300 / 400, image.height);
        assertEquals("01:05", text(row(fragment, 2), R.id.playTimeLength));
        assertEquals("1", stub.last("/api/api_open.php").param("page"));
        assertEquals("The feed holds " + fragment.total + " posts", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void footerLoadsTheNextPageAndRefreshStartsAgain() throws Exception {
        PostsFeaturesFragment fragment = start();

        android.widget.ListAdapter withFooter = fragment.listView.getAdapter();
        View footer = withFooter.getView(withFooter.getCount() - 1, null, fragment.listView);
        footer.performClick();
        Background.idleUntil(() -> fragment.adapter.getCount() == 6, 60000);
        assertEquals("Page two, first", text(row(fragment, 3), R.id.content));
        assertEquals("2", stub.last("/api/api_open.php").param("page"));

        fragment.listView.startRefresh();
        Background.idleUntil(() -> !fragment.refreshing, 60000);
        assertEquals(3, fragment.adapter.getCount());
    }

    @Test
    public void dingCountsOnTheServerAndTheRow() throws Exception {
        PostsFeaturesFragment fragment = start();
        View row = row(fragment, 0);
        String before = PostsApi.post("100").get("love").getAsString();

        row.findViewById(R.id.dingCount).performClick();
        Background.idleUntil(() -> !PostsApi.post("100").get("love").getAsString().equals(before), 60000);

        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(PostsApi.post("100").get("love").getAsString()));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), text(row, R.id.dingCount));
        assertEquals(VoteState.TOP, PostVoteManager.getInstance().getVoteState("100"));

        // a dinged post takes no cai
        row.findViewById(R.id.caiCount).performClick();
        assertEquals("1", text(row, R.id.caiCount));
        assertEquals(VoteState.TOP, PostVoteManager.getInstance().getVoteState("100"));
    }

    @Test
    public void showsTheCachedListWhileTheServerIsDown() throws Exception {
        start();
        PostsApi.down = true;

        PostsFeaturesFragment fragment = start();

        assertEquals(3, fragment.adapter.getCount());
        assertEquals("A text post", text(row(fragment, 0), R.id.content));
    }

    @Test
    public void tappingAPostOpensItsDetail() throws Exception {
        PostsFeaturesFragment fragment = start();

        row(fragment, 0).findViewById(R.id.commentCount).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BDJPostDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(((Post) started.getSerializableExtra("extra_post_data")).getContent().startsWith("A text post"));
    }
}
