package unnamed;

/**
 * How the reader loads a chapter (the book flavour of LoadState): INIT and LOAD show it on screen,
 * CACHE_PREV and CACHE_NEXT only keep it for later, DOWNLOAD keeps the chapters the reader chose
 * to cache and tells nothing of each; a lower level drives more of the screen.
 */
public enum ReadLoadMode {
	INIT(0), LOAD(1), CACHE_PREV(2), CACHE_NEXT(3), DOWNLOAD(4);

	public final int level;

	ReadLoadMode(int level) {
		this.level = level;
	}

	public static ReadLoadMode fromValue(int value) {
		for (ReadLoadMode mode : values()) {
			if (mode.level == value) {
				return mode;
			}
		}
		return INIT;
	}
}
