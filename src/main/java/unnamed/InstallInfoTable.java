/*
 * Supplies the SQL that creates the installInfo table. Its columns include content id, file name,
 * title, paths, md5, size, download position, URLs, state, package name, and gateway, order and
 * object ids.
 */
package unnamed;

public class InstallInfoTable {
    public static String createTableSql() {
        return "CREATE TABLE installInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,contentId TEXT,fileName TEXT,mTitle TEXT,mPath TEXT,mPoster TEXT,md5 TEXT,mFileSize INTEGER,mDownPos INTEGER,downloadUrl TEXT,cacheUrl TEXT,state INTEGER,downloadtype INTEGER,packagename TEXT,gatewayId TEXT,orderId TEXT,objectId TEXT )";
    }
}
