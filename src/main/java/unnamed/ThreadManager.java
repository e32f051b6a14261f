package unnamed;

/**
 * The reader's worker threads; its task queue runs the screens' loading tasks one by one.
 */
public class ThreadManager {
	private final NamedTaskQueue taskQueue = new NamedTaskQueue();

	public NamedTaskQueue getTaskQueue() {
		return taskQueue;
	}
}
