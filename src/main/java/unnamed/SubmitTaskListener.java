/*
 * Retry shows loading under the task's name and then requeues that same task instance, not a copy.
 * Cancel does nothing.
 */
package unnamed;

class SubmitTaskListener
  implements ChapterSource
{
  final ReaderHost host;
  private final ChapterLoadTask task;

  SubmitTaskListener(ReaderHost host, ChapterLoadTask task)
  {
    this.host = host;
    this.task = task;
  }

  @Override
  public void onRetry() {
    this.host.activity.showLoading(this.task.getName(), "加载中");
    ConfigManager.getTaskManager().getNetworkQueue().addTask(this.task);
  }

  @Override
  public void onCancel() {
  }
}
