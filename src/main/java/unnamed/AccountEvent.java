package unnamed;

/**
 * Account events sent to AccountListener.onEvent.
 */
public enum AccountEvent {
    LOGIN_START
}
