/*
 * Supplies the SQL that creates the dataReportRecord table: an autoincrement id plus one text
 * column.
 */
package unnamed;

public class DataReportTable {
    public static String createTableSql() {
        return "CREATE TABLE dataReportRecord(_id INTEGER PRIMARY KEY AUTOINCREMENT,data TEXT)";
    }
}
