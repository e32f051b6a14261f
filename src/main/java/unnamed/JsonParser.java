package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common base type for the parsers: each subclass parses one JSON object into its bean.
 */
public abstract class JsonParser<T> {

    public abstract T parse(JSONObject json) throws JSONException;
}
