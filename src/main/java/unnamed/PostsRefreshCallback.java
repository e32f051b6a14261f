/*
 * Handles the response to a refresh request. On success a PostsRefreshTask parses the raw string;
 * on failure the refresh indicator stops and finishRefresh runs. A detached fragment skips both
 * paths.
 */
package unnamed;

class PostsRefreshCallback
	extends AsyncCallback<String>
{
	final PostsFeaturesFragment fragment;

	PostsRefreshCallback(PostsFeaturesFragment paramPostsFeaturesFragment)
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
		{
			fragment.listView.stopRefresh();
			fragment.finishRefresh();
		}
	}

	public void onSuccess(String paramString)
	{
		super.onSuccess(paramString);
		if (!fragment.isDetached())
			new PostsRefreshTask(this).execute(new String[] { paramString });
	}
}
