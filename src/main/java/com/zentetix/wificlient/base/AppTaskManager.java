package com.zentetix.wificlient.base;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadDatabase;
import unnamed.EventRecord;
import unnamed.ProgressState;

/**
 * The user's app tasks (use an app for a while to earn score), kept as event records keyed by app
 * id. A task that has ended is done; one whose reward is reported hides its app.
 */
public class AppTaskManager {
    private static AppTaskManager instance = new AppTaskManager();
    private List<EventRecord> records = new ArrayList<EventRecord>();

    public static AppTaskManager getInstance() {
        return instance;
    }

    public synchronized void loadUserTaskInfo(String userId) {
        reload();
    }

    public synchronized void clearUserTaskInfo() {
        records = new ArrayList<EventRecord>();
    }

    public synchronized void reload() {
        List<EventRecord> all = new ArrayList<EventRecord>();
        for (ProgressState state : ProgressState.values()) {
            all.addAll(DownloadDatabase.getInstance().findEventsByStatus(state));
        }
        records = all;
    }

    public synchronized boolean isHiddenApp(String appId) {
        EventRecord record = findTaskInfo(records, appId);
        return record != null && ProgressState.REPORTED.name().equals(record.status);
    }

    /** The task records of the given apps; with onlyListed false the records of every app. */
    public synchronized List<EventRecord> queryTaskInfos(List<String> ids, boolean onlyListed) {
        List<EventRecord> found = new ArrayList<EventRecord>();
        for (EventRecord record : records) {
            if (!onlyListed || ids.contains(record.key)) {
                found.add(record);
            }
        }
        return found;
    }

    public EventRecord findTaskInfo(List<EventRecord> infos, String appId) {
        for (EventRecord record : infos) {
            if (record.key != null && record.key.equals(appId)) {
                return record;
            }
        }
        return null;
    }

    public boolean isTaskDone(EventRecord info) {
        return ProgressState.ENDED.name().equals(info.status) || ProgressState.REPORTED.name().equals(info.status);
    }
}
