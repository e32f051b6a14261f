/*
 * Shows a post's hot comment, with an optional hot reply, under the post. bind picks one of
 * several layouts: a voice comment gets an audio player and a separate reply area; a text comment
 * is shown as text, and a text reply is folded into the same line. Audio views show playing only
 * when the shared AudioPlayerController is playing the same voice URI. Clicking the comment area
 * forwards to the action listener's onMoreClick.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.audio.AudioLayout;

public class HotCommentRow extends PostRowBinder<Post> {

	private LinearLayout contentLayout;
	private LinearLayout replyLayout;
	private TextView usernameView;
	private TextView contentText;
	private AudioLayout contentAudio;
	private TextView replyText;
	private AudioLayout replyAudio;
	private TextView replyUsernameView;

	public HotCommentRow(Context context, RowDataSource ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, 
				R.layout.bdj_new_new_list_item_hot_comment, parent);
		contentLayout = (LinearLayout) view
				.findViewById(R.id.hot_cmt_content_layout);
		contentAudio = (AudioLayout) view.findViewById(R.id.hot_cmt_content_voice);
		contentText = (TextView) view.findViewById(R.id.hot_cmt_content_textview);
		replyLayout = (LinearLayout) view
				.findViewById(R.id.hot_cmt_reply_content_layout);
		replyText = (TextView) view.findViewById(R.id.hot_cmt_reply_content_textview);
		replyAudio = (AudioLayout) view
				.findViewById(R.id.hot_cmt_reply_content_voice);
		usernameView = (TextView) view.findViewById(R.id.hot_cmt_username_textview);
		replyUsernameView = (TextView) view
				.findViewById(R.id.hot_cmt_reply_username_textview);
		return view;
	}

	/**
	 * Nothing is shown unless the hot comment has a user with a non-empty name; a missing comment,
	 * a missing user or an empty name hides the whole layout.
	 */
	@Override
	public void bind() {
		String hotComment = "";
		if (item.getHotComment() != null && item.getHotComment().user != null) {
			hotComment = item.getHotComment().user.name;
		}
		if (!TextUtils.isEmpty(hotComment)) {
			contentLayout.setVisibility(View.VISIBLE);
			contentLayout.setOnClickListener(this);
			usernameView.setVisibility(View.VISIBLE);
			usernameView.setText(item.getHotComment().user.name + "：");
			// A non-empty voice URI wins over text: the text view is hidden and any reply goes in
			// the separate reply area.
			if (!TextUtils.isEmpty(item.getHotComment().voiceUri)) {
				contentAudio.setVisibility(View.VISIBLE);
				contentAudio.showStopped();

				contentAudio.setPlayPath(item.getHotComment().voiceUri);
				contentAudio.setAudioTime(item.getHotComment().voiceTime);

				// Comparing the controller's current path to this URI keeps the playing state
				// right when the row is bound while that clip plays; any other path, or no
				// playback, shows stopped.
				if (AudioPlayerController.getInstance(context).isPlaying()) {

					String path = AudioPlayerController.getInstance(context)
							.getPlayPath();

					if (path.equals(item.getHotComment().voiceUri)) {
						contentAudio.showPlaying();
					} else {
						contentAudio.showStopped();
					}
				} else {
					contentAudio.showStopped();
				}
				contentText.setVisibility(View.GONE);

				// Reply text is checked before reply voice, so a reply with both is shown as text.
				if (item.getHotReply() != null) {
					if (!TextUtils.isEmpty(item.getHotReply().content)) {
						replyLayout.setVisibility(View.VISIBLE);
						replyAudio.setVisibility(View.GONE);
						replyText.setVisibility(View.VISIBLE);
						replyUsernameView.setText("//@" + item.getHotReply().user.name + "："); // 用户姓名
						replyText.setText(item.getHotReply().content);
					} else if (!TextUtils.isEmpty(item.getHotReply().voiceUri)) {
						replyLayout.setVisibility(View.VISIBLE);
						replyAudio.setVisibility(View.VISIBLE);
						replyText.setVisibility(View.GONE);
						replyUsernameView.setText("//@" + item.getHotReply().user.name + "："); // 用户姓名
						replyAudio.showStopped();
						replyAudio.setPlayPath(item.getHotReply().voiceUri);
						replyAudio.setAudioTime(item.getHotReply().voiceTime);

						if (AudioPlayerController.getInstance(context)
								.isPlaying()) {
							String path = AudioPlayerController.getInstance(
									context).getPlayPath();
							if (path.equals(item.getHotReply().voiceUri)) {
								replyAudio.showPlaying();
							} else {
								replyAudio.showStopped();
							}
						} else {
							replyAudio.showStopped();
						}
					} else {
						replyLayout.setVisibility(View.GONE);
					}
				} else {
					replyLayout.setVisibility(View.GONE);
				}
			} else {
				contentAudio.setVisibility(View.GONE);
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(item.getHotComment().content);

				// For a text comment with a text reply, the name view and reply area are hidden
				// and everything goes in one string, e.g. user Ann saying hi with a reply by Bo
				// saying ok gives Ann：hi//@Bo：ok.
				if (item.getHotReply() != null) {
					if (!TextUtils.isEmpty(item.getHotReply().content)) {
						usernameView.setVisibility(View.GONE);
						replyLayout.setVisibility(View.GONE);
						contentText
								.setText(item.getHotComment().user.name + "：" + item.getHotComment().content + "//@"
										+ item.getHotReply().user.name + "：" + item.getHotReply().content); // 用户姓名
					} else if (!TextUtils.isEmpty(item.getHotReply().voiceUri)) {
						// A voice reply to a text comment leaves the name view visible from
						// earlier in bind and shows the reply in the separate audio area.
						replyLayout.setVisibility(View.VISIBLE);
						replyAudio.setVisibility(View.VISIBLE);
						replyText.setVisibility(View.GONE);
						replyUsernameView.setText("//@" + item.getHotReply().user.name + "："); // 用户姓名
						replyAudio.setPlayPath(item.getHotReply().voiceUri);
						replyAudio.setAudioTime(item.getHotReply().voiceTime);
						if (AudioPlayerController.getInstance(context)
								.isPlaying()) {
							String path = AudioPlayerController.getInstance(
									context).getPlayPath();
							if (path.equals(item.getHotReply().voiceUri)) {
								replyAudio.showPlaying();
							} else {
								replyAudio.showStopped();
							}
						} else {
							replyAudio.showStopped();
						}
					} else {
						replyLayout.setVisibility(View.GONE);
					}
				} else {
					// With no reply the name is merged into the text line, so the separate name
					// view is hidden.
					replyLayout.setVisibility(View.GONE);
					usernameView.setVisibility(View.GONE);
					contentText.setText(item.getHotComment().user.name + "：" + item.getHotComment().content); // 用户姓名
				}
			}
		} else {
			contentLayout.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Registered only on the comment area; the listener receives this row's current post.
	 */
	@Override
	public void onClick(View view) {
		params.actionListener.onMoreClick(view, item);
	}
}
