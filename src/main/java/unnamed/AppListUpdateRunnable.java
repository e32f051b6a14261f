/*
 * Finishes an app list response on the fragment's update handler: each app is tagged as game or
 * normal, given its task info, dropped if that task is done, and the rest are appended to the
 * fragment's app list. If fewer than five apps are listed and another page exists, that page is
 * requested at once with auto loading set; otherwise auto loading is cleared and the list is
 * updated.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.base.AppTaskManager;
import com.zentetix.wificlient.model.ApkInfo.ApkType;
import com.zentetix.wificlient.model.AppInfo;

class AppListUpdateRunnable implements Runnable {

    final AppListFilterThread thread;
    AppListUpdateRunnable(AppListFilterThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.callback.fragment.appLoaded = true;
        if (thread.info != null && thread.info.data != null) {
            AppFragment.setAppListInfo(thread.callback.fragment, thread.info);
            // Same index rule as the filter thread: i grows only when the current app stays, since
            // a removal shifts the next app into slot i.
            for (int i = 0; i < AppFragment.getAppListInfo(thread.callback.fragment).data.size(); ) {
                AppInfo appInfo = AppFragment.getAppListInfo(thread.callback.fragment).data.get(i);
                if (thread.callback.fragment.isGame()) {
                    appInfo.mApkType = ApkType.APK_TYPE_GAME;
                } else {
                    appInfo.mApkType = ApkType.APK_TYPE_NORMAL;
                }
                appInfo.mAppTaskInfo = AppTaskManager.getInstance().findTaskInfo(
                        AppFragment.getTaskInfoList(thread.callback.fragment),
                        appInfo.appId);
                // Apps with no task info are kept; only those whose task the manager reports as
                // done are removed.
                if ((appInfo.mAppTaskInfo != null)
                        && (AppTaskManager.getInstance().isTaskDone(appInfo.mAppTaskInfo))) {
                    AppFragment.getAppListInfo(thread.callback.fragment).data.remove(appInfo);
                } else {
                    i++;
                }
            }
            AppFragment.getAppList(thread.callback.fragment).addAll(AppFragment.getAppListInfo(thread.callback.fragment).data);
        }
        // fewer than five apps left: fetch the next page right away
        if (AppFragment.getAppList(thread.callback.fragment).size() < 5
                && AppFragment.getAppListInfo(thread.callback.fragment).hasNext) {
            AppFragment.setAutoLoading(thread.callback.fragment, true);
            thread.callback.fragment.loadApps(AppFragment.getAppListInfo(thread.callback.fragment).currentPage);
        } else {
            // After a run of automatic page loads, the stored response is pointed at the whole
            // accumulated app list and the adapter's own app list is emptied before updateList
            // runs.
            if (AppFragment.isAutoLoading(thread.callback.fragment)) {
                AppFragment.getAppListInfo(thread.callback.fragment).data = AppFragment.getAppList(thread.callback.fragment);
                AppFragment.getAdapter(thread.callback.fragment).clearApps();
            }
            AppFragment.setAutoLoading(thread.callback.fragment, false);
            thread.callback.fragment.updateList();
        }
    }
}
