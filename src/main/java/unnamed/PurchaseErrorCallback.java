package unnamed;

/**
 * The chapter could not be bought: retry asks for it again, cancel leaves it unloaded.
 */
class PurchaseErrorCallback implements ChapterSource {
	final ChapterLoadTask task;

	PurchaseErrorCallback(ChapterLoadTask task) {
		this.task = task;
	}

	@Override
	public void onRetry() {
		ConfigManager.getTaskManager().getNetworkQueue().addTask(task.copy());
		task.host.activity.showLoading(task.getName(), "加载中");
	}

	@Override
	public void onCancel() {
		task.host.activity.hideLoading();
	}
}
