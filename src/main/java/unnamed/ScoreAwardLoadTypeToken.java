/*
 * Gson type token for the draw status response, ResponseWrapper<DrawStatusData>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class ScoreAwardLoadTypeToken extends TypeToken<ResponseWrapper<DrawStatusData>> {
    final ScoreAwardLoadTask owner;

    ScoreAwardLoadTypeToken(ScoreAwardLoadTask owner) {
        this.owner = owner;
    }
}
