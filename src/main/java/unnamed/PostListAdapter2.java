/*
 * Click handler for posts in the features list. A tap on the item or on its more control opens
 * BDJPostDetailActivity, passing the tapped Post under the extra_post_data key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drararel.www.activity.BDJPostDetailActivity;

class PostListAdapter2
	extends PostActionListener2
{
	final PostsFeaturesFragment fragment;

	PostListAdapter2(PostsFeaturesFragment paramPostsFeaturesFragment, Context paramContext)
	{
		super(paramContext);
		fragment = paramPostsFeaturesFragment;
	}

	public void onViewClick(View paramView, Post paramPost)
	{
		// The activity is started from the clicked view's context.
		paramView.getContext().startActivity(new Intent(paramView.getContext(), BDJPostDetailActivity.class).putExtra("extra_post_data", paramPost));
	}

	public void onMoreClick(View paramView, Post paramPost)
	{
		paramView.getContext().startActivity(new Intent(paramView.getContext(), BDJPostDetailActivity.class).putExtra("extra_post_data", paramPost));
	}
}
