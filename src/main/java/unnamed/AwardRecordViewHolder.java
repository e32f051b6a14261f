/*
 * Caches one award record row's views, found once at inflation and stored as the row's tag for
 * reuse.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

class AwardRecordViewHolder {
    final AwardRecordAdapter adapter;
    TextView levelView;
    TextView scoreView;
    TextView timeView;
    TextView detailView;
    Button actionButton;
    TextView submitButton;

    AwardRecordViewHolder(AwardRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
