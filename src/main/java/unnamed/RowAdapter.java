/*
 * ListView adapter over prebuilt RowItem objects: subclasses turn each data item into a row
 * through createRow, and getView, getItemViewType and getItem delegate to that row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RowAdapter<T> extends BaseAdapter {

    protected final List<RowItem> items = new ArrayList<>();

    protected RowAdapter() {
    }

    protected abstract RowItem createRow(T item, int position);

    public void setItems(List<T> items) {
        this.items.clear();
        for (int i = 0; i < items.size(); i++) {
            // Positions restart at 0 because the whole list is rebuilt.
            this.items.add(createRow(items.get(i), i));
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<T> items) {
        // Appended rows continue the numbering; e.g. 10 rows plus 3 new items get positions 10, 11
        // and 12.
        int p = this.items.size();
        for (int i = 0; i < items.size(); i++) {
            this.items.add(createRow(items.get(i), p + i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Each row's getViewType must be a ContentType ordinal so that it stays below this count.
        return ContentType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        // Positions past the end return the last row's item; an empty list still throws.
        return position < this.items.size() ?
                (T) this.items.get(position).getItem()
                :(T) this.items.get(this.items.size() - 1).getItem();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = this.items.get(position).bindView(convertView);
        return view;
    }

}
