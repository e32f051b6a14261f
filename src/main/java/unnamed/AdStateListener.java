package unnamed;

import android.util.Log;

/**
 * Fills the fragment's adapter as the ad SDK reports its state.
 */
class AdStateListener
	implements FeedAdListener
{
	final PostsFeaturesFragment fragment;

	AdStateListener(PostsFeaturesFragment paramPostsFeaturesFragment)
	{
		fragment = paramPostsFeaturesFragment;
	}

	public void onNoAds()
	{
		// With no ads, the data size equals the post count and the posts are added as they are.
		if (fragment.posts != null)
		{
			fragment.adapter.setCount(fragment.posts.size());
			fragment.adapter.appendItems(fragment.posts);
		}
	}

	public void onSdkDestroy()
	{
		Log.i("PostsFeaturesFragment", "sdkDestory");
	}

	public void onSdkFailure()
	{
		Log.i("PostsFeaturesFragment", "sdkFailure");
	}

	public void onSdkReady()
	{
		// Ads are requested only when posts is non-null and non-empty.
		if ((fragment.posts != null) && (fragment.posts.size() != 0))
			AdManager.getInstance().loader.load(21, fragment.posts.size(), fragment.adListener);
	}

	public void onAdSizeComputed(int paramInt)
	{
		Log.i("PostsFeaturesFragment", "广告计算后的大小:" + paramInt + "," + fragment.adSize);
		fragment.adapter.setCount(paramInt);
		// The count covers every post loaded so far, so they all replace the adapter's items: a
		// late computation shows each page once.
		fragment.adapter.setItems(fragment.posts);
	}
}
