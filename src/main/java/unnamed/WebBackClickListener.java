/*
 * Click listener that moves the activity's web view, found by id 101, back one page. It does
 * nothing when the view has no history.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import cn.immob.sdk.BrowserActivity;

public class WebBackClickListener implements View.OnClickListener{
	final BrowserActivity activity;

	public  WebBackClickListener(BrowserActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		WebView webview = (WebView)activity.findViewById(101);
		if(webview.canGoBack()){
			webview.goBack();
		}
	}
}
