/*
 * Row item used for every post type. createView builds a ContainerRow, fills its container with
 * binders from RowBuilder according to the options, and keeps them in a RowHolder tag. bindRows
 * pushes this row's data source into each of those binders.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class VideoRowItem extends BaseRowItem {

    protected final Activity activity;
    protected final AdapterOptions options;
    protected final RowDataSource<Post> params;

    public VideoRowItem(Activity activity, AdapterOptions options, RowDataSource<Post> params) {
        this.activity = activity;
        this.options = options;
        this.params = params;
    }

    @Override
    public Object getItem() {
        return getPost();
    }

    @Override
    public View createView() {
        ContainerRow createData = new ContainerRow(this.activity, params);
        View view = createData.createView((ViewGroup) null);
        RowHolder holder = new RowHolder();
        holder.rows = RowBuilder.buildRows(this.activity, createData.container, options, params);
        view.setTag(holder);
        return view;
    }

    @Override
    public int getViewType() {
        // Using the content type ordinal means the ListView only recycles a view into rows of the
        // same content type.
        return params.contentType.ordinal();
    }

    @Override
    public void bindRows(RowHolder holder) {
        for (PostRowBinder rowBinder : holder.rows) {
            rowBinder.bindData(params);
        }
    }

    public Post getPost() {
        return params.item;
    }
}
