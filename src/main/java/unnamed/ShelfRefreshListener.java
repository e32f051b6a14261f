package unnamed;

/**
 * Told by a RefreshableView when a pull has brought its header to the refresh position.
 */
public interface ShelfRefreshListener {
	void onRefresh();

	/** The header is back at rest. */
	default void onRelease() {
	}
}
