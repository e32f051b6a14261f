package unnamed;

//空错误监听器
class NoopErrorListener implements ErrorCallback
{
    final BookshelfFragment host;

    NoopErrorListener(BookshelfFragment fragment)
    {
        host = fragment;
    }

    /**
     * Errors are dropped; nothing is logged or retried.
     */
    @Override
    public void onError(ErrorResponse2 errorResponse2)
    {
    }
}
