package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.drararel.www.R;

/**
 * Plays the vote animation on a tapped vote view.
 */
public class VoteHelper {

    public static void animateVote(Context context, View view, String value) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bdj_ding_scale));
    }
}
