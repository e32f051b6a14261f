/*
 * Inflates the post item layout into the parent and keeps its post container as a LinearLayout;
 * binding and clicks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drararel.www.R;

public class ContainerRow extends PostRowBinder<Post> {
	
	/**
	 * Public and set only by createView, so it is null until that call.
	 */
	public ViewGroup container;

	public ContainerRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, R.layout.bdj_post_item_layout, parent);
		container = (LinearLayout) view.findViewById(R.id.post_container);
		return view;
	}

	@Override
	public void bind() {
	}

	@Override
	public void onClick(View view) {
	}
}
