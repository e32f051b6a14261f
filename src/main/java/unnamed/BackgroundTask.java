package unnamed;

/**
 * A named piece of work run once on the application's executor.
 */
public abstract class BackgroundTask implements Runnable {
	private final String name;

	public BackgroundTask(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void run() {
		runInBackground();
	}

	protected abstract void runInBackground();
}
