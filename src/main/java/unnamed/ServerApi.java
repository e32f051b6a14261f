/*
 * Builds endpoint URLs and starts requests for lists, navigation, details, third-party parameters
 * and file cache queries. The asynchronous loaders append a page or count and the gateway id, then
 * call DataLoader. Each wraps the caller's ResultCallback2 in a callback that parses with the
 * shared Gson. The fetch methods block on a synchronous GET and return the parsed detail or null.
 * List results get download state 5 on entries whose package is installed.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.model.AdvertListInfo;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.AppListInfo;
import com.zentetix.wificlient.model.BookInfo;
import com.zentetix.wificlient.model.FileCacheInfo;
import com.zentetix.wificlient.model.Navigation;
import com.zentetix.wificlient.model.NovelListInfo;

import java.util.HashMap;
import java.util.Map;

public class ServerApi {
    /**
     * Log tag used here and by the callbacks that parse replies.
     */
    static String TAG = "HttpManager";

    public static final String indexUrl = ApiConfig.MARKET_URL + "/index";
    /**
     * URLs ending in "current_page=" expect a page number next, then "&gateway_id=" and the id.
     * URLs ending in "gw_id=" or "gateway_id=" expect the id directly.
     */
    public static final String appListUrl = ApiConfig.MARKET_URL + "/app_list?current_page=";
    public static final String gameListUrl = ApiConfig.MARKET_URL + "/game_list?current_page=";
    public static final String bookListUrl = ApiConfig.MARKET_URL + "/book_list?current_page=";
    public static final String indexBannerUrl = ApiConfig.MARKET_URL + "/index_banner?current_page=";
    public static final String appListBannerUrl = ApiConfig.MARKET_URL + "/app_list_banner?current_page=";
    public static final String gameListBannerUrl = ApiConfig.MARKET_URL + "/game_list_banner?current_page=";
    public static final String bookListBannerUrl = ApiConfig.MARKET_URL + "/book_list_banner?current_page=";

    public static final String bookRandUrl = ApiConfig.MARKET_URL + "/book_rand?current_page=";
    public static final String gameRandUrl = ApiConfig.MARKET_URL + "/game_rand?current_page=";
    public static final String appRandUrl = ApiConfig.MARKET_URL + "/app_rand?current_page=";

    public static final String cacheQueryUrl = ApiConfig.CACHE_URL + "/cache-query";
    public static final String storeBannerUrl = ApiConfig.STORE_URL + "/storeBanner?gw_id=";

    public static final String parkInfoUrl = ApiConfig.PARK_URL + "/parkApp/getParkInfo?gw_id=";
    public static final String parkNoticeUrl = ApiConfig.PARK_URL + "/parkNoticeApp/getParkNotice";
    public static final String navUrl = ApiConfig.MARKET_URL + "/hot/nav?gateway_id=";
    /**
     * Detail URLs end with "/" and expect an item id, then "?gateway_id=" and the id.
     */
    public static final String gameDetailUrl = ApiConfig.MARKET_URL + "/game_detail/";
    public static final String appDetailUrl = ApiConfig.MARKET_URL + "/app_detail/";
    public static final String bookDetailUrl = ApiConfig.MARKET_URL + "/book_detail/";
    public static final String thirdpartyParamUrl = ApiConfig.USAGE_URL + "/app/usage/get-thirdparty-callback-param";

    /**
     * Shared by every asynchronous callback and by loadFileCacheInfo. The fetch methods build
     * their own instance.
     */
    Gson gson = new Gson();

    /**
     * Sets mDownloadState to 5 on each entry whose pkgName ToastUtil reports installed. Other
     * entries keep their parsed value, and a null info or list is skipped.
     */
    void markAppsInstalled(AppListInfo infos) {
        if (infos != null && infos.data != null) {
            for (AppInfo info : infos.data) {
                if (ToastUtil.isAppInstalled(info.pkgName)) {
                    info.mDownloadState = 5;
                }
            }
        }
    }

    public void loadAdverts(String url, int count, final int rawId,
        final ResultCallback2<AdvertListInfo> callback) {

        // count fills current_page. For example, appListBannerUrl with count 2 gives
        // "/app_list_banner?current_page=2&gateway_id=" plus the id after MARKET_URL.
        String totalUrl = url + count + "&gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        DataLoader.getInstance().loadData(totalUrl, rawId, new AdvertListCallback2(this, callback));
    }

    /**
     * Same rule as for apps: installed books get state 5, and null info or list is skipped.
     */
    void markBooksInstalled(NovelListInfo infos) {
        if (infos != null && infos.data != null) {
            for (BookInfo info : infos.data) {
                if (ToastUtil.isAppInstalled(info.pkgName)) {
                    info.mDownloadState = 5;
                }
            }
        }
    }

    /**
     * count is sent as the page number. rawId is passed on to DataLoader as the cache type.
     */
    public void loadGameList(int rawId, int count, ResultCallback2<AppListInfo> callback) {
        DataLoader.getInstance().loadData(
                gameListUrl + count + "&gateway_id="
                        + GatewayManager2.getInstance().getGatewayId(), rawId, new AppListCallback2(this, callback));
    }

    /**
     * This is a GET through loadData, like loadGameList, parsed the same way.
     */
    public void loadAppList(int rawId, int count, ResultCallback2<AppListInfo> callback) {

        DataLoader.getInstance().loadData(
                appListUrl + count + "&gateway_id="
                        + GatewayManager2.getInstance().getGatewayId(), rawId, new AppListCallback2(this, callback));
    }

    public void loadNavigation(int rawId, ResultCallback2<Navigation> callback) {

        // The index URL has no query of its own, so the gateway id starts the query with "?"
        // rather than "&".
        String url = indexUrl
                + "?gateway_id=" + GatewayManager2.getInstance().getGatewayId();

        DataLoader.getInstance().loadData(url, rawId, new NavigationCallback(this, callback));
    }

    public void loadNovelList(String url, int rawId, int count, ResultCallback2<NovelListInfo> callback) {

        String totalUrl = url + count + "&gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        DataLoader.getInstance().loadData(totalUrl, rawId, new NovelListCallback(this, callback));
    }

    public void loadRandApps(boolean isGame, int start, ResultCallback2<AppListInfo> callback) {
        // isGame picks the game or app random endpoint. start is sent as current_page, and the
        // cache type is always 0.
        String baseUrl = isGame ? gameRandUrl : appRandUrl;
        String url = baseUrl + start + "&gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        DataLoader.getInstance().loadData(url, 0, new AppListCallback2(this, callback));
    }

    public void loadThirdpartyParam(String key, ResultCallback2<String> callback) {

        Map<String, Object> map = new HashMap<String, Object>();
        // The key goes out as the single form field "key". The reply reaches the caller as raw
        // text.
        map.put("key", key);

        DataLoader.getInstance().postData(thirdpartyParamUrl, map, false, 0,
            new PassThroughCallback(this, callback));
    }

    /**
     * Blocks until getSync returns. Interruption, malformed JSON or a Volley error is printed and
     * gives null, as does an empty reply.
     */
    public BookInfo fetchBook(String id) {
        String json;
        BookInfo info = null;
        String url =bookDetailUrl + id
                + "?gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        try {
            json = MainApplication.getInstance().getHttpTool().getSync(url);
            Gson gson = new Gson();
            info = gson.fromJson(json, BookInfo.class);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (VolleyError e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Same blocking pattern against the game detail endpoint. Any failure returns null.
     */
    public AppInfo fetchGame(String id) {
        String json;
        AppInfo info = null;
        String url = gameDetailUrl + id
                + "?gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        try {
            json = MainApplication.getInstance().getHttpTool().getSync(url);
            Gson gson = new Gson();
            info = gson.fromJson(json, AppInfo.class);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (VolleyError e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Same blocking pattern against the app detail endpoint, parsed into AppInfo. Any failure
     * returns null.
     */
    public AppInfo fetchApp(String id) {
        String json;
        AppInfo info = null;
        String url =appDetailUrl + id
                + "?gateway_id=" + GatewayManager2.getInstance().getGatewayId();
        try {
            json = MainApplication.getInstance().getHttpTool().getSync(url);
            Gson gson = new Gson();
            info = gson.fromJson(json, AppInfo.class);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (VolleyError e) {
            e.printStackTrace();
        }
        return info;
    }

    public void loadFileCacheInfo(FileCacheInfo.FileCacheInfoParam info, ResultCallback2<FileCacheInfo>callback) {
        // A null parameter does nothing, and the callback is never called.
        if (info != null) {
            AppLogger.debug(TAG, "loadFileCacheInfo");
            String url = cacheQueryUrl;
            // The whole parameter object is serialized to JSON and posted as the form field
            // "data". FileCacheCallback decodes the reply.
            String param = gson.toJson(info);
            Map<String, Object> map = new HashMap<String, Object>();
            final String key = "data";
            map.put(key, param);

            DataLoader.getInstance().postData(url, map, false, 0,
                new FileCacheCallback(this, callback));

        }
    }

}
