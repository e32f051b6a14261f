package unnamed;

/**
 * The end of ImmobView's setup: the setup time is recorded, and the ad counts as ready when its
 * framework is already in place.
 */
class InitRunnable implements Runnable {
	final ImmobView view;

	InitRunnable(ImmobView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.setSdkInitMs(System.currentTimeMillis());
		view.setAdR(view.isAdReady2());
	}
}
