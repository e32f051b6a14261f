package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellevio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the contents screen: chapter titles, first to last or reversed.
 */
public class ContentsAdapter extends BaseAdapter {
	private final Context context;
	private List<DirectoryItem> list = new ArrayList<DirectoryItem>();
	private boolean reversed;

	public ContentsAdapter(Context context) {
		this.context = context;
	}

	public void setList(List<DirectoryItem> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(reversed ? list.size() - 1 - position : position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.boyi_online_contents_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.direction_tv)).setText(((DirectoryItem) getItem(position)).title);
		return convertView;
	}
}
