/*
 * Typed counterpart of DataCallback: gets a success flag and a parsed result, which may be null
 * even when the flag is true.
 */
package unnamed;

public interface ResultCallback2<T> {

    public void onResult(boolean success, T result);

}
