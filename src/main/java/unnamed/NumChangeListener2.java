package unnamed;

import android.view.View;

/**
 * Told by EnhancedEditText when its number changes.
 */
public interface NumChangeListener2 {
    void onNumChanged(View v, int num);
}
