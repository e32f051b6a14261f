/*
 * Handles the response to a load-more request. On success the raw string goes to a
 * PostsLoadMoreTask for parsing; on failure the load-more indicator stops. Neither path does
 * anything once the fragment is detached.
 */
package unnamed;

class PostsLoadMoreCallback
	extends AsyncCallback<String>
{
	final PostsFeaturesFragment fragment;

	PostsLoadMoreCallback(PostsFeaturesFragment paramPostsFeaturesFragment)
	{
		fragment = paramPostsFeaturesFragment;
	}

	public void onStart()
	{
	}

	public void onFailure(Throwable paramThrowable, int paramInt, String paramString)
	{
		super.onFailure(paramThrowable, paramInt, paramString);
		if (!fragment.isDetached())
			fragment.listView.stopLoadMore();
	}

	public void onSuccess(String paramString)
	{
		super.onSuccess(paramString);
		if (!fragment.isDetached())
			new PostsLoadMoreTask(this).execute(new String[] { paramString });
	}
}
