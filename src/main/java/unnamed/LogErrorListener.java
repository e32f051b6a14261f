package unnamed;

class LogErrorListener implements ErrorCallback {
    final BookshelfFragment host;

    LogErrorListener(BookshelfFragment fragment) {
        host = fragment;
    }

    /**
     * Errors are only logged under the "BookshelfUtil" tag.
     */
    @Override
    public void onError(ErrorResponse2 errorResponse2) {
        AppLogger.info("BookshelfUtil", errorResponse2.toString());
    }
}
