/*
 * Feeds a ListView with the ad resources of one ad position, in the order of its play-key list.
 * Each row's view type is the index of the resource's template id among the position's template
 * keys. Rows of the first type reuse the recycled view; other rows are rebuilt on every call.
 * Rendering goes through MaterialManager and ViewBinder. The adapter is also the ViewBinder's
 * result listener, so clicks come back through onResult and are reported with ReportManager.
 * Exposures are reported from getView, at most once per list position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告列表适配器
 * ListView复用机制
 */
@SuppressLint("UseSparseArrays")
public class PortraitAdapter extends BaseAdapter implements ResultListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Template ids in the key-set order of the position's template map, captured once at
	 * construction; getViewTypeCount and getItemViewType both depend on this order.
	 */
	private List<String> templateKeys = new ArrayList<String>();
	/**
	 * Last exposure time in ms per list position; a position present here is never reported again.
	 */
	private Map<Integer, Long> lastReportTimes;
	private ReportManager reporter;
	private Context context;
	private PostPosition adData;
	private AdTemplate currentTemplate;
	private ViewBinder viewBinder;
	private MaterialManager adCache;

	/**
	 * 构造方法
	 * @param context
	 * @param data
	 */
	public PortraitAdapter(Context context, PostPosition data) {
		this.context = context;
		this.adData = data;
		this.adCache = MaterialManager.getInstance(context);
		this.viewBinder = new ViewBinder(context, this);
		this.lastReportTimes = new HashMap<Integer, Long>();
		this.templateKeys.addAll(data.getEntrySet().getTempParams().keySet());
		this.reporter = new ReportManager(context);
	}

	/**
	 * 获取列表项
	 */
	public Object getItem(int position) {
		return getAdItem(position);
	}

	/**
	 * 获取数量
	 */
	public int getCount() {
		return adData.getAdResPlay().size();
	}
	/**
	 * 获取对应位置的广告资源
	 * @param position
	 * @return
	 */
	public ElvesRes getAdItem(int position) {
		// Maps the row to its play key, then the key to its resource; a key missing from the
		// resource map yields null.
		return adData.getAdResList().get(adData.getAdResPlay().get(position));
	}
	/**
	 * 获取总类型
	 */
	public int getViewTypeCount() {
		return this.templateKeys.size();
	}
	/**
	 * 获取对应总类型
	 */
	public int getItemViewType(int position) {
		ElvesRes res = getAdItem(position);
		// Null resources give -1, as does a template id that is not among the keys.
		return res == null ? -1 : this.templateKeys.indexOf(res.getTempId());
	}
	/**
	 * 获取项目ID
	 */
	public long getItemId(int position) {
		return ParseUtils.parseIntOrZero(adData.getAdResPlay().get(position));
	}

	/**
	 * 获取view
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Logger4.info(false, "PortraitAdapter", "List的位置:" + position);
		// 汇报曝光
		reportExposure(position, System.currentTimeMillis());
		// 展示
		ElvesRes res = this.getAdItem(position);
		// Rows without a resource get an empty placeholder view.
		if (res == null) {
			return new View(context);
		}
		// 按照广告分类
		if (this.getItemViewType(position) == 0) {
			Logger4.debug(false, "PortraitAdapter", "第1个模板");
			// 第一个模板
			currentTemplate = adData.getEntrySet().getTempParams().get(this.templateKeys.get(0));
			// Only a new view is built and rendered; a recycled view of this type is rebound
			// without rendering again.
			if (convertView == null) {
				RelativeLayout tempView = new RelativeLayout(context);
				MaterialUtil.setupContainer(this.context, this.currentTemplate, tempView, 2);
				convertView = this.fillAdView(tempView, this.currentTemplate,
						position);
			}
			// 为控件赋值
			viewBinder.bindViews(convertView, this.currentTemplate, res,
					this.currentTemplate.getItems(), position, adData.getDownWarn());
		} else {
			Logger4.debug(false, "PortraitAdapter", "第2个模板");
			// 第2个模板
			currentTemplate = adData.getEntrySet().getTempParams().get(res.getTempId());
			// Other view types never reuse convertView: a fresh layout is set up and rendered on
			// every call.
			RelativeLayout tempView = new RelativeLayout(context);
			convertView = tempView;
			MaterialUtil.setupContainer(context, this.currentTemplate, tempView, 2);
			adCache.render(
					this.currentTemplate, tempView);
			viewBinder.bindViews(convertView, this.currentTemplate, res,
					this.currentTemplate.getItems(), position, adData.getDownWarn());
		}
		return convertView;
	}

	/**
	 * 返回View
	 * @param convertView
	 * @param data
	 * @param position
	 * @return
	 */
	private View fillAdView(View convertView, AdTemplate data, int position) {
		adCache.render(data,
				(ViewGroup) convertView);
		return convertView;
	}

	/**
	 * 汇报曝光
	 * @param listPositon
	 * @param currentExposeTime
	 */
	private void reportExposure(int listPositon, long currentExposeTime) {
		// 是否已曝光
		if (lastReportTimes.containsKey(listPositon)) {
			long ttt = lastReportTimes.get(listPositon);
			// Worked example: the first call at t=0 reports; at t=1500 nothing changes; at t=3000
			// only the stored time moves to 3000, and no further report follows.
			if (currentExposeTime - ttt > 2000L) {// 已曝光过, 相差超过2秒只更新时间, 不再汇报
				Logger4.debug(false, "PortraitAdapter",
								"广告汇报--->汇报曝光，不需汇报" + listPositon
										+ "  时间" + currentExposeTime + "  上次时间"
										+ lastReportTimes.get(listPositon));
				lastReportTimes.put(listPositon, currentExposeTime);
			}
		} else {
			lastReportTimes.put(listPositon, currentExposeTime);
			Logger4.debug(
					false,
					"PortraitAdapter",
					"广告汇报--->汇报曝光，需要汇报" + listPositon + "  时间"
							+ currentExposeTime + "  上次时间"
							+ lastReportTimes.get(listPositon));
			// The position sent is the first index of this play key in the list, so duplicate keys
			// share the earlier index; "1" is the action value used for exposure.
			this.reporter.report(adData.getAdResPlay().get(listPositon), "",
					adData.getPosId(), adData.getCorpId(),adData.getAdResPlay()
							.indexOf(adData.getAdResPlay().get(listPositon)) + "",
					"1", "", "", "");
		}
	}

	/**
	 * 汇报点击
	 */
	public void onResult(int listPositon, String value) {
		Logger4.debug(false, "PortraitAdapter",
				"广告汇报--->汇报点击，需要汇报" + listPositon + "  上次时间"
						+ lastReportTimes.get(listPositon));
		// Same report as an exposure, but with the action value passed in by the click handler.
		this.reporter.report(adData.getAdResPlay().get(listPositon), "",
				adData.getPosId(), adData.getCorpId(), adData.getAdResPlay()
						.indexOf(adData.getAdResPlay().get(listPositon)) + "",
				value, "", "", "");
	}


}
