package unnamed;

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
        // space. A null result or a decode error never calls the callback.
        if (result != null) {
            String decodedResult;
            try {
                decodedResult = URLDecoder.decode(result, "utf-8");
                FileCacheInfo response = server.gson.fromJson(decodedResult,
                    FileCacheInfo.class);
                callback.onResult(success, response);
            } catch (UnsupportedEncodingException e) {
                AppLogger.debug(ServerApi.TAG, "decode error: " + e);
            }
        }
    }

}
