/*
 * Gson type token that captures the generic type ResponseWrapper<AwardDescData> for parsing the
 * description response.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class AwardDescTypeToken extends TypeToken<ResponseWrapper<AwardDescData>> {
    final AwardDescLoadTask owner;

    AwardDescTypeToken(AwardDescLoadTask owner) {
        this.owner = owner;
    }
}
