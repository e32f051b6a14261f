/*
 * Parses an advert-list reply into AdvertListInfo, sorts its entries by pos and logs each one. It
 * then passes the success flag and the parsed object to the caller's callback.
 */
package unnamed;

import com.zentetix.wificlient.model.Advert;
import com.zentetix.wificlient.model.AdvertListInfo;

import java.lang.reflect.Type;
import java.util.Collections;

class AdvertListCallback2 implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    AdvertListCallback2(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        // The TypeToken subclass carries AdvertListInfo as the Gson target type.
        Type type = new AdvertListTypeToken(this).getType();
        AdvertListInfo infos = server.gson.fromJson(result, type);
        if (infos != null && infos.data != null) {
            // Sorting and logging run only when parsing produced a list. Otherwise the callback
            // still gets the flag with whatever was parsed, possibly null.
            Collections.sort(infos.data, new AdvertComparator(this));
            for (Advert adv : infos.data) {
                AppLogger.debug(ServerApi.TAG, "mAdvert=" + adv.pos + ",imgInfo=" + adv.imgInfo.url);
            }
        }
        callback.onResult(success, infos);
    }

}
