package unnamed;

/**
 * The end of the reader's login for a chapter: the screen is told, and after a success the
 * chapter is asked for again.
 */
public class LoginResultCallback implements ReaderLoginListener {
	final ChapterLoadTask task;
	private final LoginCallback screen;

	public LoginResultCallback(ChapterLoadTask task) {
		this.task = task;
		this.screen = new LoginCallback(task.host);
	}

	@Override
	public void onLoginSuccess(BookResponse response) {
		screen.onLoginSuccess(response);
		ConfigManager.getTaskManager().getNetworkQueue().addTask(task.copy());
	}

	@Override
	public void onLoginStart() {
		screen.onLoginStart();
	}

	@Override
	public void onLoginFail() {
		task.chapter.state = ChapterState.UNLOAD;
		task.host.activity.hideLoading();
		screen.onLoginFail();
	}

	@Override
	public void onLoginError(int code, String message) {
		task.chapter.state = ChapterState.UNLOAD;
		task.host.activity.hideLoading();
		screen.onLoginError(code, message);
	}
}
