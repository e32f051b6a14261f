/*
 * Parses a refresh response in the background, storing total and maxId and handing the posts to
 * access$5000. Back on the main thread it notifies ForwardHelper, stops the refresh indicator,
 * calls access$5200 with total, sets pull-load, and calls access$5300 with the size of the new
 * page.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

class PostsRefreshTask
	extends AsyncTask
{
	final PostsRefreshCallback callback;

	PostsRefreshTask(PostsRefreshCallback paramPostsRefreshCallback)
	{
		callback = paramPostsRefreshCallback;
	}

	protected Object doInBackground(Object[] paramArrayOfObject)
	{
		return loadPosts((String[])paramArrayOfObject);
	}

	protected void onPostExecute(Object paramObject)
	{
		applyPosts((ArrayList)paramObject);
	}

	protected void applyPosts(ArrayList<Post> paramArrayList)
	{
		try
		{
			ForwardHelper.getInstance(callback.fragment.context).notifyRefreshed();
			callback.fragment.listView.stopRefresh();
			PostsFeaturesFragment.access$5200(callback.fragment, callback.fragment.total);
			// This is the load-more rule: pull-load is disabled only when the adapter count
			// reaches total and canStopLoading agrees.
			if ((callback.fragment.adapter.getCount() >= callback.fragment.total) && (callback.fragment.canStopLoading(callback.fragment.feedItems)))
				callback.fragment.listView.setPullLoadEnable(false);
			else
				callback.fragment.listView.setPullLoadEnable(true);
			if (paramArrayList != null)
				PostsFeaturesFragment.access$5300(callback.fragment, paramArrayList.size());
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
		// finishRefresh sits outside the try, so it runs even when an earlier step threw.
		callback.fragment.finishRefresh();
	}

	protected ArrayList<Post> loadPosts(String... paramArrayOfString)
	{
		String str = paramArrayOfString[0];
		Map localMap = PostJsonParser.parsePageInfo(str);
		if (localMap != null)
		{
			callback.fragment.total = (Integer)localMap.get("total");
			// These fields are written on the background thread before the main-thread step reads
			// total.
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
			PostsFeaturesFragment.access$5000(callback.fragment, localArrayList);
		return localArrayList;
	}
}
