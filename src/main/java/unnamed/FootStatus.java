package unnamed;

/**
 * The list footer: loading the next page, failed (tap to retry), or hidden.
 */
public enum FootStatus {
    Loading, Error, Gone
}
