/*
 * Builds a discovery screen with three parts: a banner carousel, a grid of navigation entries and
 * a list of app or book items supplied by GrabManager. onCreateView inflates the layout once,
 * registers a message handler with GrabManager, an event observer and an account listener, and
 * shows cached navigation data at once. It then calls loadGrabScore, which fetches banners and
 * navigation on a background thread. Navigation JSON is mapped by Gson into PopularNav entries,
 * and a tap on an entry starts the activity named in its type field. The resumed flag decides
 * whether the grab score may be shown, and lock keeps list clearing and item removal from
 * interleaving.
 */
package com.zentetix.wificlient.action.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.browser.BrowserActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.model.AdvertPager;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.BookInfo;
import com.zentetix.wificlient.widget.AppView;
import com.zentetix.wificlient.widget.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountListener;
import unnamed.ApiConfig;
import unnamed.AppEventObservable;
import unnamed.AppLogger;
import unnamed.BaseFragment;
import unnamed.BookView;
import unnamed.GatewayManager2;
import unnamed.GrabManager;
import unnamed.ImageOptionsBuilder;
import unnamed.LoadState;
import unnamed.RefreshListener;
import unnamed.ServerApi;
import unnamed.ToastUtil;
import unnamed.UserTaskListener;

public class PopularFragment extends BaseFragment {

    private View rootView;
    /**
     * Last successfully parsed navigation list; a later parse without data leaves it unchanged,
     * and the old list is then shown again.
     */
    private List<PopularNav> navList;
    private AdvertPager advertPager;
    Activity activity;
    /**
     * Set true in onResume and false in onPause; it is atomic because the account listener's
     * background threads read it.
     */
    AtomicBoolean resumed = new AtomicBoolean(false);
    /**
     * Guards structural changes to appListContainer between showApps, which clears it, and the
     * observer, which removes single children.
     */
    final Object lock = new Object();
    /**
     * Fallback grid icons, picked by position modulo the array length; with 8 entries, position 10
     * uses index 2.
     */
    public static final int[] defaultIcons = new int[]{2130838052, 2130838053,
            2130838054, 2130838055,
            2130838056, 2130838057,
            2130838058, 2130838059};

    /**
     * One navigation entry as mapped by Gson. type is either "job" or a fully qualified activity
     * class name, and content is a JSON string whose keys become intent extras or supply a url.
     */
    class PopularNav {
        public String title;
        public String content;
        class NavIcon{
            public String name;
            public String url;
            public int length;
            public String md5;
        }
        public NavIcon icon;
        public String type;
    }

    /**
     * Top-level shape of the navigation response; only data.array is read.
     */
    class PopularJson {
        public String message;
        public int statusCode;
        class PopularNavList{
            List<PopularNav> array;
        }
        PopularNavList data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.debug("PopularFragment", "--onCreateView--" + savedInstanceState);
        // The root view is inflated only once and reused when the view is recreated, so the
        // statements after this block run on every creation while the view setup does not.
        if(rootView == null){
            rootView = inflater.inflate(2130903242,container,false);
            rootView.setBackgroundColor(Color.WHITE);
            emptyView = (EmptyView) rootView.findViewById(R.id.empty);
            emptyView.setState(LoadState.Loading);
            // Retry from the empty view shows the loading state again and refetches banners and
            // navigation.
            emptyView.setOnRefreshListener(new RefreshListener() {
                @Override
                public void onRefresh() {
                    emptyView.setState(LoadState.Loading);
                    loadGrabScore();
                }
            });
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
            refreshLayout.setColorSchemeResources(2131493129,
                    2131493190, 2131493057);
            refreshLayout.setOnRefreshListener(refreshListener);
            hintText = (TextView) rootView.findViewById(R.id.text_hint);
            hintIcon = (ImageView) rootView.findViewById(R.id.icon_hint);
            appListContainer = (LinearLayout) rootView.findViewById(R.id.app_list_container);
        }
        grabManager = GrabManager.getInstance();
        grabManager.setHandler(handler);
        AppEventObservable.getInstance().addObserver(observer);
        // The cache key is the navigation URL plus the gateway id, which matches the request made
        // in loadGrabScore. Showing the cache first fills the grid before the network responds.
        lastNavData = MainApplication.getInstance().getHttpTool().getCache(ServerApi.navUrl + GatewayManager2.getInstance().getGatewayId());
        if(lastNavData != null){
            parseNavs(lastNavData);
        }
        // Apps are loaded here only when there are no credentials or user task info is already
        // present; in the other case, onUserTaskInfoChange in the account listener triggers
        // loadApps later.
        if (!AccountManager.getInstance().hasCredentials() || AccountManager.getInstance().hasUserTaskInfo())
            grabManager.loadApps();
        AccountManager.getInstance().addListener(accountListener);
        loadGrabScore();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLogger.debug("PopularFragment", "--onDestroyView--");
        // Only the account listener is removed with the view; the event observer stays registered
        // until onDestroy.
        AccountManager.getInstance().removeListener(accountListener);
    }

