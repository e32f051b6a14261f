package com.zentetix.wificlient.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zentetix.wificlient.platformlogin.WeixinLogin;

/**
 * WeChat hands its answer to a sign-in request to this activity; the answer goes on to
 * WeixinLogin's handler.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeixinLogin weixinLogin = WeixinLogin.getInstance(this);
        weixinLogin.getApi().handleIntent(getIntent(), weixinLogin.getIWXAPIEventHandler());
        finish();
    }
}
