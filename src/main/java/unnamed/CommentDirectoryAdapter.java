/*
 * Feeds list rows from either a chapter list or a comment list, chosen by the mode flag given at
 * construction. Each constructor fills only one list, so the flag must match it. True uses
 * chapters and false uses comments. A mismatch makes getCount return zero, because the other list
 * is null. getView inflates a different layout per mode and keeps its text views in a
 * ListItemHolder on the row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellevio.R;

import java.util.List;

public class CommentDirectoryAdapter extends BaseAdapter {

	private Context context;
	private List<ChapterItem> chapters;
	/**
	 * Auto-unboxed in getCount and getView, so it must not be null, or those calls throw
	 * NullPointerException.
	 */
	private Boolean directoryMode;
	private List<Comment2> comments;

	public CommentDirectoryAdapter(Context context, List<ChapterItem> CharptItems, Boolean mode) {
		chapters = CharptItems;
		this.context = context;
		directoryMode = mode;
	}
	
	public CommentDirectoryAdapter(List<Comment2> comms, Context context, Boolean mode) {
		comments = comms;
		this.context = context;
		directoryMode = mode;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (directoryMode) {
			// A null list counts as empty instead of failing.
			count = (chapters != null) ? chapters.size() : 0;
		} else {
			count = (comments != null) ? comments.size() : 0;
		}
		return count;
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder holder = null;

		if (!directoryMode) {

			// A row's layout is inflated and its views are looked up only once. Recycled rows
			// reuse the holder kept in their tag.
			if (convertView == null) {
				holder = new ListItemHolder(this);
				convertView = LayoutInflater.from(context).inflate(R.layout.boyi_comment_item, null);
				holder.primaryText = (TextView) convertView.findViewById(R.id.actor_nc);
				holder.tertiaryText = (TextView) convertView.findViewById(R.id.content_pl);
				holder.contentText = (TextView) convertView.findViewById(R.id.content_data);
				convertView.setTag(holder);
			}

			else {
				holder = (ListItemHolder) convertView.getTag();
			}

			String datas = comments.get(position).date;
			// In comment mode, the nickname, content and date fill primaryText, tertiaryText and
			// contentText. secondaryText stays null.
			holder.primaryText.setText(comments.get(position).nickname);
			holder.tertiaryText.setText(comments.get(position).content);
			holder.contentText.setText(comments.get(position).date);

		} else {

			if (convertView == null) {
				holder = new ListItemHolder(this);
				convertView = LayoutInflater.from(context).inflate(R.layout.boyi_directory_item, null);
				holder.primaryText = (TextView) convertView.findViewById(R.id.direction_tv);
				holder.primaryText.setVisibility(View.VISIBLE);
				holder.secondaryText = (TextView) convertView.findViewById(R.id.direction_tv2);
				holder.tertiaryText = (TextView) convertView.findViewById(R.id.toll_tv);
				convertView.setTag(holder);
			}

			else {
				holder = (ListItemHolder) convertView.getTag();
			}

			// The chapter name is split on single spaces, and only the first two parts are shown.
			// "Ch1 Start" gives 【Ch1】 with "Start" beside it. "Ch1" alone gives 【Ch1】 and hides
			// the second view.
			String datas = chapters.get(position).name;
			String[] datas2 = datas.split("\\ ");

			if (datas2.length > 1) {

				holder.primaryText.setText("【" + datas2[0] + "】");
				holder.secondaryText.setVisibility(View.VISIBLE);
				holder.secondaryText.setText(datas2[1]);

			} else {
				holder.primaryText.setText("【" + datas2[0] + "】");
				// a recycled row may still show a previous chapter's second part
				holder.secondaryText.setVisibility(View.GONE);
			}
			
			// A fee of exactly 0 shows 免费 (free). Any other value, negative included, shows 收费
			// (paid).
			if (chapters.get(position).fee ==  0) {
				holder.tertiaryText.setText("免费");
			} else {
				holder.tertiaryText.setText("收费");
			}

		}

		return convertView;

	}
}
