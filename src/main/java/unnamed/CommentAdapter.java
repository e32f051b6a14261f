/*
 * Shows comments as recycled list rows and handles like taps on them. getView inflates a row only
 * once, caches its child views in a CommentViewHolder stored as the view tag, then rebinds every
 * field for the current comment, resetting visibility and selection each time because rows are
 * reused. Each bind attaches a CommentDingClickListener carrying that comment. A tap calls back
 * into onDingClick, which flips the liked flag and count on the Comment, updates the tapped row's
 * views in place and sends a like or unlike request. The adapter keeps the caller's list rather
 * than a copy.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.AsyncImageView;
import com.drararel.www.widget.audio.AudioLayout;
import com.drararel.www.widget.parsetagview.NewParseTagEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 评论数据相配置器
 * 
 */
public class CommentAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before any data is set.
     */
    private List<Comment> comments = new ArrayList<Comment>();

    private Activity activity;

    public CommentAdapter(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list by reference, so a later addComments appends into that same
     * caller-owned list.
     */
    public void setComments(final List<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current and refreshes; that list must support addAll.
     */
    public void addComments(final List<Comment> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(final int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Row ids are just positions, so a row's id changes when comments are inserted before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        CommentViewHolder holder = null;
        if (convertView == null) {
            holder = new CommentViewHolder(this);
            // Inflating with a null parent means the root layout attributes in the item XML are
            // ignored; the ListView supplies the row's layout params.
            convertView = activity.getLayoutInflater().inflate(R.layout.bdj_comment_item, null);
            holder.avatarImage = (AsyncImageView) convertView.findViewById(R.id.thume_img);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.user_sex);
            holder.content = (NewParseTagEditText) convertView.findViewById(R.id.cmtContent);
            holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.comment_title_layout);
            holder.tagText = (TextView) convertView.findViewById(R.id.cmtTagTv);
            holder.likeCount = (TextView) convertView.findViewById(R.id.commentLikeCount);
            holder.dingLayout = (FrameLayout) convertView.findViewById(R.id.commentDingLayout);
            holder.dingIcon = (ImageView) convertView.findViewById(R.id.commentDingIv);
            holder.divider = (ImageView) convertView.findViewById(R.id.commend_listview_divider);
            holder.audioLayout = (AudioLayout) convertView.findViewById(R.id.cmtVoice);
            holder.replyUser = (TextView) convertView.findViewById(R.id.replyUser);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        
        holder.titleLayout.setFocusable(false);
        // Reset on every bind because a recycled row may have hidden the divider while it showed a
        // title.
        holder.divider.setVisibility(View.VISIBLE);
        Comment comment = comments.get(position);
        // A comment that starts a section shows the hot or new header and hides the divider.
        if (comment.showsTitle()) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
            if (comment.isHot()) {
                holder.tagText.setText(R.string.bdj_hot_comment);
            } else {
                holder.tagText.setText(R.string.bdj_new_comment);
            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        
        holder.userName.setText(comment.getUserName());
        comment.getSex();
		// An unparsable count becomes 0 for the liked check below, but its raw text is still
		// shown; a negative number is shown as "0". Example: "-3" displays "0", "abc" displays
		// "abc".
		String dingComment = comment.getLikeCount();
		int dingCount;
		try {
			dingCount = Integer.parseInt(dingComment);
		} catch (NumberFormatException e) {
			Log.i("Commend-dingCount1", e.toString());
			dingCount = 0;
		}
		dingComment = dingCount<0? "0": dingComment;
		holder.likeCount.setText(dingComment);
		comment.getId();
		// A liked flag with a count of 0 or less is cleared on the model itself, so later binds
		// and clicks treat the comment as not liked.
		if (comment.isLiked()) {
			if (dingCount<=0) {
				comment.setLiked(false);
				holder.dingIcon.setSelected(false);
				holder.likeCount.setSelected(false);
            } else {
            	holder.dingIcon.setSelected(true);
            	holder.likeCount.setSelected(true);
            }
		} else {
			holder.dingIcon.setSelected(false);
			holder.likeCount.setSelected(false);
		}
		// The position tag and a fresh listener are set on every bind, so a recycled row always
		// acts on the comment it currently shows.
		holder.dingLayout.setTag(Integer.valueOf(position));
		holder.dingLayout.setOnClickListener(new CommentDingClickListener(this, comment));
        String replyUserName = "";
		// Builds the reply line as "//@name:" plus any reply content; e.g. name "u" with content
		// "hi" gives "//@u:hi".
		if (comment.getReplyUserName().length() > 0) {
			replyUserName = "//@" + comment.getReplyUserName() + ":";
			if(!TextUtils.isEmpty(comment.getReplyContent())){
				replyUserName += comment.getReplyContent();
			}
			holder.replyUser.setVisibility(View.VISIBLE);
			String replyUserStr = replyUserName;
			SpannableTextView.setSpannableText(activity, holder.replyUser, replyUserStr);
		} else {
			holder.replyUser.setVisibility(View.GONE);
		}
		// An audio comment does not show its text body, so any text content is appended to the
		// reply line instead; continuing the example, content "ok" gives "//@u:hi ok".
		if (!TextUtils.isEmpty(comment.getAudioUrl())) {
			if (!TextUtils.isEmpty(comment.getContent())) {
				holder.replyUser.setVisibility(View.VISIBLE);
				replyUserName += " " + comment.getContent();
				SpannableTextView.setSpannableText(activity, holder.replyUser, replyUserName);
			} else if (TextUtils.isEmpty(replyUserName)) {
				// Reached only for an audio comment with no text and no reply prefix, so no reply
				// line is shown.
				holder.replyUser.setVisibility(View.GONE);
			}
		}

        // 设置文字评论内容
        int type = comment.getType();
        if (type != -1) {
            String content = comment.getContent();
            
            // The text body is shown only for non-empty content without an audio URL; audio
            // comments carry their text on the reply line.
            if (null != content && !"".equals(content)&& TextUtils.isEmpty(comment.getAudioUrl())) {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextSpannable(content);
            } else {
                holder.content.setVisibility(View.GONE);
            }
        }
        if (type != -1) {
            // 声音评论
            if (!TextUtils.isEmpty(comment.getAudioUrl())) {
                holder.audioLayout.setVisibility(View.VISIBLE);
                holder.audioLayout.showStopped();
                holder.audioLayout.setPlayPath(comment.getAudioUrl());
                holder.audioLayout.setAudioTime(comment.getAudioTime());
                // Only the comment whose URL the shared player is currently playing shows playing.
                // Every other comment shows stopped.
                if (AudioPlayerController.getInstance(activity).isPlaying()) {
                    String playPath = AudioPlayerController.getInstance(activity).getPlayPath();
                    if (playPath.equals(comment.getAudioUrl())) {
                        holder.audioLayout.showPlaying();
                    } else {
                        holder.audioLayout.showStopped();
                    }
                } else {
                    holder.audioLayout.showStopped();
                }
            } else {
                holder.audioLayout.setVisibility(View.GONE);
            }
        }

        // 设置头像
        String avatar = comment.getAvatarUrl();
        holder.avatarImage.setVisibility(View.VISIBLE);
        holder.avatarImage.setPostAvatarImage(avatar);
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Called by CommentDingClickListener with the tapped like container; it finds the icon and
     * count inside that view and updates them directly, without notifyDataSetChanged, while the
     * Comment is updated so the next bind agrees.
     */
    final void onDingClick(final Comment comment, final View view) {
        final ImageView dingIcon = (ImageView) view.findViewById(R.id.commentDingIv);
        final TextView likeCount = (TextView) view.findViewById(R.id.commentLikeCount);
        final String commentId = comment.getId();
        if (comment.isLiked()) {
            // 如果已点赞，则再点击就取消点赞
            dingIcon.setSelected(false);
            likeCount.setSelected(false);
            // Local vote record, server request and model are changed together, so the liked state
            // stays the same wherever it is read next.
            PostVoteManager.getInstance().removeLike(commentId);
            AdManager.getInstance().client.request(HttpMethod.GET, "http://api.example/api/api_open.php",
                    new RequestParamsBuilder().build(this.activity, "unlike", null, commentId), null);
            int dingCount;
			try {
				// Decrement floored at 0: "12" becomes 11, "0" stays 0, and unparsable text
				// becomes 0.
				dingCount = Integer.parseInt(comment.getLikeCount()) - 1;
			} catch (Exception e) {
				Log.i("Commend-CancelDing", e.toString());
				dingCount = 0;
			}
            dingCount = dingCount < 0 ? 0 : dingCount;
            comment.setLiked(false);
            // Stored back as text, the same form getView parses on the next bind.
            comment.setLikeCount(dingCount + "");
            likeCount.setText(String.valueOf(dingCount));
        } else {
            VoteHelper.animateVote(this.activity, dingIcon, "1");
            dingIcon.setSelected(true);
            likeCount.setSelected(true);
            PostVoteManager.getInstance().addLike(commentId);
            // Sent the same way as the unlike branch, with the "like" action and this comment id.
            AdManager.getInstance().client.request(HttpMethod.GET, "http://api.example/api/api_open.php",
                    new RequestParamsBuilder().build(this.activity, "like", null, commentId), null);
			int dingCount;
			try {
				dingCount = Integer.parseInt(comment.getLikeCount());
			} catch (Exception e) {
				Log.i("Commend-Ding", e.toString());
				dingCount = 0;
			}
            // Incremented from the parsed count, so "12" becomes 13 and unparsable text becomes 1.
            dingCount = dingCount + 1;
            comment.setLiked(true);
            comment.setLikeCount(dingCount + "");
            likeCount.setText(String.valueOf(dingCount));
        }
    }

}
