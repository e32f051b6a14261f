package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sprite ad server (ads.example/ad/): appentry.php answers the switch of each asked entry type,
 * get.php an entry type's ads (three text-and-picture ads, the first after the third item, then after
 * every fourth; the second is filled by a third party from third.php, the third offers an app's
 * package), report.php records single and batched reports, third.php serves the third party's ads
 * and records their shows, down/ serves a package of PACKAGE_SIZE bytes, pic/ the ads' pictures.
 */
public final class AdsApi {

    /** Entry types switched off. */
    public static final Set<String> off = new HashSet<String>();
    /** While true report.php refuses every report (its status is not 99). */
    public static volatile boolean rejecting;
    /** The position type of entry types (default 1, single line; 2 and 3 are list modes). */
    public static final Map<String, String> posTypes = new java.util.concurrent.ConcurrentHashMap<String, String>();
    public static final int PACKAGE_SIZE = 50000;
    /** Every report received, with its parameters. */
    public static final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
    /** While set, get.php answers once it is counted down (an ad server slower than the posts server). */
    public static volatile java.util.concurrent.CountDownLatch late;

    private AdsApi() {
    }

    static void install(StubServer s) {
        s.route("ads.example", "/ad/appentry.php", AdsApi::switches);
        s.route("ads.example", "/ad/get.php", AdsApi::ads);
        s.route("ads.example", "/ad/report.php", AdsApi::report);
        s.route("ads.example", "/ad/third.php", AdsApi::third);
        s.route("ads.example", "/ad/down/", AdsApi::download);
        s.route("ads.example", "/pic/", r -> BookApi.cover(r.path));
    }

