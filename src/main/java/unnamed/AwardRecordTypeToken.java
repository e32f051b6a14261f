/*
 * Gson type token for the award record page response, ResponseWrapper<AwardRecordPage>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class AwardRecordTypeToken extends TypeToken<ResponseWrapper<AwardRecordPage>> {
    final AwardRecordUpdateTask owner;

    AwardRecordTypeToken(AwardRecordUpdateTask owner) {
        this.owner = owner;
    }
}
