package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * The winner grid. setItems shows a placeholder row until the winners arrive through addItems;
 * rotate moves the first winner to the end, so the grid runs through the list.
 */
public class AwardGridAdapter extends BaseAdapter {
    final ScoreAwardActivity activity;
    private final List<AwardWinner> items = new ArrayList<AwardWinner>();
    private boolean placeholder;

    public AwardGridAdapter(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<AwardWinner> list) {
        items.clear();
        items.addAll(list);
        placeholder = true;
        notifyDataSetChanged();
    }

    public void addItems(List<AwardWinner> list) {
        if (placeholder) {
            items.clear();
            placeholder = false;
        }
        items.addAll(list);
    }

    public void rotate() {
        if (!placeholder && items.size() > 1) {
            items.add(items.remove(0));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView == null ? new TextView(activity) : (TextView) convertView;
        view.setText(items.get(position).name);
        return view;
    }
}
