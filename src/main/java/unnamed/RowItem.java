/*
 * One list row: its view type, its data item, and binding onto a recycled or new view.
 */
package unnamed;

import android.view.View;

public interface RowItem {

    int getViewType();

    <T> T getItem();

    View bindView(View view);
}
