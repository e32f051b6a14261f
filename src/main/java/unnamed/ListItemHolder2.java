package unnamed;

import android.view.View;

/**
 * A list row whose view is animated; InvalidateUpdateListener redraws its parent on each frame.
 */
class ListItemHolder2 {
    View animatedView;
}
