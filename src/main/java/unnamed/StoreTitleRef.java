/*
 * Holds a StoreTitleActivity. The public constructor ignores its second argument and delegates to
 * the private one.
 */
package unnamed;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class StoreTitleRef {
    final StoreTitleActivity activity;

    private StoreTitleRef(StoreTitleActivity activity) {
        this.activity = activity;
    }

    public StoreTitleRef(StoreTitleActivity activity, StoreTitleRef ignored) {
        this(activity);
    }
}
