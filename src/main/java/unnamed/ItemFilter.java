/*
 * Predicate deciding whether a given ListItem is kept; it returns true to accept it.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(ListItem item);
}
