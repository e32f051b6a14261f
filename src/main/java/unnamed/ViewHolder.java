/*
 * Caches the title, message and icon views of one result row, so the adapter looks them up only
 * when it inflates the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView titleView;
    TextView messageView;
    ImageView iconView;

    final TestResultAdapter adapter;

    ViewHolder(TestResultAdapter adapter)
    {
        this.adapter = adapter;
    }
}
