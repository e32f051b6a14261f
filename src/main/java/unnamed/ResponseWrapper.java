package unnamed;

/**
 * The score server's reply envelope; data holds the payload.
 */
public class ResponseWrapper<T> {
    public int errcode;
    public String msg;
    public T data;
}
