package unnamed;

/**
 * What every sub-row of one list row shares: the item, its position, its kind, the listener for
 * its actions, and the operation views other rows tap.
 */
public class RowDataSource<T> {
    public T item;
    public int position;
    public ContentType contentType;
    public PostActionListener actionListener;
    public PostListMode mode;
    public ViewRefs operationViews = new ViewRefs(this);

    public RowDataSource(PostActionListener actionListener, T item, int position, ContentType contentType, PostListMode mode) {
        this.actionListener = actionListener;
        this.item = item;
        this.position = position;
        this.contentType = contentType;
        this.mode = mode;
    }
}
