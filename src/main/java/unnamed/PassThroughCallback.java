/*
 * Forwards the raw reply text without parsing, for callers typed on String such as the third-party
 * parameter request.
 */
package unnamed;

class PassThroughCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    PassThroughCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        callback.onResult(success, result);
    }

}
