package unnamed;

/**
 * The answer to the contents screen's retry dialog (the contents flavour of ChapterSource): try
 * again, or give up.
 */
public interface ContentsRetrySource {
	void onSuccess();

	void onFailure();
}
