/*
 * Retry handler for a chapter fetch that threw. Retry queues a copy and shows loading. Cancel only
 * hides loading, because runTask has already reset the chapter states.
 */
package unnamed;

class RetryLoadCallback
  implements ChapterSource
{
  final ChapterLoadTask task;

  RetryLoadCallback(ChapterLoadTask task)
  {
    this.task = task;
  }

  @Override
  public void onRetry()
  {
    ConfigManager.getTaskManager().getNetworkQueue().addTask(this.task.copy());
    this.task.host.activity.showLoading(this.task.getName(), "加载中");
  }

  @Override
  public void onCancel()
  {
    this.task.host.activity.hideLoading();
  }
}
