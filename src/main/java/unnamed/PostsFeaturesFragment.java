package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.drararel.www.R;
import com.drararel.www.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The post list: pulled down it refreshes from the posts server, its footer loads the next page,
 * and the last refreshed list shows at the next start until the refresh answers.
 */
public class PostsFeaturesFragment extends Fragment implements XListView.XListViewListener {

	static final String LIST_URL = "http://api.postfeed.example/api/api_open.php";

	Context context;
	XListView listView;
	PostListAdapter adapter;
	int total;
	int maxId;
	List<Post> posts;
	List<Post> feedItems;
	boolean refreshing;
	int adSize;
	FeedAdListener adListener;
	private int page;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View view = inflater.inflate(R.layout.bdj_fragment_posts_layout, container, false);
		listView = (XListView) view.findViewById(R.id.listview);
		adapter = new PostListAdapter(getActivity(), new PostListAdapter2(this, context), PostListMode.LIST);
		adapter.setAdvPosition(21);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		adListener = new AdStateListener(this);
		AdManager.getInstance().loader.start(getActivity(), new AdEventListener(this));
		List<Post> cached = PostListCache.getInstance().getPosts();
		if (!cached.isEmpty()) {
			refreshing = true;
			posts = new ArrayList<Post>(cached);
			feedItems = posts;
			adListener.onSdkReady();
			finishRefresh();
		}
		listView.post(new RefreshRunnable(this));
		return view;
	}

	@Override
	public void onRefresh() {
		refreshing = true;
		AdManager.getInstance().client.request(HttpMethod.GET, LIST_URL, listParams(1), new PostsRefreshCallback(this) {
			public void onSuccess(String json) {
				PostListCache.getInstance().saveJson(json);
				super.onSuccess(json);
			}
		});
	}

	@Override
	public void onLoadMore() {
		RequestParams params = listParams(page + 1);
		params.put("maxid", String.valueOf(maxId));
		AdManager.getInstance().client.request(HttpMethod.GET, LIST_URL, params, new PostsLoadMoreCallback(this));
	}

	private RequestParams listParams(int page) {
		RequestParams params = new RequestParams();
		params.put("a", "list");
		params.put("c", "data");
		params.put("page", String.valueOf(page));
		return params;
	}

	/** The server has no more posts when the last page brought none. */
	boolean canStopLoading(List<Post> items) {
		return items == null || items.isEmpty();
	}

	void finishRefresh() {
		refreshing = false;
	}

	/** The refreshed first page; called off the main thread. */
	static void access$5000(PostsFeaturesFragment fragment, ArrayList<Post> list) {
		fragment.posts = list;
		fragment.feedItems = list;
		fragment.page = 1;
		PostListCache.getInstance().setPosts(list);
	}

	/** The next page; called off the main thread. */
	static void access$5100(PostsFeaturesFragment fragment, ArrayList<Post> list) {
		fragment.feedItems = list;
		fragment.posts.addAll(list);
		fragment.page++;
	}

	static void access$5200(PostsFeaturesFragment fragment, int total) {
		Toast.makeText(fragment.context, fragment.getString(R.string.bdj_f5_toast1) + total + fragment.getString(R.string.bdj_f5_toast2), Toast.LENGTH_SHORT).show();
	}

	/** The new posts reach the list, with the feed ads placed among them. */
	static void access$5300(PostsFeaturesFragment fragment, int count) {
		fragment.adListener.onSdkReady();
	}
}
