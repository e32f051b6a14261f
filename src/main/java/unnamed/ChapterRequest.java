package unnamed;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

/** 章节请求结构 */
public class ChapterRequest
{
    /**
     * The activity is fixed at construction; title, url and source can be reassigned within the
     * package.
     */
    final OnlineContentsActivity activity;
    String title;
    String url;
    ContentsRetrySource source;

    /**
     * @param activity
     *            from
     * @param title
     *            章节标题
     * @param url
     *            章节网络地址
     * @param source
     *            源章节，用来返回
     */
    public ChapterRequest(OnlineContentsActivity activity, String title, String url, ContentsRetrySource source)
    {
	this.activity = activity;
	this.title = title;
	this.url = url;
	this.source = source;
    }

}
