/*
 * Caches an advert row's container and image views; loaded marks holders built for advert rows, so
 * getView can tell whether a recycled view is reusable.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

public class AdvertViewHolder {

    final AppContentAdapter adapter;

    public AdvertViewHolder(AppContentAdapter adapter) {
        this.adapter = adapter;
    }

    public LinearLayout container;
    public ImageView imageView;

    public boolean loaded;
}
