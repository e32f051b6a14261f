/*
 * A singleton callback for the switch request that writes the parsed result into SwitchCache. On
 * success the response is unwrapped by JsonHeaderParser. Only a non-null result marks the cache
 * SUCCESSED and stores the slient, devKey and source strings plus the parsed entry map. On failure
 * the cache is marked FAILED and the error is logged.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SwitchCallback extends AsyncCallback<Object>
{
    private static SwitchCallback instance;
    private SwitchCache store;

    private SwitchCallback(Context context)
    {
        Logger3.info(false, "SwitchBack", "SDK开关数据回调");
        this.store = SwitchCache.getInstance(context);
    }

    public static SwitchCallback getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new SwitchCallback(context);
        }
        return instance;
    }

    @Override
    public void onSuccess(Object object)
    {
        super.onSuccess(object);

        JSONObject json = null;
        Logger3.info(false, "SwitchBack", "SDK开关数据:   " + object.toString());
        json = JsonHeaderParser.parse(object.toString());
        // A rejected or unparsable response leaves the cache state unchanged.
        if (json != null)
        {
            this.store.state = LoadState2.SUCCESSED;
            this.store.putString2("slient", JsonUtil.getString(json, "slient"));
            this.store.putString2("devKey", JsonUtil.getString(json, "devKey"));
            // The server's appSource value is stored under the key source.
            this.store.putString2("source", JsonUtil.getString(json, "appSource"));

            this.store.putAll(JsonUtil.parseEntry(JsonUtil.getJSONObject(json, "entry")));
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String msg)
    {
        super.onFailure(error, code, msg);
        this.store.state = LoadState2.FAILED;
        Logger3.error(false, "SwitchBack", msg, error);
    }
}
