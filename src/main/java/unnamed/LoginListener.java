package unnamed;

/**
 * The outcome of a step of a platform (QQ, WeChat) login.
 */
public interface LoginListener {

    void onSuccess();

    void onError(String message);

    void onCancel();
}
