/*
 * Gson type token for the winner list response, ResponseWrapper<AwardWinnerList>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class AwardListTypeToken extends TypeToken<ResponseWrapper<AwardWinnerList>> {
    final AwardListLoadTask owner;

    AwardListTypeToken(AwardListLoadTask owner) {
        this.owner = owner;
    }
}
