/*
 * Turns a search response into BookInfo2 entries in LocalSearchActivity's result list, then tells
 * the activity's handler the outcome by message code. The codes are 1 for results added, 2 for
 * nothing found, 7 for no more results on a later page, and 0 for a parse failure.
 */
package unnamed;

import com.android.volley.Response;
import com.wellevio.ui.bookstore.LocalSearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchResponseListener implements Response.Listener<JSONObject> {
	final SearchController controller;

	SearchResponseListener(SearchController controller) {
		this.controller = controller;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {

			// Page "1" starts a new search, so old results are cleared. Later pages append. The
			// params must hold "page" as a String, or the cast or equals call throws.
			if (((String) controller.params.get("page")).equals("1"))
				LocalSearchActivity.getSearchResults(controller.activity).clear();

			// The count shown to the user is the server's total, not the size of this page. With a
			// total of 23 and 10 items on page 2, the list grows by 10 and reads 共找到23本书.
			int resultSize = response.getInt("SearchResultTotalSize");
			// This is read before the total is checked, so a response missing the list ends in
			// message 0 even when the total is 0.
			JSONArray arry = response.getJSONArray("SearchResultList");

			if (resultSize > 0) {
				for (int i = 0; i < arry.length(); i++) {
					BookInfo2 bookInfo = new BookInfo2();
					JSONObject object = arry.getJSONObject(i);

					bookInfo.coverUrl = object.getString("BookCoverLogo");
					bookInfo.category = object.getString("BookCategory");
					bookInfo.name = object.getString("BookName");
					bookInfo.author = object.getString("BookAuthor");
					bookInfo.id = object.getString("BookId");
					bookInfo.updateTime = object.getString("BookUpdateTime");
					bookInfo.brief = object.getString("BookBrief");
					bookInfo.status = object.getString("BookStatus");
					bookInfo.chapterCount = object.getInt("BookChapterTotalSize");

					LocalSearchActivity.getSearchResults(controller.activity).add(bookInfo);

				}

				LocalSearchActivity.getResultCountView(controller.activity).setText("共找到" + resultSize + "本书");
				LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(1);
			}

			else {
				// The list can only be non-empty here when the page was not "1", because page 1
				// just cleared it. That case sends 7, and an empty first page sends 2.
				if (LocalSearchActivity.getSearchResults(controller.activity).size() > 0)
					LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(7);
				else
					LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(2);
			}

		} catch (JSONException e) {
			// Any missing or mistyped field aborts the whole page. Entries already added stay in
			// the list.
			LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(0);
			e.printStackTrace();
		}
	}

}
