/*
 * Implementations receive the raw reply text, or false with null when no data was obtained.
 */
package unnamed;

/**
 * 网络请求的回调接口
 */
public interface DataCallback {

    public void onResult(boolean success, String result);

}
