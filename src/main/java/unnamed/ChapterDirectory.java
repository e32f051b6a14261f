package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A page of a book's catalogue on the content server: chapter ids and names.
 */
public class ChapterDirectory {
	private static final Pattern ITEM = Pattern.compile("<li data-cid=\"([^\"]*)\" data-fee=\"(\\d+)\">([^<]*)</li>");
	private final String bid;
	private final int page;
	private final int pageSize;
	private final List<ChapterItem> items = new ArrayList<ChapterItem>();

	public ChapterDirectory(String bid, int page, int pageSize, boolean save) {
		this.bid = bid;
		this.page = page;
		this.pageSize = pageSize;
	}

	public void fetch() {
		String html = HttpUtil.get("http://" + HttpUtil.CONTENT_HOST + "/r/" + bid + "/catalog.htm?page=" + page
				+ "&pageSize=" + pageSize);
		if (html == null) {
			return;
		}
		Matcher m = ITEM.matcher(html);
		while (m.find()) {
			ChapterItem item = new ChapterItem();
			item.id = m.group(1);
			item.fee = Integer.parseInt(m.group(2));
			item.name = m.group(3);
			items.add(item);
		}
	}

	public List<ChapterItem> getItems() {
		return items;
	}
}
