package unnamed;

/**
 * Holds the manager so the stopped flag can be checked when the delay ends.
 */
class AutoRefreshTask implements Runnable {

	final MaterialManager manager;

	AutoRefreshTask(final MaterialManager manager) {
		this.manager = manager;
	}

	/**
	 * Stops the player once the delay has elapsed, unless the manager was stopped in the meantime.
	 */
	@Override
	public void run() {
		if (!manager.stopped) {
			PlayerController.stopPlayer();
		}
	}

}
