/*
 * Creates a new ScrollConfig on each call and copies the four lower-case scroll keys into it
 * through JsonUtil.getString. Interpreting the text is left to the caller.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for Scroll Configuration
 */
public class ScrollConfigParser extends JsonParser<ScrollConfig> {

    @Override
    public ScrollConfig parse(JSONObject object) {
        ScrollConfig sc = new ScrollConfig();
        sc.setDropRefresh(JsonUtil.getString(object, "droprefresh"));
        sc.setScrollType(JsonUtil.getString(object, "scrolltype"));
        sc.setScrollInterval(JsonUtil.getString(object, "scrollinterval"));
        sc.setScrollStep(JsonUtil.getString(object, "scrollstep"));

        return sc;
    }
}
