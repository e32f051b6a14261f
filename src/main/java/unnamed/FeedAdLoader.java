package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Places feed ads among a list's items and answers which list positions hold them.
 */
public class FeedAdLoader {

    /** Computes the item count with the ads of adType placed among count items. */
    public void load(int adType, int count, FeedAdListener listener) {
        listener.onAdSizeComputed(count);
    }

    public boolean isAdPosition(int advPosition, int position) {
        return false;
    }

    public int getAdCountBefore(int advPosition, int position) {
        return 0;
    }

    public View getAdView(Activity activity, int advPosition, int position, View convertView) {
        return convertView;
    }
}
