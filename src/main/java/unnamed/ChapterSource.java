package unnamed;

/**
 * The answer to one of the reader's confirm dialogs: try again, or give up.
 */
public interface ChapterSource {
	void onRetry();

	void onCancel();
}
