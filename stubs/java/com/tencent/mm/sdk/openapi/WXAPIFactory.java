/*
 * Stands in for the WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory), which no registry
 * serves. WeChat sign-in is a plain stand-in: a sign-in request is answered at once, as WeChat
 * answers, by starting the app's <package>.wxapi.WXEntryActivity with the answer: success and a
 * code that names this device's local identity. The app trades the code for a token at
 * api.weixin.qq.com (the stub server).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalApi(context.getApplicationContext());
    }

    static final class LocalApi implements IWXAPI {
        private final Context context;

        LocalApi(Context context) {
            this.context = context;
        }

        public boolean registerApp(String appId) {
            return true;
        }

        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            SharedPreferences preferences = context.getSharedPreferences("weixin_stand_in", Context.MODE_PRIVATE);
            String identity = preferences.getString("identity", null);
            if (identity == null) {
                identity = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("identity", identity).apply();
            }
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("stand_in_err_code", 0)
                    .putExtra("stand_in_code", identity + "." + UUID.randomUUID().toString().replace("-", ""))
                    .putExtra("stand_in_state", ((SendAuth.Req) req).state);
            context.startActivity(answer);
            return true;
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (!intent.hasExtra("stand_in_code")) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("stand_in_err_code", -1);
            resp.code = intent.getStringExtra("stand_in_code");
            resp.state = intent.getStringExtra("stand_in_state");
            handler.onResp(resp);
            return true;
        }
    }
}
