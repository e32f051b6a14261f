package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs named tasks one after another on a worker thread; a task still waiting can be dropped by
 * its name.
 */
public class NamedTaskQueue {
	private final LinkedBlockingQueue<Runnable> waiting = new LinkedBlockingQueue<Runnable>();
	private final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, waiting);

	public void add(NamedTask task) {
		executor.execute(task);
	}

	public void addTask(NamedTask task) {
		add(task);
	}

	public void removeTask(String name) {
		remove(name);
	}

	public void cancelTask(String name) {
		remove(name);
	}

	public void remove(String name) {
		for (Runnable task : waiting) {
			if (((NamedTask) task).getName().equals(name)) {
				waiting.remove(task);
			}
		}
	}
}
