package unnamed;

import java.util.Map;

/**
 * Receives a URL together with its key-value ad configuration map.
 */
public interface UrlConfigListener {
    void onResult(String url, Map<String, String> adConfg);
}
