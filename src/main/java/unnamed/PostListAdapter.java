package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interleaves ad slots with post rows. List positions are shifted by the number of ads before them
 * to reach data rows.
 */
public class PostListAdapter extends RowAdapter {

    PostActionListener listener;
    Activity activity;
    private PostListMode mode;
    /**
     * The same options are shared by every row this adapter creates.
     */
    private AdapterOptions options = new AdapterOptionsBuilder()
            .setLayoutType(1)
            .setSpanCount(4)
            .setHeader(true)
            .setFooter(true)
            .setDivider(true)
            .build();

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
     * getCount returns only this value, so the caller keeps it equal to the post rows plus the ad
     * slots.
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
        // Ad slots have their own view type. For other positions, a post at position 5 with one ad
        // before it is data row 4.
        if (AdManager.getInstance().adHelper.isAdPosition(advPosition, position)) {
            return ContentType.POSTS_ADV_ROW.ordinal();
        } else {
            return super.getItemViewType(position - AdManager.getInstance().adHelper.getAdCountBefore(
                    advPosition, position));
        }
    }

    public Post getPost(int position) {
        if (AdManager.getInstance().adHelper.isAdPosition(advPosition, position)) {
            // An ad position maps to one data index lower than the plain mapping would give.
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
        // The id is the data row index, not the list position.
        return super.getItemId(position
                - AdManager.getInstance().adHelper.getAdCountBefore(advPosition, position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Ad views come from the ad helper and never reach the row items.
        if (getItemViewType(position) == ContentType.POSTS_ADV_ROW.ordinal()) {
            return AdManager.getInstance().adHelper.getAdView(activity, advPosition, position,
                    convertView);
        } else {
            return super.getView(
                    position
                            - AdManager.getInstance().adHelper.getAdCountBefore(advPosition, position),
                    convertView, parent);
        }

    }

    public RowItem createPostRow(Post post, int position) {
        RowItem row = null;
        // Only posts with a video URL get a row. For any other post this returns null.
        if (!TextUtils.isEmpty(post.getVideoUrl())) {
            RowDataSource<Post> params = new RowDataSource<Post>(listener, post, position, ContentType.VIDEO_ROW, this.mode);
            row = new VideoRowItem(this.activity, this.options, params);
        }
        return row;
    }
}
