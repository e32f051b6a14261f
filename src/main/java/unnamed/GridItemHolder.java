/*
 * Caches one grid cell's child views so that BookshelfGridAdapter can skip findViewById on
 * recycled views; the adapter fills the fields right after construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridItemHolder
{
    final BookshelfGridAdapter adapter;
    ImageView cover;
    RelativeLayout background;
    ImageView coverShadow;
    ImageView coverSelect;
    ImageView statusIcon;
    ImageView updateIcon;
    ImageView selectedIcon;
    TextView nameText;

    GridItemHolder(BookshelfGridAdapter bookshelfgridadapter)
    {
        adapter = bookshelfgridadapter;
    }
}
