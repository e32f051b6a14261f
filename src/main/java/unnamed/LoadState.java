package unnamed;

/**
 * What an EmptyView shows: the loading spinner, the failure with its retry, the empty hint, or
 * nothing.
 */
public enum LoadState {
    Loading, Failed, Empty, Gone
}
