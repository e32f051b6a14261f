/*
 * The stages of one result row, which the adapter maps to an icon.
 */
package unnamed;

public enum TestStatus {
    TEST_RUNNING,
    TEST_PASS,
    TEST_FAILED,
}
