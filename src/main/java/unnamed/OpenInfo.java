package unnamed;

/**
 * The open lottery period by the server's clock: its number, the server time and when it closes
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class OpenInfo {
    public String period;
    public String systemTime;
    public String endTime;
}
