/*
 * Mutable record of one tracked event: key, payload, a numeric and a text parameter, event name,
 * status and several time values. toString prints every field in order for logging.
 */
package unnamed;

public class EventRecord {
    public long id;
    public String key;
    public String data;
    public long longParam;
    public String textParam;
    public String event;
    public String status;
    public long startTime;
    public long endTime;
    public long checkTime;
    public long timeOut;
    public long duration;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null' and an empty
        // string as ''.
        return "EventRecord{" +
                "id=" + id +
                ", key='" + key + '\'' +
                ", data='" + data + '\'' +
                ", longParam=" + longParam +
                ", textParam='" + textParam + '\'' +
                ", event='" + event + '\'' +
                ", status='" + status + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", checkTime=" + checkTime +
                ", timeOut=" + timeOut +
                ", duration=" + duration +
                '}';
    }
}
