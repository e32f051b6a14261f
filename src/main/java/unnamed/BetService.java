package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.base.AccountManager;

/**
 * The score server's calls: the market's goods and orders, the scratch-card awards and the
 * lottery. Each request carries the account's uid and token; a reply whose errcode is 0 reaches
 * the callback as success with the whole JSON, any other as failure with the server's msg.
 * One instance keeps the lottery period the ticket screen last set.
 */
public class BetService {

    private static BetService instance;

    private HttpTool httpTool;

    private String period;

    public static synchronized BetService getInstance(HttpTool httpTool) {
        if (instance == null) {
            instance = new BetService();
        }
        instance.httpTool = httpTool;
        return instance;
    }

    public static BetService create(HttpTool httpTool) {
        return getInstance(httpTool);
    }

    public static BetService getService(HttpTool httpTool) {
        return getInstance(httpTool);
    }

    private void post(String path, Map<String, String> params, final BetCallback callback) {
        AccountManager account = AccountManager.getInstance();
        params.put("uid", account.getUidString());
        params.put("token", String.valueOf(account.getToken()));
        httpTool.post(ApiConfig.SCORE_URL + path, params, new HttpTool.EmptyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("errcode", -1) == 0) {
                        callback.onResult(true, response);
                    } else {
                        callback.onResult(false, json.optString("msg"));
                    }
                } catch (Exception e) {
                    callback.onResult(false, e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                callback.onResult(false, "network_error");
            }
        });
    }

    private static Map<String, String> page(int offset, int count) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("offset", String.valueOf(offset));
        params.put("count", String.valueOf(count));
        return params;
    }

    public void getGoodsList(int offset, int count, BetCallback callback) {
        post("/goods/list", page(offset, count), callback);
    }

    public void getOrders(int offset, int count, BetCallback callback) {
        post("/goods/orders", page(offset, count), callback);
    }

    public void exchange(int goodsId, int type, int count, String orderInfo, BetCallback callback) {
        Map<String, String> params = page(0, count);
        params.put("goods_id", String.valueOf(goodsId));
        params.put("type", String.valueOf(type));
        params.put("info", orderInfo);
        post("/goods/exchange", params, callback);
    }

    public void loadWinnerList(int count, BetCallback callback) {
        post("/award/winners", page(0, count), callback);
    }

    public void loadAwardDescription(BetCallback callback) {
        post("/award/desc", new HashMap<String, String>(), callback);
    }

    public void loadDrawCount(BetCallback callback) {
        post("/award/status", new HashMap<String, String>(), callback);
    }

    public void draw(BetCallback callback) {
        post("/award/draw", new HashMap<String, String>(), callback);
    }

    public void loadAwardRecords(int offset, int count, String types, String status, BetCallback callback) {
        Map<String, String> params = page(offset, count);
        params.put("types", types);
        params.put("status", status);
        post("/award/records", params, callback);
    }

    public void submitAward(String awardRecordId, String value, BetCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("award_record_id", awardRecordId);
        params.put("value", value);
        post("/award/submit", params, callback);
    }

    /** The period bets go to; null while no period is open. */
    public String getPeriod() {
        return period;
    }

    public String getCurrentPeriod() {
        return getPeriod();
    }

    /** Sets the open period the ticket screen worked out. */
    public void requestOpenInfo(String period) {
        this.period = period;
    }

    public void loadLotteryInfo(String period) {
        this.period = period;
    }

    public void queryScoreInfo(BetCallback callback) {
        post("/lottery/types", new HashMap<String, String>(), callback);
    }

    public void queryOpenInfo(BetCallback callback) {
        post("/lottery/open", new HashMap<String, String>(), callback);
    }

    public void requestLatestOpenInfo(BetCallback callback) {
        queryOpenInfo(callback);
    }

    public void queryTicketRecords(int offset, int count, BetCallback callback) {
        post("/lottery/records", page(offset, count), callback);
    }

    public void submitBet(String period, String levelCode, String multiple, String numbers, String score,
            BetCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("period", period);
        params.put("level_code", levelCode);
        params.put("multiple", multiple);
        params.put("numbers", numbers);
        params.put("score", score);
        post("/lottery/bet", params, new BetCallback() {
            @Override
            public void onResult(boolean success, String response) {
                // a bet taken cost score, so the account's score is fetched again
                if (success) {
                    AccountManager.getInstance().startScoreRefresh();
                }
                callback.onResult(success, response);
            }
        });
    }

    public void placeBet(String period, String levelCode, String multiple, String numbers, String score,
            BetCallback callback) {
        submitBet(period, levelCode, multiple, numbers, score, callback);
    }
}
