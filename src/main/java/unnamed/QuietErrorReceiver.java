package unnamed;

/**
 * Swallows every error, so the caller gets no failure notice.
 */
class QuietErrorReceiver implements ErrorCallback {
    @Override
    public void onError(ErrorResponse2 error) {
    }
}
