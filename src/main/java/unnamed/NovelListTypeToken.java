/*
 * Gson type token for NovelListInfo, holding the NovelListCallback that made it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.NovelListInfo;

class NovelListTypeToken extends TypeToken<NovelListInfo> {

    final NovelListCallback owner;

    NovelListTypeToken(NovelListCallback owner) {
        this.owner = owner;
    }

}
