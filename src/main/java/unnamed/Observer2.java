package unnamed;

/**
 * Told when the download manager's file-cache answers have changed.
 */
public interface Observer2 {
    void onChanged();
}
