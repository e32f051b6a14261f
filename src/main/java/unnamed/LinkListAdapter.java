/*
 * Backs a list view with LinkInfo rows, each showing an image loaded through Universal Image
 * Loader and the link's name. Row views are inflated once, then reused through a holder stored in
 * the view's tag. Every bind attaches a click listener for that row's link. The adapter keeps the
 * caller's list by reference, so later changes to it show after the view refreshes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.model.LinkInfo;

import java.util.List;

public class LinkListAdapter extends BaseContentAdapter {

	/**
	 * May be null, which getCount reports as zero rows.
	 */
	private List<LinkInfo> links;

	Context context;
	private LayoutInflater inflater;
	private DisplayImageOptions options;

	/**
	 * Delegates to getLink, so an index outside the list throws from List.get.
	 */
	@Override
	public Object getItem(int position) {
		return this.getLink(position);
	}

	public LinkListAdapter(Context c, List<LinkInfo> links) {

		this.context = c;

        // The placeholder shows while an image is loading.
        options = new ImageOptionsBuilder().setPlaceholder(R.drawable.ic_placeholder).build();

		this.links = links;
		inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return links == null ? 0 : links.size();
	}

	public LinkInfo getLink(int i) {
		return links.get(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, final View convertView, final ViewGroup parent) {

		LinkViewHolder holder;
		View view;
		// A fresh row is inflated without attaching to the parent, and its holder is cached in the
		// tag. Recycled rows read the holder back and skip the lookups.
		if (convertView == null) {
			view = inflater.inflate(R.layout.ads_list_item, parent, false);
			holder = new LinkViewHolder(this);
			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.title = (TextView) view.findViewById(R.id.app_name);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (LinkViewHolder) view.getTag();
		}

		final LinkInfo link = getLink(position);

        // With no image info, any pending load on the recycled view is cancelled and the view
        // cleared. This keeps a previous row's image from landing here.
        if (link.imgInfo != null) {
            ImageLoader.getInstance().displayImage(link.imgInfo.url, holder.image, options);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.image);
            holder.image.setImageDrawable(null);
        }

		holder.title.setText(link.name);
		view.setBackgroundResource(android.R.drawable.list_selector_background);
		
		// A new listener is attached on each bind so a click carries this position's link, not the
		// one the recycled view showed before.
		view.setOnClickListener(new LinkClickListener(this, link));

		return view;
	}
}
