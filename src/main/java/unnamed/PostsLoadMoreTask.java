/*
 * Parses a load-more response off the main thread, then updates the fragment's list.
 * doInBackground updates total and maxId from the page info and passes the parsed posts to the
 * fragment through access$5100. onPostExecute then stops the load-more indicator, decides whether
 * further loading stays enabled, and calls access$5300 with the fragment's post count.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

class PostsLoadMoreTask
	extends AsyncTask
{
	final PostsLoadMoreCallback callback;

	PostsLoadMoreTask(PostsLoadMoreCallback paramPostsLoadMoreCallback)
	{
		callback = paramPostsLoadMoreCallback;
	}

	protected Object doInBackground(Object[] paramArrayOfObject)
	{
		return loadMorePosts((String[])paramArrayOfObject);
	}

	protected void onPostExecute(Object paramObject)
	{
		applyMorePosts((ArrayList)paramObject);
	}

	protected void applyMorePosts(ArrayList<Post> paramArrayList)
	{
		try
		{
			callback.fragment.listView.stopLoadMore();
			// Pull-load is turned off only when the adapter holds at least total items and
			// canStopLoading agrees. For example, total 40 with 40 items counts as finished.
			if ((callback.fragment.adapter.getCount() >= callback.fragment.total) && (callback.fragment.canStopLoading(callback.fragment.feedItems)))
				callback.fragment.listView.setPullLoadEnable(false);
			else
				callback.fragment.listView.setPullLoadEnable(true);
			if (paramArrayList != null)
				PostsFeaturesFragment.access$5300(callback.fragment, callback.fragment.posts.size());
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}

	protected ArrayList<Post> loadMorePosts(String... paramArrayOfString)
	{
		String str = paramArrayOfString[0];
		Map localMap = PostJsonParser.parsePageInfo(str);
		if (localMap != null)
		{
			callback.fragment.total = (Integer)localMap.get("total");
			callback.fragment.maxId = ((Integer)localMap.get("maxid")).intValue();
		}
		ArrayList<Post> localArrayList;
		try
		{
			localArrayList = PostJsonParser.parsePosts(callback.fragment.getActivity(), str);
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
			localArrayList = null;
		}
		if (localArrayList != null)
			PostsFeaturesFragment.access$5100(callback.fragment, localArrayList);
		return localArrayList;
	}
}
