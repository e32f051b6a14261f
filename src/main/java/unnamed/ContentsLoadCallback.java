/*
 * Continues contents loading after a successful chapter request. Paged books start the activity's
 * load thread, and other books load the directory directly; a failure triggers nothing here.
 */
package unnamed;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

/**
 * 目录加载回调
 */
class ContentsLoadCallback implements ContentsRetrySource
{
    final ContentsMessageHandler handler;

    ContentsLoadCallback(ContentsMessageHandler oContentsMessageHandler)
    {
        handler = oContentsMessageHandler;
    }

    @Override
    public void onSuccess()
    {
        if (OnlineContentsActivity.isPaged(handler.activity))
        {
            OnlineContentsActivity.getLoadThread(handler.activity).start();
        } else
        {
            OnlineContentsActivity.loadDirectory(this.handler.activity);
        }
    }

    @Override
    public void onFailure()
    {
    }
}
