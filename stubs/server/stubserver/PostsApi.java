package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The posts server (api.postfeed.example; comments and votes also on api.example): api_open.php
 * serves the post list by pages and counts dings, cais, forwards and comment likes.
 */
public final class PostsApi {

    static final int PAGE_SIZE = 3;
    /** While true the posts server answers every request with 503, as if it were down. */
    public static volatile boolean down;
    static final List<JsonObject> posts = new ArrayList<JsonObject>();
    static final Map<String, JsonObject> comments = new LinkedHashMap<String, JsonObject>();
    /** Each post's comments, newest first; the first one written is its hot comment. */
    static final Map<String, List<JsonObject>> postComments = new LinkedHashMap<String, List<JsonObject>>();
    static int written;

    private PostsApi() {
    }

    static synchronized void install(StubServer s) {
        String[][] kinds = {
            {"text", "A text post"}, {"image", "An image post"}, {"video", "A video post"},
            {"text", "Page two, first"}, {"text", "Page two, second"}, {"voice", "A post with a voice comment"},
            {"text", "The last post"}};
        for (int i = 0; i < kinds.length; i++) {
            String id = String.valueOf(100 - i);
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.addProperty("text", kinds[i][1]);
            post.addProperty("name", "author" + i);
            post.addProperty("create_time", "2026-12-1" + i + " 08:00");
            post.addProperty("love", "5");
            post.addProperty("cai", "1");
            post.addProperty("repost", "0");
            post.addProperty("comment", "1");
            post.addProperty("type", "29");
            if ("image".equals(kinds[i][0])) {
                post.addProperty("type", "10");
                post.addProperty("image2", "http://img.postfeed.example/" + id + "_2.jpg");
                post.addProperty("is_gif", "0");
                post.addProperty("width", "400");
                post.addProperty("height", "300");
            } else if ("video".equals(kinds[i][0])) {
                post.addProperty("type", "41");
                post.addProperty("videouri", "http://video.postfeed.example/" + id + ".mp4");
                post.addProperty("videotime", "65");
                post.addProperty("playcount", "120");
            }
            if (i == kinds.length - 1) {
                JsonObject rich = new JsonObject();
                rich.addProperty("title", "A linked page");
                rich.addProperty("source_url", "http://pages.postfeed.example/" + id);
                rich.addProperty("desc", "What the page says");
                post.add("richtxt", rich);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "c" + id);
            comment.addProperty("content", "voice".equals(kinds[i][0]) ? "" : "Nice one");
            comment.addProperty("like_count", "2");
            if ("voice".equals(kinds[i][0])) {
                comment.addProperty("voiceuri", "http://audio.postfeed.example/c" + id + ".mp3");
                comment.addProperty("voicetime", "3");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", "u" + i);
            user.addProperty("username", "reader" + i);
            comment.add("user", user);
            comments.put(comment.get("id").getAsString(), comment);
            postComments.put(id, new ArrayList<JsonObject>());
            postComments.get(id).add(comment);
            for (int k = 1; k <= 4; k++) {
                addComment(id, "Comment " + k + " on @author" + i, "reader" + k);
            }
            JsonArray top = new JsonArray();
            top.add(comment);
            post.add("top_cmt", top);
            if (i == 0) {
                JsonObject theme = new JsonObject();
                theme.addProperty("theme_id", "1");
                theme.addProperty("theme_type", "1");
                theme.addProperty("theme_name", "Jokes");
                JsonArray themes = new JsonArray();
                themes.add(theme);
                post.add("themes", themes);
            }
            posts.add(post);
        }
        StubServer.Route route = PostsApi::open;
        s.route("api.postfeed.example", "/api/api_open.php", route);
        s.route("api.example", "/api/api_open.php", route);
        s.route("img.postfeed.example", "/", PostsApi::image);
        s.route("audio.postfeed.example", "/", request -> new StubServer.Response(200, "audio/mpeg", new byte[4096]));
    }

    private static synchronized StubServer.Response open(StubServer.Request request) {
        if (down) {
            return StubServer.Response.text(503, "down");
        }
        String action = String.valueOf(request.param("a"));
        if ("list".equals(action)) {
            return list(Integer.parseInt(request.param("page")));
        }
        if ("dataList".equals(action)) {
            return commentPage(request.param("data_id"), Integer.parseInt(request.param("page")));
        }
        if ("addcomment".equals(action)) {
            if (post(request.param("data_id")) == null || request.param("content") == null) {
                return StubServer.Response.text(400, "no post or no content");
            }
            addComment(request.param("data_id"), request.param("content"), "you");
            add(post(request.param("data_id")), "comment", 1);
            return StubServer.Response.json("{\"status\":1}");
        }
        JsonObject target = "comment".equals(request.param("c")) ? comments.get(request.param("id")) : post(request.param("id"));
        if (target == null) {
            return StubServer.Response.text(404, "no such id");
        }
        if ("ding".equals(action)) {
            add(target, "love", 1);
        } else if ("cai".equals(action)) {
            add(target, "cai", 1);
        } else if ("forward".equals(action)) {
            add(target, "repost", 1);
        } else if ("like".equals(action)) {
            add(target, "like_count", 1);
        } else if ("unlike".equals(action)) {
            add(target, "like_count", -1);
        } else {
            return StubServer.Response.text(400, "unknown action " + action);
        }
        return StubServer.Response.json("{\"status\":1}");
    }

    private static StubServer.Response list(int page) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, posts.size()); i++) {
            list.add(posts.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("count", posts.size());
        info.addProperty("maxid", posts.get(0).get("id").getAsInt());
        info.addProperty("page", page);
        info.addProperty("maxtime", 0);
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("list", list);
        return StubServer.Response.json(answer.toString());
    }

    private static void addComment(String postId, String content, String username) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "n" + (++written));
        comment.addProperty("content", content);
        comment.addProperty("like_count", "0");
        JsonObject user = new JsonObject();
        user.addProperty("id", username);
        user.addProperty("username", username);
        user.addProperty("profile_image", "");
        comment.add("user", user);
        comments.put(comment.get("id").getAsString(), comment);
        postComments.get(postId).add(1, comment);
    }

    /** The hot comment on the first page, then the newest comments a page at a time. */
    private static StubServer.Response commentPage(String postId, int page) {
        List<JsonObject> all = postComments.get(postId);
        if (all == null) {
            return StubServer.Response.text(404, "no such post");
        }
        JsonArray hot = new JsonArray();
        if (page == 1) {
            hot.add(all.get(0));
        }
        JsonArray data = new JsonArray();
        for (int i = 1 + (page - 1) * PAGE_SIZE; i < Math.min(1 + page * PAGE_SIZE, all.size()); i++) {
            data.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("hot", hot);
        answer.add("data", data);
        return StubServer.Response.json(answer.toString());
    }

    /** A picture of the size the post states, in one colour. */
    private static StubServer.Response image(StubServer.Request request) throws java.io.IOException {
        JsonObject post = post(request.path.replaceAll("^/([0-9]+)_.*", "$1"));
        if (post == null) {
            return StubServer.Response.text(404, "no such image");
        }
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(post.get("width").getAsInt() / 10,
                post.get("height").getAsInt() / 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        return new StubServer.Response(200, "image/png", png.toByteArray());
    }

    /** A comment as the server holds it, or null. */
    public static synchronized JsonObject comment(String id) {
        return comments.get(id);
    }

    /** A post as the server holds it, or null. */
    public static synchronized JsonObject post(String id) {
        for (JsonObject post : posts) {
            if (post.get("id").getAsString().equals(id)) {
                return post;
            }
        }
        return null;
    }

    private static void add(JsonObject target, String key, int delta) {
        target.addProperty(key, String.valueOf(Integer.parseInt(target.get(key).getAsString()) + delta));
    }
}