    private static StubServer.Response envelope(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "99");
        JsonObject ret = new JsonObject();
        ret.add("data", data);
        ret.addProperty("message", "");
        answer.add("return", ret);
        return StubServer.Response.json(answer.toString());
    }

    private static synchronized StubServer.Response switches(StubServer.Request request) {
        JsonObject entry = new JsonObject();
        for (String type : String.valueOf(request.param("entrys")).split(",")) {
            JsonObject state = new JsonObject();
            state.addProperty("status", off.contains(type) ? "0" : "1");
            state.addProperty("demo", "");
            entry.add(type, state);
        }
        JsonObject data = new JsonObject();
        data.add("entry", entry);
        return envelope(data);
    }

    private static StubServer.Response ads(StubServer.Request request) throws InterruptedException {
        if (late != null) {
            late.await(60, java.util.concurrent.TimeUnit.SECONDS);
        }
        String type = request.param("entrytype");
        if (type == null) {
            return StubServer.Response.text(400, "no entrytype");
        }
        JsonObject data = new JsonObject();
        data.addProperty("posID", type);
        data.addProperty("corpID", "1");
        data.addProperty("posType", posTypes.containsKey(type) ? posTypes.get(type) : "1");
        JsonObject online = new JsonObject();
        online.addProperty("first", "3");
        online.addProperty("interval", "3");
        online.addProperty("repeat", "0");
        online.addProperty("stepinc", "0");
        data.add("onlineParams", online);
        JsonObject list = new JsonObject();
        JsonArray play = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            String id = type + "00" + i;
            JsonObject ad = new JsonObject();
            ad.addProperty("adId", id);
            ad.addProperty("title", "Ad " + i + " of entry " + type);
            ad.addProperty("pic", "http://ads.example/pic/" + id + ".png");
            ad.addProperty("destAddr", i == 3 ? "http://ads.example/ad/down/app" + id + ".apk" : "http://ads.example/go/" + id);
            ad.addProperty("tempId", i == 2 ? "t2" : "t1");
            list.add(id, ad);
            play.add(id);
        }
        data.add("adResList", list);
        data.addProperty("adResPlay", play.toString());
        JsonObject entrySet = new JsonObject();
        entrySet.addProperty("showMode", "1");
        JsonObject templates = new JsonObject();
        templates.add("t1", template());
        JsonObject third = template();
        third.addProperty("tempId", "t2");
        third.addProperty("thirdSource", "1");
        JsonObject rules = new JsonObject();
        rules.addProperty("get.url", "http://ads.example/ad/third.php?entrytype=" + type);
        rules.addProperty("get.match.root", "data.list[]");
        rules.addProperty("get.match.img", "img");
        rules.addProperty("get.match.title", "txt");
        rules.addProperty("get.match.desc", "desc");
        rules.addProperty("report.url", "http://ads.example/ad/third.php?a=show");
        rules.addProperty("report.param", "&id=targetid");
        rules.addProperty("report.click", "http://ads.example/ad/third.php?a=click");
        rules.addProperty("report.click.param", "&id=targetid");
        third.add("thirdParam", rules);
        templates.add("t2", third);
        entrySet.add("tempParams", templates);
        data.add("entrySet", entrySet);
        return envelope(data);
    }

    /** One row: a title over the full width, a picture under it and a visit button at the right. */
    public static JsonObject template() {
        JsonObject t = new JsonObject();
        t.addProperty("tempId", "t1");
        t.addProperty("adWidthType", "1");
        t.addProperty("adWidthValue", "1");
        t.addProperty("adHeightType", "4");
        t.addProperty("adHeightValue", "80");
        t.addProperty("thirdSource", "0");
        t.addProperty("butDefName", "Visit");
        JsonObject day = new JsonObject();
        day.addProperty("color", "#ffffff");
        t.add("tempParamDay", day);
        JsonObject night = new JsonObject();
        night.addProperty("color", "#222222");
        t.add("tempParamNight", night);
        JsonArray items = new JsonArray();
        items.add(element("1", "1", "0", "0", "1", "20"));
        items.add(element("3", "3", "0", "24", "60", "50"));
        items.add(element("11", "11", "240", "30", "70", "30"));
        t.add("list", items);
        return t;
    }

    private static JsonObject element(String id, String type, String x, String y, String width, String height) {
        JsonObject e = new JsonObject();
        e.addProperty("setId", id);
        e.addProperty("type", type);
        JsonObject params = new JsonObject();
        // placed from the container's left and top edges; a text takes one line
        params.addProperty("xtype", "1");
        params.addProperty("xvalue", x);
        params.addProperty("ytype", "1");
        params.addProperty("yvalue", y);
        params.addProperty("linecount", "1");
        params.addProperty("width", width);
        params.addProperty("height", height);
        params.addProperty("fontsize", "16");
        e.add("params", params);
        JsonObject day = new JsonObject();
        day.addProperty("fontcolor", "#333333");
        e.add("paramDay", day);
        JsonObject night = new JsonObject();
        night.addProperty("fontcolor", "#cccccc");
        e.add("paramNight", night);
        return e;
    }

    /** The third party's ads of an entry type; a show is recorded with the ad's id. */
    private static synchronized StubServer.Response third(StubServer.Request request) {
        if ("show".equals(request.param("a"))) {
            Map<String, String> report = new LinkedHashMap<String, String>(request.params);
            report.put("reporttype", "third");
            reports.add(report);
            return StubServer.Response.json("{\"ret\":\"0\"}");
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("targetid", "t" + request.param("entrytype"));
        ad.addProperty("txt", "Third-party ad of entry " + request.param("entrytype"));
        ad.addProperty("img", "http://ads.example/pic/third.png");
        ad.addProperty("desc", "");
        JsonArray list = new JsonArray();
        list.add(ad);
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject answer = new JsonObject();
        answer.addProperty("ret", "0");
        answer.add("data", data);
        return StubServer.Response.json(answer.toString());
    }

    /** A package of PACKAGE_SIZE bytes, each its offset's low byte, sent in a second. */
    public static StubServer.Response download(StubServer.Request request) {
        byte[] body = new byte[PACKAGE_SIZE];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        StubServer.Response response = new StubServer.Response(200, "application/vnd.android.package-archive", body);
        response.bytesPerSecond = PACKAGE_SIZE;
        return response;
    }

    /** A click comes as the query; shows come batched as a JSON array in batchdata. */
    private static synchronized StubServer.Response report(StubServer.Request request) {
        if (rejecting) {
            return StubServer.Response.json("{\"status\":0}");
        }
        if ("1".equals(request.param("batchreport"))) {
            for (com.google.gson.JsonElement item : new JsonParser().parse(request.param("batchdata")).getAsJsonArray()) {
                Map<String, String> report = new LinkedHashMap<String, String>();
                for (Map.Entry<String, com.google.gson.JsonElement> e : item.getAsJsonObject().entrySet()) {
                    report.put(e.getKey(), e.getValue().getAsString());
                }
                reports.add(report);
            }
        } else if (request.param("reporttype") != null) {
            reports.add(new LinkedHashMap<String, String>(request.params));
        } else {
            return StubServer.Response.text(400, "no report");
        }
        return StubServer.Response.json("{\"status\":99}");
    }
}
