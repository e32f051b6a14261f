/*
 * Embeds a web-based ad in a FrameLayout: the view owns an AdWebView, keeps a packaged "framework"
 * (a zip and its extracted folder holding immob.html and conf.data) on disk for one ad unit, and
 * loads that page into the web view. Construction runs init3, which checks the stored language and
 * framework state, may delete the framework, and posts an InitRunnable. Attaching to a window
 * registers a broadcast receiver and either loads the framework or first asks the server whether
 * the unit is turned off. Download and turn-off answers come back through the handler and receiver
 * and drive loadFrameworkToWebView, display2 and the JavaScript events. Per-unit settings live in
 * preferences keyed by the ad unit id.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.immob.sdk.brocastreceiver.AppChangeBrocastreceiver;
import cn.immob.sdk.net.DownloadService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImmobView extends FrameLayout {
	/**
	 * Smallest background alpha kept by setAlpha: 166/255 ≈ 0.651 passes the 0.65 test, while
	 * 165/255 ≈ 0.647 would not.
	 */
	private final int minAlpha = 166;
	
	/**
	 * Holds the values from setUserInfo plus the timing entries "sdkinitMS" and "jsinitMS"; getUrl
	 * reads "accountname" from it and getUserProperties serialises it, so every value must be a
	 * String or their casts throw.
	 */
	private Hashtable userProperties = null;
	
	/**
	 * Stays 0 until setAlpha runs with a background present; isReadable treats 0 as "not set" and
	 * lets it pass.
	 */
	public int alpha;
	private boolean destroyed = false;				//判断控件是否销毁
	
	//广告控件状态
	protected final int stateDownloading = 1;
	/**
	 * Download states; only stateDownloading is compared in this class, by isAdReady2, which needs
	 * a stored framework state of at least 1.
	 */
	protected final int stateNone = 0;
	protected final int stateInQueue = 2;
	protected final int stateDownloaded = 3;
	protected final int stateFailed = -1;
	
	/**
	 * Message code posted by showToast2 with the text under "message".
	 */
	private final int MSG_TOAST = -1000;
	
	/**
	 * createTime is taken in init3 and is the base for setSdkInitMs; jsInitTime is set by
	 * setJsInitTime and is the base for setJsInitMs.
	 */
	private long createTime = 0;
	private long jsInitTime = 0;
	
	protected boolean configChanged = false;
	/**
	 * onResume2 sets 1; handleStateMessage moves it to 2 after reporting the first finished
	 * download, so onLeaveApplication fires at most once per resume.
	 */
	private int resumeState = 0; //1:resumed;2:left the application after a download finished
	private boolean resumed = false;
	
	/**
	 * Type passed to the constructor; init3 tests this field, while layout and display logic read
	 * the stored value through getAdtype, which loadResource2 may overwrite from conf.data.
	 */
	private int adType = 3;
	
	private Dialog dialog = null;
	
	AdWebView webView = null;	//显示广告的控件
	/**
	 * When non-empty, loadResource2 loads this URL instead of the local immob.html; being static,
	 * it applies to every ImmobView in the process.
	 */
	public static String customUrl = "";		//广告文件的自定义路径
	/** This view's ad unit; its preference keys, paths and broadcast actions are built from it. */
	public String adUnitId = "";
	/**
	 * Static, so the last setUserInfo call with a table sets it for all instances.
	 */
	public static String channelId = "";
	
	AdListener3 adListener = null;		//广告消息处理监听器
	String logTag = this.getClass().getSimpleName();
	/**
	 * Set through setAdR; display2 calls initJs only when it is true.
	 */
	private boolean adReady = false;			//广告是否可用,默认不可用
	private cn.immob.sdk.AdCloseReceiver receiver = null;//广播接收器
	/**
	 * Controller manager taken from the web view in initWebView2; paused in onPause2 and destroyed
	 * in destroy2.
	 */
	private ControllerManager bridge = null;
	
	Handler handler;
	
	private boolean adWallOpened;
	private boolean jsInitialized;
	private Context appContext = null;
	
	/**
     * 该方法实例化广告要展示的控件
     * 
     * @param context  :the context that hosts the view.
     * @param adUnitID :the ad unit ID.
     * @param adParams :parameter about ad for requesting
     */
    public ImmobView(Context context, String adUnitID, AdParams adParams) {
        // The handler is created before anything else because init3 hands it to the app-change
        // receiver and posts the init runnable on it.
        super(context);
        handler = new MessageHandler(this);
		adUnitId = adUnitID;
        appContext = context;
        adType = adParams.adType;
		// Stored under "adType_<id>" so getAdtype returns it until loadResource2 stores the type
		// read from conf.data.
		this.saveAdType(adParams.adType);
        Logger5.debug(logTag, "ImmobView(Context context, String adUnitID,int type) -- type:"+adParams);
        init3(adUnitID);
    }
	/**
	 * Tests by Class.forName whether the named SDK class is on the classpath; a
	 * ClassNotFoundException yields false, so init3 only calls initTalkingData when it can load.
	 */
	public static Boolean isTalkingDataPresent() {
		boolean isExist = true;
		try {
	    	Class.forName("com.talkingdata.sdk.TalkingDataSDK");
	    } catch (ClassNotFoundException e) {
	         isExist = false;
	    }
		return isExist;
	}
	private String getUrl(String url,String methodName,Object obj){
		
		// The appended value is "accountname" from userProperties, except for the
		// "requestIsTurnOffAd" method, where obj (the ad unit id) replaces it; UrlEncoder then
		// encodes it together with the method name.
		String cidName = null;
		try {
			Logger5.debug(logTag, "getUrl() -- the obj is:"+obj+";  the method is:"+methodName+"; attrlist is:"+userProperties);
			if(userProperties != null && userProperties.size() > 0) {
				try {
					cidName = (String) userProperties.get("accountname");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (methodName != null && "requestIsTurnOffAd".equals(methodName) && obj != null) {
				cidName = String.valueOf(obj);
			}
			
			cidName = UrlEncoder.encode(cidName, methodName);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building the parameter returns the URL unchanged.
			return url;
		}
		// A URL that already has a query gets "&" before the parameter, otherwise "?": "p?a=1"
		// with "x" becomes "p?a=1&x", "p" becomes "p?x"; a null or empty parameter leaves the URL
		// as it is.
		if(url!=null && url.contains("?") && cidName != null && !"".equals(cidName)){
			url = new StringBuilder(url).append("&").append(cidName).toString();
		}else if(url!=null && !url.contains("?") && cidName != null && !"".equals(cidName)){
			url = new StringBuilder(url).append("?").append(cidName).toString();
		}
		return url;
	}

	/**
	 * @param intent     the intent to fill
	 * @param url        requestUrl, the framework url is used when null
	 * @param type       1,simple request;2,download.
	 * @param content    requestContent
	 * @param methodName requestMethod(GET\POST)
	 * @param action     requestAction
	 * @param savePath   saveFilePath(only using to download).
	 * @param fileName   fileName(only using to download)
	 */
	public void putDownloadExtras(Intent intent,String url,int type
			,String content
			,String methodName
			,String action
			,String savePath
			,String fileName){
		// A null intent is left untouched; the keys written here are read by DownloadService.
		if(intent!=null){
			intent.putExtra("fileName", fileName);
			intent.putExtra("savePath", savePath);
			intent.putExtra("requestMethodName", methodName);
			intent.putExtra("content", content);
			intent.putExtra("requestType", type);
			// A null url falls back to this unit's framework URL.
			String germlinUrl = url==null?AdConstants.getFrameworkUrl(adUnitId):url;
			intent.putExtra("requestAction", action);
			intent.putExtra("url", germlinUrl);
		}
	}
	
	/**
	 * Maps a numeric state to the status word the page expects and fires it as an adwall change
	 * event through the web view; webView must already exist.
	 */
	private void notifyStateChange(String packagename, int state) {
		String states = "";
		// Codes 1, 2, 3, 5 and 4 map to downloading, inqueue, downloaded, installed and
		// notInstalled; any other code sends an empty status.
		if(1 ==state){//下载中
			states = "downloading";
		} else if(2 == state){//等待下载中
			states = "inqueue";
		} else if(3 ==state) {//下载完成
			states = "downloaded";
		} else if(5 == state) {//安装完成
			states = "installed";
		} else if(4 == state) {//未安装
			states = "notInstalled";
		}
		
		// For package "a.b" and state 3 the script is
		// immobview.fireChangeEvent({adwall:{packagename:'a.b',status:'downloaded'}}).
		String script = new StringBuilder("immobview")
				.append(".")
				.append("fireChangeEvent")
				.append("(")
				.append("{adwall:")
				.append("{")
				.append("packagename:'").append(escapeJsString(packagename)).append("',")
				.append("status:'").append(states).append("'")
				.append("}")
				.append("}")
				.append(")").toString();
		Logger5.debug(logTag, "loadJSToChangeState() -- the script is:"+script);
		webView.runScript(script);
	}
	
	private static String escapeJsString(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c < 0x20
					|| c == 0x2028 || c == 0x2029) {
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 设置listener
	 * 
	 * @param lmListener
	 */
	public void setAdListener(AdListener3 lmListener){
		// Also passed to an existing web view; a listener set before the web view exists is kept
		// only in this field.
		adListener = lmListener;
		if(webView!=null){
			webView.setLmadListener(lmListener);
		}
	}
	
	/**
	 * 设置该view控件背景的透明度。取值范围 0-255，低于0.65倍时使用最小值
	 * @param alpha_
	 */
	public void setAlpha(int alpha_){
		// Values under 0.65 of full opacity are raised to minAlpha: 150 gives 150/255 ≈ 0.588, so
		// 166 is used; with no background nothing changes and alpha keeps its old value.
		Logger5.debug(logTag, "setAlpha() -- the alpha is:"+alpha_+";  this background is:"+getBackground());
		if(getBackground()!=null){
			if((alpha_/255.0F) >=0.65){
				getBackground().setAlpha(alpha_);
				alpha  =alpha_;
			}else {
				getBackground().setAlpha(minAlpha);
				alpha =minAlpha;
			}
		}
		
	}
	
	/**
	 * 此方法设定此OfferView的背景颜色
	 * @param color 只有大于0的颜色值才会生效
	 */
	public void setLmmobBackgroundColor(int color){
		// Only positive ints are applied, so colors whose int has the top (alpha) bit set are
		// negative and ignored.
		if(color>0 && webView!=null)webView.setLMBackGroundColor(color);
	}
	
	/**
	 * 更新webview的可见状态
	 * @param paramInt
	 */
	private void updateVisibility(int paramInt,int from){
		//calls coming from setVisibility (from == 0) are ignored
		if(destroyed || from==0){
			return;
		}
		
		// Past here webView must be non-null; only internal calls with from == 1 reach this point.
		Logger5.debug(logTag,"setMyVisibility -- visibility is:"+paramInt
				+"; webView.getViewState():"+webView.getViewState());
		switch(paramInt){
		case View.GONE:
		case View.INVISIBLE:
			if(webView.getViewState()!=ViewState.HIDDEN){
				webView.hide(from);
			}
			break;
		case View.VISIBLE:
			Logger5.debug(logTag,"setMyVisibility -- the isInintJs is:"+jsInitialized);
			// Showing waits for JavaScript to be initialized, so a VISIBLE request before display2
			// leaves a hidden web view hidden.
			if((webView.getViewState()==ViewState.HIDDEN || webView.getViewState()==ViewState.CLOSE) && jsInitialized){
				webView.show();
			}
			break;
		}
	}
	public void setLoadWebView(boolean flag){
	}
	/**
	 * 控制该offerview是否滚动它的onclick事件。如果该view被listview管理，应该设置为true，否则为false
	 * @param canScroll
	 */
	public void setScrollAble(boolean canScroll){
		// Only posts message 100037 with the "scrollable" flag; the handler does the work on its
		// own thread.
		Logger5.warn(logTag,"setScrollAble() -- scrollable:"+canScroll);
		
		Message message = handler.obtainMessage(100037);
		Bundle bundle = message.getData();
		bundle.putBoolean("scrollable", canScroll);
		
		handler.sendMessage(message);
	}
	
	/**
	 * These static methods forward to the private instance methods so that code outside the class
	 * holding a view can reach them.
	 */
	static void handleStateMessage(ImmobView view, Message message){
		view.handleStateMessage(message);
	}
	
	static void unzipFramework(ImmobView view, boolean showFailure){
		view.unzipFramework(showFailure);
	}
	
	static void initJs(ImmobView view){
		view.initJs();
	}
	
	private void handleStateMessage(Message message){
		if(message!=null){
			// The bundle carries the package under "packageName" and the state code under
			// "requestType"; a null or blank package ignores the message.
			String packagename = message.getData().getString("packageName");
			int state = message.getData().getInt("requestType");
			Logger5.debug(logTag, "changeState() -- the packagename is:"+packagename
					+"; state is:"+state);
			if(packagename != null && !"".equals(packagename.trim())){
				notifyStateChange(packagename, state);
				// State 3 (downloaded) after a resume tells the listener the user left the
				// application, then resumeState 2 blocks repeats until the next onResume2.
				if(state==3&&adListener!= null && resumeState==1){
					adListener.onLeaveApplication(this);
					resumeState = 2;
				}
			}
		}
	}
	
	private void loadResource2(String frameworkPath,String apkPath) {
		Logger5.debug(logTag, "loadResource()");
		// Without a readable conf.data the type and size fall back to 0, and these zeros are
		// saved.
		int adType = 0, width = 0, height =0;
		AdConfig2 cfgDto = readConfig2(frameworkPath);
		if(cfgDto!=null){
			adType = cfgDto.getAdType();
			Logger5.debug(logTag, "loadResource() -- the adType is:"+cfgDto.getAdType());
			width = cfgDto.getWidth();
			height = cfgDto.getHeight();
		}
		
		// Saving type and size before resetWebViewLayout lets the layout use the values just read.
		saveAdType(adType);
		saveWebViewSize(width, height);
		resetWebViewLayout();
		
		String url = "file://"+frameworkPath;
		url += "/immob.html";
		if(customUrl !=null&&!customUrl.equals("")){
			url = customUrl;
		}
		Logger5.debug(logTag, "loadResource() -- webview is:"+webView);
		webView.clearCache(true);
		Logger5.debug(logTag, "loadResource() -- the url is:"+url);
		logFiles(frameworkPath);
		// A framework without immob.html is discarded and fetched again through requestNextAd2.
		if(FileUtil.exists(frameworkPath+"/immob.html")){
		    webView.loadUrl( url);
		}else{
			Logger5.warn(logTag, "loadResource() --requestNextAd()--> the url is:"+url);
			requestNextAd2();
		}
	}
	
	/**
	 * 保存该广告位是否被关闭
	 * @param isAdClosed
	 */
	private void saveAdClosed(boolean isAdClosed){
		// Stored in the "AdProperties" preferences under "isOff_<id>"; isAdClosed reads the same
		// key.
		Context context = getContext();
		SharedPreferences sharedPreferences = context.getSharedPreferences("AdProperties"
				, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isOff_"+adUnitId, isAdClosed);
		editor.commit();
	}
	
	private void onServerResponse(Message message){
		
		// Only "requestIsTurnOffAd" answers with non-blank content are handled.
		String requestA = message.getData().getString("requestAction");
		String content = message.getData().getString("content");
		Logger5.debug(logTag, "requestServerSuccess() -- the requestA is:"+requestA);
		
		if(requestA!=null && "requestIsTurnOffAd".equals(requestA)){
			
			if(content!=null && !"".equals(content.trim())){
				// The content must parse as an integer or Integer.valueOf throws; -1 marks the
				// unit closed and reports error 100021, any other number opens it, deletes the
				// extracted folder and reloads.
				Logger5.debug(logTag, "requestServerSuccess() -- content is:"+content);
				//假设服务器返回-1,认为广告已经被关闭了，
				if(Integer.valueOf(content) == -1){
					saveAdClosed(true);
					if(adListener!=null){
						adListener.onFailedToReceiveAd(this,100021);
					}
				}else {
					saveAdClosed(false);
					FileUtil.deletePath(AdConstants.basePath + getContext().getApplicationInfo().packageName + "/immob" + adUnitId);
					loadFrameworkToWebView();
				}
			}
		}
	}
	
	private void unzipFramework(boolean showFailure){
		
		// An existing extracted folder means nothing is done; otherwise "<path>.zip" is unpacked
		// into "<path>/".
		String savePath = FileUtil.getFrameworkPath(getContext(), adUnitId);
		
		File savePathFile = new File(savePath);
		if(savePathFile.exists()){
			return;
		}
		
		File file = new File(savePath+".zip");
		Logger5.debug(logTag, "_unzip() -- the zipFile exist is:"+file.exists()+"; the path is:"+file.getAbsolutePath());
		
		Logger5.debug(logTag, "_unzip() -- the filePath is:"+savePath);
		try {
			FileUtil.unzip(file, savePath+"/");
			Logger5.debug(logTag, "_unzip() -- unzip finish ,now start print files");
			logFiles(savePath);
		} catch (Exception e) {
			Logger5.warn(logTag, "_unzip() -- unzip is error!~~");
			Logger5.logException(e);
			// Message 100040 is only posted when the caller asks for the failure to be shown;
			// init3 passes false.
			if(showFailure)handler.sendEmptyMessage(100040);
			return;
		}
		Logger5.debug(logTag, " _unzip() -- the file exist is:"+file.exists());
	}
	
	private void initWebView2(String adunitid) {
		Logger5.debug(logTag, "initWebView() -- the webView is:"+webView);
		// The web view is created and added once; later calls keep the same instance.
		if(webView==null){
			webView = new AdWebView(getContext(), adunitid);
			webView.setLmmobView(this);
			bridge = webView.getControllerManager();
			bridge.setAdSettings(this);
			addView(webView);
		}
		
		// Every call clears the JS-closed flag, which display2 checks before doing anything, and
		// reapplies the layout.
		webView.setIsJsClose(false);
		resetWebViewLayout();
	}
	
	private void init3(String adunitID) {
		//当前如果是talkingData已经存在，则初始化TalkingData
		if(isTalkingDataPresent()) {
			initTalkingData();
        }
        // Start of the interval that setSdkInitMs reports.
        createTime = System.currentTimeMillis();
        AdConstants.init();
        
        // Fully transparent background, so only the web view's content is seen.
        setBackgroundColor(Color.parseColor("#00000000"));
        adUnitId = adunitID;
        Logger5.debug(logTag,"LmmobView(Context context, String adUnitID, AdSize size)");
        AppChangeBrocastreceiver.setHandler(handler);
        AppConstants.init(getContext());
        Logger5.debug(logTag,"init()");
        Logger5.debug(logTag,Build.MODEL);
        SdkContext.init(getContext());
        
        initWebView2(adunitID);
        
        // The web view starts hidden; from == 1 makes updateVisibility act on it.
        updateVisibility(View.GONE,1);
        boolean delFw = false;	//是否删除已经解压好的fw
        
        // The language stored for this unit under "lan_<id>" decides whether the framework has to
        // be rebuilt.
        String lan = getLocalLanguage2("lan_" + adunitID);
        
        Logger5.debug(logTag,"init() -- the local language is:"+lan+";  the System language is:"+AppConstants.systemLanguage);

        int fwState2 = getFwState();
        if(lan!=null && !"".equals(lan.trim())){
    		// A stored language other than the literal "null" that differs from the system
    		// language marks the framework for deletion and records the new language; a blank,
    		// missing or "null" value only records the system language.
    		if (!lan.equals("null") && !lan.equals(AppConstants.systemLanguage)) {
    			Logger5.debug(logTag, "lan不为空并且不相等，delFw即将为true");
    			delFw = true;
    			saveSetting("lan_" + adunitID, AppConstants.systemLanguage);
    		} else if (lan.equals("null")) {
    			saveSetting("lan_" + adunitID, AppConstants.systemLanguage);
    		}
    	} else {
    		saveSetting("lan_" + adunitID, AppConstants.systemLanguage);
    	}
        // For types other than 3, a stored framework state of 0 or 2 also marks the framework for
        // deletion and posts a toast.
        if (adType != 3) {
        	if(fwState2 == 0 || fwState2 == 2){
        		delFw = true;
        		Logger5.debug(logTag, "上次初始化js失败的话，也是需要删除fw，delFw即将为true");
        		showToast2("上次初始化JS失败，需要删除FW!");
        	}
		}
        
        // A stored state of -1 removes the extracted folder and unzips the zip again, without
        // posting a failure message.
        if(fwState2==-1){
        	Logger5.debug(logTag, "download success...but will del folder..");
        	FileUtil.deletePath(FileUtil.getFrameworkPath(getContext(), adunitID));
        	unzipFramework(false);
        }
        // The config is read here only to log its pv.
        AdConfig2 cfg = readConfig2(FileUtil.getFrameworkPath(getContext(), adunitID));
        if(cfg!=null){
        	Logger5.debug(logTag, "init -- the config's pv is:"+cfg.getPv());
        	Logger5.warn(logTag, "init -- the config's pv:"+AppConstants.pv+"; sdk pv :"+cfg.getPv());
        }
        
        // Deletion comes after the checks above, and the remaining initialization is posted to the
        // handler so it runs after the constructor returns.
        if(delFw){deleteFramework();}
        handler.post(new InitRunnable(this));
	}
	
	/**
	 * 打印出目录下的所有filename
	 * @param filePath
	 */
	private void logFiles(String filePath){
		// Logs the direct entries of the folder; a missing folder gives a null list and logs
		// nothing.
		Logger5.debug(logTag, "printDataFile() -- filePath:"+filePath);
    	File file = new File(filePath);
        String[] list = file.list();
        if(list!=null){
	        for(int i=0;i<list.length;i++){
	            Logger5.debug("filename:",list[i]);
	        }
        }
	}
	
	private AdConfig2 readConfig2(String filePath){
		AdConfig2 dto = null;
		
		// Returns null for a null or blank path, a missing conf.data or a read error.
		if(filePath!=null && !"".equals(filePath.trim())){
			String filePathStr = filePath+"/conf.data";
			File file = new File(filePathStr);
			Logger5.debug(logTag, "readConfig() -- the file.exist is:"+file.exists()+"; the path is:"+filePathStr);
			if(file.exists()){
				try {
					dto = JsonUtils.readAdType(file);
				} catch (FileNotFoundException e) {
					Logger5.logException(e);
				} catch (IOException e) {
					Logger5.logException(e);
				}
			}
		}
		return dto;
	}
	
	private boolean hasPermission(String permission) {
		boolean haspermission = false;
		// Null or blank permission names, a missing appContext or a failing check all give false.
		if(permission!=null && !"".equals(permission.trim()) && appContext != null){
			try{
				int checkCallingOrSelfPermission = appContext.checkCallingOrSelfPermission(permission);
				if(checkCallingOrSelfPermission==PackageManager.PERMISSION_GRANTED){
					haspermission = true;
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return haspermission;
	}
	
	/**
	 * 显示错误信息
	 */
	final void showNoApkError(String packageName) {
		// Shows the localized no-APK message, then reports the package to the page as notInstalled
		// (code 4).
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String message = FileUtil.getMessage(language, "messagedata_lmerror_noapk");
		Logger5.showMessage(getContext(), message);
		notifyStateChange(packageName, 4);
	}
	
	final void showDialog(String adHrefUrl){
		// Skipped while detached from a window; a null URL shows an empty message.
		if(!detached){
			Locale locale = Locale.getDefault();
			String language = locale.getLanguage();
			String msg = FileUtil.getMessage(language, "messagedata_prompt");
			String sure = FileUtil.getMessage(language, "messagedata_sure");

			String adHref = adHrefUrl==null?"":adHrefUrl;

			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle(msg)
					.setMessage(adHref).setPositiveButton(sure, new PromptClickListener(this)).show();
		}
	}
	
	private void showToast2(final String msg){
		Logger5.debug(logTag, "showToast() -- "+msg);
		// Null or blank text is dropped; other text goes to the handler as MSG_TOAST.
		if(msg!=null&&!"".equals(msg.trim())){
			Message message = handler.obtainMessage(MSG_TOAST);
			Bundle bundle = message.getData();
			bundle.putString("message", msg);
			handler.sendMessage(message);
		}
	}
	
	final void clearAdCache(){
		// Clears the four stored URLs and sets "ttlTime" to 0 in the "ImmobAdvertiserSDK"
		// preferences.
		SharedPreferences sharedPreferences = getContext().getSharedPreferences("ImmobAdvertiserSDK"
				, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString("advtUrl", null);
		edit.putString("apiUrl", null);
		edit.putString("fwUrl", null);
		edit.putString("statUrl", null);
		edit.putLong("ttlTime", 0);
		edit.commit();
	}
	
	private void initTalkingData() {
		Logger5.debug(logTag, "initTDSDK()");
		try {
			// Calls the static init(Context) by reflection; any failure is only printed.
			Class<?> TDSDKClas = Class.forName("com.talkingdata.sdk.TalkingDataSDK");
			Method initMethod = TDSDKClas.getMethod("init",Context.class);
			initMethod.invoke(null,appContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	
	private void resetWebViewLayout(){
		Logger5.debug(logTag, "resetWebViewLayoytParams() -- webView: "+webView);
		
		if(webView!=null){
			// -1 is FrameLayout's MATCH_PARENT; only type 1 uses the saved size, and a size never
			// saved reads as 0 by 0.
			int width = -1;
			int height = -1;
			
			int type = getAdtype();
			Logger5.debug(logTag, "resetWebViewLayoytParams() -- the type is:"+type);
			
			switch (type) {
			case 1:
				height = getSavedHeight();
				width = getSavedWidth();
				
				break;
			case 2:
			case 3:
			case 4:
				width = -1;
				break;
			default:
				width = -1;
				break;
			}
			
			
			Logger5.debug(logTag, "resetWebViewLayoytParams() -- the height is:"+height);
			
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);
			webView.setLayoutParams(params);
		}
	}
	
	final boolean loadFrameworkToWebView() {
		Logger5.debug(logTag, "loadFrameWork2WebView()");
		// A closed web view shows a notice, starts FrameworkLoadThread with false and returns
		// false.
		if(webView!=null && webView.isClosed()){
			Logger5.showMessage(getContext(), "广告已经关闭，不能继续展示~");
			new FrameworkLoadThread(this, false).start();
			return false;
		}
		
		Logger5.debug(logTag, "loadFrameWork2WebView() -- webView:"+webView);
		
		// If the extracted folder fails the check it is deleted, and a zip on disk still counts as
		// downloaded.
		boolean isDownloaded = isFrameworkExtracted();
		if(!isDownloaded){
			FileUtil.deletePath(FileUtil.getFrameworkPath(getContext(), adUnitId));
			isDownloaded = hasZipFile();
		}
		
		int adtype = getAdtype();
		Logger5.warn(logTag, "loadFrameWork2WebView() -- exist is:"+isDownloaded+"; adtype is:"+adtype);
		
		// With nothing on disk, every type except 3 downloads the framework and returns false.
		if(!isDownloaded && adtype!=3){
			requestFramework2(AdConstants.getFrameworkUrl(adUnitId));
			return false;
		}else {
			if(!isDownloaded && adtype==3){
				//先把内置的zip文件复制到保存路径
				String zipPath = new StringBuilder(FileUtil.getFrameworkPath(getContext(), adUnitId)).append(".zip").toString();
				InputStream ins = this.getClass().getResourceAsStream("/cn/immob/sdk/immob.zip");
				int result = FileUtil.copyFile(ins, zipPath);
				Logger5.warn(logTag, "loadFrameWork2WebView() -- ins:"+ins+"; result:"+result);
				if(result!=0){
					Logger5.warn(logTag, "解压zip出错，程序将从网络上下载FW！！，详细请去FileUtil.copyFile(ins, path)中查看出错原因："+result);
					requestFramework2(AdConstants.getFrameworkUrl(adUnitId));
					return false;
				}
			}
			
			// Returns true only when the framework is on disk and FrameworkLoadThread is started
			// with true.
			initWebView2(adUnitId);
			new FrameworkLoadThread(this, true).start();
			return true;
		}
	}
	
	final void loadWebView2() {
		Logger5.debug(logTag, "loadWebView()");
		// Nothing is loaded once the view has been detached from its window.
		if(detached){
			Logger5.warn(logTag, "soft is exited ,so can't excute.....");
			return ;
		}
		String url = "/immob"+adUnitId;
		loadResource2(FileUtil.getFrameworkPath(getContext(), adUnitId), url);
    }
	
	/**
	 * 判断当前广告视图是否可见，可以初始化js
	 * @return
	 */
	private boolean isReadable(){
		// True only when the web view's state is neither hidden nor close, it is VISIBLE, and
		// alpha is 0 or at least 0.65 of 255: 200 passes (0.78), 100 fails (0.39).
		Logger5.debug(logTag, "isReadAble()");
		Logger5.debug(logTag, "isReadAble() -- webView.mViewState.toString().toLowerCase() is:"+webView.mViewState.toString().toLowerCase());
		Logger5.debug(logTag, "isReadAble() -- webView.getVisibility() == View.VISIBLE is:"+(webView.getVisibility() == View.VISIBLE));
		return (!webView.mViewState.toString().toLowerCase().equals("hidden") && 
				!webView.mViewState.toString().toLowerCase().equals("close")
				&& webView.getVisibility() == View.VISIBLE) && (alpha == 0||!(((((float)alpha)/255) < 0.65)));
	}
	
	private void initJs() {
		// Throws once destroy2 has run; otherwise shows the web view and, if readable, sends
		// message 100033 after 200 ms, else hides it again.
		checkNotDestroyed();
		Logger5.debug(logTag, "initJS()");
		updateVisibility(View.VISIBLE,1);
		boolean readable = isReadable();
		Logger5.debug(logTag, "initJS() -- the readAble is:"+readable);
		if(readable){
			Logger5.warn(logTag, "this visiable is:"+getVisibility()+";  webView visiable is:"+webView.getVisibility());
			handler.sendEmptyMessageDelayed(100033, 200);
		} else {
			updateVisibility(View.INVISIBLE, 1);
		}
    }
	
	private boolean isAdClosed(){
		SharedPreferences sharedPreferences = getContext().getSharedPreferences("AdProperties"
				, Context.MODE_PRIVATE);
		// Defaults to true, so a unit never answered by the server counts as closed and
		// onAttachedToWindow asks the server first.
		return sharedPreferences.getBoolean("isOff_"+adUnitId, true);
	}
	private void requestTurnOffStatus() {
		// Without INTERNET permission the request is only logged and never sent.
		if(!hasPermission("android.permission.INTERNET")){
			Log.e(logTag, "don't have the android.Manifest.permission.INTERNET permission so can't request server to get info!");
			return;
		}
		String url = AdConstants.getTurnOffUrl();
		
		Logger5.debug(logTag, "requestServerIsOpenAd() -- adUnitID is:"+adUnitId);
		// For this method name getUrl appends the encoded ad unit id instead of the account name.
		url =getUrl(url,"requestIsTurnOffAd",adUnitId);
		
		
		Logger5.debug(logTag, "requestServerIsOpenAd() -- url is:"+url);
		Intent intent = new Intent();
		Logger5.debug(logTag, "requestServerIsOpenAd()");
		intent.setClass(getContext(), DownloadService.class);
		// Type 1 is a plain GET; the answer is broadcast under the turn-off action that
		// onAttachedToWindow registers.
		putDownloadExtras(intent, url, 1, null, "GET", "requestIsTurnOffAd", null, null);
		
		intent.putExtra("adunitid", adUnitId);
		getContext().startService(intent);
	}
	
	private void checkNotDestroyed() {
		// Guards the public entry points after destroy2 by throwing a RuntimeException with this
		// message.
		if(destroyed){
			String string = "ImmobView控件已经销毁，不能重新加载广告";
			if(null!=string && !"".equals(string.trim())){
				throw new RuntimeException(string);
			}
		}
	}
	
	/**
	 * Accepts a folder only if it holds immob.html and its direct entry count equals the entry
	 * count of "<path>.zip" and is not zero: 5 files against 5 zip entries passes; a missing zip
	 * leaves zipNum 0 and fails.
	 */
	private boolean isFrameworkExtracted() {
		boolean haveUnZip = false;
		Context applicationContext = getContext();
		String savePath = AdConstants.basePath + applicationContext.getApplicationInfo().packageName + "/immob" + adUnitId;
		File file = new File(savePath);
		if(file.exists()){
			File[] files = file.listFiles();
			int zipNum = 0;
			int num = 0;
			if(files!=null) {
				num = files.length;
				try {
					File savePathZip = new File(savePath+".zip");
					zipNum = FileUtil.countZipEntries(savePathZip);
				} catch (Exception e) {
					Logger5.logException(e);
				}
			}
			String filePath = savePath + "/immob.html";
			Logger5.debug(logTag, "checkUNZIPFexist() -- zipNum :"+zipNum+";  num:"+num);
			haveUnZip = FileUtil.exists(filePath)
					&&(num==zipNum)&&num!=0;
		}
		return haveUnZip;
	}
	
	private boolean hasZipFile(){
		Context applicationContext = getContext();
		String pathOfWebView = AdConstants.basePath + applicationContext.getApplicationInfo().packageName + "/immob" + adUnitId;
		// Only checks that "<path>.zip" exists, not its content.
		File file = new File(pathOfWebView+".zip");
		return file.exists();
	}
	
	protected void saveFwState2(int state) {
		Logger5.debug(logTag, "saveFwState() -- state is:"+state);
		// Stored under "fwstate_<id>"; getFwState reads it back with default 0.
		FileUtil.saveInt(getContext(), "fwstate_"+adUnitId, state);
	}
	
	protected void saveAdType(int value){
		FileUtil.saveInt(getContext(), "adType_"+adUnitId, value);
	}
	
	protected void saveWebViewSize(int width, int height) {
		FileUtil.saveInt(getContext(), "width_"+adUnitId, width);
		FileUtil.saveInt(getContext(), "height_"+adUnitId, height);
	}
	
	protected void setSdkInitMs(long currentTime_){
		if(userProperties==null){
			userProperties = new Hashtable();
		}
		
		// Milliseconds since construction, stored as text: created at 1000 and called at 1250
		// gives "250".
		userProperties.put("sdkinitMS", String.valueOf(currentTime_-createTime));
		
		Logger5.debug(logTag, "setSdkinitMS() -- sdkinitMS:"+(currentTime_-createTime));
	}
	
	protected void setJsInitMs(long currentTime_){
		long jsinitTime = -1;
		if(userProperties==null){
			userProperties = new Hashtable();
		}
		long currentTime = currentTime_;
		// Elapsed time since setJsInitTime, or -1 when the caller passes -1: jsInitTime 2000 and a
		// call with 2300 stores "300".
		jsinitTime = currentTime-jsInitTime;
		if(currentTime==-1){
			jsinitTime = -1;
		}
		
		Logger5.debug(logTag, "setJsinitMS() -- jsinitMs:"+jsinitTime+"  ;initJsTime:"+jsInitTime);
		
		userProperties.put("jsinitMS", String.valueOf(jsinitTime));
	}
	
	protected void setJsInitTime(long initJsTime_){
		jsInitTime = initJsTime_;
	}
	
	protected void handleTurnOffResponse(Message message) {
		// The server answer is JSON under "responseContent"; a positive "value" opens the unit and
		// reloads, returning early.
		String string = message.getData().getString("responseContent");
		
		Logger5.debug(logTag, "turnoffCallback() -- the content is:"+string);
		
		if(string!=null && !"".equals(string)){
			Locale locale = Locale.getDefault();
			final String language = locale.getLanguage();
			try{
				JSONObject object = new JSONObject(string);
				int value = object.getInt("value");
				if(value>0){
					saveAdClosed(false);
					loadFrameworkToWebView();
					return;
				}else{
					Logger5.showMessage(getContext(), FileUtil.getMessage(language, "messagedata_adhaveturnoff"));
				}
			}catch (JSONException e) {
				Logger5.logException(e);
				String msg = null;
				try{
					JSONObject object = new JSONObject(string);
					msg = object.getString("msg");
					msg = FileUtil.getMessage(language, "messagedata_infoerror_adhaveturnoff")+msg;
					Logger5.showMessage(getContext(), msg);
				}catch (JSONException e2) {
					Logger5.logException(e);
					msg = FileUtil.getMessage(language, "messagedata_adhaveturnoff");
					msg = FileUtil.getMessage(language, "messagedata_infoerror_adhaveturnoff")+msg;
					Logger5.showMessage(getContext(), msg);
				}
			}
		}
		// Every path that does not return above, including empty or null content, marks the unit
		// closed, closes the ad and reports error 100021.
		saveAdClosed(true);
		
		webView.closeAd();
		
		if(adListener!=null){
			adListener.onFailedToReceiveAd(this,100021);
		}
	}
	
	public void requestFramework2(String url) {
		if(!hasPermission("android.permission.INTERNET")){
			Log.e(logTag, "don't have the android.Manifest.permission.INTERNET permission so can't request server to get fw!");
			return;
		}
		// Requires a non-blank URL and an open unit; a stored closed flag, which is the default,
		// stops the download.
		if(url!=null && !"".equals(url.trim()) && !isAdClosed()){
			Logger5.debug(logTag, "requestFramework -- url:"+url);
			Locale locale = Locale.getDefault();
			String language = locale.getLanguage();
			// A missing MAC address reports error 100024 and a missing network error 100023, both
			// before anything is deleted.
			if(AppConstants.mac==null || "".equals(AppConstants.mac)){
				String mac = FileUtil.getMessage(language, "messagedata_nothavemac");
				Logger5.showMessage(getContext(), mac);
				if(adListener!=null){
					adListener.onFailedToReceiveAd(this,100024);
				}
				return ;
			}
			
			if(!NetworkChecker.isNetworkAvailable(getContext(),false)){
				String nonetwork = FileUtil.getMessage(language, "messagedata_nothavenetwork");
				Logger5.showMessage(getContext(), nonetwork);
				if(adListener!=null){
					adListener.onFailedToReceiveAd(this,100023);
				}
				return ;
			}
			
			// The old framework is removed before the new zip is requested.
			deleteFramework();
			
			Context applicationContext = getContext();	//下载请求framework文件
			Intent intent = new Intent();
			intent.setClass(getContext(), DownloadService.class);	//开启下载服务service
			String temPath = AdConstants.basePath + applicationContext.getApplicationInfo().packageName;
			// The zip is saved as "immob<id>.zip" under the app's base folder.
			String tempSDpath = "/immob"+adUnitId+".zip";
			DeviceInfo deviceInfo = new DeviceInfo(getContext());
			String mac = deviceInfo.getMac();
			String wifiMAC = deviceInfo.getWifiMac();
			String seckey = deviceInfo.getSecKey(getContext(), mac,wifiMAC);
			// The seckey is appended last and the log line masks it.
			String baseUrl = getUrl(url,"requestFrameWork",null) + "&seckey=";
			url = baseUrl + seckey;
			Logger5.debug(logTag, "requestFramework() -- the url is:"+baseUrl+"***");
			
			// Type 2 makes DownloadService save the file; the completion is broadcast under the
			// framework-ready action registered on attach.
			putDownloadExtras(intent, url, 2
					, null, "GET", "requestFrameWork", temPath, tempSDpath);
			
			intent.putExtra("adunitid", adUnitId);
			getContext().startService(intent);
		}else {
			Log.e(logTag, "download the framework failed,but the url is null.so can't download the framework");
		}
	}
	
	protected void saveSetting(String lan, String sysLan) {
		FileUtil.saveString(getContext(), lan, sysLan);
	}
	
	protected void setJsInitialized(boolean paramBoolean) {
		jsInitialized = paramBoolean;
	}
	
	/**
	 * 展示广告,initjs
	 */
	public void display2() {
		checkNotDestroyed();
		Logger5.debug(logTag, "display() -- isInintJs is:"+jsInitialized+"; isAdready :"+adReady);
		// Does nothing while the web view reports JS as closed; initWebView2 clears that flag.
		if(webView.getIsJsClose()){
			Logger5.debug(logTag, "display() -- isJsClose 为true，不做任何操作");
			return ;
		}
		// The first call prepares and enables JS and, except for type 4, shows the web view;
		// initJs only runs when the ad is ready.
		if(!jsInitialized){
			jsInitialized = true;
			webView.prepareJs();
			webView.setInitJSAble(true);
			if(getAdtype() != 4){
				updateVisibility(View.VISIBLE,1);
			}
			if(adReady){
				initJs();
			}
		}else {
			// Later calls restart JS for an opened type-4 wall, return early for an unopened one,
			// and otherwise just show the web view.
			if(getAdtype() == 4 && adWallOpened && jsInitialized){
				webView.prepareJs();
				webView.setInitJSAble(true);
				webView.startJs();
			} else if(getAdtype() == 4 && !adWallOpened){
				return;
			}
			Logger5.debug(logTag, "display() -- "+webView.mViewState.toString());
			updateVisibility(View.VISIBLE,1);
		}
    }
	
	protected String getLocalLanguage2(String lan_id) {
        Logger5.debug(logTag, "getLocalLanguage() -- str:"+lan_id);
        // Returns null when nothing is stored for the key.
        return FileUtil.getString(getContext(), lan_id, null);
    }
	
	public void onResume2() {
		// resumeState 1 arms the one-time onLeaveApplication report in handleStateMessage.
		resumeState = 1;
		resumed = true;
		Logger5.debug(logTag, "onResume() -- the webView.mViewState is:"+webView.mViewState+";  webView.isInitJsable():"+webView.isInitJsable());
		if(webView==null ||webView.mViewState==ViewState.CLOSE
				|| !resumed || destroyed){
			return;
		}
		// Tells the page it is in the default state again, unless the ad is closed or the view is
		// destroyed.
		String json = "{ state: '" + ViewState.DEFAULT.toString().toLowerCase() + "' }";
		String script = "window.immobview.fireChangeEvent(" + json + ");";
		injectJavaScript2(script);
		Logger5.info("LmmobView", "LmmobView_onResume="+script);

	}
	
	public void onPause2() {
		Logger5.debug(logTag, "onPause() -- the webView.mViewState is:"+webView.mViewState);
		// Pausing is only acted on if the view was resumed, so a pause without a resume does
		// nothing.
		boolean wasResumed = resumed;
		resumed = false;
		if(webView==null || webView.mViewState==ViewState.CLOSE
				|| !wasResumed || destroyed){
			return;
		}
		bridge.pause();
		String json = "{ state: '" + ViewState.HIDDEN.toString().toLowerCase() + "' }";
		String script = "window.immobview.fireChangeEvent(" + json + ");";
		// The hidden event is only sent once JS has been initialized, while the bridge is paused
		// regardless.
		if(jsInitialized)
			injectJavaScript2(script);
		Logger5.info("LmmobView", "LmmobView_onPause="+script);
	}
	
	public void injectJavaScript2(String str) {
		checkNotDestroyed();
		// Null scripts and a missing web view are ignored; scripts run by loading a "javascript:"
		// URL.
		if(str==null || webView==null ){
			return;
		}
		Logger5.debug(logTag, "injectJavaScript() -- the str:"+str);
		webView.loadUrl("javascript:" + str);
	}
	
	protected int getSavedWidth() {
		// Default 0 for a unit without a saved size.
		return FileUtil.getInt(getContext(), "width_"+adUnitId, 0);
	}
	
	protected int getSavedHeight() {
		return FileUtil.getInt(getContext(), "height_"+adUnitId, 0);
	}
	
	protected int getFwState() {
		return FileUtil.getInt(getContext(), "fwstate_"+adUnitId, 0);
	}
	
	public String getAdUnitId(){
		return adUnitId;
	}
	
	/**
	 * @return 保存的该广告位的广告类型
	 */
	public int getAdtype(){
		// Default 0 when no type has been stored for this unit.
		return FileUtil.getInt(getContext(), "adType_"+adUnitId, 0);
	}
	
	public AdListener3 getLmAdListener(){
		return adListener;
	}
	
	/**
	 * @see #setUserInfo(Hashtable)
	 * @return 用户设置的属性信息
	 */
	public String getUserProperties(){
		// Builds a JSON-style object from userProperties, quoting keys and values as they are: one
		// entry k=v gives {"k":"v"}; null or empty table gives {} since no comma is found.
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		if(userProperties!=null){
			Set<String> keySet = userProperties.keySet();
			for(String key : keySet){
				String value = (String) userProperties.get(key);
				
				sb.append("\""+key+"\"").append(":\"").append(value).append("\",");
			}
			
			int lastIndex = sb.lastIndexOf(",");//删除最后一个','
			// Removes only the trailing comma after the last pair.
			if(lastIndex>0){
				sb.deleteCharAt(lastIndex);
			}
		}
		sb.append("}");
		Logger5.debug(logTag, "getUserProperties() -- the sb is:"+sb);
		Logger5.debug(logTag, "getUserProperties() -- the viewstate is:"+webView.getViewState()+"; current visiablety is:"+getVisibility()+";  webview visiblety is:"+webView.getVisibility());
		return sb.toString();
	}
	
	protected void requestNextAd2() {
		// Throws once destroyed; otherwise wipes the framework, clears the JS flag so display2
		// starts over, refreshes device info and reloads.
		checkNotDestroyed();
		deleteFramework();
        jsInitialized = false;
		AppConstants.updateDeviceInfo(getContext());
		loadFrameworkToWebView();
	}
	
	public void deleteFramework() {
		Logger5.debug(logTag, "deleteFramework");
		// Resets the stored state to 0 before deleting the folder, the zip and the partial
		// "<path>.zip.tmp".
		saveFwState2(0);
		String savePath = FileUtil.getFrameworkPath(getContext(), adUnitId);
		FileUtil.deletePath(savePath);
		
		File file11 = new File(savePath + ".zip");
 	    if(file11.exists()){
 	    	file11.delete();
   	    	
   	    }
 	    File file22 = new File(savePath + ".zip" + ".tmp");
 	    if(file22.exists()){
 	    	file22.delete();
   	    	
   	    }
	}
	
	public boolean isAdReady2(){
		Logger5.debug(logTag, "isAdReady()");
		// Needs a stored state of at least 1 and a complete extracted folder; an unopened type-4
		// wall is never ready.
		boolean exist = getFwState()>=stateDownloading && isFrameworkExtracted();
		if(getAdtype()==4 && !adWallOpened){
            return false;
        }
		return exist;
	}
	
	public void destroy2() {
		// Runs once; later calls return at once.
		if(destroyed){
			return;
		}
		destroyed = true;
		
		Logger5.debug(logTag, "destroy() -- webView:"+webView);
		removeAllViews();
		if(webView!=null){
			webView.destroy();
		}
		// Clears the static handler set in init3.
		AppChangeBrocastreceiver.setHandler(null);
		
		// The receiver registered on first attach is unregistered only here.
		if (this.receiver != null) {
			Log.i(logTag, "destroy -- receiver!=null,unregisterReceiver");
			getContext().unregisterReceiver(this.receiver);
			this.receiver = null;
		}
		
		if (bridge != null) {
			bridge.destroy();
		}
		
	}
	
	protected Hashtable getAttributes() {
		return userProperties;
	}
	
	/**
	 * view被添加到window时调用
	 * detached 值被设置为flase
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// A re-attach after a detach only clears the flag and, if resumed, sends the default
		// state; the receiver is still registered from the first attach.
		if (detached == true) {
			detached = false;
			
			String json = "{ state: '" + ViewState.DEFAULT.toString().toLowerCase() + "' }";
			String script = "window.immobview.fireChangeEvent(" + json + ");";
			
			if (resumed == true) {
				injectJavaScript2(script);
			}
			
			return;
		}
		
		// The first attach throws if destroyed, registers the receiver for this unit's actions,
		// then loads the framework or asks whether the unit is turned off.
		checkNotDestroyed();
		receiver = new cn.immob.sdk.AdCloseReceiver(handler,adUnitId);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ActionNames.getCloseAdAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getRetinaAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getInstallAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getUpdateAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getCancelUpdateAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getAutoUpdateAction(getContext(),adUnitId));
		// the answers of the turn-off request and the framework download
		intentFilter.addAction(ActionNames.getTurnOffAdAction(getContext(),adUnitId));
		intentFilter.addAction(ActionNames.getFrameworkReadyAction(getContext(),adUnitId));
		getContext().registerReceiver(receiver, intentFilter);
		
		boolean closed = isAdClosed();
		Logger5.debug(logTag,"onAttachedToWindow() -- the ad close is:"+isAdClosed());
		// An open unit loads its framework; a closed or never-checked unit waits for the server's
		// turn-off answer.
		if(!closed){	//没有被关闭过，加载FW
			loadFrameworkToWebView();
		}else{
			requestTurnOffStatus();
		}
	}
	
	/**
	 * Marks the configuration change, measures a hidden web view with unspecified size, and while
	 * attached and not closed refreshes device info and restarts JS in the web view and any popup.
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		configChanged = true;
		if(webView!=null&&(webView.getVisibility()==View.GONE || webView.getVisibility()==View.INVISIBLE)){
			int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			webView.measure(width, height);
		}
		
		if (detached == false && webView != null && webView.mViewState!=ViewState.CLOSE) {
			Logger5.warn(logTag,"onConfigurationChanged");
			AppConstants.deviceInfo = AppConstants.updateDeviceInfo(getContext());
			
			Logger5.debug(logTag, "onConfigurationChanged --  width: " + AppConstants.screenWidth
					+ ", height: " + AppConstants.screenHeight + "; sw*Devices.sd:"+(AppConstants.screenHeight*AppConstants.density));
			// the page hears the new sizes
			webView.startJs();
			if(webView.getPopupWebView()!=null && webView.getPopupWebView().getControllerManager()!=null){
				webView.getPopupWebView().startJs();
			}
		}
	}
	
	/**
	 * view被从window中移除时调用
	 * detached 值被设置为true
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Set before the event so loadWebView2 and showDialog stop acting while off-window.
		detached = true;
		Logger5.debug(logTag, "onDetachedFromWindow");
		String json = "{ state: '" + ViewState.HIDDEN.toString().toLowerCase() + "' }";
		String script = "window.immobview.fireChangeEvent(" + json + ");";
		
		// Only a resumed, live view tells the page it is hidden.
		if (resumed == true && destroyed == false) {
			injectJavaScript2(script);
		}
	}
	
	/**
	 * Passes from == 0, which updateVisibility ignores, so hiding this layout never changes the
	 * web view's own state.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		updateVisibility(visibility,0);
		
	}
	
	public void setAdR(boolean isAdReady){
		adReady = isAdReady;
	}
	
	/**
	 * Read by showDialog, loadWebView2, onConfigurationChanged and the attach/detach callbacks.
	 */
	private boolean detached = false;	//判断控件是否被从window中移除了,默认false
	
	public void setUserInfo(Hashtable userInfo) {
		// Replaces the table, dropping timing entries stored before; a null table leaves channelId
		// unchanged.
		this.userProperties = userInfo;
		if(this.userProperties !=null){
			channelId = (String) this.userProperties.get("channelID");
		}
	}
}
