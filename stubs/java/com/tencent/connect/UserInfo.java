/*
 * Stands in for the QQ Open SDK (com.tencent.connect.UserInfo), which no registry serves. The
 * profile of the local identity: a nickname made from its open id, no gender and no picture.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token.openId == null || token.accessToken == null) {
                    listener.onError(new UiError(100030, "not logged in"));
                    return;
                }
                JSONObject profile = new JSONObject();
                try {
                    profile.put("nickname", "QQ " + token.openId.substring(0, 6));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(profile);
            }
        });
    }
}
