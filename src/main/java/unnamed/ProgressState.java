/*
 * Five progress stages: started, running, paused, ended and reported.
 */
package unnamed;

public enum ProgressState {
    STARTED, RUNNING, PAUSED, ENDED, REPORTED
}
