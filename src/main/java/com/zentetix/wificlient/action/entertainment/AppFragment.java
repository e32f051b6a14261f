package com.zentetix.wificlient.action.entertainment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.Advert;
import com.zentetix.wificlient.model.AdvertListInfo;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.AppListInfo;
import com.zentetix.wificlient.widget.RefreshHeader;
import com.zentetix.wificlient.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AdvertListCallback;
import unnamed.AppContentAdapter;
import unnamed.AppEventObservable;
import unnamed.AppItemClickListener;
import unnamed.AppListCallback;
import unnamed.AppRefreshListener;
import unnamed.DownloadListListener;
import unnamed.DownloadManager2;
import unnamed.EventRecord;
import unnamed.FootStatus;
import unnamed.InvalidateViewsCallback;
import unnamed.LoadMoreCallback2;
import unnamed.LoadState;
import unnamed.RefreshFinishCallback2;
import unnamed.ServerApi;
import unnamed.UserTaskInfoChangeListener;

/**
 * The app list (or the game list) of the entertainment screen: pages of apps from the market server
 * with its advert rows between them, more pages as the list scrolls, pull to refresh, and the
 * download state of each app.
 */
public class AppFragment extends Fragment {
    public boolean appLoaded;
    public boolean advertLoaded;
    private boolean game;
    private boolean autoLoading;
    private ServerApi serverApi = new ServerApi();
    private AppContentAdapter adapter;
    private List<AppInfo> appList = new ArrayList<AppInfo>();
    private AppListInfo appListInfo;
    private List<Advert> advertList = new ArrayList<Advert>();
    private AdvertListInfo advertListInfo;
    private List<EventRecord> taskInfoList = new ArrayList<EventRecord>();
    private Handler handler = new Handler();
    private EmptyView loadingView;
    private RefreshListView listView;
    private RefreshHeader refreshHeader;
    private AppListCallback appListCallback = new AppListCallback(this);
    private AdvertListCallback advertListCallback = new AdvertListCallback(this);
    private DownloadListListener downloadListener = new DownloadListListener(this);
    private InvalidateViewsCallback invalidateCallback = new InvalidateViewsCallback(this);
    private UserTaskInfoChangeListener userTaskListener = new UserTaskInfoChangeListener(this, (AdvertListCallback) null);
    private Observer packageObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            adapter.updatePackageState((String) data);
        }
    };

    public static AppFragment newInstance(boolean isGame) {
        AppFragment fragment = new AppFragment();
        Bundle args = new Bundle();
        args.putBoolean("isGame", isGame);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = getArguments().getBoolean("isGame");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        loadingView = (EmptyView) view.findViewById(R.id.empty_view);
        refreshHeader = (RefreshHeader) view.findViewById(R.id.refresh_layout);
        listView = (RefreshListView) view.findViewById(R.id.game_list);
        adapter = new AppContentAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppItemClickListener(this));
        listView.setLoadMoreCallback(new LoadMoreCallback2(this));
        refreshHeader.setRefreshFinishCallback(new RefreshFinishCallback2(this));
        loadingView.setOnRefreshListener(new AppRefreshListener(this));
        loadingView.setFailedText(R.string.network_failed);
        loadingView.setLoadState(LoadState.Loading);
        loadApps(0);
        loadAdverts(0);
        AccountManager.getInstance().addListener(userTaskListener);
        AppEventObservable.getInstance().addObserver(packageObserver);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AccountManager.getInstance().removeListener(userTaskListener);
        AppEventObservable.getInstance().deleteObserver(packageObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadManager2.getInstance().addDownloadListener(downloadListener);
        DownloadManager2.getInstance().startRefreshing();
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager2.getInstance().removeDownloadListener(downloadListener);
        DownloadManager2.getInstance().stopRefreshing();
    }

    public boolean isGame() {
        return game;
    }

    public void loadApps(int page) {
        if (game) {
            serverApi.loadGameList(0, page, appListCallback);
        } else {
            serverApi.loadAppList(0, page, appListCallback);
        }
    }

    public void loadAdverts(int page) {
        serverApi.loadAdverts(game ? ServerApi.gameListBannerUrl : ServerApi.appListBannerUrl, page, 0,
                advertListCallback);
    }

    /** Shows every app and advert loaded so far, once the first app page is in. */
    public void updateList() {
        if (!appLoaded || getView() == null) {
            return;
        }
        // downloads started from the list come from the local cache where it holds the file
        DownloadManager2.getInstance().updateFileCache(appList);
        adapter.appendData(appList, false, advertList, false);
        adapter.notifyDataSetChanged();
        loadingView.setLoadState(appList.isEmpty() && advertList.isEmpty() ? LoadState.Empty : LoadState.Gone);
        listView.setFootStatus(appListInfo != null && appListInfo.hasNext ? FootStatus.Loading : FootStatus.Gone);
    }

    public static AppContentAdapter getAdapter(AppFragment f) {
        return f.adapter;
    }

    public static List<AppInfo> getAppList(AppFragment f) {
        return f.appList;
    }

    public static AppListInfo getAppListInfo(AppFragment f) {
        return f.appListInfo;
    }

    public static void setAppListInfo(AppFragment f, AppListInfo info) {
        f.appListInfo = info;
    }

    public static List<Advert> getAdvertList(AppFragment f) {
        return f.advertList;
    }

    public static AdvertListInfo getAdvertListInfo(AppFragment f) {
        return f.advertListInfo;
    }

    public static void setAdvertListInfo(AppFragment f, AdvertListInfo info) {
        f.advertListInfo = info;
    }

    public static List<EventRecord> getTaskInfoList(AppFragment f) {
        return f.taskInfoList;
    }

    public static Handler getFailHandler(AppFragment f) {
        return f.handler;
    }

    public static Handler getUpdateHandler(AppFragment f) {
        return f.handler;
    }

    public static Handler getAdvertHandler(AppFragment f) {
        return f.handler;
    }

    public static Handler getTaskHandler(AppFragment f) {
        return f.handler;
    }

    public static EmptyView getLoadingView(AppFragment f) {
        return f.loadingView;
    }

    public static RefreshListView getListView(AppFragment f) {
        return f.listView;
    }

    public static RefreshHeader getRefreshHeader(AppFragment f) {
        return f.refreshHeader;
    }

    public static boolean isAutoLoading(AppFragment f) {
        return f.autoLoading;
    }

    public static void setAutoLoading(AppFragment f, boolean autoLoading) {
        f.autoLoading = autoLoading;
    }

    /** Gives each listed app the state of its download, then redraws the rows. */
    public static void updateDownloadInfos(AppFragment f, List<DownloadInfo> downloadInfos) {
        if (downloadInfos == null) {
            return;
        }
        for (AppInfo app : f.appList) {
            // an app without a download record is plain again, unless it is installed
            int state = app.mDownloadState == 5 ? 5 : 0;
            for (DownloadInfo download : downloadInfos) {
                if (download.mFileMd5 != null && download.mFileMd5.equals(app.apkMd5)) {
                    state = download.getState();
                }
            }
            app.mDownloadState = state;
        }
        f.invalidateCallback.onInvalidate();
    }
}
