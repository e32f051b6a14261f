/*
 * The setters store the given list references as they are, with no copy. Later changes to a list
 * passed in therefore show through the getters.
 */
package unnamed;

import java.util.List;

/**
 * Holds a primary and a secondary list of strings
 */
public class StringLists {
    private List<String> primary;
    private List<String> secondary;

    public List<String> getPrimary() {
        return primary;
    }

    public void setPrimary(List<String> primary) {
        this.primary = primary;
    }

    public List<String> getSecondary() {
        return secondary;
    }

    public void setSecondary(List<String> secondary) {
        this.secondary = secondary;
    }
}
