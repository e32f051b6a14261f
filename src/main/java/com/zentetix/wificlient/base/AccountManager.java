/*
 * Keeps the one signed-in user account for the app. It holds the in-memory AccountInfo, mirrors it
 * to SharedPreferences, and wraps six REST clients that share one ConnectionInfo; five of them are
 * given the access token after each successful login. Each request method calls its client on the
 * caller's thread, parses the JSON reply with Gson, sets successStatus from errcode, and passes
 * the result to an optional callback before returning, so chained callbacks run in order.
 * setOnline starts three repeating tasks on the application executor (token check, score refresh
 * and access-time countdown), and setOffline and logout stop them. State changes reach the UI
 * through AccountListener callbacks, while the inner network listener turns gateway events into
 * auto-login, offline and timer changes.
 */
package com.zentetix.wificlient.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.caltenex.wifi.account.client.model.AppUsageAction;
import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.CreditLogRequestParams;
import com.caltenex.wifi.account.client.model.OAuth2Params;
import com.caltenex.wifi.account.client.model.User;
import com.caltenex.wifi.account.client.model.UserAddress;
import com.caltenex.wifi.account.client.service.AppClient;
import com.caltenex.wifi.account.client.service.CreditClient;
import com.caltenex.wifi.account.client.service.MiscellaneousClient;
import com.caltenex.wifi.account.client.service.OAuth2Client;
import com.caltenex.wifi.account.client.service.UserClient;
import com.caltenex.wifi.account.client.service.WifiAuthClient;
import com.caltenex.wifi.account.client.service.impl.DefaultAppClient;
import com.caltenex.wifi.account.client.service.impl.DefaultCreditClient;
import com.caltenex.wifi.account.client.service.impl.DefaultMiscellaneousClient;
import com.caltenex.wifi.account.client.service.impl.DefaultOAuth2Client;
import com.caltenex.wifi.account.client.service.impl.DefaultUserClient;
import com.caltenex.wifi.account.client.service.impl.DefaultWifiAuthClient;
import com.zentetix.wificlient.MainActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountEvent;
import unnamed.AccountListener;
import unnamed.AesUtil;
import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.DialogUtils;
import unnamed.GatewayManager2;
import unnamed.HttpClientProvider;
import unnamed.ListenerList;
import unnamed.NetworkEventListener;
import unnamed.ThirdPartyType;
import unnamed.ToastUtil;

/**
 * Process-wide singleton from getInstance; the client fields are static but are assigned in the
 * constructor, so they stay null until the first getInstance call.
 */
public class AccountManager {

	/**
	 * Each client gets its access token through setAccessToken in autoLogin, login and
	 * thirdPartyLogin; until then it holds whatever the default client starts with.
	 */
	static AppClient appClient = null;
	static UserClient userClient = null;
	static CreditClient creditClient = null;
	static OAuth2Client oAuth2Client = null;
	static MiscellaneousClient miscellaneousClient = null;
	/**
	 * Built with the same connection settings as the other clients, but no shown path ever calls
	 * setAccessToken on it.
	 */
	private static WifiAuthClient wifiAuthClient;
	private static AccountManager instance;
	/**
	 * Replaced as a whole by clearAccountInfo, so code that keeps a reference to an older
	 * AccountInfo goes on seeing stale values.
	 */
	AccountInfo accountInfo;
	DeviceInfo deviceInfo;
	/**
	 * Each repeating task has a Future, a running flag and a lock object. The flag is read when a
	 * cycle ends, to decide whether to resubmit. The lock guards swapping the Future, so a stop
	 * cannot race a resubmission.
	 */
	Future<?> scoreRefreshFuture;
	boolean scoreRefreshing;
	Object scoreLock = new Object();
	Future<?> tokenCheckFuture;
	boolean tokenChecking;
	Object tokenLock = new Object();
	
	/**
	 * Makes notifyAccessLeftTime post its low-time warning at most once. Nothing in this class
	 * resets it, so a warning is posted at most once per AccountManager instance.
	 */
	private boolean notificationShown = false;

	// userTaskInfo
	private Runnable userTaskInfoRunnable = new Runnable() {
		// Runs on its own thread from startUserTaskInfoThread. The load call finishes before the
		// flag is set and listeners are told, so hasUserTaskInfo turns true only after the data
		// has been loaded.
		@Override
		public void run() {
			AppTaskManager.getInstance().loadUserTaskInfo(String.valueOf(getUid()));
			accountInfo.isGetUserTaskInfo = true;
			notifyUserTaskInfoChange();
			}

	};
	
	/**
	 * False again after clearAccountInfo, because the new AccountInfo starts with the flag unset.
	 */
	public boolean hasUserTaskInfo(){
		return accountInfo.isGetUserTaskInfo;
	}

	// preference
	private SharedPreferences preferences;
	/**
	 * Built once in the constructor from the app version and the Android release. It is sent as
	 * the agent on every login and is also written by saveAccountInfo, where loadAccountInfo uses
	 * its presence as the condition for restoring the token.
	 */
	private String userAgent;

	private Gson gson = new Gson();

	/**
	 * Treats errcode 0 as success and any other value as failure; a reply without errcode parses
	 * to 0 and therefore counts as a success. A null result is left alone.
	 */
	private static void markSuccessStatus(BaseResult result) {
		if (result != null) {
			result.successStatus = (result.errcode == 0);
		}
	}

	/**
	 * Common reply shape. Gson fills errcode and msg from the JSON, and successStatus is derived
	 * afterwards by markSuccessStatus rather than read from the reply.
	 */
	public static class BaseResult {
		public boolean successStatus;
		public int errcode;
		public String msg;
	}

	/**
	 * Called synchronously, on the same thread and before the request method returns, with either
	 * a parsed result or, for some methods, null.
	 */
	public interface OnRequestFinishListener<T> {
		void onResult(T result);
	}

	/**
	 * Device identity sent with register, login and the identity-code request. The mac is
	 * refreshed each time the gateway reports a connection.
	 */
	static class DeviceInfo {
		public String mac;
		public String imei;
	}

	/**
	 * Bridges gateway events into account state. It must be registered with the gateway by other
	 * code through the public wifiAgentListener field.
	 */
	public class WifiAgentEventListener extends NetworkEventListener {
		final AccountManager accountManager;

		WifiAgentEventListener(AccountManager accountManager) {
			this.accountManager = accountManager;
		}

		/**
		 * Refreshes the stored MAC so later logins and saveLastMac use the address of the network
		 * just joined.
		 */
		@Override
		public void onConnected(String mac) {
			// 连接以后更新自己的mac地址
			accountManager.deviceInfo.mac = GatewayManager2.getInstance().getMac();
		}

		/**
		 * Losing the connection sets the account offline, which stops all three repeating tasks.
		 * The stored token and credentials stay.
		 */
		@Override
		public void onDisconnected(String mac) {
			// 断开连接停止定时器
			accountManager.setOffline();

		}

		/**
		 * Starts the access countdown only after a successful authorization on a gateway that is
		 * not free access, while logged in, and only when the last computed remaining time is
		 * exactly 0. The initial value of -1 does not match.
		 */
		@Override
		public void onAuthorized(boolean success, String info) {
			// 认证成功后开启上网计时
			if (success && !GatewayManager2.getInstance().isFreeAccess() && accountManager.isOnline()
					&& accountManager.getAccessLeftTimeMs() == 0) {
				// startAccessTimer cancels any countdown already running before it submits a new
				// one, so repeated authorizations leave only one loop.
				accountManager.startAccessTimer();
			}
		}
		
		/**
		 * autoLogin makes blocking network calls, so it runs on a new thread whenever the device
		 * switches to mobile data. Switching away from mobile does nothing.
		 */
		@Override
		public void onMobileNetworkChange(boolean isMobile) {
			if (isMobile) {
				new Thread(new Runnable() {
					public void run() {
						AppLogger.info(TAG, "Mobile network auto Login....");
						accountManager.autoLogin();
					}
				}).start();
			}
		}
	}

	/**
	 * Created during field initialisation, before the constructor body runs; it captures this
	 * manager only to reach its fields when an event arrives.
	 */
	public WifiAgentEventListener wifiAgentListener = new WifiAgentEventListener(this);

	// 获取余额，并更新
	Runnable scoreRunnable = new Runnable() {
		// One refresh cycle. getUserCreditValue runs synchronously, so creditListener, including
		// its sleep and resubmission, runs on this same executor thread.
		@Override
		public void run() {
			AppLogger.debug(TAG, "get score ...");
			getUserCreditValue(accountInfo.uid, 1L, creditListener);
		}
	};

