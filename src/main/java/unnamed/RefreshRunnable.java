/*
 * Starts a refresh on the fragment's list view when run.
 */
package unnamed;

class RefreshRunnable
	implements Runnable
{
	final PostsFeaturesFragment fragment;

	RefreshRunnable(PostsFeaturesFragment paramPostsFeaturesFragment)
	{
		fragment = paramPostsFeaturesFragment;
	}

	public void run()
	{
		fragment.listView.startRefresh();
	}
}
