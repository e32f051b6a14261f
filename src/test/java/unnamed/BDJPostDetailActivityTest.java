package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.activity.BDJPostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.PostsApi;
import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class BDJPostDetailActivityTest {

    private StubServer stub;
    private BDJPostDetailActivity activity;
    private CommentAdapter comments;

    private void open(String id, String text) throws Exception {
        stub = StubServer.start();
        Post post = new Post();
        post.setId(id);
        post.setText(text);
        Intent intent = new Intent().putExtra("extra_post_data", post);
        activity = Robolectric.buildActivity(BDJPostDetailActivity.class, intent).setup().get();
        android.widget.ListView list = (android.widget.ListView) activity.findViewById(R.id.listview);
        comments = (CommentAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Background.idleUntil(() -> comments.getCount() > 0, 60000);
    }

    private View row(int position) {
        return comments.getView(position, null, null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePostAndItsCommentsAndPagesMoreIn() throws Exception {
        open("99", "An image post");

        assertTrue(text(activity.getWindow().getDecorView(), R.id.content).startsWith("An image post"));
        assertEquals(4, comments.getCount());
        assertEquals("Hot comments", text(row(0), R.id.cmtTagTv));
        assertEquals("New comments", text(row(1), R.id.cmtTagTv));
        assertEquals("Comment 4 on @author1", text(row(1), R.id.cmtContent));

        // the load-more footer follows the grid of other posts the detail adds as a footer
        android.widget.ListView list = (android.widget.ListView) activity.findViewById(R.id.listview);
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        Background.idleUntil(() -> comments.getCount() == 5, 60000);
        assertEquals("Comment 1 on @author1", text(row(4), R.id.cmtContent));
        assertEquals("2", stub.last("/api/api_open.php").param("page"));
    }

    @Test
    public void aWrittenCommentReachesTheServerAndShows() throws Exception {
        open("98", "A video post");

        ((TextView) activity.findViewById(R.id.commentEditText)).setText("Well said @reader1");
        activity.findViewById(R.id.commentSendBtn).performClick();
        Background.idleUntil(() -> "Well said @reader1".equals(text(row(1), R.id.cmtContent)), 60000);

        assertEquals("Well said @reader1", text(row(1), R.id.cmtContent));
        assertEquals("addcomment", stub.requests().stream().filter(r -> "98".equals(r.param("data_id")) && r.param("content") != null).findFirst().get().param("a"));
        assertEquals("2", PostsApi.post("98").get("comment").getAsString());
    }

    @Test
    public void aVoiceCommentPlaysPausesAndResumes() throws Exception {
        open("95", "A post with a voice comment");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.postfeed.example/c95.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        View voice = row(0).findViewById(R.id.cmtVoice);
        View button = voice.findViewById(R.id.audioLayout);

        button.performClick();
        Background.idleUntil(() -> voice.findViewById(R.id.trumpetImageView).getVisibility() == View.VISIBLE, 60000);
        assertTrue(AudioPlayerController.getInstance(activity).isPlaying());

        button.performClick();
        assertEquals(View.VISIBLE, voice.findViewById(R.id.audioPlayIv).getVisibility());
        assertTrue(!AudioPlayerController.getInstance(activity).isPlaying());

        button.performClick();
        Background.idleUntil(() -> voice.findViewById(R.id.trumpetImageView).getVisibility() == View.VISIBLE, 60000);
        assertTrue(AudioPlayerController.getInstance(activity).isPlaying());
    }

    @Test
    public void aCommentLikeCountsOnTheServer() throws Exception {
        open("97", "Page two, first");
        View row = row(1);
        String id = ((Comment) comments.getItem(1)).getId();

        row.findViewById(R.id.commentDingLayout).performClick();
        Background.idleUntil(() -> "1".equals(PostsApi.comment(id).get("like_count").getAsString()), 60000);

        assertEquals("1", text(row, R.id.commentLikeCount));
        assertEquals("like", stub.last("/api/api_open.php").param("a"));
    }
}
