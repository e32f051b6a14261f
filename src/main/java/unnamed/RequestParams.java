package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request.
 */
public class RequestParams {

    final Map<String, String> params = new LinkedHashMap<String, String>();

    public RequestParams() {
    }

    public RequestParams(Map<String, String> params) {
        this.params.putAll(params);
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
