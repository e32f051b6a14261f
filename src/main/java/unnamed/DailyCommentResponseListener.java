/*
 * Parses the first item of the response's data array into a cover url, book name, summary and
 * optional app link, then asks the fragment to show them. It also sets the fragment's detailUrl
 * from aid, which BookActionClickListener opens when there is no web link. The raw response is
 * committed to preferences under recommend. Any JSONException is printed and nothing is shown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DailyCommentResponseListener implements Response.Listener<String> {

	final DailyCommentLoader loader;

	DailyCommentResponseListener(DailyCommentLoader commentLoader) {
		loader = commentLoader;
	}

	@Override
	public void onResponse(String data) {
		try {
			JSONObject json = (new JSONObject(data)).getJSONArray("data")
					.getJSONObject(0);
			String cover = json.getString("myimages");
			String coverUrl = null;
			// An empty cover, or one ending in null, falls back to bigimages. Otherwise the cover
			// is prefixed with the configured urlBookCover base.
			if (cover.endsWith("null") || TextUtils.isEmpty(cover)) {
			    coverUrl = loader.shelf.toCoverUrl(json.getString("bigimages"));
			} else {
				coverUrl = new StringBuilder(
						String.valueOf(ConfigManager.getAppConfig().getValue("urlBookCover")))
						.append(json.getString("myimages")).toString();
				coverUrl = loader.shelf.toCoverUrl(coverUrl);
			}
			loader.shelf.detailUrl = json.getString("aid");
			String bookName = null;
			if (!TextUtils.isEmpty(json.getString("mybookname"))) {
				bookName = json.getString("mybookname");
			} else {
				bookName = json.getString("title");
			}
			// getString throws when a key is missing, so a missing sortdescription, mydescription
			// or longdescription aborts the whole update.
			String summary = json.getString("sortdescription");
			if (!TextUtils.isEmpty(json.getString("mydescription"))) {
				summary = json.getString("mydescription");
			} else {
				summary = json.getString("longdescription");
			}
			String appUrl = null;
			// A trailing link is split off at the last http. For example, text "Read now http..."
			// keeps "Read now " as the summary and passes the rest as appUrl.
			if (summary.contains("http")) {
				appUrl = summary.substring(summary.lastIndexOf("http"));
				summary = summary.substring(0, summary.lastIndexOf("http"));
			}

			// commit writes synchronously, so the raw response is stored before the recommendation
			// is displayed.
			SharedPreferences.Editor edit = loader.shelf.preferences.edit();
			edit.putString("recommend", data);
			edit.commit();
			loader.shelf.showRecommend(coverUrl, bookName, summary, bookName, appUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
