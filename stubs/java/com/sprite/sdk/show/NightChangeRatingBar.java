package com.sprite.sdk.show;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stands in for the sprite ad SDK's rating bar of the same name (com.sprite.sdk.show), which no
 * registry serves: a RatingBar that is dimmed in the night theme.
 */
public class NightChangeRatingBar extends RatingBar {

    public NightChangeRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean night) {
        setAlpha(night ? 0.5F : 1F);
    }
}