    /**
     * A response that parses but has no data re-shows the previous navList. A JsonSyntaxException
     * is logged and leaves the grid as it was.
     */
    public void parseNavs(String json) {
        Gson gson = new Gson();
        try {
            PopularJson pj = gson.fromJson(json, PopularJson.class);
            if (pj != null && pj.data != null) {
                navList = pj.data.array;
            }
            if (navList != null) {
                showNavs(navList);
            }
        } catch (JsonSyntaxException t) {
            AppLogger.error("PopularFragment", "process nav data failed:", t);
        }
    }

    public void parseAdverts(String json){
        Gson gson = new Gson();
        try {
            // Anything shorter than 10 characters would leave the substring below empty or
            // invalid, so it is ignored.
            if (json.length() < 10) {
                return;
            }
            // Only the characters from index 9 up to, but not including, the last character are
            // parsed. For a 20-character response, that is indices 9 through 18.
            advertPager = gson.fromJson(json.substring(9,json.length() - 1),AdvertPager.class);
            if (advertPager == null) {
                return;
            }
            // A missing image list becomes a one-element list holding a blank ImageInfo, so
            // showAdverts, which returns on empty lists, still passes an entry to the carousel.
            if(advertPager.img == null)
            {
                advertPager.img = new ArrayList<AdvertPager.ImageInfo>();
                AdvertPager.ImageInfo info = new AdvertPager.ImageInfo();
                advertPager.img.add(0, info);
            }
            showAdverts(advertPager.img);
        } catch (JsonSyntaxException t) {
            AppLogger.error("PopularFragment", "process advert data failed:", t);
        }
    }

