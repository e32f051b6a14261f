package com.zentetix.wificlient.base;

/**
 * The user's app tasks. Only the members AccountManager calls are here so far; the apps area
 * holds the task lists.
 */
public class AppTaskManager {

    private static AppTaskManager instance;

    private String userId;

    public static synchronized AppTaskManager getInstance() {
        if (instance == null) {
            instance = new AppTaskManager();
        }
        return instance;
    }

    public void loadUserTaskInfo(String userId) {
        this.userId = userId;
    }

    public void clearUserTaskInfo() {
        userId = null;
    }
}
