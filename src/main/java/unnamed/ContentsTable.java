package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A book's contents (its chapters) kept in a file of the book's folder.
 */
public class ContentsTable {
	private final File file;

	public ContentsTable(File file) {
		this.file = file;
	}

	@SuppressWarnings("unchecked")
	public synchronized List<DirectoryItem> getContents() {
		if (!file.exists()) {
			return new ArrayList<DirectoryItem>();
		}
		try (FileInputStream fin = new FileInputStream(file);
				ObjectInputStream in = new ObjectInputStream(fin)) {
			List<DirectoryItem> list = (List<DirectoryItem>) in.readObject();
			return list;
		} catch (Exception e) {
			AppLogger.error("ContentsTable", file + " " + e);
			return new ArrayList<DirectoryItem>();
		}
	}

	public List<DirectoryItem> getItems() {
		return getContents();
	}

	public List<DirectoryItem> getXnContents() {
		return getContents();
	}

	public synchronized void saveContents(List list) {
		file.getParentFile().mkdirs();
		try (FileOutputStream fout = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fout)) {
			out.writeObject(new ArrayList(list));
		} catch (Exception e) {
			AppLogger.error("ContentsTable", file + " " + e);
			file.delete();
		}
	}
}
