/*
 * Display state of one result row: its status, title and summary text, which the handler sets.
 */
package unnamed;

public class TestResultItem {
    TestStatus status;
    String title;
    String summary;
}
