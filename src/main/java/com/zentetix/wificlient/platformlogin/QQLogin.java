/*
 * Drives QQ login through the Tencent SDK as a single shared instance. login checks that the QQ
 * app is installed, keeps the caller's listener and starts the SDK flow. The result comes back
 * through onActivityResult, which hands it to the SDK so that mLoginListener can load the returned
 * token and openid into the shared Tencent object and then report to the stored listener.
 * getUserInfo then uses that token to fetch the profile that the nickname, gender and avatar
 * getters read.
 */
package com.zentetix.wificlient.platformlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.LoginListener;
import unnamed.LoginPlatform;
import unnamed.PackageUtils;
import unnamed.PlatformLogin;

public class QQLogin implements PlatformLogin {

    private final String mAppId = "";
    private static QQLogin instance;
    private Tencent mTencent;
    private static String TAG = "QQLogin";
    private String QQPacketName = "com.tencent.mobileqq";

    private QQLogin(Context context) {
        mTencent = Tencent.createInstance(mAppId, context);
    }

    /**
     * Only the first caller's context builds the instance, and later contexts are ignored; the
     * lock makes creation happen once even when threads race.
     */
    public static QQLogin getInstance(Context context) {
        synchronized (QQLogin.class) {
            if (instance == null) {
                instance = new QQLogin(context);
            }
        }
        return instance;
    }

    /**
     * 用JSON串来初始化openId和accessToken，让SDK保持登陆状态
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        // getString throws when a key is absent and the catch swallows it, so a reply missing any
        // of the three keys leaves the Tencent session unchanged, as does one with any empty
        // value.
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request codes used by the QQ SDK for its login results
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
        }
    }

    /**
     * Set by login once the install check passes and read by mLoginListener's callbacks, so login
     * must run before the SDK delivers a result.
     */
    LoginListener mListener;

    private IUiListener mLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object object) {
            // Success is reported even when the token fields could not be loaded, because
            // initOpenidAndToken swallows its failures.
            initOpenidAndToken((JSONObject) object);
            mListener.onSuccess();
        }

        @Override
        public void onError(UiError uiError) {
            mListener.onError(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            mListener.onCancel();
        }
    };

    @Override
    public void login(Object host, LoginListener listener) {
        // host is cast to Context here and to Activity below, so it must be an Activity. When QQ
        // is missing, the error goes straight to this listener and mListener keeps its earlier
        // value.
        if (!PackageUtils.isAppInstalled((Context) host, QQPacketName)) {
            listener.onError("需要先下载安装QQ！");
        } else {
            this.mListener = listener;
            mTencent.login((Activity) host, "m_me,get_user_info,get_simple_userinfo", mLoginListener);
        }
    }

    @Override
    public String getOpenId() {
        return mTencent.getOpenId();
    }

    public void setOpenId(String openId) {
        mTencent.setOpenId(openId);
    }

    @Override
    public String getAccessToken() {
        return mTencent.getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        mTencent.setAccessToken(accessToken, null);
    }

    @Override
    public void getUserInfo(Object host, final LoginListener listener) {
        // Reports to the listener given here rather than mListener, and takes its token from the
        // Tencent session, so a login or a token set must come first.
        new UserInfo((Activity) host, mTencent.getQQToken()).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object object) {
                AppLogger.debug("account_manager_global", object.toString());
                Gson gson = new Gson();
                // JSON keys with no matching field are dropped and absent keys leave fields null;
                // the result replaces any earlier profile.
                mUserInfo = gson.fromJson(object.toString(), QQLogin$QQUserInfo.class);
                AppLogger.debug("account_manager_global", mUserInfo.toString());
                listener.onSuccess();
            }

            @Override
            public void onError(UiError uiError) {
                listener.onError(uiError.errorCode + "" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    QQLogin$QQUserInfo mUserInfo;

    @Override
    public String getNickName() {
        if (mUserInfo != null) {
            return mUserInfo.nickname;
        } else {
            return null;
        }
    }

    @Override
    public byte getGender() {
        // Returns 1 when there is no profile or no gender value; otherwise it returns 1 or 2,
        // depending on whether gender equals the literal compared below.
        if (mUserInfo != null && mUserInfo.gender != null) {
            return (byte) ("".equals(mUserInfo.gender) ? 1 : 2);
        } else {
            return 1;
        }
    }

    @Override
    public String getAvatar() {
        if (mUserInfo != null) {
            // Prefers figureurl_qq_2 and falls back to figureurl_qq_1 only when it is null.
            return mUserInfo.figureurl_qq_2 != null ? mUserInfo.figureurl_qq_2 : mUserInfo.figureurl_qq_1;
        } else {
            return null;
        }
    }

    @Override
    public LoginPlatform getPlatform() {
        return LoginPlatform.QQ;
    }
}
