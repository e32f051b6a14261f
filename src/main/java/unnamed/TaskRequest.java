package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * Saves a book's contents to its file on the save queue.
 */
public class TaskRequest extends NamedTask {
	private final ArrayList list;
	private final File file;

	public TaskRequest(String name, ArrayList list, File file) {
		super(name);
		this.list = list;
		this.file = file;
	}

	@Override
	protected void runTask() {
		new ContentsTable(file).saveContents(list);
	}
}
