/*
 * Three event kinds: download, install and execute.
 */
package unnamed;

public enum EventType {
    DOWNLOAD, INSTALL, EXECUTE
}
