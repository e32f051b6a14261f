/*
 * Base for binders that fill part of a post row; bindData swaps in the current item and position,
 * then calls bind().
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class PostRowBinder<T> implements Callback<T>,
        View.OnClickListener {

    protected Context context;
    protected T item;
    protected int position;
    protected RowDataSource<T> params;

    public PostRowBinder(Context context, RowDataSource<T> params) {
        this.context = context;
        this.item = params.item;
        this.params = params;
    }

    /**
     * Only item and position change here; params keeps the source given at construction, and
     * position stays 0 until the first bindData.
     */
    public void bindData(RowDataSource<T> createData) {
        this.item = createData.item;
        this.position = createData.position;
        bind();
    }

}
