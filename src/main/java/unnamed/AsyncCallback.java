package unnamed;

/**
 * The result of an asynchronous request, delivered on the main thread: onStart when it is sent,
 * then onSuccess with the answer or onFailure with the error, its status code and message.
 */
public abstract class AsyncCallback<T> {

    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
