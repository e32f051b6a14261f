package unnamed;

/**
 * A named piece of work for the reader's queues; the name lets a queue drop or cancel it.
 */
public abstract class NamedTask implements Runnable {
	private final String name;

	public NamedTask(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void run() {
		runTask();
	}

	protected abstract void runTask();
}
