/*
 * Compound view that inflates a layout holding a WebView, a retry panel and an animated progress
 * image, and connects the web client, the chrome client and the retry button to itself. Those
 * helpers receive this view and reach its private views, URL and failure flag through the static
 * accessors. The last URL and whether loading failed are therefore stored here and read or written
 * from the callbacks. animateProgress starts the animation on the progress image.
 */
package com.wellevio.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellevio.R;

import unnamed.WebRetryClickListener;
import unnamed.MyWebViewClient;
import unnamed.MyWebChromeClient;

/**
 *  自定义webview组件
 */
public class MyWebView extends FrameLayout {

    private View retryLayout;
    private WebView webView;
    private ImageView progressBar;
    
    
    private String url;
    private boolean loadFailed = false;

    // 供外部回调类访问的静态方法
    public static View retryLayoutOf(MyWebView view) {
        return view.retryLayout;
    }

    public static WebView webViewOf(MyWebView view) {
        return view.webView;
    }

    public static ImageView progressBarOf(MyWebView view) {
        return view.progressBar;
    }

    public static void setUrl(MyWebView view, String url) {
        view.url = url;
    }

    public static String urlOf(MyWebView view) {
        return view.url;
    }

	public MyWebView(Context context) {
		super(context);
		initView(context);
	}

	// layout XML文件，或者通过LayoutInflater动态加载创建View调用
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

    /**
     * The callback classes set and read this to track whether the last load failed. It starts as
     * false.
     */
    public static void setLoadFailed(MyWebView view, boolean loadFailed) {
        view.loadFailed = loadFailed;
    }

    public static boolean isLoadFailed(MyWebView view) {
        return view.loadFailed;
    }

    private void initView(Context context) {
        // Attaches the inflated layout directly to this FrameLayout, so the lookups below search
        // the views just added.
        View view = LayoutInflater.from(context).inflate(R.layout.boyi_webview_layout, this, true);
        retryLayout = view.findViewById(R.id.web_retry_layout);
        webView = (WebView) view.findViewById(R.id.webview);
        progressBar = (ImageView) view.findViewById(R.id.web_progressbar);
        
         
        Button retryBtn = (Button) view.findViewById(R.id.web_retry_btn);
        retryBtn.setOnClickListener(new WebRetryClickListener(this));

        // Images load automatically on API 19 and above. On older versions automatic image loading
        // is switched off.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // Both clients receive this view so they can use the static accessors, and the second
        // argument is passed as null.
        webView.setWebViewClient(new MyWebViewClient(this, null));
        webView.setWebChromeClient(new MyWebChromeClient(this, null));

    }

    public WebView getWebView() {
        return webView;
    }

    public static void animateProgress(MyWebView view) {
        view.startAnimation();
    }

    private void startAnimation() {
            
         // Loads the same R.anim.tip animation that BaseActivity's progress dialog uses, with a
         // linear interpolator so it runs at a constant rate on the progress image.
         Animation operatingAnim = AnimationUtils.loadAnimation(getContext(),  R.anim.tip);

   		 LinearInterpolator lin = new LinearInterpolator();

   		 operatingAnim.setInterpolator(lin);

   		 progressBar.startAnimation(operatingAnim);
       
        
    }

}
