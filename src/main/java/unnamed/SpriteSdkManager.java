/*
 * Singleton entry point of the ad SDK. Construction validates the context and header, fills the
 * shared AdConfig state, reads the cached switch flag, starts a switch request and binds
 * ReportService. Each public ad call first asks isAdEnabled, which reads the per-type JSON entry
 * from SwitchCache. It then either hands the work to AdvertManager or PostAdHelper, or reports the
 * disabled case to the listener.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sprite.sdk.ReportService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpriteSdkManager {
    private static SpriteSdkManager instance;
    /**
     * Holds the demo value of the last enabled switch entry; isAdEnabled updates it and loadAdInto
     * passes it as the view tag.
     */
    private String demo = "";
    private SwitchCache switchCache;
    boolean serviceBound = false;
    Map<Integer, AdvertManager> adLoaders = new HashMap<>();
    ReportService reportService;

    private ServiceConnection serviceConnection = new ReportServiceConnection(this);

    private SpriteSdkManager(Context context, SdkHeader sdkHeader) {
        // Runs outside the try block, so argument errors reach the caller, while later setup
        // failures are only logged.
        validateArgs(context, sdkHeader);
        try {
            AdConfig.context = context;
            AdConfig.sdkHeader = sdkHeader;
            AdConfig.appKey = sdkHeader.getAppKey().toLowerCase(Locale.CHINESE);
            switchCache = SwitchCache.getInstance(context);
            AdConfig.adEnabled = switchCache.getBoolean("status");
            ScreenUtils.initScreenMetrics(context);
            startSwitchRequest(context, sdkHeader.getSwitchParams());
            Logger4.debug(false, "SdkManager", "   service--->开启汇报服务 = " + AdConfig.sdkHeader);
            if (reportService != null && reportService.isRestricted()) {
                context.unbindService(this.serviceConnection);
                this.serviceBound = false;
            }
            // Binds through the application context, so the binding is not tied to the Activity
            // passed in.
            bindReportService(context);
        } catch (Exception e) {
            Logger4.debug(false, "SdkManager", "init error: " + e);
        }
    }

    /**
     * Only the first call's context and header are used; later calls return the same instance
     * whatever they pass.
     */
    public static SpriteSdkManager getInstance(Context context, SdkHeader sdkHeader) {
        if (instance == null) {
            instance = new SpriteSdkManager(context, sdkHeader);
        }
        return instance;
    }

    private void bindReportService(Context context) {
        Intent serviceIntent = new Intent(context, ReportService.class);
        Logger4.debug(false, "SdkManager", "data get to--->service = " + serviceIntent);
        context.getApplicationContext().bindService(serviceIntent, this.serviceConnection, 1);
    }

    private void startSwitchRequest(Context context, String str) {
        new AdvertManager(context).requestSdkSwitch(str);
    }

    public void loadAd(int adType, Context context, AdListener offlineListener) {
        loadAdInto(context, adType, null, offlineListener, true);
    }

    /**
     * When the type is enabled, records the type, listener and view parameters in AdConfig and
     * requests the ad through a new AdvertManager, replacing that type's entry in adLoaders;
     * otherwise calls onAdDisabled. loadAd passes a null container and isRealTime true.
     */
    private void loadAdInto(Context context, int adType, ViewGroup viewGroup, AdListener adViewListener, boolean isRealTime) {
        Logger4.debug(false, "SdkManager", "广告类型 = " + adType + "     广告开关 = " + isAdEnabled(adType));
        if (isAdEnabled(adType)) {
            AdConfig.adType = adType;
            AdViewParams adViewParams = new AdViewParams();
            adViewParams.setContext(context);
            adViewParams.setListener(adViewListener);
            adViewParams.setTag(this.demo);
            adViewParams.setContainer(viewGroup);
            AdConfig.adListener = adViewListener;
            AdConfig.adParams = adViewParams;
            AdvertManager advertManager = new AdvertManager(context);
            advertManager.requestAdvert(adViewParams, isRealTime, adType);
            this.adLoaders.put(adType, advertManager);
            return;
        }
        adViewListener.onAdDisabled();
    }

    public void insertPostAd(int adType, int position, AdListener adListener) {
        if (isAdEnabled(adType)) {
            AdConfig.adType = adType;
            PostAdHelper.insertAds(adType, position, adListener);
            return;
        }
        Logger4.info(false, "SdkManager", "帖子流广告----->closed");
        // For a disabled type, the caller's position is returned through onAdSkipped instead of
        // ads being inserted.
        adListener.onAdSkipped(position);
    }

    /**
     * Returns 0 when the type is disabled or has no entry in AdConfig.adInfoMap; otherwise it
     * returns the PostAdHelper result.
     */
    public int getAdjustedPosition(int adType, int position) {
        int result;
        result = 0;
        if (isAdEnabled(adType)) {
            AdConfig.adType = adType;
            if (AdConfig.adInfoMap.get(adType) != null) {
                result = PostAdHelper.getAdjustedPosition(adType, position);
            }
        } else {
            Logger4.info(false, "SdkManager", "帖子流广告----->closed");
        }
        return result;
    }

    /**
     * For ad positions [3, 8], position 8 shows ad index 1 in a new RelativeLayout, while any
     * position not in the list returns recycledView unchanged.
     */
    public View fillAdView(Context context, int adType, int position, View recycledView) {
        RelativeLayout layout = new RelativeLayout(context);
        List<Integer> adList = AdConfig.adPositions.get(adType);
        if (adList != null && adList.size() > 0 && adList.contains(position)) {
            AdConfig.adType = adType;
            new AdvertManager(context).showAdvertAt(adType, adList.indexOf(position), layout);
            return layout;
        }
        return recycledView;
    }

    /**
     * Returns true only when SwitchCache holds a JSON string for the type whose status is "1". For
     * example, {"status":"1","demo":"x"} enables the type and stores the demo value; a missing
     * entry, a missing or other status, or malformed JSON yields false.
     */
    public boolean isAdEnabled(int adType) {
        // A failed switch download triggers a new request on each check, while the current call
        // still answers from the cache.
        if (this.switchCache.state == LoadState2.FAILED && this.switchCache.state != LoadState2.ASKING) {
            new AdvertManager(AdConfig.context).requestSdkSwitch(AdConfig.sdkHeader.getSwitchParams());
        }
        String cacheData = this.switchCache.getString(String.valueOf(adType));
        if (!TextUtils.isEmpty(cacheData)) {
            try {
                JSONObject jsonObject = new JSONObject(cacheData);
                if (jsonObject.getString("status").equals("1")) {
                    this.demo = JsonUtil.getString(jsonObject, "demo");
                    return true;
                }
            } catch (JSONException e) {
                if (!TextUtils.isEmpty(cacheData)) {
                    Logger4.debug(false, "SdkManager", "JSON解析错误后: " + cacheData);
                }
            }
        }
        return false;
    }

    /**
     * Returns false for disabled types without consulting PostAdHelper.
     */
    public boolean isAdPosition(int adType, int position) {
        return isAdEnabled(adType) ? PostAdHelper.isAdPosition(adType, position) : false;
    }

    public void setAdCallback(AdViewListener adViewListener) {
        AdConfig.adCallback = adViewListener;
    }

    /**
     * Rejects a null or Application context, and a header missing its app key, version or market;
     * each case throws an exception naming that parameter.
     */
    private static void validateArgs(Context context, SdkHeader sdkHeader) {
        if (context == null) {
            throw new NullPointerException(" Parameters Context is null ");
        } else if (context instanceof Application) {
            throw new RuntimeException(" SDK can not Initialization in Application or by ApplicationContext");
        } else if (sdkHeader == null) {
            throw new NullPointerException(" Parameters SdkHeader is null ");
        } else if (TextUtils.isEmpty(sdkHeader.getAppKey())) {
            throw new NullPointerException(" Parameters AppKey is null ");
        } else if (TextUtils.isEmpty(sdkHeader.getAppVer())) {
            throw new NullPointerException(" Parameters AppVer is null ");
        } else if (TextUtils.isEmpty(sdkHeader.getMarket())) {
            throw new NullPointerException(" Parameters Market is null ");
        }
    }
}
