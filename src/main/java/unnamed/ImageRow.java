/*
 * Shows a post's main picture with load progress, an error retry image, a check-full-picture
 * overlay for long images and a play button for GIFs. bind sizes and aligns the image, then loads
 * either a GIF thumbnail or the real image; the image view reports load events back through the
 * ImageLoadListener methods, which switch between progress, error and picture. Taps on the picture
 * are split into single and double taps through ImageRowClickHandler, and a long press triggers
 * the shared forward view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.AsyncImageView;
import com.drararel.www.widget.CircleProgressBar;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.io.File;

public class ImageRow extends PostRowBinder<Post> implements 
	ImageLoadListener, View.OnLongClickListener {

	protected AsyncImageView imageView;
	public ImageView errorImageView;
	private ViewGroup progressLayout;
	private CircleProgressBar progressBar;
	private TextView progressText;
	private FrameLayout fullPicLayout;
	private Button playButton;
	private Handler clickHandler;
	private boolean isLongImage;
	/**
	 * True while a GIF thumbnail is shown in place of an uncached GIF; cleared when the play
	 * button is pressed.
	 */
	private boolean isPlaceholderShown;

	public ImageRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, getLayoutResId(), parent);
		imageView = (AsyncImageView) view.findViewById(R.id.main_img);
		progressLayout = (ViewGroup) view.findViewById(R.id.progress_layout);
		progressBar = (CircleProgressBar) view
				.findViewById(R.id.circleProgressBar);
		progressText = (TextView) view
				.findViewById(R.id.circleProgressText);
		errorImageView = (ImageView) view.findViewById(R.id.error_img_layout);
		playButton = (Button) view.findViewById(R.id.play);
		fullPicLayout = (FrameLayout) view.findViewById(R.id.checkFullPic_layout);
		fullPicLayout.setOnClickListener(this);
		return view;
	}
	
	protected int getLayoutResId() {
		return R.layout.bdj_post_image;
	}

	/**
	 * Long images are fitted with ImageSizeUtil.availableHeight and top aligned; type "10" posts
	 * keep their ratio and are top aligned when portrait or square with both sizes non-zero, e.g.
	 * 300 by 500, else centered, e.g. 500 by 300 or 0 by 0; other posts fit a square, centered.
	 */
	@Override
	public void bind() {
		int width = item.getWidth();
		int height = item.getHeight();
		if (ImageSizeUtil.isLongImage(width, height)) {
			isLongImage = true;
			int availableHeight = ImageSizeUtil.availableHeight;
			ImageSizeUtil.fitImageWidth(imageView, availableHeight);
			setImageAlignment(RelativeLayout.ALIGN_TOP);
		} else {
			isLongImage = false;
			if ("10".equals(item.getType())) {
				ImageSizeUtil.fitImageByRatio(imageView, width, height);
				if (width <= height && width != 0 && height != 0) {
					setImageAlignment(RelativeLayout.ALIGN_TOP);
				} else {
					setImageAlignment(RelativeLayout.CENTER_VERTICAL);
				}
			} else {
				ImageSizeUtil.fitImageInSquare(imageView, width, height);
				setImageAlignment(RelativeLayout.CENTER_VERTICAL);
			}
		}
		
		imageView.setImageListenerSpare(this);
		
		isPlaceholderShown = false;
		boolean isGif = "1".equals(item.getGifFlag());
		// A GIF gets a thumbnail first only when it is not long, NetworkUtil allows autoplay and
		// the full GIF has no existing cache file; a cached GIF loads directly.
		if (isGif && !isLongImage && NetworkUtil.isAutoPlayAllowed(context)) {
			File cacheFile = ImageCacheUtil.getCachedFile(item.getImageUrl());
			if (cacheFile == null || !cacheFile.exists()) {
				isPlaceholderShown = true;
				final String placeholder = item.getGifThumbnail();
				imageView.setPostImage(placeholder);
			}
		}
		
		if (!isPlaceholderShown) {
			String url = item.getImageUrl();
			String largeUrl = item.getLargeImageUrl();
			
			// Long images load at the view's current layout size, and a long GIF loads its
			// thumbnail rather than the animation.
			if (isLongImage) {
				String displayUrl = isGif? item.getGifThumbnail() : url;
				ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
				imageView.loadSizedImage(displayUrl, largeUrl, layoutParams.width, layoutParams.height);
			} else {
				imageView.loadImage(url, largeUrl);
			}
		}
		imageView.setOnClickListener(this);
		imageView.setOnLongClickListener(this);
	}

	/**
	 * Moves the progress and error overlays to match the picture: CENTER_VERTICAL centers them
	 * with no top margin; any other value clears that rule, addRule with 0 removing it, and
	 * offsets them from the top by ImageSizeUtil.horizontalMargin.
	 */
	private void setImageAlignment(int alignment) {
		RelativeLayout.LayoutParams progressLayoutParams = 
				(RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
		RelativeLayout.LayoutParams errorParams = 
				(RelativeLayout.LayoutParams) errorImageView.getLayoutParams();
		if (RelativeLayout.CENTER_VERTICAL == alignment) {
			progressLayoutParams.topMargin = 0;
			progressLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			errorParams.topMargin = 0;
			errorParams.addRule(RelativeLayout.CENTER_VERTICAL);
		} else {
			progressLayoutParams.topMargin = ImageSizeUtil.horizontalMargin;
			progressLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
			errorParams.topMargin = ImageSizeUtil.horizontalMargin;
			errorParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
		}
	}
	
	@Override
	public void onLoadStarted(String imageUri, View view) {
		// The picture is hidden and not clickable until a bitmap arrives, and each new load
		// restarts the progress display at 0%.
		imageView.setClickable(false);
		imageView.setVisibility(View.INVISIBLE);
		progressLayout.setVisibility(View.VISIBLE);
		errorImageView.setVisibility(View.GONE);
		fullPicLayout.setVisibility(View.GONE);

		progressBar.setProgress(0f);
		progressText.setText("0%");
	}

	@Override
	public void onLoadProgress(String imageUri, View view, int current) {
		progressBar.setProgress(current);
		progressText.setText(current + "%");
	}
	
	@Override
	public void onLoadFailed(String imageUri, View view, FailReason failReason) {
		progressLayout.setVisibility(View.GONE);
		errorImageView.setVisibility(View.VISIBLE);
		// The failed URI is kept on the error view so a tap can retry that exact URI.
		errorImageView.setTag(imageUri);
		errorImageView.setOnClickListener(this);
	}

	@Override
	public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setClickable(true);
			progressLayout.setVisibility(View.GONE);
			updateFullPicVisibility();
		} else {
			// A completed load with no bitmap takes the failure path, with a null reason.
			onLoadFailed(imageUri, view, null);
		}
	}

	protected void updateFullPicVisibility() {
		if (isLongImage) {
			fullPicLayout.setVisibility(View.VISIBLE);
		} else {
			fullPicLayout.setVisibility(View.GONE);
		}
		
		if (isPlaceholderShown) {
			playButton.setVisibility(View.VISIBLE);
			playButton.setOnClickListener(this);
		} else {
			playButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.main_img) {
			// The handler is created on the first tap and reused, so a second tap within 200 ms
			// cancels the pending single tap and sends a double tap, which presses the ding view.
			if (clickHandler == null) {
				clickHandler = new ImageRowClickHandler(this);
			}
	
			// message 1: pending single click, message 2: double click
			if (clickHandler.hasMessages(1)) {
				clickHandler.removeMessages(1);
				clickHandler.sendEmptyMessage(2);
			} else {
				clickHandler.sendEmptyMessageDelayed(1, 200L);
			}
		} else if (viewId == R.id.checkFullPic_layout) {
			onFullPicClick();
		} else if (viewId == R.id.error_img_layout) {
			// Retry needs a network; otherwise a toast is shown and nothing reloads. A long image
			// reloads at its current size with no large URL.
			if (!NetworkUtil.isNetworkAvailable(context)) {
				NetworkUtil.showToast((Activity) context, context.getString(R.string.bdj_nonet));
	 		} else {
	 			String url = (String) view.getTag();
	 			if (isLongImage) {
	 				ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
	 				imageView.loadSizedImage(url, null, layoutParams.width, layoutParams.height);
	 			} else {
	 				imageView.setPostImage(url);
	 			}
	 		}
		} else if (viewId == R.id.play) {
			playButton.setVisibility(View.GONE);
			isPlaceholderShown = false;
			imageView.loadImage(item.getImageUrl(), item.getLargeImageUrl());
		}
	}

	/**
	 * Does nothing in this class; it runs for taps on the full-pic overlay and for delayed single
	 * taps on the picture, so overriding it changes both.
	 */
	protected void onFullPicClick() {
		
	}

	/**
	 * Returning true consumes the long press so no click follows it; with no forward view
	 * registered nothing happens.
	 */
	@Override
	public boolean onLongClick(View view) {
		// 长按等同于点击转发按钮
		if (params.operationViews.forwardView != null) {
			params.operationViews.forwardView.performClick();
		}
		return true;
	}
}
