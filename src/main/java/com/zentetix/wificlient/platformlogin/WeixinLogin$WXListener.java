/*
 * Receives Weixin SDK callbacks for one login and routes an authorization reply back into its
 * WeixinLogin.
 */
package com.zentetix.wificlient.platformlogin;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import unnamed.AppLogger;
import unnamed.LoginListener;

class WeixinLogin$WXListener implements IWXAPIEventHandler {
    private LoginListener listener;
    final WeixinLogin weixinLogin;

    public WeixinLogin$WXListener(WeixinLogin weixinLogin, LoginListener listener) {
        this.weixinLogin = weixinLogin;
        this.listener = listener;
    }

    public void onReq(BaseReq req) {
    }

    /**
     * Only SendAuth.Resp is handled. It is stored on weixinLogin before the switch because
     * getAccessTokenInternal reads the code and state from there.
     */
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            weixinLogin.mResp = (SendAuth.Resp) resp;
            AppLogger.debug(weixinLogin.TAG, "ErrCode:" + resp.errCode + "," + "state:" + weixinLogin.mResp.state);
            // 0 starts the token exchange, -2 reports a cancel and the listed negative codes
            // report an error with no message; any other code sends no callback at all.
            switch (resp.errCode) {
                case 0:
                    weixinLogin.getAccessTokenInternal(listener);
                    break;
                case -5:
                case -4:
                case -3:
                case -1:
                    listener.onError(null);
                    break;
                case -2:
                    listener.onCancel();
                    break;
            }
        }
    }
}
