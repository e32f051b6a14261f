package unnamed;

import android.content.Context;

import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.BookInfo;
import com.zentetix.wificlient.widget.AppView;

/**
 * A list row for a book file, with the same download button as an app row.
 */
public class BookView extends AppView {
    private BookInfo bookInfo;

    public BookView(Context context) {
        super(context);
    }

    public void setBookInfo(BookInfo info) {
        bookInfo = info;
        bind(info, info.name, info.imgInfo);
    }

    @Override
    protected DownloadInfo findDownloadInfo() {
        return DownloadManager2.getInstance().findBookDownloadInfo(bookInfo);
    }

    @Override
    protected void startDownload() {
        DownloadManager2.getInstance().startBookDownload(bookInfo, this);
    }
}
