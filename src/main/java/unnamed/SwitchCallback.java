package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SwitchCallback extends HttpCallback<Object>
{
    private static SwitchCallback instance;
    private ConfigStore store;

    private SwitchCallback(Context context)
    {
        Logger3.info(false, "SwitchBack", "SDK开关数据回调");
        this.store = ConfigStore.getInstance(context);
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
        if (json != null)
        {
            this.store.state = RequestState.SUCCESSED;
            this.store.putValue("slient", ConfigParser.getString(json, "slient"));
            this.store.putValue("devKey", ConfigParser.getString(json, "devKey"));
            this.store.putValue("source", ConfigParser.getString(json, "appSource"));

            this.store.setEntry(ConfigParser.parseEntry(ConfigParser.getJSONObject(json, "entry")));
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String msg)
    {
        super.onFailure(error, code, msg);
        this.store.state = RequestState.FAILED;
        Logger3.error(false, "SwitchBack", msg, error);
    }
}
