/*
 * Opens the detail screen for a tapped app row. It fetches the row's object from the fragment's
 * adapter, returns early for anything that is not an AppInfo, such as an advert, and starts
 * AppDetailActivity with the AppInfo and whether the fragment lists games.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.action.detail.AppDetailActivity;
import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.model.AppInfo;

public class AppItemClickListener implements AdapterView.OnItemClickListener {

    final AppFragment fragment;

    public AppItemClickListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object info = AppFragment.getAdapter(fragment).getItem(position);
        // Advert rows hold Advert objects, so taps on them are ignored here; their own container
        // listener handles them.
        if (!(info instanceof AppInfo)) {
            return;
        }

        // go to detail activity.
        Intent intent = new Intent(fragment.getActivity(), AppDetailActivity.class);
        intent.putExtra(AppInfo.class.getName(), (AppInfo) info);
        intent.putExtra("isGame", fragment.isGame());
        fragment.startActivity(intent);
    }
}
