package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.library.volley.toolbox.NetworkImageView;
import com.wellevio.ui.bookstore.LocalSearchActivity;

/**
 * Rows of the store search: cover, name, author and update time of each book found.
 */
public class SearchResultAdapter extends BaseAdapter {
	private final LocalSearchActivity activity;

	public SearchResultAdapter(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return LocalSearchActivity.getSearchResults(activity).size();
	}

	@Override
	public Object getItem(int position) {
		return LocalSearchActivity.getSearchResults(activity).get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.boyi_search_list_item, parent, false);
			holder = new SearchItemHolder(activity);
			holder.coverView = (NetworkImageView) convertView.findViewById(R.id.search_item_cover);
			holder.nameView = (TextView) convertView.findViewById(R.id.search_item_bookname);
			holder.authorView = (TextView) convertView.findViewById(R.id.search_item_actor_tv);
			holder.updateView = (TextView) convertView.findViewById(R.id.search_item_intor);
			convertView.setTag(holder);
		} else {
			holder = (SearchItemHolder) convertView.getTag();
		}
		BookInfo2 book = (BookInfo2) getItem(position);
		holder.coverView.setDefaultImageResId(R.drawable.boyi_ic_cover_default);
		holder.coverView.setImageUrl(book.coverUrl, ConfigManager.getImageLoader());
		holder.nameView.setText(book.name);
		holder.authorView.setText(book.author);
		holder.updateView.setText(book.updateTime);
		return convertView;
	}
}
