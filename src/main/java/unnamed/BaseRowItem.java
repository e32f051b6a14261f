/*
 * Template for list rows: bindView reuses the recycled view or builds a new one, then binds
 * through the RowHolder kept in the view's tag.
 */
package unnamed;

import android.view.View;

public abstract class BaseRowItem implements RowItem {

    public abstract View createView();

    public abstract void bindRows(RowHolder holder);

    @Override
    public View bindView(View view) {
        if (view == null) {
            view = createView();
        }
        // createView must store a RowHolder as the tag; this cast sits outside the try, so any
        // other tag type throws here.
        RowHolder holder = (RowHolder) view.getTag();
        try {
            // Binding errors are printed and swallowed, so the view is still returned, possibly
            // half bound.
            bindRows(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
