/*
 * Callback handed a Context and a flag for whether an action started.
 */
package unnamed;

import android.content.Context;

public interface ActionCallback
{

    void onAction(Context context, boolean actionStarted);
}
