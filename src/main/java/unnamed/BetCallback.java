package unnamed;

/**
 * The result of a BetService call: success with the server's JSON, or failure with an error
 * text ("network_error" when the server could not be reached). The callers implement it under
 * three names; each default hands the call on to the next, so each implementer overrides one.
 */
public interface BetCallback {

    default void onResult(boolean success, String response) {
        onSubmitResult(success, response);
    }

    default void onSubmitResult(boolean success, String response) {
        onBetResult(success, response);
    }

    default void onBetResult(boolean success, String response) {
    }
}
