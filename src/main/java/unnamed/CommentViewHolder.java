/*
 * Caches the child views of one comment row, looked up once when the row is inflated and stored as
 * its tag, so later binds skip findViewById; it also keeps a reference to the owning adapter.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.www.widget.AsyncImageView;
import com.drararel.www.widget.audio.AudioLayout;
import com.drararel.www.widget.parsetagview.NewParseTagEditText;

class CommentViewHolder {

    AsyncImageView avatarImage;

    TextView userName;

    ImageView sexIcon;

    NewParseTagEditText content;

    LinearLayout titleLayout;

    TextView tagText;

    TextView likeCount;

    FrameLayout dingLayout;

    ImageView dingIcon;

    ImageView divider;
    
    AudioLayout audioLayout;
    
    TextView replyUser;

    final CommentAdapter adapter;

    CommentViewHolder(final CommentAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
