package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a chapter's text to its cache file (the book flavour of CacheWriteTask).
 */
public class ChapterCacheWriteTask extends NamedTask {
	private final String content;
	private final String path;

	public ChapterCacheWriteTask(String name, String content, String path) {
		super(name);
		this.content = content;
		this.path = path;
	}

	@Override
	protected void runTask() {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(content.getBytes("utf-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			AppLogger.error("ChapterCacheWriteTask", path + " " + e);
		}
	}
}
