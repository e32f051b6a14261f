package unnamed;

/**
 * Unzips ImmobView's framework off the main thread; with load set, the page is then loaded on the
 * main thread.
 */
class FrameworkLoadThread extends Thread {
	final ImmobView view;
	final boolean load;

	FrameworkLoadThread(ImmobView view, boolean load) {
		this.view = view;
		this.load = load;
	}

	@Override
	public void run() {
		ImmobView.unzipFramework(view, load);
		if (load) {
			view.handler.post(new Runnable() {
				@Override
				public void run() {
					view.loadWebView2();
				}
			});
		}
	}
}
