/*
 * Drives the contents screen from the messages it receives. Message 1 checks the network and
 * offers a retry dialog. Message 327687 refills the chapter lists from ConfigManager and pushes
 * them to the list and the chapter-count view, and 327688 runs a chapter-list download task on the
 * dispatcher's executor. All the state it reads and writes lives on the contents activity and is
 * reached through that activity's static accessors, so the handler itself holds only the activity.
 * Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录页消息处理器
 */
public class ContentsMessageHandler extends Handler {
    final OnlineContentsActivity activity;

    /**
     * Uses Handler's no-argument constructor, so it binds to the Looper of the thread that creates
     * it, and handleMessage runs on that thread.
     */
    public ContentsMessageHandler(OnlineContentsActivity contentsActivity) {
        this.activity = contentsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // When the network is unavailable, the retry dialog is shown with this request's
                // source. Either way the case returns at this point.
                ChapterRequest request = new ChapterRequest(this.activity,"","",new ContentsLoadCallback(this));
                if (!OnlineContentsActivity.isNetworkAvailable(this.activity)) {
                    ContentsRetryDialog.start(this.activity, "", "获取目录失败,请检查网络状态并重试", request.source);
                    return;
                }
                return;
            case 327687:
                // Paged books copy both the full directory and the current page from
                // ConfigManager. They also advance pageIndex by one, for example from 0 to 1,
                // before refreshing the list.
                if (OnlineContentsActivity.isPaged(this.activity)) {
                    OnlineContentsActivity.getChapterList(this.activity).clear();
                    OnlineContentsActivity.getChapterList(this.activity).addAll(
                            ConfigManager.getChapterDirectory(OnlineContentsActivity.getBookId(this.activity)).getItems());
                    int tempIndex = OnlineContentsActivity.getPageIndex(this.activity);
                    int index = tempIndex + 1;
                    OnlineContentsActivity.setPageIndex(this.activity,index);
                    AppLogger.debug("目录yd页取目录", String.valueOf(tempIndex));
                    OnlineContentsActivity.getChapterPageList(this.activity).clear();
                    OnlineContentsActivity.getChapterPageList(this.activity).addAll(
                            ConfigManager.getChapterPage(OnlineContentsActivity.getBookId(this.activity)).getItems());
                    AppLogger.debug("目录xn页取目录", String.valueOf(OnlineContentsActivity.getPageIndex(this.activity)));
                    this.activity.refreshList();
                } else {
                    OnlineContentsActivity.getChapterList(this.activity).clear();
                    OnlineContentsActivity.getChapterList(this.activity).addAll(
                            ConfigManager.getChapterDirectory(OnlineContentsActivity.getBookId(this.activity)).getItems());
                    this.activity.refreshList();
                }
                DirectoryItem temp1;
                DirectoryItem temp2;
                int chatcount;

                // With a non-empty search text the two lists are aligned index by index. Each page
                // item takes the directory item's title, each directory item takes the page item's
                // status, and both lists are cut to the shorter length.
                if (!TextUtils.isEmpty(OnlineContentsActivity.getSearchText(this.activity))) {
                    List<DirectoryItem> directoryItems1 = new ArrayList<DirectoryItem>();
                    List<DirectoryItem> directoryItems2 = new ArrayList<DirectoryItem>();
                    List<DirectoryItem> directoryItems3 = new ArrayList<DirectoryItem>();
                    // For example, 5 directory items and 3 page items leave 3 in each; 3 and 5
                    // also leave 3 in each, because the else loop runs over the directory size.
                    if (OnlineContentsActivity.getChapterList(this.activity).size() > OnlineContentsActivity.getChapterPageList(this.activity).size()) {
                        directoryItems1.clear();
                        for (chatcount = 0; chatcount < OnlineContentsActivity.getChapterPageList(this.activity)
                                .size(); chatcount++) {
                            temp1 = OnlineContentsActivity.getChapterPageList(this.activity).get(chatcount);
                            temp2 = OnlineContentsActivity.getChapterList(this.activity).get(chatcount);
                            temp1.title = temp2.title;
                            temp2.status = temp1.status;
                            directoryItems1.add(temp2);
                        }
                        OnlineContentsActivity.getChapterList(this.activity).clear();
                        OnlineContentsActivity.getChapterList(this.activity).addAll(directoryItems1);
                    } else {
                        directoryItems2.clear();
                        directoryItems3.clear();
                        for (chatcount = 0; chatcount < OnlineContentsActivity.getChapterList(this.activity)
                                .size(); chatcount++) {
                            // The index stays in range because this branch runs only when the page
                            // list has at least as many items as the directory list.
                            temp1 = OnlineContentsActivity.getChapterPageList(this.activity).get(chatcount);
                            temp2 = OnlineContentsActivity.getChapterList(this.activity).get(chatcount);
                            temp1.title = temp2.title;
                            directoryItems2.add(temp1);
                            temp2.status = temp1.status;
                            directoryItems3.add(temp2);
                        }
                        OnlineContentsActivity.getChapterPageList(this.activity).clear();
                        OnlineContentsActivity.getChapterPageList(this.activity).addAll(directoryItems2);
                        OnlineContentsActivity.getChapterList(this.activity).clear();
                        OnlineContentsActivity.getChapterList(this.activity).addAll(directoryItems3);
                    }
                    // Shows the count as 共N章 and hands the page list to the activity; the break
                    // then skips the path below for an empty search.
                    OnlineContentsActivity.getCountView(this.activity).setText(
                            "共" + OnlineContentsActivity.getChapterPageList(this.activity).size() + "章");
                    OnlineContentsActivity.setChapters(this.activity,OnlineContentsActivity.getChapterPageList(this.activity));
                    break;
                }
                // Without search text the full directory list is counted and shown.
                OnlineContentsActivity.getCountView(this.activity).setText("共" + OnlineContentsActivity.getChapterList(this.activity).size() + "章");
                OnlineContentsActivity.setChapters(this.activity,OnlineContentsActivity.getChapterList(this.activity));
                break;
            case 327688:
                // The download task is created once and reused while the activity keeps it.
                // Integer.parseInt throws NumberFormatException if the book id is not a decimal
                // integer.
                if (OnlineContentsActivity.getDownloadTask(this.activity) == null) {
                    OnlineContentsActivity.setDownloadTask(this.activity,new BookDownloadTask(this.activity, "download_ChapterList_task"
                            + OnlineContentsActivity.getBookItem(this.activity).bookId,Integer.parseInt(OnlineContentsActivity.getBookId(this.activity)),
                            OnlineContentsActivity.isPaged(this.activity).booleanValue()));
                }
                // Submitted on every 327688 message, even when the same task instance was
                // submitted before.
                ConfigManager.getMessageDispatcher().getExecutor().execute(OnlineContentsActivity.getDownloadTask(this.activity));
                break;
        }
    }
}