	/**
	 * Also serves as the scheduler for the score loop: after handling the reply it sleeps for the
	 * refresh interval and then resubmits scoreRunnable if scoreRefreshing is still set.
	 */
	OnRequestFinishListener<GetUserCreditValueResult> creditListener = new OnRequestFinishListener<GetUserCreditValueResult>() {
		@Override
		public void onResult(GetUserCreditValueResult result) {
			if (result == null) {
				AppLogger.error(TAG, "score result return null!");
			} else if (result.successStatus) {
				// Writes to preferences only when the value changed. For example, a score of 120
				// and a reply of 125 causes one write; a second reply of 125 causes none.
				if (accountInfo.score != result.credit) {
					saveScore(result.credit);
				}
				// On a null or failed reply the old score is kept, but listeners are still
				// notified below with that unchanged value.
				accountInfo.score = result.credit;

			} else {
				AppLogger.error(TAG, "score result error:" + result.msg);
			}

			// Fires every cycle, so listeners receive the score once per interval even when it has
			// not changed.
			notifyScoreChanged(accountInfo.score);

			// stopScoreRefresh and startScoreRefresh cancel the Future with interruption. That
			// breaks this sleep through InterruptedException, and the catch ends the loop without
			// resubmitting.
			try {
				Thread.sleep(ApiConfig.SCORE_REFRESH_INTERVAL_MS);
				// Checked after the sleep, so a stop that only clears the flag still ends the loop
				// at the next wake-up.
				if (scoreRefreshing) {
					synchronized (scoreLock) {
						scoreRefreshFuture = executor.submit(scoreRunnable);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				AppLogger.error(TAG, "score refresh interrupted!");
			}

		}
	};

	// 用来定时检查token有效性
	Runnable tokenCheckRunnable = new Runnable() {
		// One token-check cycle. checkAccessToken is synchronous, so the callback below, with its
		// sleep and resubmission, runs on this executor thread.
		@Override
		public void run() {
			AppLogger.debug(TAG, "check token ...");
			// Reads accountInfo.token at the moment of each cycle, so a token replaced by a new
			// login is checked from the next cycle onward.
			checkAccessToken(accountInfo.token, new OnRequestFinishListener<AccountManager.CheckAccessTokenResult>() {
				@Override
				public void onResult(CheckAccessTokenResult result) {
					// Reports only while logged in. A null reply is treated as a network problem
					// and a non-zero errcode as an expired token, but neither stops the loop;
					// listeners decide what to do.
					if (isOnline()) {
						
						if (result == null) {
							notifyNetworkErrorIfOnline();
							
						} else if (!result.successStatus) {
							notifyTokenExpired(result.errcode);
						}
					}
					
					// Same scheduling as the score loop: sleep for the interval, then resubmit
					// only while tokenChecking is true. An interrupt from stopTokenCheck ends the
					// chain here.
					try {
						Thread.sleep(ApiConfig.TOKEN_CHECK_INTERVAL_MS);
						if (tokenChecking) {
							synchronized (tokenLock) {
								tokenCheckFuture = executor.submit(tokenCheckRunnable);
							}
						}
					} catch (InterruptedException e) {
						AppLogger.error(TAG, "token check interrupted!");
					}
				}
			});
		}
	};

	/**
	 * Each notify method iterates over listeners.getAll(), and every registered listener is called
	 * on the thread that triggered the event.
	 */
	private ListenerList<AccountListener> listeners = new ListenerList<AccountListener>();

	public void addListener(AccountListener listener) {
		listeners.add(listener);
	}

	public void removeListener(AccountListener listener) {
		listeners.remove(listener);
	}

	private static final String TAG = "AccountManager";

	/**
	 * The clients are created first because later calls use them. The account is then loaded from
	 * preferences, and the device identity is read from the gateway and application at creation
	 * time.
	 */
	private AccountManager() {
		ConnectionInfo connectionInfo = new ConnectionInfo();
		connectionInfo.setClientId(1L);
		connectionInfo.setClientSecret("YOUR_CLIENT_SECRET");
		connectionInfo.setServerUrl(ApiConfig.SERVER_URL);
		creditClient = new DefaultCreditClient(connectionInfo, HttpClientProvider.getInstance());
		userClient = new DefaultUserClient(connectionInfo, HttpClientProvider.getInstance());
		appClient = new DefaultAppClient(connectionInfo, HttpClientProvider.getInstance());
		oAuth2Client = new DefaultOAuth2Client(connectionInfo, HttpClientProvider.getInstance());
		miscellaneousClient = new DefaultMiscellaneousClient(connectionInfo, HttpClientProvider.getInstance());
		wifiAuthClient = new DefaultWifiAuthClient(connectionInfo, HttpClientProvider.getInstance());
		
		// Must be assigned before loadAccountInfo, which reads every field from these preferences.
		preferences = MainApplication.getInstance().getPreferences();
		accountInfo = this.loadAccountInfo();
		deviceInfo = new DeviceInfo();

		// May be replaced later by WifiAgentEventListener.onConnected when a gateway connection is
		// reported.
		deviceInfo.mac = GatewayManager2.getInstance().getMac();
		deviceInfo.imei = MainApplication.getInstance().getImei();
		
		// The agent string combines the app version name and code with the Android release, and is
		// sent with every login.
		userAgent = "93wifi-assistant-android-" + MainApplication.getInstance().getVersionName() + "-"
				+ MainApplication.getInstance().getVersionCode() + "|android-" + android.os.Build.VERSION.RELEASE;
	}

	/**
	 * Creation is guarded by the class lock, so concurrent first callers share one instance; the
	 * lock is also taken on every later call.
	 */
	public static AccountManager getInstance() {
		synchronized (AccountManager.class) {
			if (instance == null) {
				instance = new AccountManager();
			}

			return instance;
		}
	}
	
	public WifiAuthClient getWifiAuthClient() {
		return wifiAuthClient;
	}
	
	public UserClient getUserClient() {
		return userClient;
	}
	
	/**
	 * Dumps every account field, one per line, as a label followed by the current value; nothing
	 * here is persisted.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" 账户名account: ").append(accountInfo.account).append("\n").
		append(" 密码password: ").append(accountInfo.password).append("\n").
		append(" 用户uid: ").append(accountInfo.uid).append("\n").
		append(" 用户93DI: ").append(accountInfo.mnemonic).append("\n").
		append(" 头像avatar: ").append(accountInfo.avatar).append("\n").
		append(" 昵称nickname: ").append(accountInfo.nickname).append("\n").
		append(" 性别gender: ").append(accountInfo.gender).append("\n").
		append(" 手机号phone: ").append(accountInfo.phone).append("\n").
		append(" 是否添加收货信息hasReceive: ").append(accountInfo.hasReceive).append("\n").
		append(" 账户积分score: ").append(accountInfo.score).append("\n").
		append(" 是否签到signed: ").append(accountInfo.signed).append("\n").
		append(" 连续签到SignedDays: ").append(accountInfo.signedDays).append("\n").
		append(" 下次签到的时间: ").append(accountInfo.nextSign).append("\n").
		append(" 是否登录isLogin: ").append(accountInfo.isOnline).append("\n").
		append(" 第三方openId: ").append(accountInfo.openId).append("\n").
		append(" 第三方openIdType: ").append(accountInfo.openIdType).append("\n").
		append(" 第三方accessToken: ").append(accountInfo.accessToken).append("\n").
		append(" 是否第三方: ").append(accountInfo.thirdPartyAccount).append("\n").
		append(" token: ").append(accountInfo.token);
		
		return sb.toString();
	}

	/**
	 * Serializable so it can travel in an Intent or Bundle. It holds the single shipping address
	 * the account keeps, and toString joins name, contact, address and postal with commas.
	 */
	public static class AddressInfo implements Serializable {
		public String name;
		public String address;
		public String postal;
		public String contact;

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(name).append(",").append(contact).append(",").append(address).append(",").append(postal);
			return sb.toString();
		}
	}

	/**
	 * Plain mutable state with no synchronisation. The UI thread, the login thread and the
	 * executor tasks read and write it directly.
	 */
	public static class AccountInfo {
		public boolean thirdPartyAccount = false;
		public String account = null;
		public String password = null;
		public String token = null;
		public String openId = null;
		public String openIdType = null;
		public String accessToken = null;
		public long uid;
		public String mnemonic = null;
		public String avatar = null;
		public String nickname = null;
		/**
		 * Stored as an int in preferences and read back with a byte cast, so values outside the
		 * byte range would not survive a save and load.
		 */
		public Byte gender = ApiConfig.DEFAULT_GENDER;
		public String phone = null;
		public AddressInfo receive = null;
		public boolean hasReceive = false;
		public long addressId = 0;
		public int score = 0;
		public boolean signed = false;
		public int signedDays = 0;
		public String nextSign = null;
		/**
		 * Never persisted: every load starts offline, and only setOnline makes it true.
		 */
		public boolean isOnline = false;
		/**
		 * Set by register and read by login to report the first-login usage events. It is not
		 * persisted and is reset only by clearAccountInfo.
		 */
		public boolean isFirstLogin = false;
		public boolean isGetUserTaskInfo;
		public ArrayList<String> installedApp = null;
		// 时间换算和保存
		public long accessEndUtcTime = -1;
		/**
		 * Both timing fields start at -1 meaning unknown. The access loop sets the end time from
		 * the server deadline and derives the remaining milliseconds from it, with 0 meaning no
		 * time left.
		 */
		public long accessLeftTimeMs = -1;

	}

	/**
	 * 保存账户信息
	 * 
	 * @param info
	 */
	private void saveAccountInfo(AccountInfo info) {
		// Writes everything in one editor and commits once at the end, so a crash part way through
		// leaves the old values rather than a mix.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(ApiConfig.KEY_UID, info.uid);
		editor.putString(ApiConfig.KEY_MNEMONIC, info.mnemonic);
		editor.putString(ApiConfig.KEY_TOKEN, info.token);

		// The flag decides which credential set is written. The other set is neither written nor
		// removed, so values stored for the previous login type stay in preferences.
		editor.putBoolean(ApiConfig.KEY_THIRD_PARTY, info.thirdPartyAccount);
		if (!info.thirdPartyAccount) {
			try {
				// The key argument is the account name followed by "AES", which is also what
				// loadAccountInfo uses. If the account name changes between save and load,
				// decryption fails and the password is not restored.
				String encryptString = AesUtil.encryptHex(info.account + "AES", info.password);
				editor.putString(ApiConfig.KEY_PASSWORD, encryptString);
			} catch (Exception e) {
				AppLogger.error(TAG, "密码加密错误!");
				// If encryption throws, the old encrypted password is removed rather than kept, so
				// a later load finds no password and hasCredentials reports false for a phone
				// account.
				editor.remove(ApiConfig.KEY_PASSWORD);
			}
		} else {
			editor.putString(ApiConfig.KEY_OPEN_ID_TYPE, info.openIdType);
			editor.putString(ApiConfig.KEY_OPEN_ID, info.openId);
			editor.putString(ApiConfig.KEY_ACCESS_TOKEN, info.accessToken);
		}

		editor.putString(ApiConfig.KEY_ACCOUNT, info.account);
		editor.putInt(ApiConfig.KEY_SCORE, info.score);
		editor.putString(ApiConfig.KEY_AVATAR, info.avatar);
		editor.putString(ApiConfig.KEY_NICKNAME, info.nickname);
		editor.putInt(ApiConfig.KEY_GENDER, info.gender);
		editor.putString(ApiConfig.KEY_PHONE, info.phone);
		editor.putBoolean(ApiConfig.KEY_HAS_RECEIVE, info.hasReceive);
		editor.putLong(ApiConfig.KEY_ADDRESS_ID, info.addressId);
		// Address fields are written only when an address object exists. Clearing receive leaves
		// the old address strings in preferences, and loadAccountInfo ignores them while
		// hasReceive is false.
		if (info.receive != null) {
			editor.putString(ApiConfig.KEY_RECEIVE_NAME, info.receive.name);
			editor.putString(ApiConfig.KEY_RECEIVE_ADDRESS, info.receive.address);
			editor.putString(ApiConfig.KEY_RECEIVE_POSTAL, info.receive.postal);
			editor.putString(ApiConfig.KEY_RECEIVE_CONTACT, info.receive.contact);
		}
		editor.putBoolean(ApiConfig.KEY_SIGNED, info.signed);
		editor.putInt(ApiConfig.KEY_SIGNED_DAYS, info.signedDays);
		editor.putString(ApiConfig.KEY_NEXT_SIGN, info.nextSign);
		// Written on every save; loadAccountInfo restores the token only when this key exists.
		editor.putString(ApiConfig.KEY_USER_AGENT, userAgent);
		
		// commit writes synchronously and blocks the calling thread until the preferences file is
		// written.
		editor.commit();
	}

	/**
	 * 加载保存的账户信息
	 */
	private AccountInfo loadAccountInfo() {
		// Rebuilds AccountInfo from preferences with the same keys saveAccountInfo writes. Missing
		// keys fall back to the AccountInfo defaults, and isOnline stays false.
		AccountInfo info = new AccountInfo();
		info.uid = preferences.getLong(ApiConfig.KEY_UID, 0);
		// The token is read only if a user agent was stored, so preferences written without one
		// start with no token and must log in again.
		String lastAgent = preferences.getString(ApiConfig.KEY_USER_AGENT, null);
		if (lastAgent != null) {
			info.token = preferences.getString(ApiConfig.KEY_TOKEN, null);
		}		
		info.mnemonic = preferences.getString(ApiConfig.KEY_MNEMONIC, null);
		info.thirdPartyAccount = preferences.getBoolean(ApiConfig.KEY_THIRD_PARTY, false);
		info.account = preferences.getString(ApiConfig.KEY_ACCOUNT, null);
		
		// Phone accounts recover the password; third-party accounts recover the open id, its type
		// and the provider token. hasCredentials later checks only the set that matches the flag.
		if (!info.thirdPartyAccount) {
			String encrityPassword = preferences.getString(ApiConfig.KEY_PASSWORD, null);
			// An empty or missing value skips decryption and leaves the password null. A
			// decryption error is only logged, which has the same result.
			if (!TextUtils.isEmpty(encrityPassword)) {
				try {
					info.password = AesUtil.decrypt(info.account + "AES", encrityPassword);
				} catch (Exception e) {
					AppLogger.error(TAG, "密码解密错误！");
				}
			}

		} else {
			info.openIdType = preferences.getString(ApiConfig.KEY_OPEN_ID_TYPE, null);
			info.openId = preferences.getString(ApiConfig.KEY_OPEN_ID, null);
			info.accessToken = preferences.getString(ApiConfig.KEY_ACCESS_TOKEN, null);
		}
		
		info.score = preferences.getInt(ApiConfig.KEY_SCORE, 0);
		info.avatar = preferences.getString(ApiConfig.KEY_AVATAR, null);
		info.nickname = preferences.getString(ApiConfig.KEY_NICKNAME, null);
		// Stored as an int because SharedPreferences has no byte type; the cast truncates back to
		// a byte.
		info.gender = (byte) preferences.getInt(ApiConfig.KEY_GENDER, ApiConfig.DEFAULT_GENDER);
		info.phone = preferences.getString(ApiConfig.KEY_PHONE, null);
		info.hasReceive = preferences.getBoolean(ApiConfig.KEY_HAS_RECEIVE, false);
		info.addressId = preferences.getLong(ApiConfig.KEY_ADDRESS_ID, 0);
		// Address details are trusted only when hasReceive was saved as true; otherwise receive is
		// null even if older address strings are still stored.
		if (info.hasReceive) {
			info.receive = new AddressInfo();
			info.receive.name = preferences.getString(ApiConfig.KEY_RECEIVE_NAME, "");
			info.receive.address = preferences.getString(ApiConfig.KEY_RECEIVE_ADDRESS, "");
			info.receive.postal = preferences.getString(ApiConfig.KEY_RECEIVE_POSTAL, "");
			info.receive.contact = preferences.getString(ApiConfig.KEY_RECEIVE_CONTACT, "");
		} else {
			info.receive = null;
		}
		info.signed = preferences.getBoolean(ApiConfig.KEY_SIGNED, false);
		info.signedDays = preferences.getInt(ApiConfig.KEY_SIGNED_DAYS, 0);
		info.nextSign = preferences.getString(ApiConfig.KEY_NEXT_SIGN, null);

		AppLogger.info(TAG,"third part login:" + info.thirdPartyAccount + ",93ID:" + info.mnemonic + ",nickName:"
				+ info.nickname);

		return info;
	}

	/**
	 * Records the device MAC at each successful login. autoLogin compares it with the current MAC
	 * and only reuses the stored token when the two match.
	 */
	private void saveLastMac(String mac) {
		preferences.edit().putString(ApiConfig.KEY_LAST_MAC, mac).commit();
	}

	public String getLastMac() {
		return preferences.getString(ApiConfig.KEY_LAST_MAC, null);
	}

	private void saveScore(int score) {
		preferences.edit().putInt(ApiConfig.KEY_SCORE, score).commit();
	}

	private void saveGender(Byte gender) {
		preferences.edit().putInt(ApiConfig.KEY_GENDER, gender).commit();
	}

	private void saveNickname(String name) {
		preferences.edit().putString(ApiConfig.KEY_NICKNAME, name).commit();
	}

	final void saveAvatar(String url) {
		preferences.edit().putString(ApiConfig.KEY_AVATAR, url).commit();
	}

	private void savePhone(String phone) {
		preferences.edit().putString(ApiConfig.KEY_PHONE, phone).commit();
	}

	private void saveMnemonic(String mnemonic) {
		preferences.edit().putString(ApiConfig.KEY_MNEMONIC, mnemonic).commit();
	}

	private void saveNicknameAvatarGender(String name, String url, byte gender) {
		saveNickname(name);
		saveAvatar(url);
		saveGender(gender);
	}

	/**
	 * Uses three separate editors and three commits, so each value is written on its own rather
	 * than as one batch.
	 */
	private void saveSignInfo(boolean signed, int days, String nextSign) {
		preferences.edit().putBoolean(ApiConfig.KEY_SIGNED, signed).commit();
		preferences.edit().putInt(ApiConfig.KEY_SIGNED_DAYS, days).commit();
		preferences.edit().putString(ApiConfig.KEY_NEXT_SIGN, nextSign).commit();
	}

	/**
	 * Updates only the address keys. When info is null, the id and flag are written but the name,
	 * address, postal and contact values from before are kept.
	 */
	private void saveAddressInfo(boolean hasReceive, long addressId, AddressInfo info) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(ApiConfig.KEY_ADDRESS_ID, addressId);
		editor.putBoolean(ApiConfig.KEY_HAS_RECEIVE, hasReceive);
		if (info != null) {
			editor.putString(ApiConfig.KEY_RECEIVE_NAME, info.name);
			editor.putString(ApiConfig.KEY_RECEIVE_ADDRESS, info.address);
			editor.putString(ApiConfig.KEY_RECEIVE_POSTAL, info.postal);
			editor.putString(ApiConfig.KEY_RECEIVE_CONTACT, info.contact);
		}

		editor.commit();
	}

