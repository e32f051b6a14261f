/*
 * Plays audio or video requested by the ad page. Playback runs either inline, in a layout laid
 * over the activity's content view, or full screen in a separate LMActionHandler activity. play
 * resolves relative URLs inside the ad unit's cache folder, stops any running session and posts a
 * message carrying the JSON properties to PlayerHandler. playVideo parses that JSON into playback
 * flags and builds the views, listeners and optional media controller. The static accessors let
 * the handler, listener and thread classes read and change private state, and sessionActive marks
 * a session from play until removeVideoViews ends it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.immob.sdk.util.LMActionHandler;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PlayerController2 extends BaseController {
	private AdWebView webView = null;
	private Context context = null;
	private VideoView videoView = null;
	private MediaController mediaController = null;
	/**
	 * View ids used to find the overlay layout and an extra frame when removing views; the layout
	 * gets id 1 and the video view id 10.
	 */
	private int layoutId = 1;
	private int frameId = 50;
	private boolean autoPlay = true;
	private boolean showControls = false;
	private boolean looping = false;	
	/**
	 * play sets this to false before each session; the inline branches test it to choose between
	 * positioned video and the 1 x 1 audio view.
	 */
	public boolean isVideo;
	/**
	 * -1 means no size was given; addVideoViews turns it into FILL_PARENT.
	 */
	private int videoWidth = -1;
	private int videoHeight = -1;
	/**
	 * Offsets in pixels from the web view's on-screen position; -1 centres the layout instead.
	 */
	private int positionLeft = 0;
	private int positionTop = 0;
	private boolean isFullscreen = false;
	private boolean exitOnStop = true;
	public String videoUrl = "";
	private PlayerHandler handler = null;
	private boolean muted = false;
	private int paddingTop = 0, paddingLeft = 0;
	/**
	 * The music-stream volume saved by muteAudio and written back by restoreVolume.
	 */
	private int savedVolume;
	private ImmobView adSettings;
	private AdListener3 adListener = null;
	private FrameLayout rootLayout = null;
	/**
	 * Milliseconds passed to the full-screen activity under the key time.
	 */
	private long seekTime = 5000;
	private int elapsedTime = 0;
	/**
	 * Stays -1 until pausePlayback records a position; while it is -1, resumePlayback does
	 * nothing.
	 */
	private int savedPosition = -1;
	/**
	 * True from play until removeVideoViews; a new play while it is set first stops the running
	 * playback.
	 */
	private boolean sessionActive = false;
	
	/**
	 * This constructor leaves adSettings null, so full-screen playback passes no settings to
	 * LMActionHandler.
	 */
	public PlayerController2(AdWebView lmWebView, Context context) {
		super(lmWebView, context);
		this.webView = lmWebView;
		this.context = context;
		// One VideoView is created per controller and reused for every session; addVideoViews
		// detaches it from any previous parent before adding it again.
		this.videoView = new VideoView(this.webView.getContext());
		
		handler = new PlayerHandler(this);
	}	
	
	public void setAdListener(AdListener3 adListener){
		this.adListener = adListener;
	}
	
	public PlayerController2(AdWebView lmWebView, Context context,
			ImmobView adSettings2) {
		super(lmWebView, context);
		this.adSettings = adSettings2;
		this.webView = lmWebView;
		this.context = context;
		this.videoView = new VideoView(this.webView.getContext());
		handler = new PlayerHandler(this);
	}

	/**
	 * Returns -1 for a missing, null or empty field. A non-numeric string throws
	 * NumberFormatException, which is not a JSONException, so it reaches parseJsonConfig's
	 * catch-all. That leaves the remaining position fields and the fullscreen and exit flags as
	 * they were.
	 */
	private int parseIntField(final JSONObject jsonObject, final String fieldName){
		int fieldValue = -1;
		try{
			if(!jsonObject.isNull(fieldName)){
				final String fValue = jsonObject.getString(fieldName);
				if (null != fValue && !"".equals(fValue)) {
					fieldValue = Integer.parseInt(fValue);
				}
			}
		}catch(JSONException jsone){
			jsone.printStackTrace();
		}
		return fieldValue;	
	}
	
	/**
	 * Compares the trimmed, lower-cased value with the expected word, so " Fullscreen " matches
	 * fullscreen; an absent or null key gives false.
	 */
	private boolean isJsonValue(final JSONObject config, final String name,
			final String name2) {
		boolean isVal = false;
		if (!config.isNull(name)) {
			try {
				String value = config.getString(name);
				if (null != value && value.trim().toLowerCase().equals(name2)) {
					isVal = true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isVal;
	}

	public static AdWebView getWebView(PlayerController2 instance) {
		return instance.webView;
	}

	public static boolean isControls(PlayerController2 instance) {
		return instance.showControls;
	}

	public static boolean isLooping(PlayerController2 instance) {
		return instance.looping;
	}

	public static long getSeekTime(PlayerController2 instance) {
		return instance.seekTime;
	}

	public static VideoView getVideoView(PlayerController2 instance) {
		return instance.videoView;
	}

	public static int getFrameId(PlayerController2 instance) {
		return instance.frameId;
	}

	public static void setElapsedTime(PlayerController2 instance, final int elapsedTime) {
		instance.elapsedTime = elapsedTime;
	}

	public static int getPaddingTop(PlayerController2 instance) {
		return instance.paddingTop;
	}

	public static int getPaddingLeft(PlayerController2 instance) {
		return instance.paddingLeft;
	}

	public static FrameLayout getRootLayout(PlayerController2 instance) {
		return instance.rootLayout;
	}

	public static void startPlaybackFor(PlayerController2 instance) {
		instance.startPlayback();
	}

	public static void removeVideo(PlayerController2 instance) {
		instance.removeVideoViews();
	}

	public static void setPaddingTop(PlayerController2 instance, final int paddingTop){
		instance.paddingTop = paddingTop;
	}
	
	public static int getPositionTop(PlayerController2 instance) {
		return instance.positionTop;
	}

	public static boolean isExitOnStop(PlayerController2 instance) {
		return instance.exitOnStop;
	}

	public static PlayerHandler getHandler(PlayerController2 instance) {
		return instance.handler;
	}

	public static Context getContext(PlayerController2 instance) {
		return instance.context;
	}

	public static MediaController getMediaController(PlayerController2 instance) {
		return instance.mediaController;
	}
	
	private void parseJsonConfig(final String json) {
		JSONTokener jsonParser = new JSONTokener(json);
		try {
			// If the top-level value is not an object, the cast throws and the catch below leaves
			// every flag at its previous value.
			JSONObject config = (JSONObject) jsonParser.nextValue();
			if (!config.isNull("audio")) {
				// muted takes the value of the audio key, so audio set to true leads playVideo to
				// mute the music stream for video.
				muted = config.getBoolean("audio");
			}
			if (!config.isNull("autoplay")) {
				autoPlay = config.getBoolean("autoplay");
			}
			if (!config.isNull("controls")) {
				showControls = config.getBoolean("controls");
			}
			if (!config.isNull("loop")) {
				looping = config.getBoolean("loop");
			}
			if (!config.isNull("position")) {
				final String positionValue = config.getString("position");
				// A boolean position, sent as true or false, resets placement to -1 (centred, full
				// size), and so does a missing key.
				if ("true".equals(positionValue)
						|| "false".equals(positionValue)) {
					positionTop = -1;
					positionLeft = -1;
					videoWidth = -1;
					videoHeight = -1;
				} else {
					// Each of top, left, width and height falls back to -1 on its own when absent.
					JSONObject threeParam = config.getJSONObject("position");
					if (null != threeParam) {
						positionTop = parseIntField(threeParam, "top");
						positionLeft = parseIntField(threeParam, "left");
						videoWidth = parseIntField(threeParam, "width");
						videoHeight = parseIntField(threeParam, "height");
					} else {
						positionTop = -1;
						positionLeft = -1;
						videoWidth = -1;
						videoHeight = -1;
					}
				}
			} else {
				positionTop = -1;
				positionLeft = -1;
				videoWidth = -1;
				videoHeight = -1;
			}
			// Evaluated on every successful parse, so a config without startStyle or stopStyle
			// clears full-screen mode and the exit-on-stop flag, even though exitOnStop starts out
			// true.
			isFullscreen = isJsonValue(config, "startStyle", "fullscreen");
			exitOnStop = isJsonValue(config, "stopStyle", "exit");

		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger5.logInfo("mute", String.valueOf(muted));
		Logger5.logInfo("autoPlay", String.valueOf(autoPlay));
		Logger5.logInfo("controls", String.valueOf(showControls));
		Logger5.logInfo("loop", String.valueOf(looping));
		Logger5.logInfo("top", String.valueOf(positionTop));
		Logger5.logInfo("left", String.valueOf(positionLeft));
		Logger5.logInfo("width", String.valueOf(videoWidth));
		Logger5.logInfo("height", String.valueOf(videoHeight));
		Logger5.logInfo("isfullscreen", String.valueOf(isFullscreen));
		Logger5.logInfo("isexit", String.valueOf(exitOnStop));
	}

	/**
	 * 设置播放uri
	 */
	private void setVideoUri(final String uriStr) {
		// Failures are printed and swallowed, so playVideo goes on to attach listeners and start
		// anyway.
		try {
			Uri mUri = Uri.parse(uriStr);
			Logger5.logInfo("uriuriuriuriuri============", mUri + "");
			videoView.setVideoURI(mUri);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * 添加MediaController
	 * 
	 */
	private void attachMediaController() {
		mediaController = new MediaController(videoView.getContext());
		videoView.setMediaController(mediaController);
		// For audio, the controller is padded to sit at the requested point; video uses the
		// default controller placement.
		if (!isVideo) {
			applyPositionToController(mediaController);
		}
		videoView.requestFocus();
	}

	/**
	 * 添加播放view
	 */
	private void addVideoViews() {
		// If either dimension is missing, both fill the parent.
		if (-1 == videoWidth || -1 == videoHeight) {
			videoWidth = FrameLayout.LayoutParams.FILL_PARENT;
			videoHeight = FrameLayout.LayoutParams.FILL_PARENT;
		}
		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(videoWidth, videoHeight);
		videoView.setLayoutParams(params2);
		videoView.setId(10);
		
		LinearLayout layout = new LinearLayout(webView.getContext());
		layout.setId(layoutId);
		// Only video is positioned; audio layouts stay at the top-left, and playVideo has already
		// shrunk the audio view to one pixel.
		if (isVideo) {
			applyPosition(layout);
		}
		// Attaches to the activity's content frame, so the overlay covers the whole content area,
		// not only the web view.
		rootLayout = (FrameLayout) webView.getRootView().findViewById(
				android.R.id.content);
		rootLayout.addView(layout, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));		
		// The padding is read after applyPosition so the computed offsets are available through
		// getPaddingLeft and getPaddingTop.
		paddingLeft = layout.getPaddingLeft();
		paddingTop = layout.getPaddingTop();
		// The reused VideoView may still sit in the previous session's layout, and Android refuses
		// to add a view that already has a parent.
		ViewParent playerview = videoView.getParent();
		if (playerview != null) {
			((ViewGroup) playerview).removeView(videoView);
		}
		layout.addView(videoView);		
		webView.setVisibility(View.VISIBLE);
	}

	/**
	 * 移除视频播放view
	 */
	private void removeVideoViews() {		
		// Finds the overlay by layoutId from the root view; nothing is removed if no overlay is
		// attached.
		LinearLayout linear = (LinearLayout) webView.getRootView().findViewById(layoutId);
		if (linear != null) {
			linear.removeView(videoView);

			ViewGroup parent = (ViewGroup) linear.getParent();
			parent.removeView(linear);
		}	
		// The frame with frameId is also removed from its parent, if present.
		FrameLayout parent2 = (FrameLayout) webView.getRootView().findViewById(
				frameId);
		if (parent2 != null) {
			if (parent2.getParent() != null) {
				ViewParent layout2 = parent2.getParent();
				if (null != layout2) {
					ViewGroup parent3 = (ViewGroup) layout2;
					if (null != parent3) {
						parent3.removeView(parent2);
					}
				}
			}
		} 
		webView.setVisibility(View.VISIBLE);

		// Volume is restored only under the same condition that made playVideo call muteAudio, so
		// savedVolume has been set.
		if (muted && isVideo) {
			restoreVolume();
		}
		sessionActive = false;
	}

	/**
	 * 按webView在屏幕上的位置进行绝对定位，未设置位置时居中
	 */
	private void applyPosition(final LinearLayout layout) {
		// Example: a web view at screen (0, 75) with left 10 and top 20 gives left padding 10 and
		// top padding 95. Negative screen coordinates are clamped to 0.
		if (positionLeft >= 0 && positionTop >= 0) {
			int[] myLocation = new int[2];
			webView.getLocationOnScreen(myLocation);
			int offsetX = myLocation[0];
			if (offsetX < 0) {
				offsetX = 0;
			}
			int offsetY = myLocation[1];
			if (offsetY < 0) {
				offsetY = 0;
			}
			layout.setPadding(offsetX + positionLeft, offsetY + positionTop, 0,
					0);
		} else {
			layout.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Requires the context to be an Activity; any other context type makes the cast throw
	 * ClassCastException.
	 */
	private int getScreenHeight() {
		if (context == null) {
			throw new RuntimeException("the arguments is null");
		}
		return ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * 按webView在屏幕上的位置对controller进行定位
	 */
	private void applyPositionToController(MediaController mediaController2) {
		if (positionLeft >= 0 && positionTop >= 0) {
			int[] myLocation = new int[2];
			webView.getLocationOnScreen(myLocation);
			int offsetX = myLocation[0];
			if (offsetX < 0) {
				offsetX = 0;
			}
			int offsetY = myLocation[1];
			if (offsetY < 0) {
				offsetY = 0;
			}
			// The bottom padding pushes the controller up towards positionTop. For example, screen
			// height 1280, top 100, controller height 60 and offsetY 75 give a bottom padding of
			// 1045.
			mediaController2.setPadding(offsetX + positionLeft, 0, 0,
					getScreenHeight() - positionTop
							- mediaController2.getHeight() - offsetY);
		}
	}

	/**
	 * 静音，此静音会影响所有app的music
	 */
	private void muteAudio() {
		AudioManager mAudioManager = (AudioManager) webView.getContext()
				.getSystemService(Context.AUDIO_SERVICE);
		// Saved before muting so that restoreVolume can return the stream to it.
		savedVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
				AudioManager.FLAG_PLAY_SOUND);
	}

	/**
	 * 恢复音量
	 */
	private void restoreVolume() {
		AudioManager mAudioManager = (AudioManager) webView.getContext()
				.getSystemService(Context.AUDIO_SERVICE);
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume,
				AudioManager.FLAG_PLAY_SOUND);
	}

	private void startPlayback() {
		videoView.start();
	}

	private void playVideo(String json) {
		
		Logger5.logInfo("LMPlayerController", "json is "+json);
		if (null != json && !"".equals(json)) {
			parseJsonConfig(json);
		}
		// Full-screen playback hands its state to LMActionHandler through that class's static
		// fields and a Bundle, then starts the activity; no inline views are created.
		if (isFullscreen) {
			if (null != webView) {
				LMActionHandler.webView = webView;
			}
			if (null != adListener) {
				LMActionHandler.adListener = adListener;
			}
			if (null != adSettings) {
				LMActionHandler.adSettings = adSettings;
			}		
			Bundle bundle = new Bundle();
			bundle.putString("url", videoUrl);
			bundle.putBoolean("autoPlay", autoPlay);
			bundle.putBoolean("controls", showControls);
			bundle.putBoolean("loop", looping);
			bundle.putBoolean("mute", muted);
			bundle.putBoolean("mode", isVideo);
			bundle.putLong("time", seekTime);
			bundle.putBoolean("isexit", exitOnStop);
			webView.setVisibility(View.VISIBLE);	
			Intent intent = new Intent(webView.getContext(),
					LMActionHandler.class);
			intent.putExtras(bundle);		
			webView.getContext().startActivity(intent);
		} else {
			// Audio gets a 1 x 1 view, which overrides any size from the position config.
			if (!isVideo) {
				videoWidth = 1;
				videoHeight = 1;
			}
			if (muted && isVideo) {
				muteAudio();
			}		
			addVideoViews();
			setVideoUri(videoUrl);
			if (showControls) {
				attachMediaController();
			}
			// Listeners are attached after the URI is set and before playback starts.
			videoView.setOnPreparedListener(new PreparedListener(this));
			videoView.setOnErrorListener(new ErrorListener(this));
			videoView.setOnCompletionListener(new CompletionListener(this));
			if (autoPlay) {
				startPlayback();
				// The progress thread is started only for video that plays automatically.
				if (isVideo) {
					new ProgressThread(this).start();
				}

			}
			// Reports the current elapsedTime at once; this can be a value left from an earlier
			// session until setElapsedTime changes it.
			reportElapsedTime();
		}		
	}
	
	public static void playVideo(PlayerController2 instance, String json) { 
		instance.playVideo(json);
	}
	
	/**
	 * 播放audio与video，相对路径的资源需存在于本地缓存目录中
	 */
	public void play(String url, String jsonStr) {
		if (null != url) {
			// A URL whose scheme separator is missing or at position 0 is treated as a path inside
			// the ad unit's cache folder. The folder is resourcePrefix + package name + /immob +
			// ad unit id + /, so clip.mp4 for package pkg and unit 12 becomes
			// <prefix>pkg/immob12/clip.mp4.
			if (url.indexOf("://") <= 0) {
				String cachePath = AdConstants.resourcePrefix;
				String apkName = context.getApplicationInfo().packageName;
				String fileName = "immob" + webView.getAdUnitId() + "/";
				String videoPath = cachePath + apkName + "/" + fileName;
				url = videoPath + url;
				// Canonical paths reject names such as ../x.mp4 that leave the folder; a missing
				// file also ends the call with nothing played or reported.
				if (!isInsideFolder(videoPath, url) || !fileExists(url)) {
					return;
				}
			}
			// Stops the current playback and sends message 2 before the new session is marked
			// active.
			if (videoView.isPlaying() || sessionActive) {
				videoView.stopPlayback();
				Message message1 = new Message();
				message1.what = 2;
				handler.sendMessage(message1);
			}
			sessionActive = true;
			videoUrl = url;
			// Every session started through play is treated as audio.
			isVideo = false;
			final Bundle bundle = new Bundle();
			bundle.putString("properties", jsonStr);
			Message message = new Message();
			message.what = 1;
			message.setData(bundle);
			// The JSON travels in the message data under properties; playback is left to
			// PlayerHandler and does not happen in this call.
			handler.sendMessage(message);
		}
	}

	/**
	 * 判断文件是否存在
	 */
	private boolean fileExists(String path) {
		File file = new File(path);
		return file.exists();
	}

	private boolean isInsideFolder(String folder, String path) {
		try {
			String base = new File(folder).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// The separator is appended so a sibling such as /cache/immob12 does not pass as
			// inside /cache/immob1.
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public void reportElapsedTime() {
		String s = "video";
		if (!isVideo) {
			s = "audio";
		}
		// Example: audio with elapsedTime 3 injects window.immobview.fireChangeEvent({"audio":{
		// "elapsetime": 3}}).
		String jsBuffer = "window.immobview.fireChangeEvent({\""
				+ s + "\":{ \"elapsetime\": " + elapsedTime
				+ "}})";
		webView.injectJavascript(jsBuffer);		
	}
	
	public void pausePlayback() { // for pause
		if (null != videoView) {
			savedPosition = videoView.getCurrentPosition();
			videoView.pause();
		}
	}

	
	public void resumePlayback() {
		// Resume is skipped before any pause and in full-screen mode, where playback runs in the
		// separate activity.
		if (null != videoView && savedPosition != -1 && !isFullscreen) {
			videoView.seekTo(savedPosition);			
			videoView.start();
		}
	}
 

}
