package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararel.www.R;

/**
 * A video post's video: its length and play count, and a play button that opens the video in the
 * device's video player.
 */
public class VideoRow extends PostRowBinder<Post> {

	private TextView lengthView;
	private TextView playCountView;

	public VideoRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, R.layout.bdj_post_video, parent);
		lengthView = (TextView) view.findViewById(R.id.playTimeLength);
		playCountView = (TextView) view.findViewById(R.id.itemPlayCount);
		view.findViewById(R.id.video_play_btn).setOnClickListener(this);
		return view;
	}

	@Override
	public void bind() {
		lengthView.setText(AudioPlayerController.formatTime(1000L * parseSeconds(item.getVideoTime())));
		playCountView.setText(item.getPlayCount());
	}

	private static long parseSeconds(String seconds) {
		try {
			return Long.parseLong(seconds);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void onClick(View view) {
		context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.getVideoUrl()), "video/*"));
	}
}
