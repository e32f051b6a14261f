/*
 * File helpers: one reads a file's first bytes to name its encoding, and the other deletes a file
 * or a directory tree depth-first.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

	/**
	 * 编码识别
	 */
	public static String readEncoding(String filePath) throws IOException {
		FileInputStream in = new FileInputStream(filePath); 
		byte[] buf = new byte[1024];
		// A single read fills at most 1024 bytes. A shorter file leaves the rest of buf zero, yet
		// the whole buffer is still passed on.
		in.read(buf);
		String encoding = EncodingDetector.detectEncoding(buf);
		in.close();	
		
		AppLogger.log("encoding", filePath + ":" + encoding);
		return encoding;
	}
	
	public static boolean deleteRecursively(File directory) {
		boolean result = true;
		if (directory.isDirectory()) {
			String[] children = directory.list();
		
			for (int i = 0; i < children.length; i++) {
				result = deleteRecursively(new File(directory, children[i]));
				// The first child that cannot be deleted ends the walk with false and leaves the
				// remaining entries in place.
				if (!result) {
					return result;
				}
			}
		
		}
		result = directory.delete(); 
		return result;
	}
}
