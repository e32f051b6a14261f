/*
 * Fetches one chapter through CmreadRequests.getChapter as a network-queue task and branches on
 * the kind of BookResponse returned. Content is shown through the mapped source or
 * host.showChapterContent, a login response starts a login, and error and buy-message responses
 * end in dialogs or a skip. An order response may buy the chapter, post a purchase request and
 * show the bought content at once. The loadMode level separates foreground loads (below
 * CACHE_PREV), which show loading views and dialogs, from background caching, which skips or stays
 * quiet. copy() builds a fresh timestamped task that is used for retries and handed to the host.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.volley.toolbox.StringRequest;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ChapterLoadTask extends NamedTask
{
  /**
   * Reader whose activity supplies the UI, dialogs, directory and request queue; most reader state
   * is read through OnlineReadingActivity static accessors on host.activity.
   */
  final ReaderHost host;
  /**
   * Index into the activity's directory; the plain content path may clamp it to the last entry
   * before showing.
   */
  int position;
  /**
   * Its level is compared with CACHE_PREV and CACHE_NEXT to tell foreground loads from background
   * caching.
   */
  ReadLoadMode loadMode;
  String sourceUrl;
  /**
   * The chapter's id, passed to getChapter and sent as cid in a purchase request.
   */
  String sourceKey;
  DirectoryItem chapter;
  /**
   * May be null; every use below checks it first.
   */
  DirectoryItem nextChapter;
  /**
   * True for tasks built by the seven-argument constructor, while copy() passes false, so a null
   * response is silently requeued at most once before a retry dialog appears.
   */
  private boolean firstAttempt = true;

  @Override
  public Object clone()
  {
    return copy();
  }

  /**
   * sourceKey is read from chapter.chapterId, so chapter must not be null.
   */
  public ChapterLoadTask(ReaderHost host, String name, String sourceUrl, DirectoryItem chapter, DirectoryItem nextChapter, int position, ReadLoadMode loadMode, boolean firstAttempt)
  {
    super(name);
    this.host = host;
    this.sourceUrl = sourceUrl;

    this.sourceKey = chapter.chapterId;
    this.position = position;
    this.loadMode = loadMode;
    this.chapter = chapter;
    this.nextChapter = nextChapter;

    this.firstAttempt = firstAttempt;
  }
  
  
  /**
   * Leaves firstAttempt at its default of true.
   */
  public ChapterLoadTask(ReaderHost host, String name, String sourceUrl, DirectoryItem chapter, DirectoryItem nextChapter, int position, ReadLoadMode loadMode)
  {
    super(name);
    this.host = host;
    this.sourceUrl = sourceUrl;
  
    this.sourceKey = chapter.chapterId;
    this.position = position;
    this.loadMode = loadMode;
    this.chapter = chapter;
    this.nextChapter = nextChapter;
  }

  /**
   * The name is the old name with the current millisecond time appended, so a copy of a copy grows
   * again. chapter and nextChapter are passed as the same references.
   */
  public ChapterLoadTask copy()
  {
    return new ChapterLoadTask(this.host, new StringBuilder(String.valueOf(getName())).append(System.currentTimeMillis()).toString(), this.sourceUrl, this.chapter, this.nextChapter, this.position, this.loadMode, false);
  }

  @Override
  protected void runTask()
  {
    System.currentTimeMillis();
    BookResponse chapterResponse = null;
    try
    {
      chapterResponse = CmreadRequests.getChapter(this.sourceUrl, this.sourceKey);
    } catch (Exception ex) {
      // A thrown fetch leaves the response null; in UI modes a retry dialog is shown here and the
      // task ends, otherwise the null checks below still run.
      if (this.loadMode.level < ReadLoadMode.CACHE_PREV.level) {
        this.host.activity.hideLoading();
        if (!OnlineReadingActivity.isExiting(this.host.activity)) {
          this.host.activity.showConfirmDialog("", "获取失败，请检查网络状态并重试", 3000, new RetryLoadCallback(this));
          this.chapter.state = ChapterState.UNLOAD;
          if (this.nextChapter != null) {
            this.nextChapter.state = ChapterState.UNLOAD;
          }
          return;
        }

      }

    }

    // Reached for a null return, and also after an exception in background modes or while the
    // activity is exiting.
    AppLogger.debug("", "==========chapter: " + chapterResponse);
    // In every mode, a null response hides loading and resets the chapter states.
    if (chapterResponse == null) {
      this.host.activity.hideLoading();
      this.chapter.state = ChapterState.UNLOAD;
      if (this.nextChapter != null) {
        this.nextChapter.state = ChapterState.UNLOAD;
      }
    }
    // Foreground only: the first null result requeues a copy with no dialog. A later one offers
    // the retry/cancel dialog unless the activity is exiting.
    if ((chapterResponse == null) && (this.loadMode.level < ReadLoadMode.CACHE_PREV.level)) {
      this.host.activity.hideLoading();
      if (this.firstAttempt) {
        ConfigManager.getTaskManager().getNetworkQueue().addTask(copy());
        this.firstAttempt = false;
        return;
      }
      if (!OnlineReadingActivity.isExiting(this.host.activity)) {
        this.host.activity.showConfirmDialog("", "获取失败，请检查网络状态并重试", 3000, new RetryCancelCallback(this));
      }

    }

    // With a mapped source and position inside the mapped list, showChapter reads the cache or
    // downloads the mapped chapter. Otherwise the content goes to the host.
    if ((chapterResponse instanceof ChapterContentResponse)) {
      AppLogger.info("判断章节是普通章节时", "------------开始读取章节内容");
      if ((OnlineReadingActivity.isMappedSource(this.host.activity)) && (this.position < OnlineReadingActivity.getMappedChapters(this.host.activity).size()))
        showChapter(chapterResponse);
      else {
        // Clamp example: with a directory of size 5, position 7 becomes 4 and position 3 stays 3;
        // an empty directory gives -1.
        this.position = ((this.position < OnlineReadingActivity.getDirectory(this.host.activity).size()) ? this.position : OnlineReadingActivity.getDirectory(this.host.activity).size() - 1);
        
        this.host.showChapterContent(this.position, this.loadMode, chapterResponse, copy());
      }
      // With a nonzero buy count on a plain LOAD, message 393234 carrying the position is stored
      // on the activity and sent after 100 ms.
      if ((OnlineReadingActivity.getBuyCount(this.host.activity) != 0) && (this.loadMode.level == ReadLoadMode.LOAD.level))
      {
        OnlineReadingActivity.setPendingMessage(this.host.activity, new Message());
        OnlineReadingActivity.getPendingMessage(this.host.activity).what = 393234;
        OnlineReadingActivity.getPendingMessage(this.host.activity).arg1 = this.position;
        OnlineReadingActivity.getHandler(this.host.activity).sendMessageDelayed(OnlineReadingActivity.getPendingMessage(this.host.activity), 100L);
      }
    }
    else if (((chapterResponse instanceof LoginResponse)) && (OnlineReadingActivity.isExiting(this.host.activity) == false)) {
      // Any queued task named initLoginTask is removed before this response starts its own login.
      ConfigManager.getTaskManager().getNetworkQueue().removeTask("initLoginTask");

      LoginResponse loginResponse = (LoginResponse)chapterResponse;
      loginResponse.toString();
      TelephonyManager telephonyManager = (TelephonyManager)this.host.activity.getSystemService(Context.TELEPHONY_SERVICE);
      // State 1 is TelephonyManager.SIM_STATE_ABSENT. In that case the load is dropped with a
      // toast instead of a login.
      if (telephonyManager.getSimState() == 1) {
        this.host.activity.hideLoading();
        this.chapter.state = ChapterState.UNLOAD;
        this.host.activity.showToast("请确认sim卡是否插入或者sim卡暂时不可用！", 1);
      } else {
        int optSign = SmsHelper.getOperatorType(this.host.activity);
        // an operator set on the activity wins; otherwise the detected type is remapped, unknown types become -1
        if (OnlineReadingActivity.getOperatorOverride(this.host.activity) != -1) {
          optSign = OnlineReadingActivity.getOperatorOverride(this.host.activity);
        }
        else if (optSign == 0)
          optSign = 0;
        else if (optSign == 1)
          optSign = 2;
        else if (optSign == 2) {
          optSign = 1;
        }
        else {
          optSign = -1;
        }

        // With no override, a detected 1 is sent as 2, 2 as 1, 0 as 0, and 7 as -1.
        // LoginResultCallback receives this task.
        LoginManager.getInstance().login(this.host.activity, loginResponse, optSign, new LoginResultCallback(this));
      }
    }
    else if (((chapterResponse instanceof ErrorResponse)) && (OnlineReadingActivity.isExiting(this.host.activity) == false)) {
      ErrorResponse errorResponse = (ErrorResponse)chapterResponse;
      // Both chapter states are reset before PurchaseErrorCallback's confirm dialog is shown.
      this.chapter.state = ChapterState.UNLOAD;
      if (this.nextChapter != null) {
        this.nextChapter.state = ChapterState.UNLOAD;
      }
      this.host.activity.showConfirmDialog("", "暂时无法购买该章节,请重试", 60000, new PurchaseErrorCallback(this));
    }
    else if (((chapterResponse instanceof OrderResponse)) && (OnlineReadingActivity.isExiting(this.host.activity) == false)) {
      DirectoryItem directoryItem = (DirectoryItem)OnlineReadingActivity.getDirectory(this.host.activity).get(this.position);

      OrderResponse orderResponse = (OrderResponse)chapterResponse;
      String orderMsg = orderResponse.getOrderMsg();
      OnlineReadingActivity.setUserName(this.host.activity, orderResponse.getUserName());
      AppLogger.debug("OnlineReadingActivity", "orderInfo: " + orderMsg + "---username：" + OnlineReadingActivity.getUserName(this.host.activity));

      // In foreground, without auto-buy and without a prior confirm, BuyTenRunnable is posted and
      // the task stops. With buy settings disabled and no auto-buy, BuyTwentyRunnable is posted
      // instead. Only when both checks pass is the buy flag cleared and loading shown.
      if (this.loadMode.level < ReadLoadMode.CACHE_PREV.level)
      {
        if ((!OnlineReadingActivity.isAutoBuy(this.host.activity)) && (!OnlineReadingActivity.isBuyConfirmed(this.host.activity))) {
          OnlineReadingActivity.getHandler(this.host.activity).post(new BuyTenRunnable(this, directoryItem, orderMsg));
          return;
        }

        if ((OnlineReadingActivity.getBuySettings(this.host.activity).isEnabled() == false) && (!OnlineReadingActivity.isAutoBuy(this.host.activity))) {
          OnlineReadingActivity.getHandler(this.host.activity).post(new BuyTwentyRunnable(this, directoryItem, orderMsg));
          return;
        }

        OnlineReadingActivity.setBuyPending(this.host.activity, false);
        this.host.activity.showLoading(getName(), "加载中");
      }
      else if (!OnlineReadingActivity.isAutoBuy(this.host.activity)) {
        // A background load orders no chapter unasked: without auto-buy the chapter is left out.
        this.host.skipChapter(this.position);
        return;
      }

      String price = null;
      BookResponse newChapterResponse;
      //购买多章的逻辑
      if ((OnlineReadingActivity.getBuyCount(this.host.activity) == 10) && (this.loadMode.level < ReadLoadMode.CACHE_PREV.level)) {
        newChapterResponse = orderResponse.loadBuyTenResponse();
        price = orderResponse.getTenPrice();
      } else if ((OnlineReadingActivity.getBuyCount(this.host.activity) == 20) && (this.loadMode.level < ReadLoadMode.CACHE_PREV.level)) {
        newChapterResponse = orderResponse.loadBuyTwentyResponse();
        price = orderResponse.getTwentyPrice();
      } else {
        newChapterResponse = orderResponse.loadOrderResponse();
        price = orderResponse.getMarketPrice();
      }
      // Bought content: the directory entry and the next chapter become LOADING, the purchase
      // request is queued, and the content is shown at once without waiting for that request's
      // listeners.
      if ((newChapterResponse instanceof ChapterContentResponse)) {
        directoryItem.state = ChapterState.LOADING;
        OnlineReadingActivity.getDirectory(this.host.activity).set(this.position, directoryItem);
        if (this.nextChapter != null) {
          this.nextChapter.state = ChapterState.LOADING;
        }

        String urlBuy = ConfigManager.getConfig().getUrl("urlReadBuybook");
        AppLogger.debug("OnlineReadingActivity", urlBuy);

        // Form example: chapterOrder 4 is sent as corder 5; cid is sourceKey and aid is the book
        // item's bookId.
        Map<String, String> paramss = new HashMap<String, String>();
        paramss.put("uid", new StringBuilder(String.valueOf(ConfigManager.getUser().getUid())).toString());
        AppLogger.info("uid", new StringBuilder(String.valueOf(ConfigManager.getUser().getUid())).toString());
        paramss.put("imei", new StringBuilder(String.valueOf(ConfigManager.getConfig().getPhoneInfo().getImei())).toString());
        AppLogger.info("imei", new StringBuilder(String.valueOf(ConfigManager.getConfig().getPhoneInfo().getImei())).toString());
        paramss.put("aid", OnlineReadingActivity.getBookItem(this.host.activity).bookId);
        AppLogger.info("aid", OnlineReadingActivity.getBookItem(this.host.activity).bookId);
        paramss.put("cid", this.sourceKey);
        paramss.put("corder", String.valueOf(directoryItem.chapterOrder + 1));
        String bookCode = OnlineReadingActivity.getBookItem(this.host.activity).code;

        // A null or empty price falls back to the fixed default string.
        paramss.put("price", TextUtils.isEmpty(price) ? "0.12" : price);
        // OrderSuccessListener and OrderErrorListener both receive this task.
        OnlineReadingActivity.getRequestQueue(this.host.activity).add(new MapRequest(urlBuy, new OrderSuccessListener(this), new OrderErrorListener(this), paramss));

        // Same mapped/plain split as the content branch, but position is not clamped here.
        if ((OnlineReadingActivity.isMappedSource(this.host.activity)) && (this.position < OnlineReadingActivity.getMappedChapters(this.host.activity).size()))
          showChapter(newChapterResponse);
        else
          this.host.showChapterContent(this.position, this.loadMode, newChapterResponse, copy());
        if ((OnlineReadingActivity.getBuyCount(this.host.activity) != 0) && (this.loadMode.level == ReadLoadMode.LOAD.level))
        {
          OnlineReadingActivity.setPendingMessage(this.host.activity, new Message());
          OnlineReadingActivity.getPendingMessage(this.host.activity).what = 393234;
          OnlineReadingActivity.getPendingMessage(this.host.activity).arg1 = this.position;
          OnlineReadingActivity.getHandler(this.host.activity).sendMessageDelayed(OnlineReadingActivity.getPendingMessage(this.host.activity), 100L);
        }
      }
      // An order the billing left unpaid answers with the chapter page's buy message, told below.
      else
        chapterResponse = newChapterResponse;
    }
    // Also reached when the order branch replaced chapterResponse. Levels above CACHE_NEXT skip
    // the chapter. At CACHE_NEXT and below, the directory entry and next chapter reset, the
    // chapter-ready flag clears, and BuyMsgRunnable is posted with the message.
    if (((chapterResponse instanceof BuyMsgResponse)) && (OnlineReadingActivity.isExiting(this.host.activity) == false))
      if (this.loadMode.level > ReadLoadMode.CACHE_NEXT.level)
        // A download keeps quiet and goes on without the chapter.
        this.host.skipChapter(this.position);
      else
      {
        DirectoryItem directoryItem = (DirectoryItem)OnlineReadingActivity.getDirectory(this.host.activity).get(this.position);
        directoryItem.state = ChapterState.UNLOAD;
        if (this.nextChapter != null) {
          this.nextChapter.state = ChapterState.UNLOAD;
        }
        String buyMsg = ((BuyMsgResponse)chapterResponse).getBuyMsg();
        OnlineReadingActivity.setChapterReady(this.host.activity, false);
        OnlineReadingActivity.getHandler(this.host.activity).post(new BuyMsgRunnable(this, buyMsg));
      }
  }

  /**
   * A cached chapter (one saved meanwhile too) is read from its cache file in every mode. An
   * uncached chapter is downloaded from the mapped book by its one-based order.
   */
  private void showChapter(BookResponse resp)
  {
    if (this.host.isChapterCached(this.chapter.chapterOrder))
    {
      LocalReadTask localTask = new LocalReadTask(this.host, "chLocal读青禾缓存线程" + this.position, ConfigManager.getConfig().getChapterCachePath(OnlineReadingActivity.getBookId(this.host.activity), this.chapter.chapterOrder), this.position, this.chapter, this.nextChapter, this.loadMode);
      ConfigManager.getTaskManager().getLocalQueue().addTask(localTask);
      AppLogger.debug("OnlineReadingActivity", "start read chapter from cache file:" + this.chapter.chapterOrder + ", pos:" + this.position);
    }
    else {
      String urlPattern = ConfigManager.getConfig().getUrl("xnchapter");
      // Example: pattern P, mapped book id M and position 2 give P + M + "/order/3". The order is
      // position plus one, not chapterOrder.
      urlPattern = urlPattern + OnlineReadingActivity.getMappedBookId(this.host.activity) + "/order/" + (this.position + 1);
      AppLogger.debug("OnlineReadingActivity", urlPattern);
      AppLogger.info("下载映射后内容","下载第" + this.position + "章，目录总长度" + OnlineReadingActivity.getDirectory(this.host.activity).size());
      // The chapter is marked LOADING and written back to the directory before the request is
      // queued. ChapterResponseHandler later sets LOADED, or ChapterDownloadErrorListener sets
      // UNLOAD. resp is kept so the handler can show it when no content arrives.
      this.chapter.state = ChapterState.LOADING;
      OnlineReadingActivity.getDirectory(this.host.activity).set(this.position, this.chapter);
      OnlineReadingActivity.getRequestQueue(this.host.activity).add(new StringRequest(urlPattern, new ChapterResponseHandler(this, resp), new ChapterDownloadErrorListener(this)));
    }
  }
}
