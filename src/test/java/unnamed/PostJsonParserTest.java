package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostJsonParserTest {

    @Test
    public void postsTakeTheirFieldsVotesAndHotCommentAndNeedAnId() {
        PostVoteManager.getInstance().addCai("7");
        String json = "{\"info\":{\"count\":9,\"maxid\":7,\"page\":1,\"maxtime\":0},\"list\":["
                + "{\"id\":\"7\",\"text\":\"t\",\"love\":\"3\",\"cai\":\"\",\"image2\":\"a_2.jpg\",\"is_gif\":\"0\","
                + "\"top_cmt\":[{\"content\":\"c\",\"user\":{\"username\":\"u\"},\"precmt\":\"[]\"}]},"
                + "{\"text\":\"no id\"}]}";

        assertEquals(Integer.valueOf(9), PostJsonParser.parsePageInfo(json).get("total"));
        assertNull(PostJsonParser.parsePageInfo("{\"info\":{\"count\":9,\"maxid\":7,\"page\":1}}"));
        List<Post> posts = PostJsonParser.parsePosts(null, json);
        assertEquals(1, posts.size());
        Post post = posts.get(0);
        assertEquals(3, post.getDingCount());
        assertEquals(0, post.getCaiCount());
        assertEquals("cai", post.getCaiFlag());
        assertEquals("a_6.jpg", post.getImageUrl());
        assertEquals("u", post.getHotComment().user.name);
        assertNull(post.getHotReply());
    }

    @Test
    public void commentsPutHotFirstWithTitlesAndSkipThoseWithoutUser() {
        String json = "{\"hot\":[{\"id\":\"h\",\"user\":{\"username\":\"a\"}}],\"data\":["
                + "{\"id\":\"n\",\"content\":\"x\",\"user\":{\"username\":\"b\",\"qq_uid\":\"null\"},"
                + "\"precmt\":{\"content\":\"y\",\"user\":{\"username\":\"a\"}}},{\"id\":\"lost\"}]}";

        List<Comment> withHot = PostJsonParser.parseComments(json, true);
        assertEquals(2, withHot.size());
        assertTrue(withHot.get(0).isHot() && withHot.get(0).showsTitle());
        assertTrue(!withHot.get(1).isHot() && withHot.get(1).showsTitle());
        assertEquals("a", withHot.get(1).getReplyUserName());
        assertEquals("y", withHot.get(1).getReplyContent());
        assertEquals("", withHot.get(0).getReplyUserName());

        List<Comment> page = PostJsonParser.parseComments(json, false);
        assertEquals(1, page.size());
        assertTrue(!page.get(0).showsTitle());
    }
}
