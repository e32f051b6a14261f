/*
 * Holds four scroll settings as raw strings. ScrollConfigParser fills them from droprefresh,
 * scrolltype, scrollinterval and scrollstep, and each value stays text until a reader parses it.
 */
package unnamed;

public class ScrollConfig {
    private String dropRefresh;
    private String scrollType;
    private String scrollInterval;
    private String scrollStep;

    public void setDropRefresh(String dropRefresh) {
        this.dropRefresh = dropRefresh;
    }

    public void setScrollType(String scrollType) {
        this.scrollType = scrollType;
    }

    public void setScrollInterval(String scrollInterval) {
        this.scrollInterval = scrollInterval;
    }

    public void setScrollStep(String scrollStep) {
        this.scrollStep = scrollStep;
    }
}
