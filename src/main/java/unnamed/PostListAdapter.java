/*
 * Lists posts with ad slots mixed in. Each post becomes a VideoRowItem whose view type and options
 * follow its content, built by createPostRow when RowAdapter receives items. ListView positions
 * include ad slots, so getItemViewType, getPost, getItemId and getView ask adHelper whether a
 * position is an ad and how many ads come before it, and shift the position back by that count
 * before reaching the post rows. Ad slots get their views from adHelper.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class PostListAdapter extends RowAdapter {

    PostActionListener listener;
    Activity activity;
    private PostListMode mode;
    /**
     * The options of video, image and text rows; each kind shares its options across rows.
     */
    private AdapterOptions options = options(4);
    private AdapterOptions imageOptions = options(1);
    private AdapterOptions textOptions = options(2);

    /**
     * Every set uses layout type 1 with header, footer and divider on; only the span count
     * differs: 4 for video rows, 1 for image rows, 2 for rich and text rows.
     */
    private static AdapterOptions options(int spanCount) {
        return new AdapterOptionsBuilder()
            .setLayoutType(1)
            .setSpanCount(spanCount)
            .setHeader(true)
            .setFooter(true)
            .setDivider(true)
            .build();
    }

    @Override
    public RowItem createRow(Object item, int position) {
        return createPostRow((Post) item, position);
    }

    public PostListAdapter(Activity activity, PostActionListener listener, PostListMode mode) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
    }
    /**
     * 广告位置
     */
    private int advPosition;
    /**
     * The count the ListView sees is only what setCount stored, 0 until then, and not the number
     * of post rows RowAdapter holds.
     */
    private int count = 0;

    public void setAdvPosition(int _position) {
        this.advPosition = _position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // An ad slot reports its own ContentType ordinal, so the ListView recycles ad views only
        // among ad slots.
        if (AdManager.getInstance().adHelper.isAdPosition(advPosition, position)) {
            return ContentType.POSTS_ADV_ROW.ordinal();
        } else {
            // Other positions are shifted back by the ads before them; e.g. with two ads before
            // position 10, the post row at index 8 gives the type.
            return super.getItemViewType(position - AdManager.getInstance().adHelper.getAdCountBefore(
                    advPosition, position));
        }
    }

    public Post getPost(int position) {
        if (AdManager.getInstance().adHelper.isAdPosition(advPosition, position)) {
            // An ad slot maps to the post one before the shifted index, e.g. position 10 with two
            // ads before it gives index 7; RowAdapter.getItem returns the last row for indices
            // past the end.
            return (Post) super.getItem(position - AdManager.getInstance().adHelper.getAdCountBefore(
                    advPosition, position) - 1);
        } else {
            return (Post) super
                    .getItem(position
                            - AdManager.getInstance().adHelper.getAdCountBefore(advPosition, position));
        }
    }

    @Override
    public Object getItem(int position) {
        return getPost(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the shifted index, which RowAdapter returns as the id.
        return super.getItemId(position
                - AdManager.getInstance().adHelper.getAdCountBefore(advPosition, position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == ContentType.POSTS_ADV_ROW.ordinal()) {
            return AdManager.getInstance().adHelper.getAdView(activity, advPosition, position,
                    convertView);
        } else {
            // The recycled view is passed on unchanged; since ad slots have their own view type,
            // only post row views arrive here.
            return super.getView(
                    position
                            - AdManager.getInstance().adHelper.getAdCountBefore(advPosition, position),
                    convertView, parent);
        }

    }

    /**
     * Called once per post by RowAdapter.setItems or appendItems with the post's index among
     * posts.
     */
    public RowItem createPostRow(Post post, int position) {
        // A post with a video URL gets the video row, one with an image the image row, one with
        // rich text the rich text row, any other the text row.
        ContentType type = !TextUtils.isEmpty(post.getVideoUrl()) ? ContentType.VIDEO_ROW
                : !TextUtils.isEmpty(post.getImageUrl()) ? ContentType.IMAGE_ROW
                : post.getRichText() != null ? ContentType.RICH_ROW : ContentType.TEXT_ROW;
        // Every content type uses VideoRowItem; the type stored in RowDataSource becomes the row's
        // view type, and the options passed decide how its inner rows are built.
        RowDataSource<Post> params = new RowDataSource<Post>(listener, post, position, type, this.mode);
        return new VideoRowItem(this.activity, type == ContentType.VIDEO_ROW ? options
                : type == ContentType.IMAGE_ROW ? imageOptions : textOptions, params);
    }
}
