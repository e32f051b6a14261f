/*
 * Fills a rendered ad layout from one resource. Each template element config names an element
 * kind, parsed from getImageUrl, and a view id, parsed from getTitle. bindViews looks that view up
 * in convertView and, depending on the kind, sets text, image, web content, rating, visibility or
 * click handling. Clicks on the visit and other buttons go to AdClickListener together with the
 * ResultListener given at construction. This is how SingleLineView and PortraitAdapter receive
 * click reports.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ViewBinder {

	private Context context;
	private ImageCache imageLoader;
	/**
	 * The adapter or view that created this binder; it receives click results through
	 * AdClickListener.
	 */
	private ResultListener clickHandler;

	/**
	 * 构造函数
	 * @param context
	 * @param clickHandler
	 */
	ViewBinder(Context context, ResultListener clickHandler) {
		this.context = context;
		this.clickHandler = clickHandler;
		this.imageLoader = ImageCache.getInstance(context);
	}


	public void bindViews(View convertView,
			AdTemplate adTemplate, ElvesRes res, List<ElvesConfig> models,
			int position, String downMgr)
	{
		Logger4.debug(true, "ViewsValue","控件赋值 ----->res:" + res);
		Logger4.debug(true, "ViewsValue","控件赋值 ----->convertView:" + convertView);
		// A null element list binds nothing; each element's view must exist in convertView as the
		// matching widget class, or the cast or call fails.
		if (models != null)
		{
			for (ElvesConfig em : models)
			{
				switch (ParseUtils.parseIntOrZero(em.getImageUrl()))
				{
				case 1:// 赋值1号元素
					Logger4.debug(true, "ViewsValue","赋值1号元素----标题 控件赋值  "
									+ res.getTitle());
					// Resources with GDT creative type "2" keep their title and description unset
					// and show only the image, which is stretched below.
					if (res.getGdtCrtType() == null
							|| !res.getGdtCrtType().equals("2"))
					{ // GDT原生素材类型为2，不需要进行标题赋值
						((TextView) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setText(res.getTitle());
					}
					break;
				case 2:// 赋值2号元素
					Logger4.debug(true, "ViewsValue","赋值2号元素----描述 控件赋值");
					if (res.getGdtCrtType() == null
							|| !res.getGdtCrtType().equals("2"))
					{ // GDT原生素材类型为2，不需要进行描述赋值
						((TextView) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setText(res.getDesc());
					}
					break;
				case 3:// 赋值3号元素
					Logger4.debug(true, "ViewsValue","赋值3号元素----图片 " +res.getPic());
					imageLoader.display(convertView.findViewById(ParseUtils
							.parseIntOrZero(em.getTitle())), res.getPic());
					if (res.getGdtCrtType() != null
							&& res.getGdtCrtType().equals("2"))
					{ // 素材类型为GDT原生，需要填充图片
						// Stretches the image view to fill its parent for that creative type.
						convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle()))
								.setLayoutParams(
										new RelativeLayout.LayoutParams(
												RelativeLayout.LayoutParams.MATCH_PARENT,
												RelativeLayout.LayoutParams.MATCH_PARENT));
					}
					break;
				case 4:// 赋值4号元素
					// The html field is passed to loadUrl as a URL.
					Logger4.debug(true, "ViewsValue","赋值4号元素----网页");
					((WebView) convertView.findViewById(ParseUtils
							.parseIntOrZero(em.getTitle())))
							.loadUrl(res.getHtml());
					break;
				case 5:// 赋值5号元素
					Logger4.debug(true, "ViewsValue","赋值5号元素----附加-文字"
									+ convertView.findViewById(ParseUtils
											.parseIntOrZero(em.getTitle())));
					Logger4.debug(true, "ViewsValue","赋值5号元素----附加-文字"
									+ em.getCategory());
					// Without a category, the text falls back to the resource's "updatetime"
					// extra, or to empty when there is no extra map.
					if (em.getCategory() != null)
					{
						String strFormat = em.getCategory();
						Logger4.debug(true, "ViewsValue", "ISLOG3--->DefText=" + strFormat);
						// Worked example: for "<a href=x>Get [down]</a>" with getTimesDown "12",
						// the text from "<a" to the first ">" is "<a href=x>"; it is removed along
						// with every "</a>", leaving "Get [down]" and then "Get 12".
						if (strFormat.contains("<a"))
						{// 检查到<a
							int aStartIndex = strFormat.indexOf("<a");
							int aEndIndex = strFormat.indexOf(">");
							String realUrl = strFormat.substring(
									aStartIndex,
									(aEndIndex + 1));
							strFormat = strFormat.replace("</a>", "");
							strFormat = strFormat.replace(realUrl, "");
							strFormat = strFormat.replace("[down]", 
									res.getTimesDown() == null? 
											"": 
												res.getTimesDown());
						}else if (strFormat.startsWith("<font")) {
							strFormat = strFormat.replace("[down]",
									res.getTimesDown() == null ? "" : res.getTimesDown());// 检查到[down]
						}
						((TextView) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setText(Html
										.fromHtml(strFormat));
					}else {
						((TextView) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setText(res.getOther() == null ? "" : res.getOther().get("updatetime"));
					}
					break;
				case 6:// 赋值6号元素
					Logger4.debug(true, "ViewsValue","赋值6号元素----附加-星标");
					// Missing extras or a missing score give "0"; the score is halved for the
					// rating, e.g. "8" shows 4 stars.
					String star = res.getOther()==null?"0":res.getOther().get("score")==null?"0":res.getOther().get("score");
					((RatingBar) convertView.findViewById(ParseUtils
							.parseIntOrZero(em.getTitle())))
							.setRating(ParseUtils.parseFloatOrZero(star) / 2);
					break;
				case 11:// 赋值11号元素
					Logger4.debug(true, "ViewsValue","赋值11号元素----按钮-访问");
					// The button keeps its layout text unless the resource names one; its click
					// always goes to AdClickListener with this row's position.
					if(TextUtil.isNotEmpty(res.getBtnName())){
						((Button) convertView.findViewById(ParseUtils
							.parseIntOrZero(em.getTitle()))).setText(res.getBtnName());
					}		
					((Button) convertView.findViewById(ParseUtils
							.parseIntOrZero(em.getTitle())))
							.setOnClickListener(new AdClickListener(
									context,
									null,
									res.getDestAddr(),
									clickHandler, position,
									downMgr, res.getTitle(),
									adTemplate, res));
					break;
				case 16:// 赋值16号元素
					Logger4.debug(true, "ViewsValue","赋值16号元素----按钮-关闭");
					// The close and other buttons are wired only for SDK type 777, where
					// SingleLineView sets no view-wide click listener.
					if (AdConfig.adType == 777)
					{
						((Button) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setOnClickListener(new CloseButtonListener(this));

					}
					break;
				case 20:// 赋值20号元素
					Logger4.debug(true, "ViewsValue","赋值20号元素----按钮-其他");
					if (AdConfig.adType == 777)
					{
						((Button) convertView.findViewById(ParseUtils
								.parseIntOrZero(em.getTitle())))
								.setOnClickListener(new AdClickListener(
										context,
										null,
										res.getDestAddr(),
										clickHandler, position,
										downMgr, res.getTitle(),
										null, res));// 单独点击事件
					}
					break;
				case 21:// 赋值21号元素
					// Kinds 21, 24, 25, 26 and 31 are only logged; their views stay as rendered.
					Logger4.debug(true, "ViewsValue","赋值21号元素----横线");
					break;
				case 24:// 赋值24号元素
					Logger4.debug(true, "ViewsValue","赋值24号元素----背景--拉伸");
					break;
				case 25:// 赋值25号元素
					Logger4.debug(true, "ViewsValue","赋值25号元素----背景-连续");
					break;
				case 26:// 赋值26号元素
					Logger4.debug(true, "ViewsValue","赋值26号元素----装饰--图标");
					break;
				case 27:// 赋值27号元素
					Logger4.debug(true, "ViewsValue","赋值27号元素----红点标签");
					// Only a check-new value that parses to 0 hides the red dot; any other value
					// leaves its visibility unchanged.
					switch (ParseUtils.parseIntOrZero(res.getCheckNew()))
					{
					case 0:
						convertView.findViewById(
								ParseUtils.parseIntOrZero(em.getTitle()))
								.setVisibility(View.GONE);
						break;

					default:
						break;
					}
					break;
				case 31:// 赋值31号元素
					Logger4.debug(true, "ViewsValue","赋值31号元素----子入口");
					break;
				}
			}
		}

	}


}
