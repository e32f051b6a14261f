/*
 * Base class for one diagnostic step: runTest fills in the public result fields that the runner
 * and the handler read.
 */
package unnamed;

public abstract class DiagnoseItem {
    public String title;
    public String log;
    public boolean passed;
    public boolean canContinue;
    public String message;
    public String detail;

    abstract public void runTest();
}
