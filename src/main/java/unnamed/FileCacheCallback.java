package unnamed;

import com.google.gson.JsonParseException;
import com.zentetix.wificlient.model.FileCacheInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class FileCacheCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    FileCacheCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        // The reply is URL-encoded JSON and is decoded as UTF-8 before parsing, so "+" becomes a
        // space. A null result or a decode or parse error reports failure with no response.
        FileCacheInfo response = null;
        if (result != null) {
            String decodedResult;
            try {
                decodedResult = URLDecoder.decode(result, "utf-8");
                response = server.gson.fromJson(decodedResult,
                    FileCacheInfo.class);
            } catch (UnsupportedEncodingException | IllegalArgumentException | JsonParseException e) {
                AppLogger.debug(ServerApi.TAG, "decode error: " + e);
            }
        }
        callback.onResult(success && response != null, response);
    }

}
