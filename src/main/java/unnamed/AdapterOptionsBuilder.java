/*
 * Fluent builder for AdapterOptions: each setter stores one value and returns the same builder for
 * chaining, and build() copies whatever values are current, so one builder can produce several
 * option sets in turn.
 */
package unnamed;

public class AdapterOptionsBuilder {
    
    /**
     * Fields left unset keep Java defaults, 0 for the ints and false for the flags.
     */
    int layoutType;
    int spanCount;
    boolean hasHeader;
    boolean hasFooter;
    boolean hasDivider;

    public AdapterOptionsBuilder setLayoutType(int type) {
        this.layoutType = type;
        return this;
    }

    public AdapterOptionsBuilder setSpanCount(int count) {
        this.spanCount = count;
        return this;
    }

    public AdapterOptionsBuilder setFooter(boolean has) {
        this.hasFooter = has;
        return this;
    }

    public AdapterOptionsBuilder setDivider(boolean has) {
        this.hasDivider = has;
        return this;
    }

    public AdapterOptionsBuilder setHeader(boolean has) {
        this.hasHeader = has;
        return this;
    }

    public AdapterOptions build() {
        return new AdapterOptions(this);
    }
}
