/*
 * Gson type token for AppListInfo, used by AppListPostCallback and holding it as owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.AppListInfo;

class AppListPostTypeToken extends TypeToken<AppListInfo> {

    final AppListPostCallback owner;

    AppListPostTypeToken(AppListPostCallback owner) {
        this.owner = owner;
    }

}
