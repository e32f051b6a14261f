/*
 * When the post's show mode parses to 1, adds a horizontal list backed by a PortraitAdapter for
 * the post; any other mode leaves the container empty. Tapping an item looks up its ElvesRes and
 * fires an AdClickListener for that item's destination.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

public class ListContainerView extends RelativeLayout implements AdapterView.OnItemClickListener {
	private Context context;
	private PostPosition module;

	public ListContainerView(Context context, PostPosition module) {
		super(context);
		this.context = context;
		this.module = module;
		setBindMode(module.getEntrySet().getShowMode());
	}

	/**
	 * 设置加载数据的方式
	 */
	private void setBindMode(String mode) {
		int _mode = ParseUtils.parseIntOrZero(mode);
		switch(_mode) {
		case 1: // 列表形式显示数据
			addListView();
			break;
		
		default :
			break;
		}
	}
	
	/**
	 * 添加显示广告的列表
	 */
	private void addListView() {
		HorizontalListView2 listView = new HorizontalListView2(context);
		listView.setAdapter(new PortraitAdapter(context, module));
		addView(listView);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ElvesRes eRes = (ElvesRes) parent.getItemAtPosition(position);
		// A null item at the tapped position is ignored, and no click handler is built.
		if (eRes == null) return;
		AdClickListener adListener = new AdClickListener(context, null, eRes.getDestAddr(),
				null, position, "", "", null, null);
		adListener.onClick(view);
	}
}
