/*
 * Caches a grid tile's image, play icon, content and more-label views for reuse, and keeps the
 * owning adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.www.widget.AsyncImageView;

public class PostGridViewHolder {

    AsyncImageView image;

    ImageView playIcon;

    TextView contentText;

    TextView moreText;

    final PostGridAdapter adapter;

    public PostGridViewHolder(PostGridAdapter adapter) {
        this.adapter = adapter;
    }
}
