/*
 * Fills the book detail screen from state already stored on the BookDetail instance, choosing the
 * work by msg.what. Code 1 picks three entries from the recommend list, loads their covers into
 * the three recommend image views, and then stops the refresh icon's animation. LoadBookDetailTask
 * and LoadRecommendTask send code 1 only when the list is non-empty. Code 2 is sent by
 * LoadBookDetailTask after it has set the book item, chapter adapter and counts; it fills the
 * detail views from that state and from the message's bundle. Code 3 clears the screen's data and
 * closes it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookstore.BookDetail;

import java.text.SimpleDateFormat;
import java.util.Random;

/**
 * Keeps a final reference to the screen, so any message still queued is handled against that same
 * instance.
 */
public class BookDetailHandler extends Handler{
	final BookDetail detail;
	public BookDetailHandler (BookDetail detail){
		this.detail = detail;
	}
	@Override
	public void handleMessage(Message msg) {
		// Unknown codes fall to default and are ignored.
		switch(msg.what) {
		case 1:
			AppLogger.log("更新三张推荐", "推荐数是" + BookDetail.getRecommendList(detail).size());
			// With fewer than six entries the indexes are drawn over the whole recommend list.
			// With six or more they are drawn over the size of the remaining-recommends list after
			// the removals below.
			if(BookDetail.getRecommendList(detail).size() < 6) {
				Random r = new Random();
				// The index array is created once and reused by later refreshes and by the
				// Recommend click listeners, which read the same three slots.
				if(BookDetail.getRecommendIndexes(detail) == null) {
					BookDetail.setRecommendIndexes(detail, new int[3]);
				}
				// nextInt needs a size above zero, which holds because both senders only send code
				// 1 for a non-empty list.
				BookDetail.getRecommendIndexes(detail)[0] = r.nextInt(BookDetail.getRecommendList(detail).size());
				// Above three entries, slots 1 and 2 are redrawn until they differ from the
				// earlier slots, so the covers are distinct. Example with 4 entries: slot 0 is 2,
				// slot 1 is redrawn until it is not 2 (say 0), and slot 2 is redrawn until it is
				// neither 2 nor 0, giving 1 or 3.
				if(BookDetail.getRecommendList(detail).size() > 3) {
					do
					BookDetail.getRecommendIndexes(detail)[1] = r.nextInt(BookDetail.getRecommendList(detail).size());
					while(BookDetail.getRecommendIndexes(detail)[1] == BookDetail.getRecommendIndexes(detail)[0]);
					do
					BookDetail.getRecommendIndexes(detail)[2] = r.nextInt(BookDetail.getRecommendList(detail).size());
					while(BookDetail.getRecommendIndexes(detail)[2] == BookDetail.getRecommendIndexes(detail)[0] || BookDetail.getRecommendIndexes(detail)[2] == BookDetail.getRecommendIndexes(detail)[1]);
				} else {
					// With 3 or fewer entries the random pick is overwritten, and the entries are
					// shown in fixed order, repeating when there are fewer than three.
					BookDetail.getRecommendIndexes(detail)[0] = 0;
					// With 2 entries the slots become 0, 1, 0; with 1 entry all three are 0.
					BookDetail.getRecommendIndexes(detail)[1] = 1 % BookDetail.getRecommendList(detail).size();
					BookDetail.getRecommendIndexes(detail)[2] = 2 % BookDetail.getRecommendList(detail).size();
				}
			} else {
				// Each value left in the three slots by the previous pick is then removed by
				// object. Integer.valueOf selects List.remove(Object), not removal by position.
				BookDetail.setRemainingRecommends(detail, BookDetail.getRecommendList(detail));
				// On the first pick there are no earlier slots, so the array is only created.
				if(BookDetail.getRecommendIndexes(detail) == null) {
					BookDetail.setRecommendIndexes(detail, new int[3]);
				} else {
					for(int i = 0; i < BookDetail.getRecommendIndexes(detail).length ; i++) {
						AppLogger.log("移除", ""+BookDetail.getRecommendIndexes(detail)[i]);
						BookDetail.getRemainingRecommends(detail).remove(Integer.valueOf(BookDetail.getRecommendIndexes(detail)[i]));
					}
				}
				Random r = new Random();
				// The slots drawn here over the remaining list's size are used below as positions
				// in the recommend list.
				BookDetail.getRecommendIndexes(detail)[0] = r.nextInt(BookDetail.getRemainingRecommends(detail).size());
				if(BookDetail.getRemainingRecommends(detail).size() > 3) {
					do
					BookDetail.getRecommendIndexes(detail)[1] = r.nextInt(BookDetail.getRemainingRecommends(detail).size());
					while(BookDetail.getRecommendIndexes(detail)[1] == BookDetail.getRecommendIndexes(detail)[0]);
					do
					BookDetail.getRecommendIndexes(detail)[2] = r.nextInt(BookDetail.getRemainingRecommends(detail).size());
					while(BookDetail.getRecommendIndexes(detail)[2] == BookDetail.getRecommendIndexes(detail)[0] || BookDetail.getRecommendIndexes(detail)[2] == BookDetail.getRecommendIndexes(detail)[1]);
				} else {
					// With three or fewer remaining, the slots are fixed at 0, 1 and 2. The
					// recommend list has at least six entries on this branch, so these positions
					// exist.
					BookDetail.getRecommendIndexes(detail)[0] = 0;
					BookDetail.getRecommendIndexes(detail)[1] = 1;
					BookDetail.getRecommendIndexes(detail)[2] = 2;
				}
			}
			// Each cover takes the same steps: read the entry at its slot and cut it before its
			// last '/'. If the rest is not absolute http or https, the configured urlBookCover
			// base is prefixed. The result goes through buildCoverUrl to the shared image loader.
			// Example: 'covers/123?x' becomes 'covers' and then base + 'covers'. An entry with no
			// '/' makes substring throw.
			String coverUrl = (String) BookDetail.getRecommendList(detail).get(BookDetail.getRecommendIndexes(detail)[0]);
			BookDetail.getRecommendCover0(detail).setErrorImageResId(R.drawable.boyi_ic_cover_default);
			BookDetail.getRecommendCover0(detail).setDefaultImageResId(R.drawable.boyi_ic_cover_default);
			coverUrl = coverUrl.substring(0, coverUrl.lastIndexOf("/"));
			if(!coverUrl.startsWith("http://") && !coverUrl.startsWith("https://")){
				coverUrl = ConfigManager.getSettings().getValue("urlBookCover")+coverUrl;
			}
			BookDetail.getRecommendCover0(detail).setImageUrl(BookDetail.buildCoverUrl(detail,coverUrl), BookDetail.getImageLoader(detail));
			coverUrl = (String) BookDetail.getRecommendList(detail).get(BookDetail.getRecommendIndexes(detail)[1]);
			BookDetail.getRecommendCover1(detail).setErrorImageResId(R.drawable.boyi_ic_cover_default);
			BookDetail.getRecommendCover1(detail).setDefaultImageResId(R.drawable.boyi_ic_cover_default);
			coverUrl = coverUrl.substring(0, coverUrl.lastIndexOf("/"));
			if(!coverUrl.startsWith("http://") && !coverUrl.startsWith("https://")){
				coverUrl = ConfigManager.getSettings().getValue("urlBookCover")+coverUrl;
			}
			BookDetail.getRecommendCover1(detail).setImageUrl(BookDetail.buildCoverUrl(detail,coverUrl), BookDetail.getImageLoader(detail));
			coverUrl = (String) BookDetail.getRecommendList(detail).get(BookDetail.getRecommendIndexes(detail)[2]);
			BookDetail.getRecommendCover2(detail).setErrorImageResId(R.drawable.boyi_ic_cover_default);
			BookDetail.getRecommendCover2(detail).setDefaultImageResId(R.drawable.boyi_ic_cover_default);
			coverUrl = coverUrl.substring(0, coverUrl.lastIndexOf("/"));
			if(!coverUrl.startsWith("http://") && !coverUrl.startsWith("https://")){
				coverUrl = ConfigManager.getSettings().getValue("urlBookCover")+coverUrl;
			}
			BookDetail.getRecommendCover2(detail).setImageUrl(BookDetail.buildCoverUrl(detail,coverUrl), BookDetail.getImageLoader(detail));
			
			// Stops the spin started by RefreshAnimClickListener; the null check skips this when
			// the icon is not set.
			if(BookDetail.getRefreshIcon(detail) != null) {
				BookDetail.getRefreshIcon(detail).clearAnimation();
			}
			break;
		case 2:
			// A null book item means neither lookup in LoadBookDetailTask produced a record. The
			// screen shows the not-found message and returns before afterDetailShown.
			if (BookDetail.getBookItem(detail)==null) {
				detail.hideLoading();
				detail.showMessage("没找到或者该书已下架。");
				return;
			}
			BookDetail.getUpdateTimeText(detail).setText(BookDetail.getBookItem(detail).updateTime);
			BookDetail.getAuthorView(detail).setText(BookDetail.getBookItem(detail).author);// 设置作者
			BookDetail.getCategoryView(detail).setText(BookDetail.getBookItem(detail).category);// 设置类型
			// The empty-string concatenation turns the numeric count into text for setText.
			BookDetail.getChapterCountView(detail).setText(BookDetail.getBookItem(detail).chapterCount+"");
			BookDetail.getPopularityView(detail).setText(BookDetail.getBookItem(detail).popularity);// 设置热度
			BookDetail.getClickCountView(detail).setText(BookDetail.getBookItem(detail).clickCount);// 设置点击
			// serialState 1 selects the boy_book_over background; any other value, including 0,
			// selects boy_book_serial.
			if (BookDetail.getBookItem(detail).serialState==1) {// 设置完结状态
				BookDetail.getStatusView(detail).setBackgroundResource(R.drawable.boy_book_over);
			}else {
				BookDetail.getStatusView(detail).setBackgroundResource(R.drawable.boy_book_serial);
			}
			BookDetail.getSummaryView(detail).setText(BookDetail.getBookItem(detail).summary);// 设置简介
			BookDetail.setCoverUrl(detail, BookDetail.getBookItem(detail).coverUrl);
			
			
			// 封面来自 asset 时在本地加载
			if (BookDetail.getCoverUrl(detail).startsWith("asset")) {
				// Drops the first nine characters and passes the rest to AssetImageLoader.load.
				// The bitmap becomes the cover view's background instead of going through the
				// image loader. A cover string shorter than nine characters throws.
				String name=BookDetail.getCoverUrl(detail).substring(9);
				Bitmap bm = AssetImageLoader.load(
						detail.getApplicationContext(),name);
				BitmapDrawable bd = new BitmapDrawable(bm);
				BookDetail.getCoverView(detail).setBackgroundDrawable(bd);
			} else {
				BookDetail.getCoverView(detail).setImageUrl(BookDetail.getCoverUrl(detail), BookDetail.getImageLoader(detail));
			}
			// An empty or null updateTime shows no date. A value containing '-' is read as
			// yyyy-MM-dd text, and characters 5 to 9 (the MM-dd part) are shown. Otherwise
			// updateTimestamp is taken as seconds, gets '000' appended to become milliseconds, and
			// is formatted and cut the same way.
			if (!TextUtils.isEmpty(BookDetail.getBookItem(detail).updateTime)) {
				String month="";
				if (BookDetail.getBookItem(detail).updateTime.contains("-")) {
				    month=BookDetail.getBookItem(detail).updateTime.substring(5, 10);
				}else{
					 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					 month = df.format(Long.parseLong(BookDetail.getBookItem(detail).updateTimestamp+"000")).substring(5, 10);
				}
				BookDetail.getUpdateDateView(detail).setText(month+" 更新");// 设置时间
			}
			BookDetail.getLatestChapterView(detail).setText("【最新章节:" + BookDetail.getBookItem(detail).latestChapterName + "】");
			// Unread count is chapterCount minus lastReadChapter: 120 chapters with
			// lastReadChapter 100 shows '20章未读'. In both branches the latest-chapter header is
			// hidden when the name is empty; otherwise it is added to the list before setAdapter
			// below. ChapterItemClickListener treats position 0 as the latest chapter.
			if (BookDetail.isReading(detail)) {
				
				int wstart =(int) BookDetail.getBookItem(detail).chapterCount - BookDetail.getBookItem(detail).lastReadChapter;
				BookDetail.getReadButton(detail).setBackgroundResource(R.drawable.boyi_read_gotobt);
				BookDetail.getReadButton(detail).setTextColor(detail.getResources().getColor(R.color.boyi_white));
				BookDetail.getReadButton(detail).setText(detail.getResources().getString(R.string.boyi_goto_reading));
				BookDetail.getUnreadView(detail).setText(wstart + "章未读");
				BookDetail.getLatestChapterView(detail).setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(BookDetail.getBookItem(detail).latestChapterName)) {
					BookDetail.getLatestChapterHeader(detail).setVisibility(View.GONE);
				}else {
					BookDetail.getChapterListView(detail).addHeaderView(BookDetail.getLatestChapterHeader(detail));
				}
			} else {
				
				BookDetail.getLatestChapterView(detail).setText("【最新章节:" + BookDetail.getBookItem(detail).latestChapterName + "】");
				BookDetail.getLatestChapterView(detail).setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(BookDetail.getBookItem(detail).latestChapterName)) {
					BookDetail.getLatestChapterHeader(detail).setVisibility(View.GONE);
				}else {
					BookDetail.getChapterListView(detail).addHeaderView(BookDetail.getLatestChapterHeader(detail));
				}
				BookDetail.getUnreadView(detail).setText("未阅读");
			}
			
