/*
 * Stores a timer's schedule as eight raw strings: first, interval, repeat, limit, start, end, step
 * increment and mode. TimerConfigParser fills every field. Nothing here parses or checks the
 * values, so a non-numeric interval is kept and only fails when a reader converts it.
 */
package unnamed;

public class TimerConfig {
    private String first;
    private String interval;
    private String repeat;
    private String limit;
    private String start;
    private String end;
    /**
     * Filled from the key "stepinc". It is the only field whose JSON key differs in case from the
     * field name.
     */
    private String stepInc;
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getStepInc() {
        return stepInc;
    }

    public void setStepInc(String stepInc) {
        this.stepInc = stepInc;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
