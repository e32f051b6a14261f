/*
 * Runs Weixin OAuth login as a single shared instance, in steps that must happen in order. login
 * registers with the Weixin SDK, sends an authorization request tagged with a random state and
 * builds the handler that getIWXAPIEventHandler returns. When the reply reaches that handler,
 * getAccessTokenInternal checks the state and trades the code for a token over HTTP, storing it in
 * mAccessToken. getUserInfo then uses that token and openid to fetch the profile into mUserInfo,
 * and each getter returns a default while it is null.
 */
package com.zentetix.wificlient.platformlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.zentetix.net.HttpTool.EmptyListener;
import com.zentetix.wificlient.MainApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.SecureRandom;

import unnamed.AppLogger;
import unnamed.LoginListener;
import unnamed.LoginPlatform;
import unnamed.PackageUtils;
import unnamed.PlatformLogin;

public class WeixinLogin implements PlatformLogin {

    String TAG = "WeixinLogin";

    private static WeixinLogin instance;

    private IWXAPI mApi;

    private String APP_ID = "";
    private String APP_SECRET = "";

    private String GET_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private String GET_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
    private String LOGIN_STATE = "weixin_login";
    private String WeixinPacketName = "com.tencent.mm";
    private final SecureRandom mRandom = new SecureRandom();
    /**
     * State of the pending request; it is cleared when a reply is checked, so null means no
     * request is waiting.
     */
    private String mLoginState;

    private WeixinLogin(Context context) {
    }

    public IWXAPI getApi() {
        return mApi;
    }

    public static WeixinLogin getInstance(Context context) {
        synchronized (WeixinLogin.class) {
            if (instance == null) {
                instance = new WeixinLogin(context);
            }
        }
        return instance;
    }

    private WeixinLogin$WXListener mWXListener;

    @Override
    public void login(Object host, LoginListener listener) {
        if (!PackageUtils.isAppInstalled((Context) host, WeixinPacketName)) {
            listener.onError("需要先下载安装微信！");
        } else {
            mApi = WXAPIFactory.createWXAPI((Activity) host, APP_ID, true);
            mApi.registerApp(APP_ID);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A 130-bit random number written in base 32 has up to 26 digits (130 bits / 5 bits
            // per digit), and they follow the weixin_login_ prefix.
            mLoginState = LOGIN_STATE + "_" + new BigInteger(130, mRandom).toString(32);
            req.state = mLoginState;
            // Each login builds a new handler bound to this listener, replacing the one
            // getIWXAPIEventHandler returned before.
            mWXListener = new WeixinLogin$WXListener(this, listener);
            mApi.sendReq(req);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String getOpenId() {
        return mAccessToken != null ? mAccessToken.openid : null;
    }

    public void setOpenId(String openId) {

    }

    @Override
    public String getAccessToken() {
        return mAccessToken != null ? mAccessToken.access_token : null;
    }

    public void setAccessToken(String accessToken) {

    }

    @Override
    public void getUserInfo(Object host, final LoginListener listener) {
        // Needs mAccessToken from a successful token exchange. The full URL goes in as the encoded
        // path, and appendQueryParameter percent-encodes the two values.
        Uri uri = new Uri.Builder()
                .encodedPath(GET_USER_INFO_URL)
                .appendQueryParameter("access_token", mAccessToken.access_token)
                .appendQueryParameter("openid", mAccessToken.openid)
                .build();
        MainApplication.getInstance().getHttpTool().get(uri.toString(), new EmptyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    AppLogger.debug("account_manager_global", response);
                    Gson gson = new Gson();
                    mUserInfo = gson.fromJson(response, WeixinLogin$UserInfoJson.class);
                    AppLogger.debug("account_manager_global", mUserInfo.toString());
                    StringBuilder sb = new StringBuilder();
                    // Each char's low 8 bits become a %xx escape, and the sequence is then decoded
                    // as UTF-8 bytes. For example, chars 0xE4 0xBD 0xA0 become "%e4%bd%a0", which
                    // decodes to the single character U+4F60.
                    for (int i = 0; i < mUserInfo.nickname.length(); i++) {
                        sb.append(String.format("%%%02x", (byte) mUserInfo.nickname.charAt(i)));
                    }
                    mUserInfo.nickname = URLDecoder.decode(sb.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Also reached after the encoding exception is caught, in which case success is
                // reported with the nickname left as received.
                listener.onSuccess();
            }

            @Override
            public void onErrorResponse(Exception error) {
                listener.onError(error.getMessage());
            }
        });
    }

    WeixinLogin$UserInfoJson mUserInfo;

    @Override
    public String getNickName() {
        return mUserInfo != null ? mUserInfo.nickname : null;
    }

    @Override
    public byte getGender() {
        return (byte) (mUserInfo != null ? mUserInfo.sex : 1);
    }

    @Override
    public String getAvatar() {
        return mUserInfo != null ? mUserInfo.headimgurl : null;
    }

    @Override
    public LoginPlatform getPlatform() {
        return LoginPlatform.WEIXIN;
    }

    WeixinLogin$AccessTokenJson mAccessToken;

    SendAuth.Resp mResp;

    final void getAccessTokenInternal(final LoginListener listener) {
        // The expected state is cleared before the check, so each state is accepted once: a second
        // reply carrying it fails, as does any reply with no login pending.
        String expectedState = mLoginState;
        mLoginState = null;
        if (mResp == null || expectedState == null || !expectedState.equals(mResp.state)) {
            listener.onError(null);
            return;
        }
        Uri uri = new Uri.Builder()
                .encodedPath(GET_ACCESS_TOKEN_URL)
                .appendQueryParameter("appid", APP_ID)
                .appendQueryParameter("secret", APP_SECRET)
                .appendQueryParameter("code", mResp.code)
                .appendQueryParameter("grant_type", "authorization_code")
                .build();
        MainApplication.getInstance().getHttpTool().get(uri.toString(), new EmptyListener() {
            @Override
            public void onResponse(String response) {
                AppLogger.debug(TAG, "getAccessToken");
                Gson gson = new Gson();
                mAccessToken = gson.fromJson(response, WeixinLogin$AccessTokenJson.class);
                // an error reply (a used or expired code) carries no token
                if (mAccessToken == null || mAccessToken.access_token == null) {
                    listener.onError(null);
                    return;
                }
                listener.onSuccess();
            }

            @Override
            public void onErrorResponse(Exception error) {
                listener.onError(error.getMessage());
            }
        });
    }

    /**
     * Returns the handler built by the most recent login, or null before any login.
     */
    public IWXAPIEventHandler getIWXAPIEventHandler() {
        return mWXListener;
    }
}