	/**
	 * init and deInit only log; all setup happens in the constructor when getInstance first runs.
	 */
	public void init() {
		AppLogger.debug(TAG, "----init----");
	}

	public void deInit() {
		AppLogger.debug(TAG, "----deInit----");
	}

	/********************************************************************/
	/**
	 * 获取用户的相关信息
	 */
	public String getAccount() {
		return accountInfo.account;
	}

	public String getToken() {
		return accountInfo.token;
	}

	public long getUid() {
		return accountInfo.uid;
	}

	public String getMnemonic() {
		return accountInfo.mnemonic;
	}

	public String getUidString() {
		return String.valueOf(accountInfo.uid);
	}

	public boolean isSigned() {
		return accountInfo.signed;
	}

	public int getSignedDays() {
		return accountInfo.signedDays;
	}

	public long getAccessLeftTimeMs() {
		return accountInfo.accessLeftTimeMs;
	}

	public boolean isThirdPartyAccount() {
		return accountInfo.thirdPartyAccount;
	}

	/**
	 * Phone accounts need both account and password to be non-empty. Third-party accounts need
	 * only the open id, because the provider token is not checked here.
	 */
	public boolean hasCredentials() {
		if (!accountInfo.thirdPartyAccount) {
			return !(TextUtils.isEmpty(accountInfo.account) || TextUtils.isEmpty(accountInfo.password));
		} else {
			return !(TextUtils.isEmpty(accountInfo.openId));
		}
	}

	/**
	 * The token is valid while the account is online with it; the token check ends both.
	 */
	public boolean isTokenValid() {
		// Returns false while offline even if a stored token was restored at load, because
		// isOnline is set only by setOnline after a login or a successful token check.
		return isOnline() && !TextUtils.isEmpty(getToken());
	}

	/**
	 * 用户是否在线
	 */
	public boolean isOnline() {
		return accountInfo.isOnline;
	}

	/**
	 * 返回用户的当前余额
	 */
	public int getScore() {
		return accountInfo.score;
	}

	/**
	 * 返回用户的头像
	 */
	public String getAvatar() {
		return accountInfo.avatar;
	}

	/**
	 * 返回用户的昵称
	 */
	public String getNickname() {
		return accountInfo.nickname;
	}

	/**
	 * 返回用户的昵称，没有昵称时返回账号
	 */
	public String getDisplayName() {
		// Falls back to the account only when the nickname is null; an empty nickname is returned
		// as it is.
		String name = getNickname();
		if (name == null) {
			return getAccount();
		} else {
			return name;
		}
	}

	/**
	 * 返回用户的性别
	 */
	public Byte getGender() {
		return accountInfo.gender;
	}

	public String getPhone() {
		return accountInfo.phone;
	}

	public String getPlaceholder() {
		return null;
	}

	public AddressInfo getReceive() {
		return accountInfo.receive;
	}

	public boolean hasReceive() {
		return accountInfo.hasReceive;
	}

	// ===========================下一次签到时间
	public String getNextSign() {
		return accountInfo.nextSign;
	}

