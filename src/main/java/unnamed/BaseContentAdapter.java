package unnamed;

import android.widget.BaseAdapter;

public abstract class BaseContentAdapter extends BaseAdapter {
}