			BookDetail.getChapterListView(detail).setAdapter(BookDetail.getChapterAdapter(detail)); 
			// Keys missing from the bundle read as 0, so a message without them shows zero counts.
			if (msg.getData()!=null) {
				
				long longWord=msg.getData().getLong("point");
				
				String word = "";
				// Click counts above 10000 are shown in 万 with integer division: 25000 gives '2万',
				// while exactly 10000 stays '10000'.
				if (longWord>10000) {
					word =longWord/10000+"万";
				} else {
					word =longWord+"";
					
				}
				BookDetail.getPointView(detail).setText(word);
				
				long res;
				res=msg.getData().getLong("loveP");
				
				// The loveP count uses the opposite test, so exactly 10000 already shows '1万' and
				// 9999 stays as is.
				if (res<10000) {
					word=res+"";
				} else {
					word=res/10000 +"万";
				}
			    BookDetail.getLovePointView(detail).setText(word);
			    BookDetail.getCommentCountView(detail).setText(msg.getData().getInt("commentC")+"");//请求多少条评论
			}
			
			// Loading is hidden only after every view above is filled; afterDetailShown runs last.
			detail.hideLoading();
			BookDetail.afterDetailShown(detail);
			break;
		case 3:
			// Clears the screen's data before finishing it.
			BookDetail.clearData(detail);
			detail.finish();
			break;
		default:
			break;
		}
	}
}
