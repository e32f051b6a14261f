/*
 * Entry point for plan and order requests, with two paths. On the first, account and plan calls
 * wrap a WifiAuthClient or UserClient call in a small Runnable, which is submitted to the
 * application executor. Each task hands its JSONObject reply to processResult. On the second,
 * payment server calls build a form map, add a vcode computed over the map, and post it through
 * HttpTool. The listener feeds the reply into parseCommonData. Both paths end in
 * ResultCallback.onResult with a success flag, an error message and the reply text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caltenex.wifi.account.client.service.UserClient;
import com.caltenex.wifi.account.client.service.WifiAuthClient;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.ExchangeData;

import java.util.HashMap;
import java.util.Map;

public class OrderApiClient {
    private boolean debug = true;
    private String testServerUrl = "http://192.168.1.224:8080";
    /**
     * Simple class name, also read by the task and listener classes as their log tag.
     */
    final String TAG;
    /**
     * Taken from AccountManager once, at construction. The tasks use this field directly, so a
     * client keeps the auth client that existed when it was built.
     */
    WifiAuthClient authClient;
    private HttpTool httpTool;
    UserClient userClient;

    public OrderApiClient(HttpTool httpTool) {
        this.TAG = getClass().getSimpleName();
        this.httpTool = httpTool;
        this.authClient = AccountManager.getInstance().getWifiAuthClient();
        this.userClient = AccountManager.getInstance().getUserClient();
    }

    /**
     * Turns a payment server reply into a callback. With z false, msg is error text and goes out
     * unchanged as a failure. With z true, msg is parsed as CommonData. A null parse, as for an
     * empty body, reports failure with an empty message. A nonzero errcode reports failure with
     * the server's msg. An errcode of 0 reports success with the unparsed string as the result, so
     * the caller can parse its own data type. Malformed JSON reports failure with the parser's
     * message.
     */
    public void parseCommonData(boolean z, String msg, ResultCallback callback) {
        if (z) {
            try {
                ExchangeData.CommonData userDeadline = new Gson().fromJson(msg, ExchangeData.CommonData.class);
                if (userDeadline == null) {
                    callback.onResult(false, "", null);
                } else if (userDeadline.errcode != 0) {
                    callback.onResult(false, userDeadline.msg, null);
                } else {
                    callback.onResult(true, null, msg);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                callback.onResult(false, e.getMessage(), null);
            }
        } else {
            callback.onResult(false, msg, null);
        }
    }

    /**
     * Maps a task's JSON reply to a callback. result must be non-null, since toString is called
     * before any check. The raw string is passed as the result in every branch. An errcode of 0
     * sends success with a null message. Text that does not parse is logged and sent as a failure
     * with an empty message.
     */
    public void processResult(Object result, ResultCallback callback) {
        // Despite its name, this holds the success flag handed to the callback.
        boolean throwable = false;
        String msg;
        String resultStr = result.toString();
        try {
            ExchangeData.ResultHeader resultHeader = new Gson().fromJson(resultStr, ExchangeData.ResultHeader.class);
            if (resultHeader.errcode != 0) {
                msg = (String) MainApplication.getInstance().getErrorMessages().get(resultHeader.errcode);
                // With no entry in the application's message table, the code itself becomes the
                // message: errcode 1234 gives "1234". Code 8003 is the exception and keeps a null
                // message.
                if (msg == null && resultHeader.errcode != 8003) {
                    msg = new StringBuilder().append("").append(resultHeader.errcode).toString();
                    throwable = false;
                }
            } else {
                msg = null;
                throwable = true;
            }
        } catch (JsonSyntaxException throwable2) {
            AppLogger.error(this.TAG, "processResult error:" + throwable2.getMessage());
            msg = "";
            throwable = false;
        }
        callback.onResult(throwable, msg, resultStr);
    }

    /**
     * These wrappers only submit a task; the callback is invoked later on the executor's thread,
     * not the caller's.
     */
    public void getGwPlan(ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new GwPlanTask(this, callback));
    }


    public void planExchange(long planId, long gwPlanId, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new PlanExchangeTask(this, planId,
            gwPlanId, callback));
    }

    public void getUserPlan(ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new UserPlanTask(this, callback));
    }

    public void saveUserPlan(long planId, long gwPlanId, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new SaveUserPlanTask(this,
            planId, gwPlanId, callback));
    }

    public void deleteUserPlan(ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new DeleteUserPlanTask(this, callback));
    }

    /**
     * Posts an order request to the payment server. Besides the caller's fields, the map carries
     * the account token and uid, the current gateway id, a quantity of 1, the trade type APP and
     * the current time in milliseconds.
     */
    public void generateOrder(String user_mnemonic, String target_mnemonic, long plan_id, long wifi_gw_plan_id, String plan_name, int plan_price, String payType, ResultCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("token", AccountManager.getInstance().getToken());
        param.put("uid", AccountManager.getInstance().getUidString());
        param.put("user_mnemonic", user_mnemonic);
        param.put("target_mnemonic", target_mnemonic);
        param.put("", GatewayManager2.getInstance().getGatewayId());
        param.put("plan_id", String.valueOf(plan_id));
        param.put("wifi_gw_plan_id", String.valueOf(wifi_gw_plan_id));
        param.put("plan_name", plan_name);
        param.put("plan_price", String.valueOf(plan_price));
        param.put("pay_type", payType);
        param.put("quantity", String.valueOf(1));
        param.put("trade_type", "APP");
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The vcode is computed last, over every entry already in the map, so any parameter added
        // after this line would not be covered by it.
        param.put("vcode", ToastUtil.buildVcode(param));
        this.httpTool.post("https://www.payment-service.example/payment-server/generateOrder.htm", param, new GenerateOrderCallback(this, callback));
    }

    /**
     * Requests count orders starting at start, limited by the status value "1,2". The uid and
     * mnemonic come from AccountManager, and the vcode covers the five entries added before it.
     */
    public void getRechargeRecord(int start, int count, ResultCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", AccountManager.getInstance().getUidString());
        param.put("mnemonic", AccountManager.getInstance().getMnemonic());
        param.put("start", String.valueOf(start));
        param.put("count", String.valueOf(count));
        param.put("status", "1,2");
        param.put("vcode", ToastUtil.buildVcode(param));
        this.httpTool.post("https://www.payment-service.example/payment-server/findUserOrderList.htm", param, new RechargeRecordCallback(this, callback));
    }

    /**
     * Looks up one order by its unique_order value. Unlike the other payment calls, this request
     * sends no account fields and no vcode.
     */
    public void getOrderByNo(String unique_order, ResultCallback callback) {
        Map<String, String> param = new HashMap<>();
        param.put("unique_order", unique_order);
        this.httpTool.post("https://www.payment-service.example/payment-server/findOrderByNo.htm", param, new RechargeStatusCallback(this, callback));
    }

    /**
     * Caller-supplied ids replace the singletons used by getGwPlan(ResultCallback); gwId is passed
     * on as the task's planId.
     */
    public void getGwPlan(long userId, String mnemonic, long gwId, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new GwPlanWithIdsTask(this,
                userId, mnemonic, gwId, callback));
    }

    public void getUserDeadline(long userId, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new UserDeadlineTask(this, userId, callback));
    }

    public void getUserIdByMnemonic(String mnemonic, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new UserIdTask(this, mnemonic, callback));
    }

    public void getUserPublicInfo(long uid, ResultCallback callback) {
        MainApplication.getInstance().getExecutor().submit(new UserPublicInfoTask(this,
            uid, callback));
    }
}
