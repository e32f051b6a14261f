package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * An ad's picture that is dimmed in the night theme.
 */
public class NightAwareView extends ImageView {

    public NightAwareView(Context context) {
        super(context);
    }

    public void setNightMode(boolean night) {
        if (night) {
            setColorFilter(Color.argb(0x80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
