package unnamed;

/**
 * Hands a chapter's text fetched from the network to the reader.
 */
public class OnlineReadTask extends NamedTask {
	private final ReaderHost host;
	private final String content;
	private final int position;
	private final ReadLoadMode loadMode;

	public OnlineReadTask(ReaderHost host, String name, String content, int position, ReadLoadMode loadMode) {
		super(name);
		this.host = host;
		this.content = content;
		this.position = position;
		this.loadMode = loadMode;
	}

	@Override
	protected void runTask() {
		host.showText(position, loadMode, content);
	}
}
