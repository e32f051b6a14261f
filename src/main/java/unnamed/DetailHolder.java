package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of one detail row for the owning adapter.
 */
class DetailHolder {
    public TextView titleView;
    public TextView valueView;
    public TextView subtitleView;
    public ViewGroup container;
    final DetailListAdapter owner;

    DetailHolder(DetailListAdapter owner) { this.owner = owner; }
}
