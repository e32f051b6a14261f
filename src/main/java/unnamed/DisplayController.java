/*
 * Reports the ad view's size, its maximum size and the screen size as JavaScript object-literal
 * strings that ControllerManager splices into the initial state event. getSize2 tries the laid-out
 * size, then a forced measure when the view is hidden, then the layout params, and converts the
 * result from pixels to dp. getMaxSize2 uses the stored maximum only when bMaxSizeSet is true;
 * otherwise it returns the current size.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * display & size util
 *
 */
public class DisplayController extends BaseController {
	
	private WindowManager mWindowManager;
	/**
	 * Nothing in this class sets this to true, so getMaxSize2 returns getSize2's result.
	 */
	private boolean bMaxSizeSet = false;
	private int mMaxWidth = -1;
	private int mMaxHeight = -1;
	private int mSpareWidth = 0;
	private int mSpareHeight = 0;
	private int mSpareX = 0;
	private int mSpareY = 0;	
	private boolean sizeReady = false;
	private boolean visibleFlag = false;
	private boolean measured = false;
	private boolean positioned = false;
	private String tag="LMDisplayController";
	private boolean initialized = false;
	
	/**
	 * Seeds the maximum size from the screen size in AppConstants, in pixels; getMaxSize2 divides
	 * it by density.
	 */
	public DisplayController(AdWebView lmWebView, Context context) {
		super(lmWebView, context);
		DisplayMetrics dm = new DisplayMetrics(); 
		mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		
		mMaxWidth = AppConstants.screenWidth;
		mMaxHeight = AppConstants.screenHeight;
	}

	public String getScreenSize2() {
		
		// The screen size is reported as stored, without the dp conversion applied to the other
		// sizes.
		String str = "{width: " + AppConstants.screenWidth + ", " + "height: " + AppConstants.screenHeight + "}";
		Logger5.logInfo("LMDisplayController", "getScreenSize()" + " -- " +str);			
		return str;
	}
	
	public String getMaxSize2() {		
				
		Logger5.logDebug(tag,"getMaxSize()"+" -- the bMaxSizeSet:"+bMaxSizeSet+
				"; the mMaxWidth is:"+mMaxWidth+
				"; the mMaxHeight is:"+mMaxHeight);
		String maxSize;
		if (bMaxSizeSet) {
			// Example: a 720 x 1280 px maximum at density 2.0 gives { width: 360, height: 640}.
			maxSize = "{ width: " + (int)(mMaxWidth/AppConstants.density+0.5)+ ", " + "height: " + (int)(mMaxHeight/AppConstants.density+0.5) + "}";

		}else {
			maxSize = getSize2();
		}
		return maxSize;
	}
	
	public String getSize2() {
		int tmpwidth = webView.getWidth();
		int height = webView.getHeight();
		Logger5.logDebug(tag,"getSize()"+" -- the init tmpwidth is:"+tmpwidth+"; the init height is:"+height);
		// The fallback needs both dimensions to be non-positive, so a width of 0 with a height of
		// 50 is reported as it is. Only a GONE or INVISIBLE view is measured, with UNSPECIFIED
		// specs, which gives its wrap-content size.
		if(tmpwidth<=0&&height<=0){
			if(webView.getVisibility()==View.GONE||webView.getVisibility()==View.INVISIBLE){
				Logger5.logDebug(tag,"getSize()"+" -- the lmWebView is not visibile");
				int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int height2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				webView.measure(width, height2);
				tmpwidth = webView.getMeasuredWidth();
				height = webView.getMeasuredHeight();
			}
		}
		Logger5.logDebug(tag,"getSize()"+" -- the tmpwidth is:"+tmpwidth+"; the height is:"+height);
		// Layout params are used only when both are positive, so MATCH_PARENT (-1) and
		// WRAP_CONTENT (-2) are skipped.
		if(tmpwidth<=0&&height<=0){
			if ((webView.getLayoutParams().width > 0) && (webView.getLayoutParams().height > 0)) {
				tmpwidth = webView.getLayoutParams().width;
				height = webView.getLayoutParams().height;
			}
		}
		
		 // Rounds a float: 481 px at density 1.5 is 320.67, which rounds to 321, the same as the
		 // +0.5 truncation used elsewhere for positive values.
		 tmpwidth = Math.round(tmpwidth / AppConstants.density);
	     height = Math.round(height / AppConstants.density);
		
		 Logger5.logDebug(tag,"getSize()"+" -- the tmpwidth is:"+tmpwidth+"; the height is:"+height+"; the density is:"+AppConstants.density);
		 
		String str = "{ width: "+tmpwidth+", " + "height: " + height + "}";
		
		Logger5.logDebug(tag,"getSize()"+" -- the str is:"+str+"; the tmpwidth is:"+tmpwidth+"; the height is:"+height+"; the density is:"+AppConstants.density);
		return str;

	}
	
	
}
