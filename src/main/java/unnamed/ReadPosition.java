package unnamed;

/**
 * Which page of the reader's page view is meant.
 */
public enum ReadPosition {
	current
}
