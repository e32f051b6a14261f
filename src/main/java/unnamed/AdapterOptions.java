/*
 * Immutable snapshot of row layout settings; the package-private constructor copies each primitive
 * from an AdapterOptionsBuilder, so later changes to that builder never reach an instance already
 * built.
 */
package unnamed;

public final class AdapterOptions {

    public final int layoutType;
    public final int spanCount;
    public final boolean hasHeader;
    public final boolean hasFooter;
    public final boolean hasDivider;

    AdapterOptions(AdapterOptionsBuilder builder) {
        this.layoutType = builder.layoutType;
        this.spanCount = builder.spanCount;
        this.hasHeader = builder.hasHeader;
        this.hasFooter = builder.hasFooter;
        this.hasDivider = builder.hasDivider;
    }
}
