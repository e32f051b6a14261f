/*
 * Gson type token for AppListInfo, holding the AppListCallback2 that made it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.AppListInfo;

class AppListTypeToken extends TypeToken<AppListInfo> {

    final AppListCallback2 owner;

    AppListTypeToken(AppListCallback2 owner) {
        this.owner = owner;
    }

}
