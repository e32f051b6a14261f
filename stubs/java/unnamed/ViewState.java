package unnamed;

/**
 * Stands in for the immob ad SDK's view states (no registry serves the SDK): shown, hidden, closed.
 */
public enum ViewState {
    DEFAULT, HIDDEN, CLOSE
}
