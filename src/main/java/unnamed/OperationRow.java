/*
 * Shows a post's vote, forward and comment counts and handles taps on them. createView publishes
 * the ding, forward and comment views into params.operationViews, the field the text and image
 * rows read to press ding or forward. Votes update the post and its displayed count locally,
 * record the vote with PostVoteManager, then notify the action listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararel.www.R;

public class OperationRow extends PostRowBinder<Post> {

	private TextView dingView;
	private TextView caiView;
	private TextView forwardView;
	private TextView commentView;
	private View operationLayout;
	private long lastClickTime;

	public OperationRow(Context context, RowDataSource ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, 
				R.layout.bdj_new_new_list_item_comment_new, parent);
		dingView = (TextView) view.findViewById(R.id.dingCount);
		params.operationViews.dingView = dingView;
		caiView = (TextView) view.findViewById(R.id.caiCount);
		forwardView = (TextView) view.findViewById(R.id.forwardCount);
		params.operationViews.forwardView = forwardView;
		commentView = (TextView) view.findViewById(R.id.commentCount);
		params.operationViews.commentView = commentView;
		operationLayout = view.findViewById(R.id.operatrion_layout);
		return view;
	}

	@Override
	public void bind() {
		if (item.isOperationHidden()) {
			operationLayout.setVisibility(View.GONE);
		} else {
			operationLayout.setVisibility(View.VISIBLE);

			dingView.setText(Integer.toString(item.getDingCount()));
			dingView.setSelected("ding".equals(item
					.getDingFlag()));
			caiView.setText(Integer.toString(item.getCaiCount()));
			caiView.setSelected("cai"
					.equals(item.getCaiFlag()));

			// The count arrives as a string: the literal "null" shows 0, values above 9999 show
			// 9999+, e.g. 12345, and zero or an unparsable value, parsed to 0, shows the forward
			// label text.
			if ("null".equals(item.getForwardCount())) {
				forwardView.setText("0");
			} 
			else {
				int forwardCount = 0;
				try {
					forwardCount = Integer.parseInt(item.getForwardCount());
				} catch (NumberFormatException ex) {
				}
				if (forwardCount > 9999) {
					forwardView.setText("9999+");
				} else if (forwardCount != 0) {
					forwardView.setText(String.valueOf(forwardCount));
				} else {
					forwardView
							.setText(R.string.bdj_forward);
				}
			}

			String cmt = item.getCommentCount();
			// Only the exact string "0" shows the comment label; any other value is shown as it
			// is.
			if ("0".equals(cmt)) {
				commentView
						.setText(R.string.bdj_commend);
			} else {
				commentView.setText(cmt);
			}
			dingView.setOnClickListener(this);
			caiView.setOnClickListener(this);
			forwardView.setOnClickListener(this);
			commentView.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.dingCount) {
			boolean hasNetWork = NetworkUtil.isNetworkAvailable(context);
			if (hasNetWork) {
				// An already selected ding, or a post the user has already cai'd, returns early,
				// which also skips the listener call below.
				if (view.isSelected()) {
					return;
				}
				// 不能顶
				if ("cai".equals(item.getCaiFlag())) {
					return;
				}
				VoteHelper.animateVote(context, view, "1");
				// The new count comes from the displayed text plus one, e.g. 41 becomes 42; text
				// that is not a number counts as 0 and shows 1.
				TextView dingView = (TextView) view;
				int dings = 0;
				try {
					dings = Integer.parseInt(dingView.getText().toString());
				} catch (NumberFormatException ex) {

				}
				dingView.setText(String.valueOf(dings + 1));

				view.setSelected(true);
				item.setDingCount(item.getDingCount() + 1);
				item.setDingFlag("ding");

				PostVoteManager.getInstance().addDing(item.getPostId());
			} else {
				NetworkUtil.makeToast((Activity) context, context.getString(R.string.bdj_nonet), -1)
						.show();
			}
		
			// Runs with or without a network; PostActionListener2 sends a ding request from
			// onShareClick.
			params.actionListener.onShareClick(view, item);
		} else if (viewId == R.id.caiCount) {
			boolean hasNetWork = NetworkUtil.isNetworkAvailable(context);
			if (hasNetWork) {
				if (view.isSelected()) {
					return;
				}
				// 不能踩
				if ("ding".equals(item.getDingFlag())) {
					return;
				}
				// Mirrors the ding branch for cai, with each vote blocking the other.
				VoteHelper.animateVote(context, view, "1");
				TextView caiView = (TextView) view;
				int cai = 0;
				try {
					cai = Integer.parseInt(caiView.getText().toString());
				} catch (NumberFormatException ex) {

				}
				caiView.setText(String.valueOf(cai + 1));
				view.setSelected(true);
				item.setCaiCount(item.getCaiCount() + 1);
				item.setCaiFlag("cai");
				// 踩
				PostVoteManager.getInstance().addCai(item.getPostId());
			} else {
				NetworkUtil.makeToast((Activity) context, context.getString(R.string.bdj_nonet), -1)
						.show();
			}
			
			// PostActionListener2 sends the cai request from onRepostClick.
			params.actionListener.onRepostClick(view, item);
		} else if (viewId == R.id.forwardCount) {
			// Taps within 300 ms of the last accepted one are ignored; lastClickTime starts at 0,
			// so the first tap passes.
			long doubleClickInter = System.currentTimeMillis() - lastClickTime;
			if (doubleClickInter > 300) {
				lastClickTime = System.currentTimeMillis();
				params.actionListener.onViewClickAt(view, item, position);
				ForwardHelper f = ForwardHelper.getInstance(context);
				f.onForwardClick();
			}
		} else if (viewId == R.id.commentCount) {
				params.actionListener.onMoreClick(view, item);
		}
	}
}
