package unnamed;

/**
 * The user's award status; 1 means a new prize waits in the records.
 */
public class DrawStatusData {
    public int status;
}
