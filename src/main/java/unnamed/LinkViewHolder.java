package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class LinkViewHolder {
    final LinkListAdapter adapter;
    ImageView image;
    TextView title;

    LinkViewHolder(LinkListAdapter adapter) {
        this.adapter = adapter;
    }
}
