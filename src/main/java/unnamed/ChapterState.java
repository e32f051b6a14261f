package unnamed;

/**
 * Where a chapter of the open book stands: not loaded, being loaded, or loaded (kept on disk).
 */
public enum ChapterState {
	UNLOAD, LOADING, LOADED
}
