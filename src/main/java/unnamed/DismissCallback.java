package unnamed;

/**
 * Told by CleanView when its cover has been scratched away.
 */
public interface DismissCallback {
    void onDismiss();
}
