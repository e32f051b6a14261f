/*
 * Supplies the SQL that creates the eventRecord table, with key, data, event and status text
 * columns and BIGINT time and duration fields.
 */
package unnamed;

public class EventRecordTable {
    public static String createTableSql() {
        return "CREATE TABLE eventRecord(_id INTEGER PRIMARY KEY AUTOINCREMENT,_key TEXT,data TEXT,longParam BIGINT,textParam TEXT,event TEXT,status TEXT,startTime BIGINT,endTime BIGINT,checkTime BIGINT,timeOut BIGINT,duration BIGINT)";
    }
}
