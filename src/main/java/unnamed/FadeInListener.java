/*
 * An animation listener that, when the watched animation ends, makes the given view visible and
 * focusable and fades it from transparent to opaque over 300 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {
    private final View view;

    FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setFocusable(true);
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            // Fill-after keeps the view fully opaque after the fade finishes.
            anim.setFillAfter(true);
            anim.setDuration(300);
            view.startAnimation(anim);
        }
    }
}
