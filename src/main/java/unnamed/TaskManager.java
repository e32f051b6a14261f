package unnamed;

/**
 * The reader's task queues: chapters from the network, chapters from disk, chapter lists, and
 * saves; each runs its tasks one after another.
 */
public class TaskManager {
	private final NamedTaskQueue networkQueue = new NamedTaskQueue();
	private final NamedTaskQueue localQueue = new NamedTaskQueue();
	private final NamedTaskQueue downloadQueue = new NamedTaskQueue();
	private final NamedTaskQueue saveQueue = new NamedTaskQueue();

	public NamedTaskQueue getNetworkQueue() {
		return networkQueue;
	}

	public NamedTaskQueue getLocalQueue() {
		return localQueue;
	}

	public NamedTaskQueue getDownloadQueue() {
		return downloadQueue;
	}

	public NamedTaskQueue getSaveQueue() {
		return saveQueue;
	}

	/** Tells the shelf (through the message dispatcher). */
	public void sendMessage(int what) {
		ConfigManager.getMessageDispatcher().dispatch(what);
	}
}
