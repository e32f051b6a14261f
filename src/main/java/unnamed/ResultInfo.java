/*
 * Holds a numeric result code and its message as public fields.
 */
package unnamed;

public class ResultInfo {
    public int code;
    public String message;
}
