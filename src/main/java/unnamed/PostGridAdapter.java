/*
 * Feeds a grid with up to five randomly chosen posts followed by one "see more" tile. setPosts
 * picks distinct random indices from the given list and appends a null entry as the marker.
 * getView draws a colored tile with the more label for that null entry and the post image and text
 * otherwise. Tile height comes from itemSize, computed once from the screen width in
 * ImageSizeUtil.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 用于帖子详情页面的Grid布局，随机展示五个段子的图片和文字，最后一项为查看更多<br>
 * 
 */
public class PostGridAdapter extends BaseAdapter {
    /**
     * Computed at class load from AdManager's context, like the ImageSizeUtil values used below.
     */
    public static final int gridSpacing = AdManager.getInstance().context.getResources().getDimensionPixelOffset(R.dimen.bdj_grid_spacing);
    /**
     * Three tiles per row with three spacings; e.g. 1080 px wide with 10 px spacing gives (1080 -
     * 30) / 3 = 350.
     */
    public static final int itemSize = (ImageSizeUtil.screenWidth - PostGridAdapter.gridSpacing * 3) / 3;
    // 六个Grid的段子数据
    private List<Post> posts = new ArrayList<Post>();

    @Override
    public Object getItem(int position) {

        // The last position returns null, the "see more" marker.
        return getPost(position);
    }

    public void setPosts(List<Post> posts) {
        int allSize = posts.size();
        // An empty list returns early and keeps the previous selection and its marker.
        if(allSize == 0){
            return;
        }
        this.posts.clear();
        List<Integer> randoms = new ArrayList<Integer>();
        int i = 0;
        // 随机取5个数据，数据不足5个时全部取出
        int pickCount = Math.min(5, allSize);
        // Repeated indices are drawn again until pickCount distinct ones are found, which always
        // ends because pickCount never exceeds allSize; e.g. 3 posts give all 3 in random order
        // plus the marker, 4 entries.
        while (i < pickCount) {
            int rand = new Random().nextInt(allSize);
            if (!randoms.contains(rand)) {
                this.posts.add(posts.get(rand));
                randoms.add(rand);
                i++;
            }
        }

        // 数据的最后一个设置为空数据，标记为查看更多
        this.posts.add(null);
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    public Post getPost(int index) {
        return posts.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostGridViewHolder holder = null;
        if (convertView == null) {
            holder = new PostGridViewHolder(this);
            convertView = View.inflate(AdManager.getInstance().context, R.layout.bdj_post_detail_gridview_item, null);
            holder.image = (AsyncImageView) convertView.findViewById(R.id.post_image);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.play);
            holder.contentText = (TextView) convertView.findViewById(R.id.post_content);
            holder.moreText = (TextView) convertView.findViewById(R.id.post_more_text);
            convertView.setTag(holder);
        } else {
            holder = (PostGridViewHolder) convertView.getTag();
        }
        final Post post = posts.get(position);
        // Set on the existing layout params at every bind, so every tile, new or recycled, gets
        // the same height.
        holder.image.getLayoutParams().height = PostGridAdapter.itemSize;

        // The null marker shows a solid color with the more label; each branch sets all three
        // visibilities because tiles are recycled.
        if (post == null) {
            holder.image.setImageResource(R.color.bdj_main_red);
            holder.playIcon.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            holder.moreText.setVisibility(View.VISIBLE);
        } else {
            holder.image.setPostImage(post.getImageUrl());
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.contentText.setText(post.getContent());
            holder.contentText.setVisibility(View.VISIBLE);
            holder.moreText.setVisibility(View.GONE);
        }

        return convertView;
    }

}
