/*
 * Gson type token for AdvertListInfo, created for each parse by AdvertListCallback2 and holding it
 * as owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.AdvertListInfo;

class AdvertListTypeToken extends TypeToken<AdvertListInfo> {

    final AdvertListCallback2 owner;

    AdvertListTypeToken(AdvertListCallback2 owner) {
        this.owner = owner;
    }

}
