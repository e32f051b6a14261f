package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.AsyncImageView;

/**
 * The top of a post: the author's picture and name, a verified mark, and the time it was posted.
 */
public class TopStatusRow extends PostRowBinder<Post> {

	private AsyncImageView profileView;
	private View verifiedView;
	private TextView nameView;
	private TextView timeView;

	public TopStatusRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, R.layout.bdj_new_new_list_item_user_info, parent);
		profileView = (AsyncImageView) view.findViewById(R.id.writerProfile);
		verifiedView = view.findViewById(R.id.user_v);
		nameView = (TextView) view.findViewById(R.id.writerName);
		timeView = (TextView) view.findViewById(R.id.addtime);
		return view;
	}

	@Override
	public void bind() {
		profileView.setPostAvatarImage(item.getProfileImage());
		verifiedView.setVisibility("1".equals(item.getSinaV()) ? View.VISIBLE : View.GONE);
		nameView.setText(item.getName());
		timeView.setText(TextUtils.isEmpty(item.getPublishTime()) ? "" : item.getPublishTime());
	}

	@Override
	public void onClick(View view) {
	}
}
