/*
 * Retry/cancel handler for a failed chapter load. Retry queues a fresh copy of the task and shows
 * loading under the task's name. Cancel hides loading and marks the chapter and, when present, the
 * next chapter UNLOAD.
 */
package unnamed;

class RetryCancelCallback
  implements ChapterSource
{
  final ChapterLoadTask host;

  RetryCancelCallback(ChapterLoadTask host)
  {
    this.host = host;
  }

  @Override
  public void onRetry() {
    ConfigManager.getTaskManager().getNetworkQueue().addTask(this.host.copy());
    this.host.host.activity.showLoading(this.host.getName(), "加载中");
  }

  @Override
  public void onCancel() {
    this.host.host.activity.hideLoading();
    this.host.chapter.state = ChapterState.UNLOAD;
    if (this.host.nextChapter != null)
      this.host.nextChapter.state = ChapterState.UNLOAD;
  }
}
