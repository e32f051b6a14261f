/*
 * Full-size container that, when the position's show mode parses to 1, fills itself with a list of
 * the position's ads backed by PortraitAdapter, with its background coloured from the first
 * template's day or night config. Item clicks hide the row's view with id 27 and record the row's
 * ad id in AdIdCache.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.Iterator;

/**
 * 主自定义View
 */
public class PortraitView extends RelativeLayout implements AdapterView.OnItemClickListener {
	private Context context;
	private PostPosition adData;
	private AdIdCache adManager;

	/**
	 * 构造方法
	 * @param context
	 * @param data
	 */
	public PortraitView(Context context, PostPosition data) {
		super(context);
		this.adManager = AdIdCache.getInstance(context);
		this.context = context;
		this.adData = data;
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		setBindMode(data.getEntrySet().getShowMode());
	}

	/**
	 * 设置加载方式
	 * @param bindMode
	 */
	private void setBindMode(String bindMode) {
		// Only mode 1 adds content; any other value leaves the layout empty.
		switch (ParseUtils.parseIntOrZero(bindMode)) {
		case 1: // 模式1 ，列表
			addAdList();
			break;
		}
	}

	/**
	 * 加入广告列表
	 */
	private void addAdList() {
		Iterator<String> templateKeys = adData.getEntrySet().getTempParams().keySet().iterator();
		// Needs at least one template, because next() on an empty key set throws
		// NoSuchElementException; the first key in iteration order picks the background colour.
		String firstKey = templateKeys.next();
		int color;
		// adEnabled false selects the day config and true the night one; the colour is parsed from
		// that config's title string.
		if (!AdConfig.adEnabled) {// 当前主题为0：白天。或者1：晚上
			color = ParseUtils.parseColorOrZero(adData.getEntrySet().getTempParams().get(firstKey).getTempParamDay().getTitle());
		} else {
			color = ParseUtils.parseColorOrZero(adData.getEntrySet().getTempParams().get(firstKey).getTempParamNight().getTitle());
		}
		setBackgroundColor(color);// 设置颜色
		XListView2 listView = new XListView2(this.context);
		listView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT));// 设置列表参数
		listView.setSelector(android.R.color.transparent);// 设置点击背景
		listView.setDivider(null);// 设置下划线
		PortraitAdapter portraitAdapter = new PortraitAdapter(this.context, this.adData);
		listView.setAdapter(portraitAdapter);// 设置适配器
		listView.hideFooter();// 影藏加载更多按钮
		listView.setOnItemClickListener(this);// 设置项目点击监听
		addView(listView);// 增加视图
	}

	/**
	 * 列表项被点击
	 * @param arg0
	 * @param arg1
	 * @param index
	 * @param arg3
	 */
	public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
		// The clicked row's red dot (id 27) is hidden, and the row's ad id recorded.
		View convertView = arg1.findViewById(27);
		// Both steps happen only when the row contains a view with that id; the item is cast to
		// ElvesRes, which is what PortraitAdapter.getItem returns.
		if (convertView != null) {
			adManager.addId(((ElvesRes) arg0.getItemAtPosition(index)).getElvesId());
			convertView.setVisibility(View.GONE);
		}
	}
}
