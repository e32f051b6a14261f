package unnamed;

/**
 * Swallows every error, so the caller gets no failure notice.
 */
class QuietErrorHandler implements ErrorCallback {
    @Override
    public void onError(ErrorResponse2 error) {
    }
}
