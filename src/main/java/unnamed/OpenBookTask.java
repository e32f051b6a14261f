/*
 * Fetches a book by id on a background thread through DownloadManager.fetchBookItem. Back on the
 * main thread it opens OnlineReadingActivity with the BookItem, the banner flag and the buy count,
 * or shows a long apology toast when nothing was found. The lookup result travels in the bookItem
 * field, while the task's String result is always null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

class OpenBookTask extends AsyncTask<String, Integer, String> {
	private final Context context;
	private final Boolean isBanner;
	private final int buyNum;
	BookItem bookItem = null;
	Context appContext;
	String bookId;

	public OpenBookTask(Context thisApp, String bookId, Context context, Boolean isBanner, int num) {
		super();
		this.context = context;
		this.isBanner = isBanner;
		this.buyNum = num;
		this.appContext = thisApp;
		this.bookId = bookId;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... paramVarArgs) {
		bookItem = DownloadManager.fetchBookItem(context, bookId);
		return null;
	}

	@Override
	protected void onPostExecute(String paramResult) {

		if (bookItem!=null) {
			Intent intent = new Intent(context, OnlineReadingActivity.class);
			intent.putExtra("BookItem", bookItem);
			intent.putExtra("isBanner", isBanner);
			intent.putExtra("buynum", buyNum);
			context.startActivity(intent);
		}else{
			Toast.makeText(context, "很抱歉，未找到书籍请稍后重试。", Toast.LENGTH_LONG).show();
		}
		

	}

	@Override
	protected void onProgressUpdate(Integer[] values) {
	}

	@Override
	protected void onCancelled() {
	}
}
