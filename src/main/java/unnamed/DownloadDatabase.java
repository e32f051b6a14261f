/*
 * Keeps download, event and report records in one SQLite database at schema version 10, reached
 * through a lazily built singleton. Three tables are used: installInfo for download records mapped
 * to and from DownloadInfo, eventRecord for EventRecord rows, and dataReportRecord for plain
 * strings. Every data method is synchronized on the instance and catches exceptions from the
 * database, logging them and falling back to null, an empty list, false or no change. Rows read
 * from installInfo pass through cursorToDownloadInfo, which re-checks finished states against
 * installed packages and files on disk. Inserts write the new row id back into the object passed
 * in.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.download.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadDatabase extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call and reused by every later call; getInstance is
     * synchronized, so two threads cannot build two helpers.
     */
    private static DownloadDatabase instance;
    /**
     * Shared empty list that findEventsByStatus returns when no row matches, so an empty result is
     * the same object on every call rather than a new list.
     */
    private static final List<EventRecord> emptyEvents = new ArrayList<>(0);
    private final String tag = getClass().getName();

    private DownloadDatabase(Context context) {
        // Version 10 is the schema target: opening an older file runs onUpgrade with its stored
        // version, and a new file runs onCreate instead.
        super(context, "appInstallInfo.db", null,10);
    }

    public static synchronized DownloadDatabase getInstance(){
        if( instance==null ) instance = new DownloadDatabase(MainApplication.getInstance());
        return instance;
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds all three tables straight at the current schema; onUpgrade does not run for a
		// newly created file, so a schema change must be reflected both in the createTableSql
		// methods used here and in onUpgrade.
		db.execSQL(InstallInfoTable.createTableSql());
		db.execSQL(EventRecordTable.createTableSql());
        db.execSQL(DataReportTable.createTableSql());

	}

     @Override
    public void onUpgrade(SQLiteDatabase db, int oldVerion, int newVersion) {
        AppLogger.debug(tag,"db onUpgrade: oldVerion="+oldVerion+" newVersion="+newVersion);
        // Each block is a separate version gate, so the steps add up: a file at version 8 runs
        // both blocks, while one at version 9 runs only the second.
        if(oldVerion < 9){
            String tempTable = "Temp_installInfo";
            // Rebuilds installInfo by renaming the old table, creating a new one from the current
            // definition, copying rows across and dropping the renamed copy, so each download row
            // survives while the table takes the current definition.
            String sql = "ALTER TABLE installInfo RENAME TO " + tempTable;
            db.execSQL(sql);
            db.execSQL(InstallInfoTable.createTableSql());

            // Only these thirteen columns are copied; any other column of the new table starts
            // with its default in the migrated rows.
            String InsertSql = "INSERT INTO installInfo(contentId,fileName,mTitle,mPath,mPoster,md5,mFileSize,mDownPos,downloadUrl,cacheUrl,state,downloadtype,packagename)"
                    + " SELECT contentId,fileName,mTitle,mPath,mPoster,md5,mFileSize,mDownPos,downloadUrl,cacheUrl,state,downloadtype,packagename"
                    + " FROM " + tempTable;
            db.execSQL(InsertSql);
            db.execSQL("DROP TABLE "+tempTable);

            // Appends the suffix to every stored event's data; in SQLite a NULL data value stays
            // NULL, because concatenating with NULL yields NULL.
            String updateEvent = "UPDATE eventRecord SET data=data||',PUBLIC'";
            db.execSQL(updateEvent);
            // Creates dataReportRecord for files older than version 9; for those files the next
            // block then drops and recreates it straight away.
            db.execSQL(DataReportTable.createTableSql());

            AppLogger.debug(tag,"db onUpgrade: oldVerion="+oldVerion+" newVersion="+newVersion+" ----OK!");
        }

        // Files already at version 9 lose all stored report rows here, since the table is dropped
        // and recreated rather than altered.
        if(oldVerion < 10){
            db.execSQL("DROP TABLE dataReportRecord");
            db.execSQL(DataReportTable.createTableSql());
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    public synchronized void insertDataReportRecord(String data){
        try{
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("data",data);
            db.insert("dataReportRecord",null,values);
        }
        catch(Exception error){
            AppLogger.error(tag,"insertDataReportRecord",error);
        }
    }

    public synchronized void deleteDataReportRecord(String data){
        try{
            SQLiteDatabase db = getWritableDatabase();
            // Removes every row whose data equals the argument exactly, so duplicate strings
            // inserted earlier all disappear in one call.
            db.delete("dataReportRecord","data=?",new String[]{data});
        }
        catch(Exception error){
            AppLogger.error(tag,"deleteDataReportRecord",error);
        }
    }

    /**
     * Returns every stored report string in whatever order SQLite yields, since no ordering is
     * given; on a database error the rows read so far are returned rather than null.
     */
    public synchronized List<String> getDataReportRecords(){
        List<String> datas = new ArrayList<>();
        Cursor cursor = null;
        try{
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.query("dataReportRecord",null,
                    null,
                    null,
                    null, null, null);

            if( cursor!=null ){
                while ( cursor.moveToNext() ){
                    datas.add(cursor.getString(cursor.getColumnIndex("data")));
                }
            }

        }
        catch (Exception error){
            AppLogger.error(tag,"getDataReportRecord",error);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return datas;
    }

    /**
     * Copies sixteen DownloadInfo fields into a new installInfo row. The new row id reaches the
     * caller through downloadInfo.downloadId, which updateDownloadInfo and deleteDownloadInfo
     * later use as the key.
     */
    public synchronized long insertDownloadInfo(DownloadInfo downloadInfo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("contentId",
                    downloadInfo.mContentId);
            values.put("fileName",
                    downloadInfo.mFileName);
            values.put("mTitle", downloadInfo.mTitle);
            values.put("mPath", downloadInfo.mPath);
            values.put("mPoster", downloadInfo.mPoster);
            values.put("md5", downloadInfo.mFileMd5);
            values.put("mFileSize", downloadInfo.mFileSize);
            values.put("mDownPos", downloadInfo.mDownPos);
            values.put("downloadUrl",
                    downloadInfo.downloadUrl);
            values.put("cacheUrl",
                    downloadInfo.mCacheUrl);
            values.put("state", downloadInfo.getState());
            values.put("downloadtype", downloadInfo.downloadType);
            values.put("packagename", downloadInfo.pkgName);
            values.put("gatewayId", downloadInfo.gatewayId);
            values.put("orderId", downloadInfo.orderId);
            values.put("objectId", downloadInfo.objectId);
            long ret = db.insert("installInfo", null, values);
            // SQLiteDatabase.insert returns -1 when the row cannot be written, so downloadId
            // becomes -1 in that case; if an exception is thrown instead, downloadId keeps its
            // previous value.
            downloadInfo.downloadId = (int) ret;
        } catch (Exception e) {
            AppLogger.error(tag, "insertData", e);
        }
        return -1;
    }


    /**
     * A null md5 skips the query and returns null; otherwise the limit of 1 means that when
     * several rows share an md5, whichever one SQLite yields first is used.
     */
    public synchronized DownloadInfo findDownloadInfoByMd5(String md5) {
        DownloadInfo appInfo = null;
        if (md5 != null) {
            Cursor cursor = null;
            try {
                cursor = getReadableDatabase().query(
                        "installInfo", null,
                        "md5=?", new String[] { md5 },
                        null, null, null, "1");
                if (cursor != null && cursor.moveToFirst()) {
                    appInfo = cursorToDownloadInfo(cursor);
                }
            } catch (Exception e) {
                AppLogger.error(tag, "findAppInfoByMD5", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return appInfo;
    }


    /**
     * Reads the row at the cursor's current position, so the caller must already have moved the
     * cursor onto a row.
     */
    private static DownloadInfo cursorToDownloadInfo(Cursor cursor) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.downloadId = cursor.getInt(cursor
                .getColumnIndex("_id"));
        downloadInfo.downloadUrl = cursor.getString(cursor
                .getColumnIndex("downloadUrl"));
        downloadInfo.mCacheUrl = cursor.getString(cursor
                .getColumnIndex("cacheUrl"));
        downloadInfo.mDownPos = cursor.getLong(cursor
                .getColumnIndex("mDownPos"));

        downloadInfo.mContentId = cursor.getString(cursor
                .getColumnIndex("contentId"));
        downloadInfo.mFileName = cursor.getString(cursor
                .getColumnIndex("fileName"));
        downloadInfo.mFileMd5 = cursor.getString(cursor
                .getColumnIndex("md5"));
        downloadInfo.mFileSize = cursor.getLong(cursor
                .getColumnIndex("mFileSize"));
        downloadInfo.mPath = cursor.getString(cursor
                .getColumnIndex("mPath"));
        downloadInfo.mPoster = cursor.getString(cursor
                .getColumnIndex("mPoster"));
        downloadInfo.mTitle = cursor.getString(cursor
                .getColumnIndex("mTitle"));
        downloadInfo.downloadType = cursor.getInt(cursor
                .getColumnIndex("downloadtype"));
        downloadInfo.pkgName = cursor.getString(cursor
                .getColumnIndex("packagename"));
        downloadInfo.gatewayId = cursor.getString(cursor.getColumnIndex("gatewayId"));
        downloadInfo.orderId = cursor.getString(cursor.getColumnIndex("orderId"));
        downloadInfo.objectId = cursor.getString(cursor.getColumnIndex("objectId"));
        downloadInfo.setDownloadState(cursor.getInt(cursor
                .getColumnIndex("state")));

        // 3: downloaded, 5: installed; re-check against the device
        switch (downloadInfo.getState()){
            case 3:
            case 5:
                // Traced for a stored state of 5: if the package is no longer installed but the
                // file at mPath still exists, the record drops to 3; if the file is gone too, it
                // drops to 0. An installed package turns a stored 3 into 5, and any other state
                // passes through unchanged. Only the returned object changes, not the stored row.
                if(!ToastUtil.isAppInstalled(downloadInfo.pkgName)){
                    File file = new File(downloadInfo.mPath);
                    if(file.exists()){
                        downloadInfo.setDownloadState(3);
                    }else {
                        downloadInfo.setDownloadState(0);
                    }
                } else {
                    downloadInfo.setDownloadState(5);
                }
                break;
        }

        return downloadInfo;
    }

	
	/**
	 * Writes only progress, state, package name and cache URL back to the row whose _id equals
	 * downloadInfo.downloadId; every other column keeps its stored value.
	 */
	public synchronized boolean updateDownloadInfo(DownloadInfo downloadInfo) {
		ContentValues values = new ContentValues();
		values.put("mDownPos", downloadInfo.mDownPos);
		values.put("state", downloadInfo.getState());
		values.put("packagename", downloadInfo.pkgName);
		values.put("cacheUrl", downloadInfo.mCacheUrl);
		String whereClause = "_id="
				+ downloadInfo.downloadId;
		boolean success = true;
		try {
			getReadableDatabase().update("installInfo", values,
					whereClause, null);
		} catch (Exception e) {
			AppLogger.error(tag, "update", e);
			success = false;
		}
		// True means no exception was thrown, not that a row matched: an id with no row still
		// returns true.
		return success;
	}


	/**
	 * Deletes only the database row; nothing here touches the downloaded file at mPath.
	 */
	public synchronized void deleteDownloadInfo(int downloadId) {
		try {
			getReadableDatabase().delete(
					"installInfo",
					"_id=?",
					new String[] { String.valueOf(downloadId) });
		} catch (Exception e) {
			AppLogger.error(tag, "clearDownloaded", e);
		}
	}

	/**
	 * Lists all download records newest first by _id; each row goes through cursorToDownloadInfo,
	 * so every call checks installed packages and file presence once per row.
	 */
	public synchronized ArrayList<DownloadInfo> getInstallRecords() {
		ArrayList<DownloadInfo> lists = new ArrayList<DownloadInfo>();
		Cursor cursor = null;

		try {
			cursor = getReadableDatabase().query(
					"installInfo", null, null,
					null, null, null,
					"_id desc");
			if (cursor != null) {
				while (cursor.moveToNext()) {
					lists.add(cursorToDownloadInfo(cursor));
				}
			}
		} catch (Exception e) {
			AppLogger.error(tag, "getInstallAppRecordByPackge", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return lists;
	}

    public synchronized long insertEventRecord(EventRecord rec) {
        // Holds the class lock on top of the instance lock that synchronized already takes, so
        // inserts are serialized by both.
        synchronized (DownloadDatabase.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("_key", rec.key);
                values.put("data", rec.data);
                values.put("longParam", rec.longParam);
                values.put("textParam", rec.textParam);
                values.put("event", rec.event);
                values.put("status", rec.status);
                values.put("startTime", rec.startTime);
                values.put("endTime", rec.endTime);
                values.put("checkTime", rec.checkTime);
                values.put("timeOut", rec.timeOut);
                values.put("duration", rec.duration);

                long ret = db.insert("eventRecord", null, values);
                // The new row id is written back to rec.id so that updateEventRecord can later
                // address this row; it is -1 if the insert fails.
                rec.id = (int)ret;

            } catch (Exception e) {
                AppLogger.error(tag, "insertEventRecord", e);
            }
            return -1;
        }
    }





    /**
     * Rewrites only status and the endTime, checkTime, timeOut and duration columns of the row
     * with _id equal to rec.id. Key, data, event, parameters and startTime stay as first inserted,
     * and an id with no row changes nothing.
     */
    public synchronized void updateEventRecord(EventRecord rec) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("status", rec.status);
            values.put("endTime", rec.endTime);
            values.put("checkTime", rec.checkTime);
            values.put("timeOut", rec.timeOut);
            values.put("duration", rec.duration);

            String whereClause = "_id="
                    + rec.id;
            db.update("eventRecord", values, whereClause, null);
        } catch (Exception e) {
            AppLogger.error(tag, "updateEventRecord", e);
        }
    }




        /**
         * Matches status.toString() against the stored status text, so stored strings must equal
         * that text exactly; a null status throws inside the try and yields the shared empty list.
         */
        public synchronized List<EventRecord>  findEventsByStatus(ProgressState status){

        List<EventRecord> lists = emptyEvents;
        Cursor cursor=null;
        try {
            cursor = getReadableDatabase().query("eventRecord",
                    null,
                    "status=?",
                    new String[]{ status.toString() },
                    null,
                    null,
                    null);
            // With a count of 0 the shared list stays in place; an exception part-way through
            // keeps the rows read so far.
            if (cursor.getCount() > 0) {
                lists = new ArrayList<EventRecord>(cursor.getCount());
                while (cursor.moveToNext()) {
                    lists.add(cursorToEventRecord(cursor));
                }
            }
        }
        catch (Exception error)
        {
            AppLogger.error(tag,"findByStatus",error);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lists;
    }


    /**
     * Returns the newest record, the one with the highest _id, whose key and event both match, or
     * null when none does or the query fails. The event parameter comes first in the signature but
     * binds to the second placeholder.
     */
    public synchronized EventRecord findEventByKey(String event,String key){


        EventRecord rec = null;
        Cursor cursor=null;
        try {
            cursor = getWritableDatabase().query("eventRecord",
                    null,
                    "_key=? AND event=?",
                    new String[]{key,event },
                    null,
                    null,
                    "_id desc",
                    "1");
            if (cursor.moveToNext()) {
                rec=cursorToEventRecord(cursor);
            }
        }
        catch (Exception error)
        {

            AppLogger.error(tag,"findEventByKey",error);

        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return rec;
    }
    /**
     * The cursor must already be on a row; every column is read by name through the two helpers
     * below.
     */
    private static EventRecord cursorToEventRecord(Cursor cursor) {

        EventRecord rec = new EventRecord();
        rec.id                    = getLongColumn(cursor, "_id");
        rec.key                   = getStringColumn(cursor, "_key");
        rec.data                  = getStringColumn(cursor, "data");
        rec.longParam             = getLongColumn(cursor, "longParam");
        rec.textParam             = getStringColumn(cursor, "textParam");
        rec.event                 = getStringColumn(cursor, "event");
        rec.status                = getStringColumn(cursor, "status");
        rec.startTime             = getLongColumn(cursor, "startTime");
        rec.endTime               = getLongColumn(cursor, "endTime");
        rec.checkTime             = getLongColumn(cursor, "checkTime");
        rec.timeOut               = getLongColumn(cursor, "timeOut");
        rec.duration              = getLongColumn(cursor, "duration");

        return rec;
    }




    /**
     * Looks up the column by name on each call; a name absent from the result gives index -1 and
     * the read throws, which the callers' catch blocks log.
     */
    private static String getStringColumn(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    private static long getLongColumn(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }



}
