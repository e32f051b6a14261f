package unnamed;

/**
 * Ignores every request error, so a failure leaves no trace.
 */
class QuietErrorCallback implements ErrorCallback {
    @Override
    public void onError(ErrorResponse2 error) {
    }
}
