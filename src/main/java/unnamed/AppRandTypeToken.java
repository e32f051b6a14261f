/*
 * Gson type token for AppListInfo, holding the AppRandCallback that made it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.AppListInfo;

class AppRandTypeToken extends TypeToken<AppListInfo> {

    final AppRandCallback owner;

    AppRandTypeToken(AppRandCallback owner) {
        this.owner = owner;
    }

}
