/*
 * Retry shows loading and then queues the given task instance itself on the network queue. Cancel
 * is an empty no-op, leaving states as they are.
 */
package unnamed;

class SubmitTaskRetryListener
implements ChapterSource
{
	final ReaderHost host;
	private final ChapterLoadTask task;

	SubmitTaskRetryListener(ReaderHost host, ChapterLoadTask task)
	{
		this.host = host;
		this.task = task;
	}

	@Override
	public void onRetry()
	{
		this.host.activity.showLoading(this.task.getName(), "加载中");
		ConfigManager.getTaskManager().getNetworkQueue().addTask(this.task);
	}

	@Override
	public void onCancel() {
	}
}