    /**
     * Clears GrabManager's loaded flag, then starts a thread that waits 500 ms and issues two
     * GETs: banners first, then navigation, both keyed by the gateway id read at call time.
     */
    final void loadGrabScore() {
        final String gatewayId = GatewayManager2.getInstance().getGatewayId();
        AppLogger.debug("GRAB", "start load grab score");
        grabManager.setLoaded(false);
        new Thread() {
            public void run() {
                try {
                    // If the thread is interrupted during the wait, the stack trace is printed and
                    // neither request is sent.
                    sleep(500);
                    MainApplication.getInstance().getHttpTool().get(ServerApi.storeBannerUrl + gatewayId,new HttpTool.EmptyListener() {
                        @Override
                        public void onResponse(String response)
                        {
                            finishLoading();
                            parseAdverts(response);
                        }

                        @Override
                        public void onErrorResponse(Exception error)
                        {
                            finishLoading();
                            // Only a NoConnectionError falls back to the cached banner response;
                            // other errors leave the carousel unchanged.
                            if(error instanceof NoConnectionError){
                                //fetch data from cache
                                String adverts = MainApplication.getInstance().getHttpTool().getCache(ServerApi.storeBannerUrl + gatewayId);
                                if(adverts != null)
                                    parseAdverts(adverts);
                            }
                        }
                    });
                    MainApplication.getInstance().getHttpTool().get(ServerApi.navUrl + gatewayId, popularListener);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Both request callbacks call this, so whichever response arrives first hides the empty view
     * and stops the refresh spinner.
     */
    final void finishLoading(){
        emptyView.setState(LoadState.Gone);
        refreshLayout.setRefreshing(false);
    }

    private void showAdverts(List<AdvertPager.ImageInfo> advertList)
    {
        if(advertList == null || advertList.size() == 0){
            return;
        }
        ImageAPLayout imageAP = (ImageAPLayout) rootView.findViewById(R.id.apLayout);
        imageAP.setAdvertUrl(advertList);
    }

    private void showNavs(List<PopularNav> navList) {
        if(navList == null || navList.size() == 0){
            return;
        }
        final MyGridView myGridView = (MyGridView) rootView.findViewById(R.id.popular_gridView);
        myGridView.setInScrollView(true);
        // A new adapter is built on every call, using the activity stored in onAttach.
        myGridView.setAdapter(new PopularAdapter(activity, navList));
        Log.d("GRAB", "init popular view");
    }

    /**
     * A null or empty list returns before clearing, so the previously shown items stay in place.
     */
    private void showApps(List<Object> apps){
        if(apps == null || apps.isEmpty())
            return;
        // The container is cleared under lock and then refilled in list order, so child i matches
        // app i in grabManager. The observer relies on that match when it removes a view by index.
        synchronized (lock){
            appListContainer.removeAllViews();
        }
        for(Object item : apps){
            // Every item that is not a BookInfo is cast to AppInfo.
            if(item instanceof BookInfo){
                BookView appView = new BookView(activity);
                appView.setBookInfo((BookInfo) item);
                appView.initView();
                appListContainer.addView(appView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            }else{
                AppView appView = new AppView(activity);
                appView.setAppInfo((AppInfo) item);
                appView.initView();
                appListContainer.addView(appView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Asks each child row to refresh its state without rebuilding the list.
     */
    final void refreshAppViews(){
        for(int i = 0; i < appListContainer.getChildCount(); i++){
            //遍历循环所有子View
            View childView = appListContainer.getChildAt(i);
            try{
                // A BookView child fails this cast with a ClassCastException and is then handled
                // as a BookView in the catch block.
                AppView appView = (AppView)childView;
                appView.refreshState();
            }catch(Exception e){
                try{
                    BookView readView = (BookView) childView;
                    readView.refreshState();
                }catch(Exception e2){
                    e2.printStackTrace();
                }
            }

        }
    }

    EmptyView emptyView;
    LinearLayout appListContainer;
    TextView hintText;
    ImageView hintIcon;
    SwipeRefreshLayout refreshLayout;
    GrabManager grabManager;
    String lastNavData;
    /**
     * Receives status codes from GrabManager, which gets this handler through setHandler in
     * onCreateView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The grab score is shown only while the fragment is resumed.
                case 4:
                    if (resumed.get())
                        GrabManager.getInstance().showGrabScore();
                    break;
                // Codes 5 and 6 both show the hint and hide the list; they differ only in the hint
                // text, where 6 adds "come back tomorrow".
                case 5:
                    hintIcon.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.VISIBLE);
                    appListContainer.setVisibility(View.INVISIBLE);
                    hintText.setText("暂无可抢积分应用");
                    break;
                case 6:
                    hintIcon.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.VISIBLE);
                    appListContainer.setVisibility(View.INVISIBLE);
                    hintText.setText("暂无可抢积分应用，明日再来");
                    break;
                // Makes the list visible again and rebuilds it from grabManager.getApps(), unless
                // the fragment is detached.
                case 7:
                    hintIcon.setVisibility(View.INVISIBLE);
                    hintText.setVisibility(View.INVISIBLE);
                    appListContainer.setVisibility(View.VISIBLE);
                    if (!PopularFragment.this.isDetached()) {
                        showApps(grabManager.getApps());
                    }
                    break;
                case 8:
                    refreshAppViews();
                    break;
            }
        }
    };
    /**
     * data is the string identifier of an app to drop. removeApp returns that app's index, and a
     * negative value means nothing is removed.
     */
    private Observer observer = new Observer() {
        @Override
        public void update(Observable observable, final Object data) {
            final int index = grabManager.removeApp((String) data);
            if (index >= 0) {
                // The view removal is posted to the UI thread with the captured index, because
                // update may be called from any thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            appListContainer.removeViewAt(index);
                        }
                    }
                });
            }
        }
    };
    /**
     * Pull-to-refresh without a gateway connection shows an error toast and stops the spinner.
     * Otherwise it reloads the apps as well as the banners and navigation.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (!GatewayManager2.getInstance().isConnected()) {
                        ToastUtil.showErrorToast(activity, "刷新失败，无网络连接！");
                        refreshLayout.setRefreshing(false);
                    } else {
                        grabManager.loadApps();
                        loadGrabScore();
                    }
                }
            };

    /**
     * Navigation callback. A response equal to the cache shown in onCreateView is not parsed
     * again. lastNavData is not updated here, so the comparison is always against that cache.
     */
    HttpTool.EmptyListener popularListener = new HttpTool.EmptyListener(){
        @Override
        public void onResponse(String response)
        {
            finishLoading();
            if(lastNavData == null || !lastNavData.equals(response))
            {
                parseNavs(response);
            }
        }

        @Override
        public void onErrorResponse(Exception error)
        {
            finishLoading();
            if(error instanceof NoConnectionError){
                //fetch data from cache
                String navcache = MainApplication.getInstance().getHttpTool().getCache(ServerApi.navUrl + GatewayManager2.getInstance().getGatewayId());
                if(navcache != null) {
                    parseNavs(navcache);
                    return;
                }
            }
            // Fallback order: network response, then the cache when there is no connection, then
            // the bundled text under the key "popular_default_nav" for any other failure or a
            // cache miss.
            parseNavs(ToastUtil.loadText("popular_default_nav"));//load default nav list
        }
    };

    /**
     * Adapter for the navigation grid; each cell shows an icon and a title and starts a screen
     * when tapped.
     */
    class PopularAdapter extends BaseAdapter {
        class Holder {
            public ImageView imageView_icon;
            public TextView textView_name;
            public TextView textView_remind;
        }

        private List<PopularNav> mmPopularInfos;
        private LayoutInflater mmInflater;
        private DisplayImageOptions mmOptions;

        PopularAdapter(Context context, List<PopularNav> popularList) {
            mmPopularInfos = popularList;
            mmInflater = LayoutInflater.from(context);
            // Remote icons show a placeholder while loading and are cached in memory and on disk.
            mmOptions = new ImageOptionsBuilder().setPlaceholder(2130837899)
                    .cacheInMemory(true).cacheOnDisk(true).build();
        }

        @Override
        public int getCount() {
            // A null list counts as zero items, so the grid stays empty instead of failing.
            return mmPopularInfos == null ? 0 : mmPopularInfos.size();
        }

        @Override
        public PopularNav getItem(int position) {
            return mmPopularInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Recycled cells reuse the Holder stored in the view's tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = mmInflater.inflate(2130903271, parent, false);
                holder = new Holder();
                holder.imageView_icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.textView_name = (TextView) convertView.findViewById(R.id.title);
                holder.textView_remind = (TextView) convertView.findViewById(R.id.remind);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final PopularNav item = getItem(position);
            // An entry with an icon loads it from its url; otherwise a default icon is chosen by
            // position.
            if(item.icon != null){
                ImageLoader.getInstance().displayImage(item.icon.url, holder.imageView_icon, mmOptions);
            }else{
                holder.imageView_icon.setImageResource(defaultIcons[position % defaultIcons.length]);
            }
            holder.textView_name.setText(item.title);
            // Entries whose type is exactly this class name get a red title; all others are reset
            // to black because cells are recycled.
            if (item.type.equals("com.zentetix.wificlient.action.entertainment.EntertainmentActivity")) {
                holder.textView_name.setTextColor(Color.RED);
            } else {
                holder.textView_name.setTextColor(Color.BLACK);
            }
            convertView.setBackgroundResource(android.R.drawable.list_selector_background);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap records an analytics event keyed by the entry title.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("type", item.title);
                    MobclickAgent.onEvent(activity, ApiConfig.EVENT_POPULAR_NAV, map);
                    Intent intent = new Intent();
                    // "job" entries require login. When online, the url field of content is
                    // extended with gwid and token query parameters. For example, "u" becomes
                    // "u?gwid=G&token=T" and is opened in BrowserActivity.
                    if (item.type.equals("job")) {
                        if (!AccountManager.getInstance().isOnline()) {
                            ToastUtil.showToast(activity, "需要登录");
                            Intent loginIntent = new Intent(activity, LoginActivity.class);
                            startActivity(loginIntent);
                        } else {
                            //嵌入式工厂招聘
                            try {
                                JSONObject object = new JSONObject(item.content);
                                if (object == null) {
                                    ToastUtil.showToast(activity, "工厂招聘未配置链接！");
                                } else {
                                    String urlString = object.getString("url");
                                    Uri uri = new Uri.Builder().encodedPath(urlString).appendQueryParameter("gwid", GatewayManager2.getInstance().getGatewayId())
                                            .appendQueryParameter("token", AccountManager.getInstance().getToken()).build();
                                    intent.setClass(activity, BrowserActivity.class);
                                    intent.putExtra("url", uri.toString());
                                    activity.startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.showToast(activity, "json解析错误！");
                            }
                        }
                    } else {
                        try {
                            // Any other type is resolved by reflection as an activity class. Each
                            // key in content becomes a string extra, and malformed content is
                            // skipped without blocking the launch.
                            Class cls = Class.forName(item.type);
                            intent.setClass(activity, cls);
                            if(item.content != null){
                                try {
                                    JSONObject object = new JSONObject(item.content);
                                    Iterator it = object.keys();
                                    while (it.hasNext()) {
                                        String key = (String) it.next();
                                        intent.putExtra(key, object.getString(key));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The activity is started only when the package manager can resolve
                            // the intent; otherwise a "page not found" toast is shown.
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent);
                            }else{
                                ToastUtil.showToast(activity, "没有找到对应的页面！");
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(activity, "没有找到对应的页面！");
                        }

                    }
                }
            });
            return convertView;
        }

    }


    /**
     * Both callbacks reload the apps on a new thread, then show the grab score only if the
     * fragment is resumed at that moment.
     */
    private AccountListener accountListener = new UserTaskListener() {

        @Override
        public void onLoginFinished(boolean success, String errmsg) {
            if (!success) {//登录失败才请求
                new Thread() {
                    @Override
                    public void run() {
                        AppLogger.debug("PopularFragment", "onLoginFinished:" + resumed.get());
                        grabManager.loadApps();
                        if (resumed.get())
                            GrabManager.getInstance().showGrabScore();
                    }
                }.start();
            }
        }

        @Override
        public void onUserTaskInfoChange() {
            new Thread() {
                @Override
                public void run() {
                    grabManager.loadApps();
                    AppLogger.debug("PopularFragment", "onUserTaskInfoChange:" + resumed.get());
                    if (resumed.get())
                        GrabManager.getInstance().showGrabScore();
                }
            }.start();
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Clears any spinner left over from before the pause. resumed is set before showGrabScore,
        // so handler code 4 and the account callbacks see the fragment as active.
        refreshLayout.setRefreshing(false);
        AppLogger.debug("PopularFragment", "setUserVisibleHint:" + GrabManager.getInstance().isVisibleToUser());
        resumed.set(true);
        GrabManager.getInstance().showGrabScore();
        grabManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // GrabManager is paused first, and only then is resumed cleared, which stops later code-4
        // messages and account callbacks from showing the score.
        grabManager.pause();
        resumed.set(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event observer is removed only here, matching its addition in onCreateView.
        AppEventObservable.getInstance().deleteObserver(observer);
        handler = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored for the adapter, the toasts, the app views and the runOnUiThread call in the
        // observer.
        this.activity = activity;
    }
}
