package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A text book imported from the device: its chapters are the lines that start one ("第…章").
 */
public class ImportedBook {
	private final String path;

	public ImportedBook(String path) {
		this.path = path;
	}

	public List<ChapterItem> getChapters() {
		List<ChapterItem> chapters = new ArrayList<ChapterItem>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.trim().matches("第.{1,9}章.*")) {
						ChapterItem chapter = new ChapterItem();
						chapter.name = line.trim();
						chapters.add(chapter);
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			AppLogger.error("ImportedBook", path + " " + e);
		}
		return chapters;
	}
}
