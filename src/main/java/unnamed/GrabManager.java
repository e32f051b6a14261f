package unnamed;

import android.os.Handler;

import com.google.gson.Gson;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AppTaskManager;
import com.zentetix.wificlient.model.ApkInfo;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.BookInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The grab-score list of the discover tab: apps and books the market offers score for. Apps whose
 * task is done are left out. The host's handler gets 4 when the list is loaded, and on
 * showGrabScore 5 (nothing offered), 6 (all done for today) or 7 (rows to show); 8 asks it to
 * refresh the rows' download states.
 */
public class GrabManager {
    public static final String grabListUrl = ApiConfig.MARKET_URL + "/grab_list?gateway_id=";
    private static GrabManager instance = new GrabManager();

    /** The reply of the grab list. */
    static class GrabList {
        List<AppInfo> apps;
        List<BookInfo> books;
    }

    private Handler handler;
    private final List<Object> apps = new ArrayList<Object>();
    private boolean loaded;
    private boolean allDone;
    private boolean visibleToUser;

    public static GrabManager getInstance() {
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Loads the list off the calling thread. */
    public void loadApps() {
        // an asynchronous get: a blocking one loses the reply while the main thread, which delivers it, is busy
        MainApplication.getInstance().getHttpTool().get(grabListUrl + GatewayManager2.getInstance().getGatewayId(),
                new HttpTool.EmptyListener() {
            @Override
            public void onResponse(final String json) {
                MainApplication.getInstance().getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            update(new Gson().fromJson(json, GrabList.class));
                        } catch (Exception e) {
                            AppLogger.error("GrabManager", "load grab list failed:", e);
                        }
                    }
                });
            }

            @Override
            public void onErrorResponse(Exception error) {
                AppLogger.error("GrabManager", "load grab list failed:", error);
            }
        });
    }

    synchronized void update(GrabList list) {
        apps.clear();
        int offered = 0;
        if (list != null && list.apps != null) {
            AppTaskManager tasks = AppTaskManager.getInstance();
            tasks.reload();
            List<EventRecord> records = tasks.queryTaskInfos(null, false);
            for (AppInfo app : list.apps) {
                offered++;
                EventRecord task = tasks.findTaskInfo(records, app.appId);
                if (task == null || !tasks.isTaskDone(task)) {
                    apps.add(app);
                }
            }
        }
        if (list != null && list.books != null) {
            offered += list.books.size();
            apps.addAll(list.books);
        }
        allDone = offered > 0 && apps.isEmpty();
        loaded = true;
        send(4);
    }

    public synchronized void showGrabScore() {
        if (loaded) {
            send(apps.isEmpty() ? (allDone ? 6 : 5) : 7);
        }
    }

    public synchronized List<Object> getApps() {
        return new ArrayList<Object>(apps);
    }

    /** Takes out the row of a package; its index, or -1 if no row has it. */
    public synchronized int removeApp(String packageName) {
        for (int i = 0; i < apps.size(); i++) {
            if (packageName.equals(((ApkInfo) apps.get(i)).pkgName)) {
                apps.remove(i);
                return i;
            }
        }
        return -1;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public void resume() {
        visibleToUser = true;
        send(8);
    }

    public void pause() {
        visibleToUser = false;
    }

    private void send(int what) {
        Handler target = handler;
        if (target != null) {
            target.sendEmptyMessage(what);
        }
    }
}
