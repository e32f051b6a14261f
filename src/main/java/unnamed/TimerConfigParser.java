/*
 * Creates a new TimerConfig on each call and copies eight keys into it through JsonUtil.getString.
 * This override declares no checked exception, so code calling it through this type needs no
 * JSONException handler.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for TimerConfig
 */
public class TimerConfigParser extends JsonParser<TimerConfig> {

    @Override
    public TimerConfig parse(JSONObject obj) {
        TimerConfig tc = new TimerConfig();
        tc.setFirst(JsonUtil.getString(obj, "first"));
        tc.setInterval(JsonUtil.getString(obj, "interval"));
        tc.setRepeat(JsonUtil.getString(obj, "repeat"));
        tc.setLimit(JsonUtil.getString(obj, "limit"));
        tc.setStart(JsonUtil.getString(obj, "start"));
        tc.setEnd(JsonUtil.getString(obj, "end"));
        tc.setStepInc(JsonUtil.getString(obj, "stepinc"));
        tc.setMode(JsonUtil.getString(obj, "mode"));

        return tc;
    }
}
