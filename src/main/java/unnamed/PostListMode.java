/*
 * Two display modes that PostListAdapter passes into each row's RowDataSource.
 */
package unnamed;

public enum PostListMode {
    LIST, DETAIL
}
