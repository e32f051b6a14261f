/*
 * Runs on its own thread after a successful app list response: it reloads the task manager,
 * removes hidden apps from the response in place, collects the ids that remain and appends their
 * task infos to the fragment's task list. It then posts AppListUpdateRunnable to the update
 * handler, which finishes the work there.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.base.AppTaskManager;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.AppListInfo;

import java.util.ArrayList;
import java.util.List;

class AppListFilterThread extends Thread {

    final AppListCallback callback;
    final AppListInfo info ;

    AppListFilterThread(AppListCallback callback, AppListInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        AppTaskManager.getInstance().reload();
        List<String> ids = new ArrayList<String>();

        // i advances only when an app is kept, because a removal shifts the next app into slot i;
        // e.g. removing slot 2 of five leaves the old slot 3 at 2.
        for (int i = 0; i < info.data.size(); ) {
            AppInfo appInfo = info.data.get(i);
            if (AppTaskManager.getInstance().isHiddenApp(appInfo.appId)) {
                info.data.remove(appInfo);
            } else {
                ids.add(appInfo.appId);
                i++;
            }
        }

        AppFragment.getTaskInfoList(callback.fragment).addAll(AppTaskManager.getInstance().queryTaskInfos(ids, true));
        AppFragment.getUpdateHandler(callback.fragment).post(new AppListUpdateRunnable(this));
    }
}
