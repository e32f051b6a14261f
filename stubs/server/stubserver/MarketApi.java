/*
 * The market server (apps, games, books, their adverts, details and files) and the LAN cache
 * server. The catalogue is made at start; lists are pages of it, files are bytes computed from
 * the item and served with Range support.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;

public final class MarketApi {
    static final String MARKET = "market.wificlient.example";
    static final String CACHE = "cache.wificlient.example";
    static final String STORE = "store.wificlient.example";
    static final int PAGE_SIZE = 10;
    static final int ADVERT_PAGE_SIZE = 2;

    /** One app, game or book of the catalogue. */
    public static final class Item {
        public final String id;
        public final String name;
        public final String pkgName;
        public final byte[] file;
        public final String md5;
        /** The first transfer of this file stops halfway, as a dropped connection does. */
        public final boolean cutOnce;
        /** Bytes a second this file is served at, 0 for at once. */
        public final int bytesPerSecond;

        Item(String id, String name, int size, boolean cutOnce, int bytesPerSecond) {
            this.id = id;
            this.name = name;
            this.pkgName = "com.example." + id;
            this.cutOnce = cutOnce;
            this.bytesPerSecond = bytesPerSecond;
            file = new byte[size];
            for (int i = 0; i < size; i++) {
                file[i] = (byte) (i * 31 + id.hashCode());
            }
            md5 = md5(file);
        }
    }

    public static final List<Item> apps = new ArrayList<Item>();
    public static final List<Item> games = new ArrayList<Item>();
    public static final List<Item> books = new ArrayList<Item>();
    /** The md5s of the files the LAN cache holds. */
    public static final Set<String> cached = new HashSet<String>();
    /** The discover tab's nav entries: title and the screen (an activity class, or "job") each opens. */
    public static final List<String[]> nav = new ArrayList<String[]>(Arrays.asList(
            new String[] {"WiFi诊断", "com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity"},
            new String[] {"娱乐中心", "com.zentetix.wificlient.action.entertainment.EntertainmentActivity"},
            new String[] {"下载管理", "com.zentetix.wificlient.action.download.DownloadActivity"},
            new String[] {"积分商城", "com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity"},
            new String[] {"积分抽奖", "com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity"},
            new String[] {"积分彩票", "com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity"},
            new String[] {"充值记录", "com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity"},
            new String[] {"工厂招聘", "job"}));
    /** The apps and books that earn score when installed (the discover tab's grab list). */
    public static final List<Item> grab = new ArrayList<Item>();
    /** While set, the market server answers every list with an error. */
    public static volatile boolean down;
    private static final Map<String, Item> byMd5 = new HashMap<String, Item>();
    private static final Map<String, Integer> transfers = new HashMap<String, Integer>();
    private static final Gson gson = new Gson();

    private MarketApi() {
    }

    static void install(StubServer s) {
        for (int i = 0; i < 23; i++) {
            add(apps, new Item("app" + i, "App " + i, 150000 + i * 1000, i == 1, i == 3 || i == 4 ? 50000 : 0));
        }
        for (int i = 0; i < 7; i++) {
            add(games, new Item("game" + i, "Game " + i, 120000 + i * 1000, false, 0));
        }
        for (int i = 0; i < 4; i++) {
            add(books, new Item("book" + i, "Book " + i, 50000 + i * 1000, false, 0));
        }
        cached.add(apps.get(2).md5);
        grab.addAll(Arrays.asList(apps.get(5), apps.get(6), books.get(0)));
        s.route(MARKET, "/app_list", r -> page(apps, false, r));
        s.route(MARKET, "/game_list", r -> page(games, false, r));
        s.route(MARKET, "/book_list", r -> page(books, true, r));
        s.route(MARKET, "/app_rand", r -> random(apps, false, r));
        s.route(MARKET, "/game_rand", r -> random(games, false, r));
        s.route(MARKET, "/book_rand", r -> random(books, true, r));
        for (String list : new String[] {"index", "app_list", "game_list", "book_list"}) {
            s.route(MARKET, "/" + list + "_banner", r -> adverts(list, r));
        }
        s.route(MARKET, "/app_detail/", r -> detail(apps, false, r));
        s.route(MARKET, "/game_detail/", r -> detail(games, false, r));
        s.route(MARKET, "/book_detail/", r -> detail(books, true, r));
        s.route(MARKET, "/index", r -> navigation());
        s.route(MARKET, "/hot/nav", r -> hotNav());
        s.route(MARKET, "/grab_list", r -> grabList());
        s.route(STORE, "/storeBanner", MarketApi::storeBanner);
        s.route(MARKET, "/files/", MarketApi::file);
        s.route(CACHE, "/files/", MarketApi::file);
        s.route(CACHE, "/cache-query", MarketApi::cacheQuery);
    }

    private static void add(List<Item> list, Item item) {
        list.add(item);
        byMd5.put(item.md5, item);
    }

    static JsonObject toJson(Item item, boolean book) {
        JsonObject o = new JsonObject();
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://" + MARKET + "/images/" + item.id + ".png");
        JsonObject download = new JsonObject();
        download.addProperty("url", "http://" + MARKET + "/files/" + item.md5);
        download.addProperty("md5", item.md5);
        o.addProperty(book ? "bookId" : "appId", item.id);
        o.addProperty(book ? "name" : "appName", item.name);
        o.addProperty("pkgName", item.pkgName);
        o.addProperty("fileSize", item.file.length);
        o.addProperty("orderId", "order-" + item.id);
        o.addProperty("objectId", "object-" + item.id);
        if (book) {
            o.add("imgInfo", image);
            o.add("downInfo", download);
        } else {
            o.addProperty("apkMd5", item.md5);
            o.add("iconInfo", image);
            o.add("apkInfo", download);
        }
        return o;
    }

    /** Page n holds items n*10 .. n*10+9; currentPage names the page to ask for next. */
    private static StubServer.Response page(List<Item> items, boolean book, StubServer.Request r) {
        if (down) {
            return StubServer.Response.text(503, "market down");
        }
        int page = Integer.parseInt(r.param("current_page"));
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) {
            data.add(toJson(items.get(i), book));
        }
        return listReply(data, page + 1, (page + 1) * PAGE_SIZE < items.size());
    }

    /** Ten items drawn with the page number as seed. */
    private static StubServer.Response random(List<Item> items, boolean book, StubServer.Request r) {
        int page = Integer.parseInt(r.param("current_page"));
        List<Item> shuffled = new ArrayList<Item>(items);
        Collections.shuffle(shuffled, new Random(page));
        JsonArray data = new JsonArray();
        for (Item item : shuffled.subList(0, Math.min(PAGE_SIZE, shuffled.size()))) {
            data.add(toJson(item, book));
        }
        return listReply(data, page + 1, true);
    }

    /** Three adverts per list, two a page, given in reverse pos order (the app sorts them). */
    private static StubServer.Response adverts(String list, StubServer.Request r) {
        int page = Integer.parseInt(r.param("current_page"));
        JsonArray data = new JsonArray();
        for (int pos = Math.min(3, (page + 1) * ADVERT_PAGE_SIZE) - 1; pos >= page * ADVERT_PAGE_SIZE; pos--) {
            JsonObject advert = new JsonObject();
            JsonObject image = new JsonObject();
            image.addProperty("url", "http://" + MARKET + "/images/" + list + "-advert" + pos + ".png");
            advert.addProperty("pos", pos);
            advert.add("imgInfo", image);
            advert.addProperty("url", "http://" + MARKET + "/advert/" + list + "/" + pos);
            data.add(advert);
        }
        return listReply(data, page + 1, (page + 1) * ADVERT_PAGE_SIZE < 3);
    }

    private static StubServer.Response listReply(JsonArray data, int nextPage, boolean hasNext) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("currentPage", nextPage);
        reply.addProperty("hasNext", hasNext);
        return StubServer.Response.json(reply.toString());
    }

    private static StubServer.Response detail(List<Item> items, boolean book, StubServer.Request r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (Item item : items) {
            if (item.id.equals(id)) {
                return StubServer.Response.json(toJson(item, book).toString());
            }
        }
        return StubServer.Response.text(404, "no item " + id);
    }

    /** The market's index: a link for each list. */
    private static StubServer.Response navigation() {
        JsonArray data = new JsonArray();
        for (String list : new String[] {"app_list", "game_list", "book_list"}) {
            JsonObject link = new JsonObject();
            link.addProperty("name", list);
            link.addProperty("url", "http://" + MARKET + "/" + list + "?current_page=0");
            data.add(link);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return StubServer.Response.json(reply.toString());
    }

    /** The nav list; a "job" entry's content holds the page it opens, the others' content is empty. */
    private static StubServer.Response hotNav() {
        if (down) {
            return StubServer.Response.text(503, "market down");
        }
        JsonArray array = new JsonArray();
        for (String[] entry : nav) {
            JsonObject item = new JsonObject();
            item.addProperty("title", entry[0]);
            item.addProperty("type", entry[1]);
            JsonObject content = new JsonObject();
            if (entry[1].equals("job")) {
                content.addProperty("url", "http://jobs.wificlient.example/list");
            }
            item.addProperty("content", content.toString());
            array.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("array", array);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "ok");
        reply.addProperty("statusCode", 200);
        reply.add("data", data);
        return StubServer.Response.json(reply.toString());
    }

    private static StubServer.Response grabList() {
        JsonArray appList = new JsonArray();
        JsonArray bookList = new JsonArray();
        for (Item item : grab) {
            if (books.contains(item)) {
                bookList.add(toJson(item, true));
            } else {
                appList.add(toJson(item, false));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("apps", appList);
        reply.add("books", bookList);
        return StubServer.Response.json(reply.toString());
    }

    /** The store's banner of a gateway, three images, wrapped in a script call as the store sends it. */
    public static StubServer.Response storeBanner(StubServer.Request r) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", "http://" + STORE + "/banner/" + r.param("gw_id") + "/" + i + ".png");
            images.add(image);
        }
        JsonObject reply = new JsonObject();
        reply.add("img", images);
        return StubServer.Response.text(200, "showImgs(" + reply + ")");
    }

    /** The file of an md5, from the Range start on. */
    private static synchronized StubServer.Response file(StubServer.Request r) {
        Item item = byMd5.get(r.path.substring(r.path.lastIndexOf('/') + 1));
        if (item == null || (r.host.equals(CACHE) && !cached.contains(item.md5))) {
            return StubServer.Response.text(404, "no file " + r.path);
        }
        int start = 0;
        String range = r.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            start = Integer.parseInt(range.substring(6, range.indexOf('-')));
        }
        int end = item.file.length;
        int count = transfers.merge(item.md5, 1, Integer::sum);
        if (item.cutOnce && count == 1) {
            end = start + (end - start) / 2;
        }
        byte[] body = Arrays.copyOfRange(item.file, start, end);
        StubServer.Response response = new StubServer.Response(range == null ? 200 : 206,
                "application/vnd.android.package-archive", body);
        response.bytesPerSecond = item.bytesPerSecond;
        return range == null ? response
                : response.header("Content-Range", "bytes " + start + "-" + (end - 1) + "/" + item.file.length);
    }

    /** Answers for each asked file the address of its copy, when the cache holds one. */
    private static StubServer.Response cacheQuery(StubServer.Request r) throws Exception {
        JsonObject asked = gson.fromJson(r.param("data"), JsonObject.class);
        JsonArray urls = new JsonArray();
        for (JsonElement e : asked.getAsJsonArray("fileList")) {
            JsonObject file = e.getAsJsonObject();
            String md5 = file.get("md5").getAsString();
            file.addProperty("url", cached.contains(md5) ? "http://" + CACHE + "/files/" + md5 : "");
            urls.add(file);
        }
        JsonObject reply = new JsonObject();
        reply.add("urlList", urls);
        return StubServer.Response.text(200, URLEncoder.encode(reply.toString(), "UTF-8"));
    }

    public static String md5(byte[] bytes) {
        return DigestUtils.md5Hex(bytes);
    }
}