	/********************************************************************/
	/**
	 * notify start
	 */
	public void notifyLoginFinished(boolean isSuccess, String message) {
		// Listeners get the flag and message; the message is null on autoLogin success and on
		// several failure paths.
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onLoginFinished(isSuccess, message);
		}
	}
	
	public void notifyLoginNameChanged(String displayName) {
		// The argument is overwritten, so listeners always receive the current display name from
		// getDisplayName whatever the caller passed.
		displayName = getDisplayName();
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onLoginNameChanged(displayName);
		}
	}
	
	public void notifyAvatarChanged(String avatarUrl) {
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onAvatarChanged(avatarUrl);
		}
	}
	
	public void notifyScoreChanged(int newScore) {
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onScoreChanged(newScore);
		}
	}
	
	public void notifyTokenExpired(int errorCode) {
		AppLogger.debug(TAG, "notifyOnTokenExpired:" + errorCode);
		
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onTokenExpired(errorCode);
		}
	}
	
	public void notifyNetworkError() {
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onNetworkError();
		}
	}

	public void notifyLoginStart() {
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onEvent(AccountEvent.LOGIN_START, null);
		}
	}

	/**
	 * Clears the task data and tells listeners about it before sending onLogout, so the task views
	 * are already empty when the logout callbacks run.
	 */
	public void logoutAndNotify() {
		AppTaskManager.getInstance().clearUserTaskInfo();
		notifyUserTaskInfoChange();
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onLogout();
		}

	}
	
	public void notifyUserTaskInfoChange() {
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onUserTaskInfoChange();
		}
	}

	/**
	 * 剩余上网时间不足时弹出通知（只弹一次），并把当前剩余的时间回调给监听者
	 */
	@SuppressWarnings("deprecation")
	public void notifyAccessLeftTime(long leftTimeMs) {
		// 剩余上网时间不足
		if (!GatewayManager2.getInstance().isFreeAccess() && !notificationShown) {
			// Checks the stored remaining time rather than the argument. It warns only when the
			// value lies between 1 ms and ACCESS_TIME_WARNING_MS; 0 (no time) and -1 (unknown)
			// never trigger it.
			if (accountInfo.accessLeftTimeMs > 0 && accountInfo.accessLeftTimeMs <= ApiConfig.ACCESS_TIME_WARNING_MS) {
				Context context = MainApplication.getInstance().getApplicationContext();
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
						.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
						.setContentTitle(context.getString(R.string.app_name))
						.setContentText(String.format(context.getString(R.string.net_time_left_xminute),
								ToastUtil.formatDuration(accountInfo.accessLeftTimeMs)));

				Intent resultIntent = new Intent(context, MainActivity.class);
				// The PendingIntent opens MainActivity when the notification is tapped;
				// FLAG_IMMUTABLE stops other apps from changing the wrapped Intent.
				PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
				builder.setContentIntent(resultPendingIntent);
				NotificationManager mNotificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = builder.build();
				// DEFAULT_ALL adds the default sound, vibration and lights to the notification.
				notification.defaults = Notification.DEFAULT_ALL;
				mNotificationManager.notify(ApiConfig.ACCESS_TIME_NOTIFICATION_ID, notification);
				// Set after the first warning, so later cycles below the threshold only notify
				// listeners and post nothing.
				notificationShown = true;

			}
		}
		// 回调上去
		for (Iterator<AccountListener> i = listeners.getAll().iterator(); i.hasNext();) {
			((AccountListener) i.next()).onGetAccessLeftTime(leftTimeMs);
		}
	}

	/********************************************************************/
	/**
	 * 相关逻辑处理
	 */
	/*************************************************************************/

	/**
	 * 用户上报使用app的信息
	 */

	public void reportUsage(long userId, String button, OnRequestFinishListener<BaseResult> listener) {
		// Sends one usage action stamped with the current time and gateway. The button label is
		// used as both the action type and the app id.
		BaseResult result = null;
		String gwId = GatewayManager2.getInstance().getGatewayId();

		AppUsageAction action = new AppUsageAction();
		action.setUserId(userId);
		action.setActionArgs(null);
		action.setActionTime(new Date());
		action.setActionType(button);
		action.setGwId(gwId);
		action.setAppId(button);
		JSONObject data = appClient.reportUsage(action);
		AppLogger.debug(TAG, "ReportUsage: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), BaseResult.class);
			markSuccessStatus(result);
		}
		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * 获取用户的上网时长
	 */
	public static class GetWifiDurationResult extends BaseResult {
		public int wifi_auth_credits;
		public String wifi_auth_duration;
	}

	/**
	 * Asks for the user's Wi-Fi stats for the current date and parses them into the credit and
	 * duration fields; nothing is stored locally.
	 */
	public void getWifiDuration(long userId, OnRequestFinishListener<GetWifiDurationResult> listener) {
		GetWifiDurationResult result = null;
		JSONObject data = appClient.getUserWifiStats(userId, new Date());
		AppLogger.debug(TAG, "GetWifiStatus: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), GetWifiDurationResult.class);
			markSuccessStatus(result);
		}
		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * Starts a plain thread rather than using the executor, so each successful login starts one
	 * more thread that loads task data once.
	 */
	final void
	 startUserTaskInfoThread() {
		new Thread(userTaskInfoRunnable).start();
	}

	/**
	 * 程序启动自动登陆.
	 */
	public void autoLogin() {
		// Restores a login without user input. It reuses the saved token when the device is on the
		// same MAC as the last login, falls back to a password login for phone accounts, and
		// clears third-party accounts that cannot be restored.
		AppLogger.debug(TAG, ">>> autoLogin ... >>>");

		// Listeners get LOGIN_START before any check, so every path below must end in
		// notifyLoginFinished, directly or through login.
		notifyLoginStart();
		// 没有任何账户信息
		if (!hasCredentials()) {
			// With no usable credentials the state is reset and saved, so a later run starts from
			// a clean account.
			AppLogger.info(TAG, "Have no account, can not auto login ...");
			clearAccountInfo();
			notifyLoginFinished(false, null);
			return;
		}

		// 有账户信息 则尝试登陆
		// 先关闭定时的余额刷新和token检查
		stopScoreRefresh();
		// Stops both the token and score loops before the new attempt; a successful path restarts
		// them through setOnline.
		stopTokenCheck();
		
		// The token reuse below needs the saved MAC to equal the current MAC, a non-zero uid and a
		// non-empty token; if any of these is missing, the code goes straight to a fresh login.
		String mac = getLastMac();

		// 上次登录的mac地址和环境的mac地址相同并且有userId和Token
		if (mac != null && mac.equals(deviceInfo.mac) && accountInfo.uid != 0 && !TextUtils.isEmpty(accountInfo.token)) {
			AppLogger.info(TAG, "Has token and userId ...");
			// checkAccessToken is synchronous, so this callback runs before autoLogin returns.
			checkAccessToken(accountInfo.token, new OnRequestFinishListener<AccountManager.CheckAccessTokenResult>() {
				@Override
				public void onResult(CheckAccessTokenResult result) {
					if (result.successStatus) {
						AppLogger.info(TAG, "Token is ok , can auto login ...");
						// 设置用户的token
						appClient.setAccessToken(accountInfo.token);
						// The checked token is given to each client except the Wi-Fi auth client,
						// so later user, credit, app and misc requests are authorised.
						userClient.setAccessToken(accountInfo.token);
						creditClient.setAccessToken(accountInfo.token);
						oAuth2Client.setAccessToken(accountInfo.token);
						miscellaneousClient.setAccessToken(accountInfo.token);

						// The public info request is made only when the stored mnemonic is empty,
						// so an account that already has one skips that call.
						if (TextUtils.isEmpty(accountInfo.mnemonic)) {
							getUserPublicInfo(accountInfo.uid, null);
						}
						// 查询用户是否签到
						isUserSigned(accountInfo.uid, null);
						// Starts the token check, score refresh and access timer before telling
						// listeners that the login finished.
						setOnline();

						notifyLoginFinished(true, null);
						// Loads task data on a separate thread after listeners have already heard
						// about the login.
						startUserTaskInfoThread();

					} else {

						// Error codes from 6001 to 6999 take the expired-token path: phone
						// accounts log in again with the stored password, and third-party accounts
						// are cleared.
						if (result.errcode >= 6001 && result.errcode <= 6999) {
							// 第三方token超时不能自动重新登陆！
							if (!accountInfo.thirdPartyAccount) {
								// login sends its own notifyLoginFinished, so this branch does not
								// call it again.
								AppLogger.info(TAG, "PhoneUser token expire and help auto login ...");
								login(accountInfo.account, accountInfo.password, null);
							} else {
								AppLogger.info(TAG, "ThirdPartyUser can not auto login ...");
								clearAccountInfo();
								notifyLoginFinished(false, "需要重新登录！");
							}
							
						}

						// 其他错误码
						else {
							// Other error codes are looked up in the app's error message table; a
							// code with no entry falls back to a generic network error text.
							String msg = MainApplication.getInstance().getErrorMessages().get(result.errcode);
							if (msg == null) {
								msg = "网络错误";
							}
							notifyLoginFinished(false, msg);
						}
					}

				}

			
			});

		} else {
			// Reached when the MAC differs or there is no uid or token. Phone users get a fresh
			// password login; third-party users are cleared, because a provider token cannot be
			// renewed here.
			if (!accountInfo.thirdPartyAccount) {
				AppLogger.info(TAG, "PhoneUser token expire and help auto login ...");
				login(accountInfo.account, accountInfo.password, null);
			} else {
				AppLogger.info(TAG, "ThirdPartyUser can not auto login ...");
				clearAccountInfo();
				notifyLoginFinished(false, null);
			}

		}

	}

	/**
	 * Result type handed to UI callers: a success flag plus a message that is usually null on
	 * success and a looked-up error text on failure.
	 */
	public static class AccountManagerResult {
		public boolean successStatus;
		public String message;
	}

	/**
	 * user_id is the only extra field; the same shape is used for registration and for password
	 * reset.
	 */
	public static class RegisterAndResetResult extends BaseResult {
		public long user_id;
	}

	/**
	 * @param account
	 * @param password
	 * @param code
	 */
	public void register(String account, String password, String code,
			final OnRequestFinishListener<AccountManagerResult> listener) {
		// The listener is required: with any null argument the method only logs and returns
		// without calling back.
		RegisterAndResetResult result = null;
		AccountManagerResult loginResult = new AccountManagerResult();

		if (account == null || password == null || code == null || listener == null) {

			AppLogger.error(TAG, "UserRegister params error!!!");
			return;
		}
		String gwId = GatewayManager2.getInstance().getGatewayId();
		User user = new User();
		user.setUsername(account);
		user.setPassword(password);
		user.setMac(deviceInfo.mac);
		user.setGwId(gwId);
		// The account string is sent as both the username and the phone number.
		user.setPhoneNumber(account);
		user.setAvatar(null);
		user.setNickname(null);
		user.setGender(ApiConfig.DEFAULT_GENDER);

		AppLogger.info(TAG, "UserRegister request: " + user.toString());
		// The SMS code is sent alongside the new user; success here does not log in, it only marks
		// the next login as a first login.
		JSONObject data = userClient.register(user, code);
		AppLogger.info(TAG, "UserRegister response: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), RegisterAndResetResult.class);
			markSuccessStatus(result);
		}
		if (result == null) {
			loginResult.successStatus = false;
			loginResult.message = MainApplication.getInstance().getString(R.string.service_error);

		} else if (result.successStatus) {
			// Read by the next call to login, which then reports the registration and first-login
			// usage events.
			accountInfo.isFirstLogin = true;
			loginResult.successStatus = true;
		} else {
			loginResult.successStatus = false;
			loginResult.message = MainApplication.getInstance().getErrorMessages().get(result.errcode);
		}

		if (listener != null) {
			listener.onResult(loginResult);
		}

	}

	/**
	 * Fields follow the server's snake_case JSON names so Gson can map them directly; only
	 * user_id, access_token, credit and is_first_log are read here.
	 */
	public static class UserLoginResult extends BaseResult {
		public long user_id;
		public String mac;
		public String access_token;
		public String expires_at;
		public long expires_in;
		public String gw_id;
		public String scope;
		public int credit;
		public boolean is_first_log;
	}

	
	/**
	 * 电话号码登陆
	 * 
	 * @param account
	 * @param password
	 * @param listener
	 */
	public void login(String account, String password, final OnRequestFinishListener<AccountManagerResult> listener) {
		// Final so the getUserInfo callback below can set its fields. Because that callback runs
		// synchronously, its values are in place before the listener and notifyLoginFinished are
		// called at the end.
		final AccountManagerResult result = new AccountManagerResult();
		// Null credentials still end with notifyLoginFinished, matching the LOGIN_START that
		// autoLogin may already have sent.
		if (account == null || password == null) {
			result.successStatus = false;
			result.message = "params error";
			if (listener != null) {
				listener.onResult(result);
			}
			// The listener is called before the broadcast, so the direct caller sees the result
			// first.
			notifyLoginFinished(result.successStatus, result.message);
			return;
		}
		// The scope is fixed to "all"; the gateway id, current MAC and user agent are sent so the
		// server can tie the session to this device.
		OAuth2Params oAuth2Params = new OAuth2Params();
		List<String> scope = new LinkedList<String>();
		scope.add("all");
		oAuth2Params.setGwId(GatewayManager2.getInstance().getGatewayId());
		oAuth2Params.setMac(deviceInfo.mac);
		oAuth2Params.setScope(scope);
		oAuth2Params.setAgent(userAgent);

		AppLogger.info(TAG, "UserLogin request: " + account + "," + oAuth2Params);
		// The password is passed only to the client call; the request log above prints the account
		// and parameters but not the password.
		JSONObject data = oAuth2Client.usernamePasswordLogin(account, password, oAuth2Params);
		AppLogger.info(TAG, "UserLogin response: errcode=" + data.optInt("errcode", -1));

		UserLoginResult loginResult = null;
		if (data.toString() != null) {
			loginResult = gson.fromJson(data.toString(), UserLoginResult.class);
			markSuccessStatus(loginResult);
		}

		if (loginResult == null) {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getString(R.string.service_error);
		} else if (loginResult.successStatus) {
			// Saving the MAC here is what later allows autoLogin to reuse this token on the same
			// network.
			saveLastMac(deviceInfo.mac);
			accountInfo.account = account;
			accountInfo.password = password;

			accountInfo.uid = loginResult.user_id;
			accountInfo.token = loginResult.access_token;
			accountInfo.score = loginResult.credit;

			appClient.setAccessToken(loginResult.access_token);
			userClient.setAccessToken(loginResult.access_token);
			creditClient.setAccessToken(loginResult.access_token);
			oAuth2Client.setAccessToken(loginResult.access_token);
			miscellaneousClient.setAccessToken(loginResult.access_token);
			// The flag comes from a register call made earlier in this process, not from the login
			// reply, unlike thirdPartyLogin which uses is_first_log.
			if (accountInfo.isFirstLogin) {
				reportUsage(loginResult.user_id, "reg_account", null);
				reportUsage(loginResult.user_id, "first_login", null);
			}
			// Profile fields, the sign state, the address and the online state are all set inside
			// this synchronous callback, so a failed profile fetch leaves the user offline and
			// nothing saved, even though the token was issued.
			getUserInfo(loginResult.user_id, new OnRequestFinishListener<AccountManager.GetUserInfoResult>() {
				@Override
				public void onResult(GetUserInfoResult userInfoResult) {
					AppLogger.info(TAG, "getuserInfo:" + userInfoResult.successStatus);
					if (userInfoResult.successStatus) {
						accountInfo.mnemonic = userInfoResult.mnemonic;
						accountInfo.avatar = userInfoResult.avatar;
						accountInfo.nickname = userInfoResult.nickname;
						accountInfo.gender = userInfoResult.gender;
						accountInfo.phone = userInfoResult.phone_number;
						// The account type comes from the server: any user_type other than the
						// phone type marks the account as third party, which changes what
						// saveAccountInfo stores.
						accountInfo.thirdPartyAccount = userInfoResult.user_type != ApiConfig.USER_TYPE_PHONE;
						isUserSigned(userInfoResult.user_id, null);
						getAllAddresses(userInfoResult.user_id, null);
						// Goes online before saveAccountInfo, so the repeating tasks start even if
						// saving is slow.
						setOnline();
						saveAccountInfo(accountInfo);
						notifyLoginNameChanged(getDisplayName());
						notifyAvatarChanged(accountInfo.avatar);
						notifyScoreChanged(accountInfo.score);
						// Only this branch sets success to true; the listener and broadcast at the
						// end read it.
						result.successStatus = true;
					} else {
						result.successStatus = false;
						result.message = MainApplication.getInstance().getErrorMessages().get(userInfoResult.errcode);
					}
				}
			});
			// Runs even if the profile fetch failed, so task data loads for the issued token
			// either way.
			startUserTaskInfoThread();
		} else {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getErrorMessages().get(loginResult.errcode);

		}

		// Also reached on a rejected login, where the message is the error table entry for the
		// server's errcode, which may be null if the code has no entry.
		if (listener != null) {
			listener.onResult(result);
		}
		// Sent after the direct listener; it is the only end-of-login broadcast on this path.
		notifyLoginFinished(result.successStatus, result.message);

	}

	/**
	 * 第三方登陆.
	 * 
	 * @param openIdType
	 * @param openId
	 * @param accessToken
	 *            第三方SDK获得的token信息.
	 */
	public void thirdPartyLogin(final String account, String openId, String accessToken, ThirdPartyType openIdType,
			final String nickname, final byte gender, final String avatar,
			final OnRequestFinishListener<AccountManagerResult> listener) {
		// The log masks nothing but the provider token field below; the nickname, gender, avatar
		// and open id come from the third-party SDK.
		AppLogger.debug(TAG, "userThirdPartyLogin params: \n nick=" + nickname + "\n gender=" + gender + "\n avatar="
				+ avatar + " \n openId=" + openId);
		AccountManagerResult result = new AccountManagerResult();
		// The provider token is written to the log as "***" when present; a missing open id, type
		// or token still ends with notifyLoginFinished.
		if (openId == null || openIdType == null || accessToken == null) {
			AppLogger.error(TAG, "userThirdPartyLogin params error: openIdType=" + openIdType + ",openId=" + openId
					+ ",accessToken=" + (accessToken == null ? "null" : "***"));
			result.successStatus = false;
			result.message = "params error";
			if (listener != null) {
				listener.onResult(result);
			}
			notifyLoginFinished(result.successStatus, result.message);
			return;
		}

		UserLoginResult loginResult = null;
		OAuth2Params oAuth2Params = new OAuth2Params();
		List<String> scope = new LinkedList<String>();
		scope.add("all");
		oAuth2Params.setGwId(GatewayManager2.getInstance().getGatewayId());
		oAuth2Params.setMac(deviceInfo.mac);
		oAuth2Params.setScope(scope);
		oAuth2Params.setAgent(userAgent);

		AppLogger.info(TAG, "UserThirdPartyLogin request: " + openIdType.name() + "," + openId + "," + oAuth2Params);
		// The provider type is sent by enum name, which is also what is stored in openIdType.
		JSONObject data = oAuth2Client.thirdpartyLogin(openIdType.name(), openId, accessToken, oAuth2Params);
		AppLogger.info(TAG, "UserThirdPartyLogin response: errcode=" + data.optInt("errcode", -1));

		if (data.toString() != null) {
			loginResult = gson.fromJson(data.toString(), UserLoginResult.class);
			markSuccessStatus(loginResult);
		}

		if (loginResult == null) {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getString(R.string.service_error);
		} else if (loginResult.successStatus) {
			// Saves the MAC and marks the account third party before any profile data arrives, so
			// saveAccountInfo below stores the open id fields rather than a password.
			saveLastMac(deviceInfo.mac);
			// -------记录第三方账户相关信息
			accountInfo.thirdPartyAccount = true;
			accountInfo.openIdType = openIdType.name();
			accountInfo.account = account;
			accountInfo.openId = openId;
			accountInfo.accessToken = accessToken;
			// --------获取用户的信息
			accountInfo.uid = loginResult.user_id;
			accountInfo.score = loginResult.credit;
			accountInfo.token = loginResult.access_token;

			// 设置参数
			appClient.setAccessToken(loginResult.access_token);
			userClient.setAccessToken(loginResult.access_token);
			creditClient.setAccessToken(loginResult.access_token);
			oAuth2Client.setAccessToken(loginResult.access_token);
			miscellaneousClient.setAccessToken(loginResult.access_token);

			// The server's first-login flag decides whether the registration and first-login usage
			// events are sent.
			if (loginResult.is_first_log) {
				reportUsage(loginResult.user_id, "reg_account", null);
				reportUsage(loginResult.user_id, "first_login", null);
			}

			// Merges server and SDK profiles. Server avatar and nickname win when present, SDK
			// values fill gaps, and gender always comes from the SDK.
			getUserInfo(loginResult.user_id, new OnRequestFinishListener<AccountManager.GetUserInfoResult>() {
				@Override
				public void onResult(GetUserInfoResult userInfoResult) {
					// On a failed fetch, SDK values are used and the merge and update step is
					// skipped; the login still continues below.
					if (!userInfoResult.successStatus) {
						accountInfo.avatar = avatar;
						accountInfo.nickname = nickname;
						accountInfo.gender = gender;
						return;
					}
					accountInfo.mnemonic = userInfoResult.mnemonic;

					if (userInfoResult.avatar == null) {
						accountInfo.avatar = avatar;
					} else {
						accountInfo.avatar = userInfoResult.avatar;
					}

					// Gender is never taken from the server, so a change made on the server is
					// overwritten by the SDK value at each third-party login.
					accountInfo.gender = gender;

					if (userInfoResult.nickname == null) {
						accountInfo.nickname = nickname;
					} else {
						accountInfo.nickname = userInfoResult.nickname;
					}

					accountInfo.phone = userInfoResult.phone_number;

					// 判断是否去更新用户信息
					if (userInfoResult.avatar == null || userInfoResult.gender != gender
							|| userInfoResult.nickname == null) {
						// Pushes the merged profile back only when the server lacked an avatar or
						// nickname or had a different gender, so an unchanged profile causes no
						// write.
						updateUserInfo(userInfoResult.user_id, accountInfo.nickname, accountInfo.avatar,
								accountInfo.gender, null);
					}

				}
			});

			// Unlike login, going online and saving do not depend on the profile fetch; they run
			// for any issued token.
			startUserTaskInfoThread();
			isUserSigned(loginResult.user_id, null);
			getAllAddresses(loginResult.user_id, null);
			// The profile merge above has already run, so the saved account and the name broadcast
			// include the merged nickname.
			setOnline();
			saveAccountInfo(accountInfo);
			notifyLoginNameChanged(getDisplayName());
			notifyScoreChanged(accountInfo.score);

			// Success here means only that the server issued a token; a failed profile fetch does
			// not change it.
			result.successStatus = true;
			result.message = null;
		} else {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getErrorMessages().get(loginResult.errcode);
		}

		if (listener != null) {
			listener.onResult(result);
		}
		notifyLoginFinished(result.successStatus, result.message);
	}

	/**
	 * Local cleanup runs after the listener whatever the server reply, so the device is logged out
	 * even if the request failed.
	 */
	public void logout(OnRequestFinishListener<AccountManagerResult> listener) {
		AccountManagerResult result = new AccountManagerResult();
		BaseResult baseResult = null;

		// Sends the current token; clearAccountInfo below drops it afterwards.
		JSONObject data = oAuth2Client.logout(accountInfo.token);
		AppLogger.info(TAG, "UserLogout: " + data.toString());
		if (data.toString() != null) {
			baseResult = gson.fromJson(data.toString(), BaseResult.class);
			markSuccessStatus(baseResult);
		}
		if (baseResult == null) {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getString(R.string.service_error);

		} else {
			result.successStatus = baseResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(baseResult.errcode);
		}

		if (listener != null) {
			listener.onResult(result);
		}

		// Clears state before logoutAndNotify, so listeners reading the manager during onLogout
		// see the cleared account; a phone account keeps only its account name.
		clearAccountInfo();
		logoutAndNotify(); // 登出后刷新界面
		stopTokenCheck();
		stopScoreRefresh();
		stopAccessTimer();
	}

	public static class CheckAccessTokenResult extends BaseResult {
		public String access_token;
	}

	/**
	 * Only validates the token given; it does not change client tokens or online state. The token
	 * loop and autoLogin act on the result.
	 */
	public void checkAccessToken(String token, OnRequestFinishListener<CheckAccessTokenResult> listener) {
		CheckAccessTokenResult result = null;

		JSONObject data = oAuth2Client.checkAccessToken(token);
		AppLogger.debug(TAG, "CheckAccessToken: errcode=" + data.optInt("errcode", -1));
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), CheckAccessTokenResult.class);
			markSuccessStatus(result);
		}

		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * 发送验证码
	 */
	public void requireIdentityCode(String number, OnRequestFinishListener<BaseResult> listener) {
		// A null number returns without calling the listener; otherwise the code is requested for
		// that number and the current MAC.
		if (number == null) {
			return;
		}
		BaseResult result = null;

		JSONObject data = miscellaneousClient.sendIcode(number, deviceInfo.mac);
		AppLogger.debug(TAG, "RequireIdentityCode: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), BaseResult.class);
			markSuccessStatus(result);
		}

		if (listener != null) {
			listener.onResult(result);
		}

	}

	/**
	 * 重置手机用户密码
	 * 
	 * @param phoneNumber
	 *            用户输入的手机号
	 * @param newPassword
	 *            用户输入的密码
	 * @param code
	 *            短信发送过来的验证码
	 */
	public void resetPassword(String phoneNumber, String newPassword, String code,
			final OnRequestFinishListener<RegisterAndResetResult> listener) {
		// Nothing is stored locally; the caller must log in again with the new password.
		RegisterAndResetResult result = null;

		// The argument order differs from this method's parameters: the client takes the phone,
		// then the code, then the new password.
		JSONObject data = userClient.resetPassword(phoneNumber, code, newPassword);
		AppLogger.debug(TAG, "ResetPassword: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), RegisterAndResetResult.class);
			markSuccessStatus(result);
		}

		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * The full profile; login reads user_type to decide whether the account is third party.
	 */
	public static class GetUserInfoResult extends BaseResult {
		public long user_id;
		public byte user_type;
		public String register_gw_id;
		public String register_time;
		public String mac;
		public String phone_number;
		public String mnemonic;
		public String avatar;
		public String nickname;
		public byte gender;
		public byte status;
	}

	/**
	 * Only fetches and parses; callers such as login, thirdPartyLogin and updateAvatar decide
	 * which fields to copy into the account.
	 */
	public void getUserInfo(long userId, OnRequestFinishListener<GetUserInfoResult> listener) {
		GetUserInfoResult result = null;

		JSONObject data = userClient.getUserInfo(userId);
		AppLogger.debug(TAG, "GetUserInfo: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), GetUserInfoResult.class);
			markSuccessStatus(result);
		}

		if (listener != null) {
			listener.onResult(result);
		}
	}

	public static class GetUserPublicInfoResult extends BaseResult {
		public String mnemonic;
		public String avatar;
		public String nickname;
	}

	/**
	 * Used by autoLogin to fill a missing mnemonic; on success the value is kept in memory and
	 * saved straight away.
	 */
	public void getUserPublicInfo(long uid, OnRequestFinishListener<AccountManagerResult> listener) {
		AccountManagerResult result = new AccountManagerResult();
		GetUserPublicInfoResult publicInfoResult = null;

		JSONObject data = userClient.getUserPublicInfo(uid);
		AppLogger.debug(TAG, "GetUserPublicInfo: " + data.toString());
		if (data.toString() != null) {
			publicInfoResult = gson.fromJson(data.toString(), GetUserPublicInfoResult.class);
			markSuccessStatus(publicInfoResult);
		}

		if (publicInfoResult.successStatus) {
			accountInfo.mnemonic = publicInfoResult.mnemonic;
			saveMnemonic(accountInfo.mnemonic);
			result.successStatus = publicInfoResult.successStatus;
		} else {
			result.successStatus = publicInfoResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(publicInfoResult.errcode);
		}
		if (listener != null) {
			listener.onResult(result);
		}

	}

	/**
	 * 改变性别
	 * 
	 * @param uid
	 * @param gender
	 */
	public void updateGender(long uid, Byte gender, OnRequestFinishListener<AccountManagerResult> listener) {
		// Sends a user object with only the id and gender set; the local gender is changed only
		// after the server accepts it.
		UpdateUserInfoResult result = null;
		AccountManagerResult modifyResult = new AccountManagerResult();
		User user = new User();
		user.setUserId(uid);
		user.setGender(gender);

		JSONObject data = userClient.updateUserInfo(user, null);
		AppLogger.debug(TAG, "UpdateGender: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), UpdateUserInfoResult.class);
			markSuccessStatus(result);
		}

		if (result.successStatus) {
			accountInfo.gender = gender;
			saveGender(gender);
			modifyResult.successStatus = result.successStatus;
		} else {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = MainApplication.getInstance().getErrorMessages().get(result.errcode);
		}
		if (listener != null) {
			listener.onResult(modifyResult);
		}

	}

	/**
	 * One address record; getAllAddresses copies postcode into postal and phone_number into
	 * contact.
	 */
	public static class GetOneUserAddressResult extends BaseResult {
		public long user_address_id;
		public long user_id;
		public String mnemonic;
		public String name;
		public String address;
		public String postcode;
		public String phone_number;
	}

	/**
	 * addresses is expected to hold count entries; only the first is used.
	 */
	public static class GetAllUserAddressResult extends BaseResult {
		public long user_id;
		public int count;
		public List<GetOneUserAddressResult> addresses;
	}

	/**
	 * Mirrors the server's address list into the single local address, keeping the first entry
	 * when there are several.
	 */
	public void getAllAddresses(long userId, final OnRequestFinishListener<AccountManagerResult> listener) {
		AccountManagerResult result = new AccountManagerResult();
		GetAllUserAddressResult allAddressResult = null;

		JSONObject data = userClient.getAllAddresses(userId);
		AppLogger.debug(TAG, "GetAllAddressInfo: " + data.toString());
		if (data.toString() != null) {
			allAddressResult = gson.fromJson(data.toString(), GetAllUserAddressResult.class);
			markSuccessStatus(allAddressResult);
		}

		if (allAddressResult.successStatus) {
			result.successStatus = true;
			// With count 0 the address is cleared only in memory; the stored address keys stay
			// until the next saveAccountInfo.
			if (allAddressResult.count == 0) {
				accountInfo.hasReceive = false;
				accountInfo.receive = null;
			} else {
				accountInfo.hasReceive = true;
				accountInfo.receive = new AddressInfo();
				// Takes entry 0 as the address the account uses and records its id, so
				// modifyAddress later updates that record.
				GetOneUserAddressResult result2 = allAddressResult.addresses.get(0);
				accountInfo.addressId = result2.user_address_id;
				accountInfo.receive.name = result2.name;
				accountInfo.receive.address = result2.address;
				accountInfo.receive.postal = result2.postcode;
				accountInfo.receive.contact = result2.phone_number;
				// Saves the address at once, independent of the full-account save that login does
				// afterwards.
				saveAddressInfo(true, accountInfo.addressId, accountInfo.receive);
			}
		} else {
			// 调用的api返回错误码
			result.successStatus = allAddressResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(allAddressResult.errcode);
		}

		if (listener != null) {
			listener.onResult(result);
		}

	}

	public static class ModifyUserAddressResult extends BaseResult {

		public long user_address_id;
		public long user_id;
	}

	/**
	 * The flag picks between update and create: true updates the record with the stored addressId,
	 * false creates a new one, whose id is stored on success.
	 */
	public void modifyAddress(long userId, AddressInfo addressInfo, boolean hasReceive,
			OnRequestFinishListener<AccountManagerResult> listener) {
		AccountManagerResult result = new AccountManagerResult();
		ModifyUserAddressResult modifyResult = null;
		UserAddress address = new UserAddress();
		address.setUserId(userId);
		address.setName(addressInfo.name);
		address.setAddress(addressInfo.address);
		address.setPostcode(addressInfo.postal);
		address.setPhoneNumber(addressInfo.contact);

		JSONObject data;
		// Updating relies on addressId from getAllAddresses or an earlier create; with the default
		// id of 0 the update is sent for id 0.
		if (hasReceive) {
			address.setUserAddressId(accountInfo.addressId);
			data = userClient.updateAddress(address);
		} else {
			data = userClient.createAddress(address);
		}
		AppLogger.debug(TAG, "ModifyAddressInfo: " + data.toString());
		if (data.toString() != null) {
			modifyResult = gson.fromJson(data.toString(), ModifyUserAddressResult.class);
			markSuccessStatus(modifyResult);
		}

		if (modifyResult.successStatus) {
			// Stores the caller's object itself, so later edits to that object by the caller also
			// change the account's address.
			accountInfo.receive = addressInfo;
			accountInfo.hasReceive = true;
			accountInfo.addressId = modifyResult.user_address_id;
			saveAddressInfo(true, accountInfo.addressId, accountInfo.receive);
			result.successStatus = modifyResult.successStatus;
		} else {
			result.successStatus = modifyResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(modifyResult.errcode);
		}

		if (listener != null) {
			listener.onResult(result);
		}

	}

	/**
	 * Sends nickname, avatar and gender together; on success all three are stored, including
	 * nulls.
	 */
	public void updateUserInfo(long uid, String nickname, String avatar, byte gender,
			OnRequestFinishListener<AccountManagerResult> listener) {
		UpdateUserInfoResult userInfoResult = null;
		AccountManagerResult result = new AccountManagerResult();
		User updateUser = new User();
		updateUser.setUserId(uid);
		updateUser.setNickname(nickname);
		updateUser.setGender(gender);
		updateUser.setAvatar(avatar);

		JSONObject data = userClient.updateUserInfo(updateUser, null);
		AppLogger.debug(TAG, "UpdateAllUserInfo:" + data.toString());
		if (data.toString() != null) {
			userInfoResult = gson.fromJson(data.toString(), UpdateUserInfoResult.class);
			markSuccessStatus(userInfoResult);
		}

		if (userInfoResult.successStatus) {
			accountInfo.nickname = nickname;
			accountInfo.gender = gender;
			accountInfo.avatar = avatar;
			saveNicknameAvatarGender(nickname, avatar, gender);
			result.successStatus = userInfoResult.successStatus;
		} else {
			result.successStatus = userInfoResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(userInfoResult.errcode);
		}

		if (listener != null) {
			listener.onResult(result);
		}

	}

	/**
	 * 只有头像上传提示"上传成功"，其他不提示.
	 * 
	 * @param uid
	 * @param avatar
	 * @param listener
	 */
	public void updateAvatar(long uid, String avatar, final OnRequestFinishListener<AccountManagerResult> listener) {
		// The message "upload succeeded" is set only on this path; the other profile updates
		// return no success text.
		UpdateUserInfoResult result = null;
		final AccountManagerResult modifyResult = new AccountManagerResult();
		User user = new User();
		user.setUserId(uid);
		user.setAvatar(avatar);

		JSONObject data = userClient.updateUserInfo(user, null);
		AppLogger.debug(TAG, "UpdateAvatar: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), UpdateUserInfoResult.class);
			markSuccessStatus(result);
		}

		if (result.successStatus) {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = "上传成功";
			// Fetches the profile again to take the avatar URL as the server stored it, rather
			// than the value that was sent.
			getUserInfo(result.user_id, new OnRequestFinishListener<AccountManager.GetUserInfoResult>() {
				@Override
				public void onResult(GetUserInfoResult userInfoResult) {
					if (userInfoResult.successStatus) {
						accountInfo.avatar = userInfoResult.avatar;
						saveAvatar(accountInfo.avatar);
					} else {
						AppLogger.error(TAG, "加载头像信息出现异常:"
								+ MainApplication.getInstance().getErrorMessages().get(userInfoResult.errcode));
					}
				}

			});
		} else {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = "上传失败:" + MainApplication.getInstance().getErrorMessages().get(result.errcode);
			AppLogger.error(TAG, modifyResult.message);
		}

		if (listener != null) {
			listener.onResult(modifyResult);
		}

	}

	public static class UpdateUserInfoResult extends BaseResult {
		public long user_id;
	}

	/**
	 * Updates only the nickname. Listeners are not notified, so callers must refresh any displayed
	 * name themselves.
	 */
	public void updateNickname(long uid, String nickname, OnRequestFinishListener<AccountManagerResult> listener) {
		UpdateUserInfoResult result = null;
		AccountManagerResult modifyResult = new AccountManagerResult();
		User user = new User();
		user.setUserId(uid);
		user.setNickname(nickname);
		JSONObject data = userClient.updateUserInfo(user, null);
		AppLogger.debug(TAG, "UpdateNickName: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), UpdateUserInfoResult.class);
			markSuccessStatus(result);
		}
		if (result.successStatus) {
			accountInfo.nickname = nickname;
			saveNickname(nickname);
			modifyResult.successStatus = result.successStatus;
		} else {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = MainApplication.getInstance().getErrorMessages().get(result.errcode);
		}
		if (listener != null) {
			listener.onResult(modifyResult);
		}
	}

	/**
	 * 绑定手机号码
	 * 
	 * @param uid
	 * @param phone
	 * @param code
	 */
	public void bindPhone(long uid, String phone, String code,
			OnRequestFinishListener<AccountManagerResult> listener) {
		// On success the new number is kept in memory and saved; the verification code is checked
		// by the server.
		AccountManagerResult modifyResult = new AccountManagerResult();
		BaseResult result = null;
		JSONObject data = userClient.bindPhone(uid, code, phone);
		AppLogger.debug(TAG, "UserBindPhone: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), BaseResult.class);
			markSuccessStatus(result);
		}
		if (result.successStatus) {
			accountInfo.phone = phone;
			savePhone(phone);
			modifyResult.successStatus = result.successStatus;
		} else {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = MainApplication.getInstance().getErrorMessages().get(result.errcode);
		}
		if (listener != null) {
			listener.onResult(modifyResult);
		}
	}

	/**
	 * 解绑手机
	 * 
	 * @param uid
	 * @param code
	 */
	public void unbindPhone(long uid, String code, OnRequestFinishListener<AccountManagerResult> listener) {
		// On success the phone number is set to null and that null is saved too.
		AccountManagerResult modifyResult = new AccountManagerResult();
		BaseResult result = null;
		JSONObject data = userClient.unbindPhone(uid, code);
		AppLogger.debug(TAG, "UserUnbindPhone: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), BaseResult.class);
			markSuccessStatus(result);
		}
		if (result.successStatus) {
			// Saving null removes the value, so getPhone returns null after a reload as well.
			accountInfo.phone = null;
			savePhone(accountInfo.phone);
			modifyResult.successStatus = result.successStatus;
		} else {
			modifyResult.successStatus = result.successStatus;
			modifyResult.message = MainApplication.getInstance().getErrorMessages().get(result.errcode);
		}
		if (listener != null) {
			listener.onResult(modifyResult);
		}
	}

	/**
	 * Reply to a balance query; credit is the value the score loop compares with the stored score.
	 */
	public static class GetUserCreditValueResult extends BaseResult {
		public long user_id;
		public long credit_definition_id;
		public int credit;
	}

	/**
	 * Shape of a credit change reply; no method shown here parses into it.
	 */
	public static class ChangeUserCreditValueResult extends BaseResult {
		public long user_credit_log_id;
		public long user_id;
		public long client_id;
		public long credit_definition_id;
		public int delta;
		public int new_credit;
		public Date log_time;
	}

	/**
	 * Only fetches and parses; the score loop passes creditListener, which stores and broadcasts
	 * the value.
	 */
	public void getUserCreditValue(long uid, Long creditId,
			final OnRequestFinishListener<GetUserCreditValueResult> listener) {
		GetUserCreditValueResult result = null;
		JSONObject data = creditClient.getUserCreditValue(uid, creditId);
		AppLogger.debug(TAG, "GetUserCredit: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), GetUserCreditValueResult.class);
			markSuccessStatus(result);
		}
		if (listener != null) {
			listener.onResult(result);
		}
	}

	public static class CreditRecord {
		public String reason;
		public int old_credit;
		public int new_credit;
		public int delta;
		public String action_time;
	}

	/**
	 * One page of credit history; more and next come with the page.
	 */
	public static class GetCreditLogResult extends BaseResult {
		public long user_id;
		public long credit_definition_id;
		public int count;
		public boolean more;
		public String next;
		public List<CreditRecord> info;
	}

	/**
	 * Requests up to count records for the user and credit definition.
	 */
	public void getCreditLog(long uid, long creditId, int count,
			OnRequestFinishListener<GetCreditLogResult> listener) {
		GetCreditLogResult result = null;
		CreditLogRequestParams creditLogRequestParams = new CreditLogRequestParams();
		// count is sent as the page limit; no other paging parameter is set here.
		creditLogRequestParams.setLimit(count);
		JSONObject data = creditClient.getCreditLog(uid, creditId, creditLogRequestParams);
		AppLogger.debug(TAG, "GetUserCreditLogByParams: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), GetCreditLogResult.class);
			markSuccessStatus(result);
		}
		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * Fetches a page from a full URI instead of building the request from uid, creditId and a
	 * limit.
	 */
	public void getCreditLogByUrl(String uri, OnRequestFinishListener<GetCreditLogResult> listener) {

		GetCreditLogResult result = null;
		JSONObject data = creditClient.getCreditLog(uri);
		AppLogger.debug(TAG, "GetUserCreditLogByUrl: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), GetCreditLogResult.class);
			markSuccessStatus(result);
		}
		if (listener != null) {
			listener.onResult(result);
		}

	}

	
	/********************************************************************/
	/**
     * 签到
     */
	public static class UserSignResult extends BaseResult{
		//签到的相关信息
		public int streak; //签到天数
		/**
		 * streak becomes signedDays and next_sign becomes nextSign on a successful sign-in.
		 */
		public long user_id;
		public int credit; //当次签到获取的积分
		public String next_sign; //下次签到时间
	}
	
	
	/**
	 * Records a daily sign-in. On success the streak and next sign time are saved, and the score
	 * loop is restarted so the credited points show without waiting a full interval.
	 */
	public void
	 userSign(long uid, String key, OnRequestFinishListener<AccountManagerResult> listener) {
		AccountManagerResult result = new AccountManagerResult();
		UserSignResult signResult = null;
		JSONObject data = appClient.userSign(uid, key);
		AppLogger.debug(TAG, "UserSign: " + data.toString());
		if (data.toString() != null) {
			signResult = gson.fromJson(data.toString(), UserSignResult.class);
			markSuccessStatus(signResult);
		}

		if (signResult == null) {
			result.successStatus = false;
			result.message = MainApplication.getInstance().getString(R.string.service_error);

		} else if (!signResult.successStatus) {
			result.successStatus = signResult.successStatus;
			result.message = MainApplication.getInstance().getErrorMessages().get(signResult.errcode);
		} else {
			result.successStatus = true;
			// -------记录签到相关信息!
			result.message = "签到成功+" + signResult.credit + "积分";
			// Updates the sign state locally from the sign-in reply instead of asking the server
			// again through isUserSigned.
			accountInfo.signed = true;
			accountInfo.signedDays = signResult.streak;
			accountInfo.nextSign = signResult.next_sign;
			saveSignInfo(accountInfo.signed, accountInfo.signedDays, accountInfo.nextSign);
			// Cancels any running score cycle and starts a new one at once, which fetches the
			// balance straight away.
			startScoreRefresh();
		}

		if (listener != null) {
			listener.onResult(result);
		}

	}

	
	/**
	 * is_signed tells whether the user already signed in today; streak and next_sign are stored
	 * with it.
	 */
	public static class IsUserSignResult extends BaseResult {
		public long user_id;
		public boolean is_signed;
		public int streak;
		public String next_sign;
	}

	/**
	 * 查询用户当天是否签到
	 */
	public void isUserSigned(long uid, OnRequestFinishListener<IsUserSignResult> listener) {
		// Called from the login paths. It updates and saves the sign state only when the reply
		// succeeds, and leaves the stored state unchanged on failure.
		IsUserSignResult result = null;
		
		JSONObject data = appClient.isUserSigned(uid);
		AppLogger.debug(TAG, "IsUserSign: " + data.toString());
		if (data.toString() != null) {
			result = gson.fromJson(data.toString(), IsUserSignResult.class);
			markSuccessStatus(result);
		}
		// The stored signed flag follows the server each time, so a new day reported as unsigned
		// turns the local flag false again.
		if (result.successStatus) {
			accountInfo.signed = result.is_signed;
			accountInfo.signedDays = result.streak;
			accountInfo.nextSign = result.next_sign;
			saveSignInfo(accountInfo.signed, accountInfo.signedDays, accountInfo.nextSign);
		}

		if (listener != null) {
			listener.onResult(result);
		}
	}
	
	/********************************************************************/
    public long getUserDeadline() {
    	// Return value rule: -1 means unknown (failure, bad JSON or a bad date), 0 means no access
    	// time (errcode 8004), and any other value is the deadline in epoch milliseconds.
    	long deadMS = -1;
		JSONObject data = wifiAuthClient.getUserDeadline(accountInfo.uid);
		AppLogger.info(TAG,"getUserDeadline data:"+data.toString());
		try {
			// getInt throws JSONException when errcode is missing, so such a reply falls to the
			// catch and returns -1.
			int errcode = data.getInt("errcode");
			if(errcode == 0){
				String deadline = data.getString("deadline");
				AppLogger.info(TAG, "getUserDeadline:"+deadline);
				// The deadline string is parsed with DEADLINE_FORMAT; a string in another format
				// raises ParseException and leaves -1.
				deadMS = ApiConfig.DEADLINE_FORMAT.parse(deadline).getTime();
			}else if(errcode == 8004){
				AppLogger.error(TAG, "用户未兑换上网时长");
				// 0 is kept apart from -1 so the access loop can tell no time from unknown.
				deadMS = 0;
			}else{
				AppLogger.error(TAG, "获取上网截止时间失败:"+ errcode);
			}
		} catch (JSONException e) {
			AppLogger.error(TAG, "getUserDeadline error:"+e.getMessage());
		}catch (ParseException e) {
			e.printStackTrace();
		}
		// Called once per access loop cycle, so a blocking request here delays the whole
		// countdown.
		return deadMS;
	}

	public static class GetSystemTimeResult extends BaseResult {
		public String server_time;
	}
    
    /**获取系统时间*/
    public long getServerTime() {
    	// Returns -1 when server_time is missing; otherwise the string is parsed as a long.
    	long serverTime = -1;
    	try {
    		// Passes null to the client and reads only the server_time field of the reply.
    		serverTime = Long.parseLong(miscellaneousClient.getServerTime(null).getString("server_time"));
		} catch (JSONException e) {
			AppLogger.error(TAG, "获取系统时间失败：" + e.getMessage());
		}
    	return serverTime;
    }
    
	/**
	 * Countdown loop. Each cycle it fetches the deadline, derives the remaining time, tells
	 * listeners and sleeps; it keeps running until the flag is cleared or the sleep is
	 * interrupted.
	 */
	private Runnable
	 accessTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked once per cycle, so clearing the flag alone ends the loop only after the
            // current sleep finishes; stopAccessTimer also interrupts to end it sooner.
            while (accessTimeRunning) {
                // A blocking request on the executor thread; it returns -1, 0 or a deadline in
                // milliseconds.
                long endUtcTime = getUserDeadline();
                // An unknown reply (-1) keeps the last known deadline, so one failed request does
                // not reset the countdown.
                if (endUtcTime != -1) {
                	// A changed deadline means time was added or used up, so the score loop is
                	// restarted to refresh the balance at once.
                	if (accountInfo.accessEndUtcTime != endUtcTime) {
                		//刷新账户余额
                		startScoreRefresh();
                	}
                	// A result of 0 is stored too, which makes the branch below report it as the
                	// remaining time.
                	accountInfo.accessEndUtcTime = endUtcTime;
                }
                
                // Counts down from the last known deadline, using network time when available and
                // the device clock otherwise.
                if (accountInfo.accessEndUtcTime > 0) { //之前获取过截止时间
                	//取不到时间的情况下，默认使用本地时间进行计算
                	long milis = DialogUtils.getNetworkTimeMillis();
                	// DialogUtils returns -1 when network time is not available, and then the
                	// device clock is used.
                	if(milis == -1){
                		milis = System.currentTimeMillis();
                	}
                	// Remaining time is deadline minus now minus 1. For example, a deadline of
                	// 1,000,000 ms and a current time of 940,000 ms give 59,999 ms.
                	accountInfo.accessLeftTimeMs = accountInfo.accessEndUtcTime - milis - 1;
                    // A past deadline clamps to 0, so listeners never receive a negative remaining
                    // time from this branch.
                    if (accountInfo.accessLeftTimeMs < 0) {
                        accountInfo.accessLeftTimeMs = 0;
                    }
                } else {
                    // With no positive deadline the result is passed through: 0 for no time, or -1
                    // when no deadline has ever been known.
                    accountInfo.accessLeftTimeMs = endUtcTime;
                }

                // Sent every cycle, and this also triggers the one-time low-time notification when
                // the value drops below the warning threshold.
                notifyAccessLeftTime(accountInfo.accessLeftTimeMs);

                try {
                    // Interruption comes from cancel(true) in startAccessTimer or stopAccessTimer;
                    // the break ends this run even if the running flag is still true.
                    Thread.sleep(ApiConfig.ACCESS_TIME_REFRESH_INTERVAL_MS);
                } catch (InterruptedException e) {
                    AppLogger.error(TAG, "calculateAccessEndTimeRunnable interrupt");
                    break;
                }
            }
        }
	};

	/**
	 * Written by the start and stop methods and read by the loop on the executor thread without a
	 * lock.
	 */
	private boolean accessTimeRunning;

	private Future<?> accessTimeFuture;

	private final Object accessTimeLock = new Object();

	/**
	 * Instance fields are initialised in the order they are written and before the constructor
	 * body, so this executor is ready before the constructor and any repeating task starts.
	 */
	ExecutorService executor = MainApplication.getInstance().getExecutor();

	/**
	 * The flag is set before any old loop is cancelled, so the new task does not exit at once; the
	 * old task is interrupted and ends at its catch.
	 */
	public void startAccessTimer() {
		accessTimeRunning = true;

		// Cancel and submit happen under the lock, so two calls at once cannot leave two loops
		// running.
		synchronized (accessTimeLock) {
			if (accessTimeFuture != null) {
				accessTimeFuture.cancel(true);
			}
			accessTimeFuture = executor.submit(accessTimeRunnable);
		}
	}

	/**
	 * Clears the flag, then interrupts the running loop, so it ends during its sleep or at its
	 * next flag check.
	 */
	public void stopAccessTimer() {
		accessTimeRunning = false;

		synchronized (accessTimeLock) {
			if (accessTimeFuture != null) {
				accessTimeFuture.cancel(true);
				accessTimeFuture = null;
			}
		}
	}

	/**
	 * Also used as a one-off refresh by userSign and the access loop. Cancelling the old Future
	 * interrupts any cycle that is sleeping or in progress, and a fresh cycle starts.
	 */
	public void startScoreRefresh() {
		AppLogger.debug(TAG, "start refresh score  ...");
		scoreRefreshing = true;
		synchronized (scoreLock) {
			if (scoreRefreshFuture != null) {
				scoreRefreshFuture.cancel(true);
			}
			scoreRefreshFuture = executor.submit(scoreRunnable);
		}
	}

	/**
	 * Clears the flag first, so a cycle already past its sleep will not resubmit, and then
	 * interrupts whatever cycle is running.
	 */
	private void stopScoreRefresh() {
		AppLogger.debug(TAG, "stop refresh score  ...");
		scoreRefreshing = false;
		synchronized (scoreLock) {
			if (scoreRefreshFuture != null) {
				scoreRefreshFuture.cancel(true);
				scoreRefreshFuture = null;
			}
		}
	}

	/**
	 * Same pattern as startScoreRefresh: set the flag, cancel any previous cycle, then submit one
	 * check that runs at once.
	 */
	private void startTokenCheck() {
		AppLogger.info(TAG, "start check token  ...");
		tokenChecking = true;
		synchronized (tokenLock) {
			if (tokenCheckFuture != null) {
				tokenCheckFuture.cancel(true);
			}
			tokenCheckFuture = executor.submit(tokenCheckRunnable);
		}
	}

	/**
	 * Clears the flag and interrupts the current check; a cycle in the middle of a request ends
	 * when it reaches its sleep.
	 */
	private void stopTokenCheck() {
		AppLogger.info(TAG, "stop check token  ...");
		tokenChecking = false;
		synchronized (tokenLock) {
			if (tokenCheckFuture != null) {
				tokenCheckFuture.cancel(true);
				tokenCheckFuture = null;
			}
		}
	}

	/**
	 * Network errors are reported only while logged in, so a failed check after going offline
	 * stays silent.
	 */
	final void notifyNetworkErrorIfOnline() {
		if (isOnline()) {
			notifyNetworkError();
		}
	}
	
	/**
	 * The only place isOnline becomes true. It starts the token, score and access loops together,
	 * and each one replaces any copy that is already running.
	 */
	public void setOnline() {
		AppLogger.info(TAG, ">>>userOnLine>>>");
		accountInfo.isOnline = true;
		startTokenCheck();
		startScoreRefresh();
		startAccessTimer();
	}

	/**
	 * Marks the account offline and stops all three loops; credentials and the stored token are
	 * kept, so autoLogin can restore the session.
	 */
	public void setOffline() {
		AppLogger.info(TAG, ">>>>userOffLine>>>");
		accountInfo.isOnline = false;
		stopTokenCheck();
		stopScoreRefresh();
		stopAccessTimer();
	}

	// 清除账户信息，手机账户保留账号名
	public void clearAccountInfo() {
		// Starts from a fresh AccountInfo, so uid, token, score, sign state and address are reset;
		// only the account name of a phone account is carried over.
		AccountInfo newAccountInfo = new AccountInfo();
		// Third-party accounts lose their account name as well; the thirdPartyAccount flag falls
		// back to false in the new object.
		if (!accountInfo.thirdPartyAccount) {
			newAccountInfo.account = accountInfo.account;
		}
		accountInfo = newAccountInfo;
		// Saves the cleared state at once, so a later loadAccountInfo finds no token or uid.
		saveAccountInfo(accountInfo);
	}
}
