/*
 * Backs the app list screen with one flat list that mixes advert rows (type 0) and app rows (type
 * 1). appendData replaces or extends the stored app and advert lists and rebuilds the flat items
 * list through rebuildItems; getCount, getItem and getView then read items by position.
 * updatePackageState and removeAppById change rows in place and refresh the list. appendData and
 * updatePackageState lock on the class object, while clearApps and removeItem lock on a private
 * instance object instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.model.Advert;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.widget.AppView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppContentAdapter extends BaseContentAdapter {

    /**
     * Source lists filled by appendData; the displayed rows in items are derived from them by
     * rebuildItems.
     */
    private List<AppInfo> appList;
    private List<Advert> advertList;

    /**
     * Flattened rows read by position; each entry's type picks the row kind and its data holds the
     * matching Advert or AppInfo.
     */
    private List<ContentItem> items;

    /**
     * Package-visible so AdvertClickListener can open adverts with it.
     */
    Context context;

    private DownloadManager2 appManager;
    private DisplayImageOptions bigOptions;
    private DisplayImageOptions advertOptions;
    private LayoutInflater inflater;

    private final Object lock = new Object();

    private Handler handler;
    private ProgressDialog progressDialog;

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Finds the first app row whose package name matches, sets its download state to 5 when
     * ToastUtil reports the package installed and to 0 otherwise, then refreshes the list. A null
     * name does nothing; when no row matches, the list is still refreshed.
     */
    public void updatePackageState(String packageName) {
        if (packageName != null) {
            AppLogger.debug("AppContentAdapter", "packageName=" + packageName);
            // Uses the same class-object monitor as appendData, so states are not changed while
            // appendData is rebuilding items.
            synchronized (AppContentAdapter.class) {
                for (ContentItem item : items) {
                    if (item.type == 1) {
                        AppInfo app = (AppInfo) item.data;
                        if (app.pkgName.equals(packageName)) {
                            if (ToastUtil.isInstalled(app.pkgName)) {
                                app.mDownloadState = 5;
                            } else {
                                app.mDownloadState = 0;
                            }
                            // Stops at the first match, so a duplicate package further down keeps
                            // its old state.
                            break;
                        }
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts with empty lists, builds icon options with a corner radius of 35 and advert options
     * with their own placeholder, and creates a Handler bound to the calling thread's looper, so
     * the adapter has to be built on a thread that has one.
     */
    public AppContentAdapter(Context context) {
        appList = new ArrayList<AppInfo>();
        advertList = new ArrayList<Advert>();
        items = new ArrayList<ContentItem>();

        this.context = context;
        handler = new Handler();
        bigOptions = new ImageOptionsBuilder().setPlaceholder(R.drawable.big_logo)
                .displayer(new RoundedBitmapDisplayer(35)).build();
        advertOptions = new ImageOptionsBuilder().setPlaceholder(R.drawable.advert_default).build();
        appManager = DownloadManager2.getInstance();
        inflater = LayoutInflater.from(context);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在进入积分墙...");
    }

    /**
     * isApp and isAdvert choose between appending to the current lists (true) and replacing them
     * (false); e.g. appendData(apps, true, ads, false) adds apps to those already held but
     * replaces every advert with ads. Both lists must be non-null, since addAll is called on them.
     * The view is not notified here, so callers refresh it themselves.
     */
    public void appendData(List<AppInfo> appList, boolean isApp, List<Advert> advertList,
            boolean isAdvert) {
        synchronized (AppContentAdapter.class) {
            if (!isApp) {
                this.appList.clear();
            }
            if (!isAdvert) {
                this.advertList.clear();
            }
            this.appList.addAll(appList);
            this.advertList.addAll(advertList);
            rebuildItems();
        }
    }

    /**
     * Interleaves the lists: advert i is followed by apps i*5 through i*5+4, and any apps past the
     * last advert's slice go at the end. With 2 adverts and 12 apps the order is A0, apps 0-4, A1,
     * apps 5-9, apps 10-11; with no adverts all apps appear in order.
     */
    public void rebuildItems() {
        items.clear();
        int i = 0;
        for (i = 0; i < advertList.size(); i++) {
            if (i == 0) {
                ContentItem item = new ContentItem(this, 0,
                        advertList.get(i));
                // Since items was just cleared, inserting at index 0 here puts the first advert at
                // the top, just as appending would.
                items.add(0, item);
            } else {
                ContentItem item = new ContentItem(this, 0,
                        advertList.get(i));
                items.add(item);
            }

            // up to five apps follow each advert
            for (int j = i * 5; j < appList.size(); j++) {
                // Caps the slice at five apps per advert; with fewer apps left the loop simply
                // ends at the list's size.
                if (j >= i * 5 + 5) {
                    break;
                }
                ContentItem item = new ContentItem(this, 1, appList.get(j));
                items.add(item);
            }
        }
        // After the loop i equals the number of adverts, so this resumes at the first app not yet
        // placed; with 3 adverts and 10 apps it starts at 15 and adds nothing.
        for (int j = i * 5; j < appList.size(); j++) {
            ContentItem item = new ContentItem(this, 1, appList.get(j));
            items.add(item);
        }
    }

    private Map<String, Integer> positionMap;

    /**
     * Keeps a copy of the given map, so later changes by the caller do not reach the adapter; null
     * gives an empty map.
     */
    public void setPositionMap(Map<String, Integer> positionMap) {
        if (positionMap != null) {
            this.positionMap = new HashMap<String, Integer>(positionMap);
        } else {
            this.positionMap = new HashMap<String, Integer>();
        }
    }

    /**
     * Empties only the source app list; the rows in items stay until rebuildItems runs again.
     */
    public void clearApps() {
        synchronized (lock) {
            this.appList.clear();
        }
    }

    /**
     * Removes a row by equality and refreshes; a null or absent item leaves items unchanged but
     * the list is still refreshed.
     */
    public void removeItem(ContentItem item) {
        synchronized (lock) {
            this.items.remove(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the first app row with the given id; with no match, null is passed to removeItem,
     * which removes nothing.
     */
    public void removeAppById(String appId) {
        ContentItem item = null;
        for (ContentItem i : items) {
            if (i.type == 1) {
                AppInfo appInfo = (AppInfo) i.data;
                if (appInfo.appId.equals(appId)) {
                    item = i;
                    break;
                }
            }
        }
        removeItem(item);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Rows built by rebuildItems use types 0 and 1; every type returned by getItemViewType has to
     * stay below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position).data;
    }

    /**
     * The position is used as the id, so ids shift whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * App rows reuse an AppView and refresh it from their AppInfo; advert rows go through an
     * AdvertViewHolder. A row of any other type gets convertView back unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = items.get(position).type;
        if (type == 1) {
            if (convertView == null) {
                convertView = new AppView(context);
            }
            AppInfo app = (AppInfo) getItem(position);
            ((AppView) convertView).setAppInfo(app);
            ((AppView) convertView).refreshState();
        } else if (type == 0) {
            AdvertViewHolder viewHolder = null;
            // The recycled view's old image is cleared first, so the previous advert does not show
            // while the new one loads.
            if (convertView != null) {
                viewHolder = (AdvertViewHolder) convertView.getTag();
                viewHolder.imageView.setImageDrawable(null);
                if (!viewHolder.loaded) {
                    AppLogger.debug("AppContentAdapter", "advert,holder is advert?:"
                            + viewHolder.loaded);
                }
            }
            // A recycled view is reused only when its holder is marked loaded; otherwise a fresh
            // advert layout is inflated and tagged with a new holder.
            if (convertView == null || !viewHolder.loaded) {
                convertView = inflater.inflate(R.layout.advert_item_view, parent, false);

                viewHolder = new AdvertViewHolder(this);
                viewHolder.container = (LinearLayout) convertView.findViewById(R.id.advert_layout);
                viewHolder.imageView = (ImageView) convertView
                        .findViewById(R.id.advert_image_view);
                viewHolder.loaded = true;
                convertView.setTag(viewHolder);
            }
            try {
                Advert advert = (Advert) getItem(position);
                // A null advert hides the container, so the row takes no space.
                if (advert == null) {
                    viewHolder.container.setVisibility(View.GONE);
                } else {
                    viewHolder.container.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setTag(advert.imgInfo.url);

                    ImageLoader.getInstance().displayImage(advert.imgInfo.url,
                            viewHolder.imageView, advertOptions);

                    // A new listener is set on every bind, so a tap on a recycled row opens the
                    // advert it shows now.
                    viewHolder.container.setOnClickListener(new AdvertClickListener(this, advert));
                }
            } catch (IndexOutOfBoundsException e) {
                viewHolder.container.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
