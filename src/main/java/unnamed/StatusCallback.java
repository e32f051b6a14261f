/*
 * Callback pair that reports an operation's success or failure with a message.
 */
package unnamed;

public interface StatusCallback {
    /**
     * 成功回调函数
     */
    void onSuccess(String message);

    /**
     * 失败回调函数
     */
    void onFailure(String message);
}
