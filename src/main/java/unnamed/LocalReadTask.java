package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a cached chapter from its file and hands it to the reader.
 */
public class LocalReadTask extends NamedTask {
	private final ReaderHost host;
	private final String cachePath;
	private final int position;
	private final DirectoryItem chapter;
	private final DirectoryItem nextChapter;
	private final ReadLoadMode loadMode;

	public LocalReadTask(ReaderHost host, String name, String cachePath, int position, DirectoryItem chapter,
			DirectoryItem nextChapter, ReadLoadMode loadMode) {
		super(name);
		this.host = host;
		this.cachePath = cachePath;
		this.position = position;
		this.chapter = chapter;
		this.nextChapter = nextChapter;
		this.loadMode = loadMode;
	}

	@Override
	protected void runTask() {
		try {
			File file = new File(cachePath);
			byte[] data = new byte[(int) file.length()];
			FileInputStream in = new FileInputStream(file);
			try {
				int read = 0;
				while (read < data.length) {
					read += in.read(data, read, data.length - read);
				}
			} finally {
				in.close();
			}
			chapter.state = ChapterState.LOADED;
			host.showText(position, loadMode, new String(data, "utf-8"));
		} catch (IOException e) {
			AppLogger.error("LocalReadTask", cachePath + " " + e);
			chapter.state = ChapterState.UNLOAD;
			if (nextChapter != null) {
				nextChapter.state = ChapterState.UNLOAD;
			}
		}
	}
}
