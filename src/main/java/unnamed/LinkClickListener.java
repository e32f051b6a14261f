package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentetix.wificlient.model.LinkInfo;

/**
 * Opens the link's page.
 */
class LinkClickListener implements View.OnClickListener {
    final LinkListAdapter adapter;
    final LinkInfo link;

    LinkClickListener(LinkListAdapter adapter, LinkInfo link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.url)));
    }
}
