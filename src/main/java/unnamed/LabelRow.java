/*
 * Shows a post's labels in a LabelTextView and passes each label click, with the post and label
 * position, to the action listener's onItemSelected; the row's own click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.www.R;
import com.drararel.www.widget.LabelTextView;

public class LabelRow extends PostRowBinder<Post> implements LabelClickListener {

	private LabelTextView labelView;

	public LabelRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, R.layout.bdj_post_label, parent);
		labelView = (LabelTextView) view.findViewById(R.id.label_set);
		// Registered once at creation, so bind only has to pass new data.
		labelView.setOnLabelClickListener(this);
		return view;
	}

	@Override
	public void bind() {
		labelView.setLabelData(item);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onLabelClick(Post post, int position) {
		params.actionListener.onItemSelected(post, position);
	}

}
