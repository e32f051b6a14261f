package unnamed;

/**
 * Marker of the bookshelf's callback holder.
 */
public interface BookshelfCallback {
}
