/*
 * Shows one ad of a position at a time inside this layout, either once or rotating every ten
 * seconds through LoopTask on the shared AdConfig handler. For each play key it looks up the
 * resource and its template, sets the container and background, and renders the template. It then
 * binds either the resource itself or a cached third-party ad. Third-party ads are fetched in
 * batches through ThirdPartyParser; ThirdAdLoadListener appends them to thirdAdList and clears the
 * loading flag that LoopTask checks. Exposures are reported at most every 8 seconds per key.
 * Clicks come back through onResult, and both are forwarded to the AdViewListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *展示单条广告，支持定时轮播
 */
@SuppressLint("HandlerLeak")
public class SingleLineView extends RelativeLayout implements
		ResultListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法
	 *
	 * @param context
	 */
	public SingleLineView(Context context) {
		super(context);
	}

	// 监听接口的一个实例
	private AdViewListener adViewListener = AdConfig.adCallback;

	/**
	 * 暴露的接口
	 *
	 * @param l
	 */
	public void setAdViewListener(AdViewListener l)
	{
		adViewListener = l;
	}


	/**
	 * Position in the play-key list of the ad to show next; LoopTask reads, wraps and advances it.
	 */
	int loopIndex = 0;
	PostPosition adData;
	private Context context;
	private MaterialManager adCache;
	private ViewBinder viewBinder;
	private String currentKey;
	private ReportManager reporter;
	private Map<String, Long> lastReportTimes = new HashMap<String, Long>();//广告汇报
	/**
	 * Maps a play key to its slot in thirdAdList, assigned in show order from shownCount.
	 */
	private Map<String, Integer> thirdAdIndex = new HashMap<String, Integer>();//第3方广告索引
	List<ElvesRes> thirdAdList = new ArrayList<ElvesRes>();//第3方广告列表
	/**
	 * Set while a third-party batch is loading; LoopTask shows nothing while it is true.
	 */
	boolean loading = false;//是否正在读取
	/**
	 * Hands out third-party slots; it is reset to 0 whenever the ad at index 0 is shown.
	 */
	private int shownCount = 0;//展示数量
	/**
	 * Score of the last own resource that carried one; it is copied onto third-party ads so their
	 * rating shows it.
	 */
	private int score = 0;
	/**
	 * @param context
	 * @param adInfo 广告信息
	 * @param index从第几个开始播放
	 */
	public SingleLineView(Context context, PostPosition adInfo, int index) {
		this(context);
		this.context = context;
		this.adData = adInfo;
		Logger4.debug(true, "SingleLineView", "posts --->index = "
						+ index);
		this.loopIndex = index;
		this.reporter = new ReportManager(context);
		this.adCache = MaterialManager.getInstance(context);
		this.viewBinder = new ViewBinder(context, this);
		setChangeMode(adInfo);
		Log.e("jdoe", "SingleLineView init ");
	}

	/**
	 * 根据展示模式展示广告
	 *
	 * @param adInfo
	 *            广告信息
	 */
	private void setChangeMode(PostPosition adInfo)
	{
		// The index passed to the constructor is the first ad shown. Mode 1 shows it once, mode 2
		// starts the carousel, and mode 3 or any other value shows nothing.
		switch (ParseUtils.parseIntOrZero(adInfo.getEntrySet().getShowMode()))
		{
		case 1:// 展示模式=首轮绑定
			Logger4.debug(true, "SingleLineView", "显示模式=首轮绑定");

			// Cancels pending runs of this view's loop task so a single-shot view does not rotate;
			// loopTask is already set here because field initialisers run before the constructor
			// body.
			AdConfig.handler.removeCallbacks(loopTask);
			showCurrentAd(adInfo);
			break;
		case 2:// 展示模式=定时轮播
			AdConfig.appContext = this.context;
			startLoop(adInfo);
			break;

		case 3:// 展示模式=定时轮播
			Logger4.debug(true, "SingleLineView", "显示模式=定时轮播");
			break;

		default:
			break;
		}
	}

	/**
	 * 展示当前广告
	 *
	 * @param adInfo
	 */
	private void showCurrentAd(PostPosition adInfo)
	{
		// An empty play list shows nothing; otherwise the starting index must lie within the list.
		if (adInfo.getAdResPlay().isEmpty()) return;
		String currentKey = adInfo.getAdResPlay().get(loopIndex);
		this.showAdByKey(adInfo, currentKey);
	}

	/**
	 * 开始轮播
	 *
	 * @param adInfo
	 */
	private void startLoop(PostPosition adInfo)
	{
		// Removing first leaves a single pending run of this task, which the post queues on the
		// handler; from then on the task reschedules itself.
		AdConfig.handler.removeCallbacks(loopTask);
		AdConfig.handler.post(loopTask);
	}

	/**
	 * 轮播接口
	 */
	Runnable loopTask = new LoopTask(this);

	/**
	 * 依据适配器广告轮播.展示对应广告
	 *
	 * @param adInfo
	 *            广告信息
	 * @param key_adId
	 */
	void showAdByKey(PostPosition adInfo, final String key_adId)
	{
		try
		{
			this.currentKey = key_adId;
			// Example: with two third-party keys, the first shown gets slot 0 and the second slot
			// 1; returning to index 0 restarts at slot 0, so thirdAdList entries are reused each
			// round.
			if (loopIndex == 0)
			{
				this.shownCount = 0;
			}
			ElvesRes res = adInfo.getAdResList().get(key_adId);

			Map<String, String> other=res.getOther();
			// A score in the resource's extra map is kept for later third-party ads; a non-numeric
			// value throws and is caught below, so this ad is not shown.
			if(other!=null&&!TextUtils.isEmpty(other.get("score"))) {
				this.score = Integer.parseInt(other.get("score"));
			}
			AdTemplate tt = adInfo.getEntrySet().getTempParams().get(res.getTempId());//切换样式

			// An unknown template stops here, before the container is changed.
			if (tt == null)
				return;// 表为空跳出
			MaterialUtil.setupContainer(context, tt, this, 1);//根据样式增加布局文件

			ExtraConfig ty;
			// 依据模板不同，显示不同的背景图
			if (AdConfig.adEnabled)//当前主题为0：白天。或者1：晚上
			{
				ty = tt.getTempParamNight();//晚上
			} else
			{
				ty = tt.getTempParamDay(); //白天
			}

			// 以下是针对背景色的两种显示情况，1为图片，2为颜色
			if (ty != null)
			{

				// A note other than null or "false" is used as a background image; otherwise the
				// title is parsed as a colour.
				if (ty.getNote() != null && !ty.getNote().equals("false"))
				{
					Logger4.info(true, "SingleLineView",
									"tt.getBackImg() " + ty.getNote());
					// 设置背景图
					ImageCache.getInstance(context).display(this, ty.getNote());
					setBackgroundResource(ResourceUtil.getResourceId(context,
							ResourceType.DRAWABLE, "list_item"));
				} else if (ty.getTitle() != null)
				{
					Logger4.info(true, "SingleLineView",
									"tt.getColor() " + ty.getTitle());
					// 设置背景色
					setBackgroundColor(ParseUtils.parseColorOrZero(ty.getTitle()));
				}
			}

			adCache.render(tt, this);
			// "0" marks an own-source template; any other value takes the third-party path and
			// reserves the next slot for this key.
			if (tt.getThirdSource().equals("0"))
			{
				showAdItem(adInfo, tt);
			} else
			{
				this.thirdAdIndex.put(key_adId, this.shownCount);//第三方广告索引
				this.shownCount++;
				dealThirdAd(adInfo, tt);
			}
		} catch (Exception e)
		{
			Logger4.info(true, "SingleLineView", "打印LOG", e);
		}
	}

	/**
	 * 展示广告资源并汇报曝光
	 *
	 * @param adInfo
	 * @param tt
	 */
	void showAdItem(PostPosition adInfo, AdTemplate tt)
	{
		try
		{
			ElvesRes res = adInfo.getAdResList().get(currentKey);

			Logger4.debug(true, "SingleLineView", "---showAdRes---");
			Logger4.debug(true, "SingleLineView", "SDKConfig.SDK_TYPE "
							+ AdConfig.adType);
			// With type 777 the whole view is not made clickable; only the buttons bound by
			// ViewBinder handle clicks.
			if (!(AdConfig.adType == 777))
			{// 非融合
				this.setOnClickListener(new AdClickListener(context, adCache, res
						.getDestAddr(), this, -1, adInfo.getDownWarn(),
						res.getTitle(), tt, res));
			}
			viewBinder.bindViews(this, tt, res,
					tt.getItems(), -1, adInfo.getDownWarn());

			// 无需汇报曝光
			if (currentKey.equals("0"))
				return;
			// 汇报曝光
			if (lastReportTimes.get(currentKey) == null
					|| (System.currentTimeMillis() - lastReportTimes
							.get(currentKey)) >= 1000 * 8)
			{
				// Reached when the key is not "0" and was never reported, or was last reported at
				// least 8000 ms ago; e.g. a report at t=0 allows the next one at t=8000.
				Logger4.debug(true, "SingleLineView",
								"广告汇报--->汇报曝光，需要汇报");
				//开始汇报
				reporter.report(currentKey, "", adData.getPosId(),
						adData.getCorpId(),
						adData.getAdResPlay().indexOf(
								currentKey) + "", "1", "", "",
						"");
				// Stored only after reporting, so the 8-second window counts from the last report,
				// not from the last display.
				lastReportTimes
						.put(currentKey, System.currentTimeMillis());
				if (adViewListener != null)
				{
					ResultInfo results = new ResultInfo();
					// The listener gets the SDK type as code and the position id as message.
					results.code = AdConfig.adType;
					results.message = adInfo.getPosId();
					adViewListener.onAdExposed(results);
				}
			}

		} catch (Exception e)
		{
			Logger4.info(true, "SingleLineView", "打印LOG", e);
		}
	}

	/**
	 * 展示缓存中的第三方广告，超出缓存长度时加载第三方广告
	 *
	 * @param adInfo
	 * @param adData
	 */
	final void dealThirdAd(final PostPosition adInfo, final AdTemplate adData)
	{
		// 取出广告索引号
		int ttt = this.thirdAdIndex.get(currentKey);
		Logger4.debug(true, "SingleLineView", "---dealThird---" + ttt);
		// The slot passes the cache when more third-party ads are shown than have been loaded; in
		// that case another batch is fetched and shown on success.
		if (ttt < this.thirdAdList.size())
		{// 小于缓存广告的长度
			Logger4.debug(true, "SingleLineView", "---showThirdRes---" + ttt);
			showThirdAd(adInfo, adData, ttt);
		} else
		{// 超出缓存长度加载缓存
			Logger4.debug(true, "SingleLineView", "---getThirdAdResList---");
			loadThirdAds(adInfo, adData);
		}
	}

	/**
	 * 查询第三方广告，并加入到缓存
	 *
	 * @param adInfo
	 *            广告信息
	 * @param ad
	 *            广告
	 */
	private void loadThirdAds(final PostPosition adInfo, final AdTemplate ad)
	{
		// Held until ThirdAdLoadListener finishes, so LoopTask neither shows nor advances
		// meanwhile.
		this.loading = true;// 正在读取第三方广告
		ThirdPartyParser rpr = new ThirdPartyParser();
		rpr.load(ad, new ThirdAdLoadListener(this, adInfo, ad));
	}

	/**
	 * 展示第三方广告
	 *
	 * @param adInfo
	 *            广告信息
	 * @param ad
	 *            广告
	 * @param idx
	 *            索引号
	 */
	private void showThirdAd(final PostPosition adInfo, final AdTemplate ad,
                             final int idx)
	{
		try
		{
			// 取出指定索引的资源项目
			ElvesRes res = this.thirdAdList.get(idx);
			// Replaces the ad's extra map with one holding only the score, so ViewBinder's star
			// rating shows the own ad's score.
			Map<String,String> other=new HashMap<>();
			other.put("score",String.valueOf(score));
			res.setOther(other);
			Logger4.debug(true, "SingleLineView", "SDKConfig.SDK_TYPE "
							+ AdConfig.adType);
			if (!(AdConfig.adType == 777))
			{// 非融合
				this.setOnClickListener(new AdClickListener(context, adCache, res
						.getDestAddr(), this, -1, adInfo.getDownWarn(),
						res.getTitle(), ad, res));
			}
			viewBinder.bindViews(this, ad, res,
					ad.getItems(), -1, adInfo.getDownWarn());

			// 无需汇报曝光
			if (currentKey.equals("0"))
				return;
			// 汇报曝光
			if (lastReportTimes.get(currentKey) == null
					|| (System.currentTimeMillis() - lastReportTimes
							.get(currentKey)) >= 1000 * 8)
			{
				Logger4.debug(true, "SingleLineView",
								"广告汇报--->汇报曝光，需要汇报");
				//开始汇报
				reporter.report(currentKey, "", adData.getPosId(),
						adData.getCorpId(),
						adData.getAdResPlay().indexOf(
								currentKey) + "", "1", "", "",
						"");

				// Besides the own report, a GET goes to the ad's third-party report URL, under the
				// same 8-second limit.
				HttpManager.getInstance(
						context,
						AdConfig.sdkHeader)
						.request("get", res.getThirdReportUrl(),
								null, null);
				Logger4.debug(true, "SingleLineView", "广点通 汇报曝光，"
								);
				lastReportTimes
						.put(currentKey, System.currentTimeMillis());
				if (adViewListener != null)
				{
					ResultInfo results = new ResultInfo();
					results.code = AdConfig.adType;
					results.message = adInfo.getPosId();
					adViewListener.onAdExposed(results);
				}
			}

		} catch (Exception e)
		{
			Logger4.info(true, "SingleLineView", "打印LOG", e);
		}
	}

	/**
	 * 汇报点击
	 *
	 * @param positon
	 * @param value
	 */
	public void onResult(int positon, String value)
	{
		// 汇报点击
		Logger4.debug(true, "SingleLineView", "广告汇报--->汇报点击，需要汇报"
				+ positon);
		//开始汇报
		reporter.report(currentKey, "", adData.getPosId(),
				adData.getCorpId(),
				adData.getAdResPlay().indexOf(currentKey) + "", value, "",
				"", "");

		// Hides the view with id 27 after a click, if the layout has one.
		if(findViewById(27)!=null){
			findViewById(27)
					.setVisibility(GONE);
		}

		// The position argument is only logged, and the report always uses the current key; the
		// listener gets the same code and message as for exposures.
		if (adViewListener != null)
		{
			ResultInfo results = new ResultInfo();
			results.code = AdConfig.adType;
			results.message = adData.getPosId();
			adViewListener.onAdClicked(results);

		}

	}

	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		Logger4.debug(true, "SingleLineView", "onDetachedFromWindow");
	}

	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		Logger4.debug(true, "SingleLineView", "onAttachedToWindow");
	}

}
