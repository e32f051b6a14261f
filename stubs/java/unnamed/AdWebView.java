package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.IOException;

import cn.immob.sdk.BrowserActivity;

/**
 * Stands in for the immob ad SDK's ad web view (no registry serves the SDK): it shows the ad
 * framework's page with the SDK's JavaScript bridges (ControllerManager), keeps the view's state
 * (shown, hidden, closed), tells its ImmobView when the page is ready, starts the page's script
 * with the device's state, and opens a tapped link in the SDK's browser.
 */
public class AdWebView extends WebView {
    public ViewState mViewState = ViewState.DEFAULT;
    private final String adUnitId;
    private final ControllerManager controllerManager;
    private ImmobView immobView;
    private AdListener3 adListener;
    private boolean jsClose;
    private boolean initJsAble;

    public AdWebView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setWebViewClient(new AdWebViewClient());
        controllerManager = new ControllerManager(this, context);
    }

    private class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (immobView != null && url != null && url.startsWith("file:")) {
                immobView.setAdR(true);
                if (initJsAble) {
                    ImmobView.initJs(immobView);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("file:")) {
                return false;
            }
            Intent intent = new Intent(getContext(), BrowserActivity.class).putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            if (adListener != null) {
                adListener.onLeaveApplication(immobView);
            }
            return true;
        }
    }

    public void setLmmobView(ImmobView view) {
        immobView = view;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ControllerManager getControllerManager() {
        return controllerManager;
    }

    public void setIsJsClose(boolean close) {
        jsClose = close;
    }

    public boolean getIsJsClose() {
        return jsClose;
    }

    public ViewState getViewState() {
        return mViewState;
    }

    public void hide(int from) {
        setVisibility(View.GONE);
        mViewState = ViewState.HIDDEN;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        mViewState = ViewState.DEFAULT;
    }

    public void runScript(String script) {
        loadUrl("javascript:" + script);
    }

    public void injectJavascript(String script) {
        runScript(script);
    }

    public void setLmadListener(AdListener3 listener) {
        adListener = listener;
        controllerManager.setAdListener(listener);
    }

    public void setLMBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public void closeAd() {
        mViewState = ViewState.CLOSE;
        setVisibility(View.GONE);
    }

    public boolean isClosed() {
        return mViewState == ViewState.CLOSE;
    }

    /** The page's script may run (the bridges answer it). */
    public void prepareJs() {
        getSettings().setJavaScriptEnabled(true);
    }

    public void setInitJSAble(boolean able) {
        initJsAble = able;
    }

    public boolean isInitJsable() {
        return initJsAble;
    }

    /** Hands the page the device's state and the framework's version. */
    public void startJs() {
        String version = "";
        try {
            AdConfig2 config = JsonUtils.readAdType(new File(FileUtil.getFrameworkPath(getContext(), adUnitId), "conf.data"));
            version = config == null ? "" : config.getPv();
        } catch (IOException e) {
            Logger5.logException(e);
        }
        controllerManager.initView(AppConstants.density, version, immobView == null ? null : immobView.getAttributes());
    }

    public AdWebView getPopupWebView() {
        return null;
    }

    public int getLmmobWidth() {
        return getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : getMeasuredWidth();
    }

    public int getLmmobHeight() {
        return getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getMeasuredHeight();
    }

    public int getViewX() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[0];
    }

    public int getViewY() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }
}
