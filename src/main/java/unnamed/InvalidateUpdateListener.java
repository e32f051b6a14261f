/*
 * On each update of a view property animation, invalidates the parent of the holder's animated
 * view, so the parent redraws while the animation runs.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;

class InvalidateUpdateListener implements ViewPropertyAnimatorUpdateListener {

    final ListItemHolder2 listItem;

    InvalidateUpdateListener(ListItemHolder2 listItem) {
        this.listItem = listItem;
    }
    @Override
    public void onAnimationUpdate(View view) {
        ((View) listItem.animatedView.getParent()).invalidate();
    }
}
