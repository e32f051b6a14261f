/*
 * Reloads the host's refreshBooks from ConfigManager.getShelfBooks(). Unless the host is already
 * refreshing, it then sends message 1 to the host's handler.
 */
package unnamed;

import android.os.Message;

/**
 * 刷新书架的任务
 */
public class BookshelfRefreshTask extends NamedTask
{
    final BookshelfFragment host;

    public BookshelfRefreshTask(BookshelfFragment fragment, String name)
    {
        super(name);
        host = fragment;
    }

    @Override
    protected void runTask()
    {
        // The old list is emptied before the field is replaced, so any code still holding that
        // list sees it empty.
        host.refreshBooks.clear();
        host.refreshBooks = ConfigManager.getShelfBooks();
        if (!host.refreshing)
        {
            Message m = new Message();
            m.what = 1;
            host.handler.sendMessage(m);
        }
    }
}
