/*
 * Stands in for the QQ Open SDK (com.tencent.tauth.Tencent), which no registry serves. QQ sign-in
 * is a plain stand-in: login completes at once with a local identity, an open id kept on this
 * device and a new access token for each login.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    static final String EXPIRES_IN = "7776000";
    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext();
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Answers the login at once with this device's open id and a new token. */
    public void login(Activity activity, String scope, final IUiListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("tencent_stand_in", Context.MODE_PRIVATE);
        String openId = preferences.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString("openid", openId).apply();
        }
        final JSONObject reply = new JSONObject();
        try {
            reply.put("openid", openId);
            reply.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            reply.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(reply);
            }
        });
    }

    /** Login results come through login's listener here, so no activity result carries one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        token.openId = openId;
    }

    public String getAccessToken() {
        return token.accessToken;
    }

    public String getOpenId() {
        return token.openId;
    }

    public QQToken getQQToken() {
        return token;
    }
}
