/*
 * Gson type token for Navigation, holding the NavigationCallback that made it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.model.Navigation;

class NavigationTypeToken extends TypeToken<Navigation> {

    final NavigationCallback owner;

    NavigationTypeToken(NavigationCallback owner) {
        this.owner = owner;
    }

}
