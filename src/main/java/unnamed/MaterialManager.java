/*
 * Builds an ad's views inside a caller-supplied ViewGroup from an AdTemplate, and can schedule the
 * player to stop after a delay. render clears and stores the container, then walks the template
 * items in list order. Each item's type code, parsed from getImageUrl, selects an add* method.
 * That method creates a view, places it with MaterialUtil.addMaterialView against the container's
 * layout params, and then styles it. Every add* method reads the container field, so render must
 * set it first. The stopped flag is shared with AutoRefreshTask, which checks it when the delayed
 * post fires.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sprite.sdk.show.NightChangeRatingBar;

import java.util.List;

/**
 * 广告素材展示里类
 * 
 */
public class MaterialManager {
	/**
	 * Context from the first getInstance call; later calls keep this one, and every view created
	 * here is built with it.
	 */
	private Context context;
	/**
	 * The single shared manager, created lazily by getInstance and never replaced afterwards.
	 */
	public static MaterialManager instance;
	/**
	 * Each button background or image source (getBackNormal or getFile) is passed to its display
	 * method together with the target view.
	 */
	private ImageCache styler;
	/**
	 * The ViewGroup of the current render; null until render is first called, and replaced on each
	 * render.
	 */
	private ViewGroup container;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
	 * the refresh task runs on that thread and getInstance must first be called on a thread that
	 * has a Looper.
	 */
	private Handler handler = new Handler();
	/**
	 * Read by AutoRefreshTask when it fires; stop sets it true and each scheduled refresh resets
	 * it to false.
	 */
	boolean stopped = false;
	/**
	 * One task object for the manager's lifetime, so removeCallbacks in scheduleRefresh can cancel
	 * a post made by an earlier render.
	 */
	private Runnable refreshTask = new AutoRefreshTask(this);

	private MaterialManager(final Context pContext) {
		this.context = pContext;
		this.styler = ImageCache.getInstance(pContext);
	}

	/**
	 * Synchronized so two concurrent first calls cannot create two managers; after the first call
	 * the context argument is ignored.
	 */
	public static synchronized MaterialManager getInstance(final Context pContext) {
		if (instance == null) {
			instance = new MaterialManager(pContext);
		}
		return instance;
	}

	/**
	 * The order of steps matters. The initialized flag is cleared before elements are built so
	 * that a sub-entry can set it again, and the container is stored before createElements because
	 * each add* method reads it. removeAllViews drops the views of any earlier render. The close
	 * mode must not be null, because scheduleRefresh calls contains on it.
	 */
	public void render(final AdTemplate pTemplate, final ViewGroup pContainer) {
		AdConfig.initialized = false;
		this.container = pContainer;
		Log.e("MaterialManager", "group = " +pContainer);
		pContainer.removeAllViews();
		createElements(pTemplate.getItems(), pTemplate);
		scheduleRefresh(pTemplate.getCloseMode(), pTemplate.getCloseTime());
	}

	private void scheduleRefresh(final String pAutoRefreshSwitchOn, final String pAutoRefreshSeconds) {
		// A substring test, so a mode of "2" or "12" both schedule the stop. For example, a close
		// time of "5" posts the task after 5000 ms. Any other mode schedules nothing and leaves an
		// earlier post in place.
		if (pAutoRefreshSwitchOn.contains("2")) {
			stopped = false;
			// The delay is in seconds; 0 or an unparsable value runs it on the next loop. 1000L
			// keeps the product in long range. Earlier posts of the same task are removed first.
			handler.removeCallbacks(refreshTask);
			handler.postDelayed(refreshTask, ParseUtils.parseIntOrZero(pAutoRefreshSeconds) * 1000L);
		}
	}

	/**
	 * The flag is set before the player is stopped, so a task that is still posted does nothing
	 * when it fires; the post itself is not removed.
	 */
	public void stop() {
		stopped = true;
		PlayerController.stopPlayer();
	}

	/**
	 * A null list is only logged. Entries are handled in list order, so later elements come later
	 * in the container's child order. An unparsable type parses to 0 and, like any code not listed
	 * below, is skipped without creating a view.
	 */
	private void createElements(final List<ElvesConfig> pLayoutEntries, final AdTemplate pTemplate) {
		if (pLayoutEntries == null) {
			Logger3.log(false, "MaterialManager", new StringBuilder("模板中控件=").append(pLayoutEntries).toString());
		} else {
			for (ElvesConfig layoutEntry : pLayoutEntries) {
				int layoutEntryType = ParseUtils.parseIntOrZero(layoutEntry.getImageUrl());
				switch (layoutEntryType) {
				case 1:
					Logger3.log(false, "MaterialManager", "创建1号元素----标题");
					addTitle(layoutEntry);
					break;
				case 2:
					Logger3.log(false, "MaterialManager", "创建2号元素----描述");
					addDescription(layoutEntry);
					break;
				case 3:
					Logger3.log(false, "MaterialManager", "创建3号元素----图片");
					addImage(layoutEntry);
					break;
				case 4:
					Logger3.log(false, "MaterialManager", "创建4号元素----网页");
					addWebPage(layoutEntry);
					break;
				case 5:
					Logger3.log(false, "MaterialManager", "创建5号元素----附加-文字");
					addAttachedText(layoutEntry);
					break;
				case 6:
					Logger3.log(false, "MaterialManager", "创建6号元素----附加-星标");
					addRatingStars(layoutEntry);
					break;
				case 11:
					Logger3.log(false, "MaterialManager", "创建11号元素----按钮-访问");
					// The visit button is the only element whose text comes from the template
					// rather than from its own entry.
					addVisitButton(layoutEntry, pTemplate.getButDefName());
					break;
				case 16:
					Logger3.log(false, "MaterialManager", "创建16号元素----按钮-关闭");
					addCloseButton(layoutEntry);
					break;
				case 20:
					Logger3.log(false, "MaterialManager", "创建20号元素----按钮-其他");
					addOtherButton(layoutEntry);
					break;
				case 21:
					Logger3.log(false, "MaterialManager", "创建21号元素----横线");
					addDivider(layoutEntry);
					break;
				case 24:
					Logger3.log(false, "MaterialManager", "创建24号元素----背景--拉伸");
					addStretchedBackground(layoutEntry);
					break;
				case 25:
					Logger3.log(false, "MaterialManager", "创建25号元素----背景-连续");
					addTiledBackground(layoutEntry);
					break;
				case 26:
					Logger3.log(false, "MaterialManager", "创建26号元素----装饰--图标");
					addIconDecoration(layoutEntry);
					break;
				case 27:
					Logger3.log(false, "MaterialManager", "创建27号元素----红点标签");
					addRedDotTag(layoutEntry);
					break;
				case 31:
					Logger3.log(false, "MaterialManager", "创建31号元素----子入口");
					addSubEntry(layoutEntry);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Every add* method follows the same pattern. The view id comes from getTitle (0 if
	 * unparsable), placement goes through addMaterialView, then styling is applied.
	 * AdConfig.adEnabled picks the getRightButton style when true and getLeftButton when false.
	 */
	private void addTitle(final ElvesConfig pLayoutEntry) {
		final TextView titleText = new TextView(context);
		titleText.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(titleText, pLayoutEntry, container);
		if (!AdConfig.adEnabled) {
			titleText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
		} else {
			titleText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
		}
		// Text size in sp comes from getSort; unlike the attached text and buttons there is no 14
		// sp fallback, so an unparsable value gives size 0.
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		TextPaint titleTextPaint = titleText.getPaint();
		// Bold only when getSource equals exactly "1"; the bold is drawn by the paint rather than
		// by a bold typeface.
		titleTextPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		// setLines fixes the height to exactly the getStatus line count.
		titleText.setLines(ParseUtils.parseIntOrZero(pLayoutEntry.getStatus()));
		titleText.setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Same steps as addTitle except for setMinLines: getStatus gives only a lower bound, so the
	 * text can grow to more lines.
	 */
	private void addDescription(final ElvesConfig pLayoutEntry) {
		final TextView descText = new TextView(context);
		descText.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(descText, pLayoutEntry, container);
		if (!AdConfig.adEnabled) {
			descText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
		} else {
			descText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
		}
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		TextPaint titleDescPaint = descText.getPaint();
		titleDescPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		descText.setMinLines(ParseUtils.parseIntOrZero(pLayoutEntry.getStatus()));
		descText.setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Only creates, places and sets the scale type from getAuthor; no image source is given to
	 * this view here.
	 */
	private void addImage(final ElvesConfig pLayoutEntry) {
		final NightAwareView imageView = new NightAwareView(context);
		imageView.setNightMode(AdConfig.adEnabled);
		imageView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(imageView, pLayoutEntry, container);
		MaterialUtil.setImageScaleType(imageView, pLayoutEntry.getAuthor());
	}

	/**
	 * Creates a web view with JavaScript enabled and a ManagerWebViewClient tied to this manager;
	 * no page is loaded here.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void addWebPage(final ElvesConfig pLayoutEntry) {
		final WebView webView = new WebView(context);
		webView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(webView, pLayoutEntry, container);
		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new ManagerWebViewClient(this));
	}

	/**
	 * Differs from addTitle in three ways: a size of 0 falls back to 14 sp, text is aligned to the
	 * top, and the view is moved to the front.
	 */
	private void addAttachedText(final ElvesConfig pLayoutEntry) {
		TextView attachedText = new TextView(context);
		attachedText.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(attachedText, pLayoutEntry, container);
		if (!AdConfig.adEnabled) {
			attachedText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
		} else {
			attachedText.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
		}
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		attachedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0.0F ? 14 : textSize);
		TextPaint titleDescPaint = attachedText.getPaint();
		titleDescPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		attachedText.setLines(ParseUtils.parseIntOrZero(pLayoutEntry.getStatus()));
		attachedText.setGravity(Gravity.TOP);
		// bringToFront moves the view to the end of the container's child list, so it is drawn
		// above siblings added before it.
		attachedText.bringToFront();
	}

	/**
	 * A read-only five-star indicator with half-star steps; its rating value is not set here.
	 */
	private void addRatingStars(final ElvesConfig pLayoutEntry) {
		// ratingBarStyleSmall is passed as the default style attribute, giving the small rating
		// bar style.
		final NightChangeRatingBar ratingStars = new NightChangeRatingBar(context, null, android.R.attr.ratingBarStyleSmall);
		ratingStars.setFocusable(false);
		ratingStars.setNightMode(AdConfig.adEnabled);
		ratingStars.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(ratingStars, pLayoutEntry, container);
		ratingStars.setNumStars(5);
		ratingStars.setStepSize(0.5F);
		ratingStars.setIsIndicator(true);
	}

	/**
	 * Buttons share one pattern: bold and text size as for attached text, centered text, then a
	 * text color and a getBackNormal background, both taken from the button config chosen by
	 * AdConfig.adEnabled.
	 */
	private void addVisitButton(final ElvesConfig pLayoutEntry, String pButtonText) {
		final Button visitButton = new Button(this.context, null, android.R.attr.buttonStyle);
		visitButton.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(visitButton, pLayoutEntry, container);
		TextPaint titleVisitButtonPaint = visitButton.getPaint();
		titleVisitButtonPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		visitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0.0F ? 14 : textSize);
		visitButton.setText(pButtonText);
		visitButton.setGravity(Gravity.CENTER);
		if (!AdConfig.adEnabled) {
			visitButton.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
			styler.display(visitButton, (pLayoutEntry.getLeftButton()).getBackNormal());
		} else {
			visitButton.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
			styler.display(visitButton, (pLayoutEntry.getRightButton()).getBackNormal());
		}
	}

	/**
	 * Same pattern as the visit button, with the fixed label "关闭".
	 */
	private void addCloseButton(final ElvesConfig pLayoutEntry) {
		final Button button = new Button(this.context, null, android.R.attr.buttonStyle);
		button.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(button, pLayoutEntry, container);
		TextPaint titleCloseButtonPaint = button.getPaint();
		titleCloseButtonPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0.0F ? 14 : textSize);
		button.setText("关闭");
		button.setGravity(Gravity.CENTER);
		if (!AdConfig.adEnabled) {
			button.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
			styler.display(button, (pLayoutEntry.getLeftButton()).getBackNormal());
		} else {
			button.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
			styler.display(button, (pLayoutEntry.getRightButton()).getBackNormal());
		}
	}

	/**
	 * Same pattern as the visit button, with the label taken from the entry's getHint.
	 */
	private void addOtherButton(final ElvesConfig pLayoutEntry) {
		final Button button = new Button(this.context, null, android.R.attr.buttonStyle);
		button.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(button, pLayoutEntry, container);
		final TextPaint titleCloseButtonPaint = button.getPaint();
		titleCloseButtonPaint.setFakeBoldText((pLayoutEntry.getSource()).equals("1") ? true : false);
		float textSize = ParseUtils.parseFloatOrZero(pLayoutEntry.getSort());
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0.0F ? 14 : textSize);
		button.setText(pLayoutEntry.getHint());
		button.setGravity(Gravity.CENTER);
		if (!AdConfig.adEnabled) {
			button.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getFontColor()));
			styler.display(button, (pLayoutEntry.getLeftButton()).getBackNormal());
		} else {
			button.setTextColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getFontColor()));
			styler.display(button, (pLayoutEntry.getRightButton()).getBackNormal());
		}
	}

	/**
	 * Normally sets a plain background color on the divider, from getColor of the chosen button
	 * config. There is one exception when AdConfig.adEnabled is false: if getIconUrl is exactly
	 * "背景色块" and the placed view is wider or taller than 10 px, the color is painted on the whole
	 * container as a rounded block instead.
	 */
	private void addDivider(final ElvesConfig pLayoutEntry) {
		final NightAwareView dividerView = new NightAwareView(context);
		dividerView.setNightMode(AdConfig.adEnabled);
		dividerView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(dividerView, pLayoutEntry, this.container);
		MaterialUtil.setImageScaleType(dividerView, pLayoutEntry.getAuthor());
		if (!AdConfig.adEnabled) {
			// The layout params are read after addMaterialView, so the test uses the computed
			// pixel size; a 300 by 2 line still takes the container path because its width exceeds
			// 10.
			if (!pLayoutEntry.getIconUrl().equals("背景色块") || !(dividerView.getLayoutParams().height > 10 || dividerView.getLayoutParams().width > 10)) {
				dividerView.setBackgroundColor(ParseUtils.parseColorOrZero(pLayoutEntry.getLeftButton().getColor()));
			} else {
				Logger3.log(false, "MaterialManager", "背景色块");
				final int colorInt = ParseUtils.parseColorOrZero((pLayoutEntry.getLeftButton()).getColor());
				GradientDrawable color = new GradientDrawable();
				color.setColor(colorInt);
				color.setCornerRadius(15);
				// This replaces the container's background, including one set by
				// MaterialUtil.setupContainer, and leaves the divider view itself uncolored.
				container.setBackgroundDrawable(color);
			}
		} else {
			dividerView.setBackgroundColor(ParseUtils.parseColorOrZero((pLayoutEntry.getRightButton()).getColor()));
		}
	}

	/**
	 * The background is a drawable resource looked up by name, "list_item" or "list_item_night"
	 * depending on AdConfig.adEnabled, rather than a getFile value.
	 */
	private void addStretchedBackground(final ElvesConfig pLayoutEntry) {
		final ImageView stretchedBgView = new ImageView(context);
		stretchedBgView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(stretchedBgView, pLayoutEntry, container);
		if (!AdConfig.adEnabled) {
			stretchedBgView.setBackgroundResource(ResourceUtil.getResourceId(this.context, ResourceType.DRAWABLE, "list_item"));
		} else {
			stretchedBgView.setBackgroundResource(ResourceUtil.getResourceId(this.context, ResourceType.DRAWABLE, "list_item_night"));
		}
	}

	/**
	 * Unlike the stretched background, this passes getFile of the chosen button config to the
	 * image cache and applies the getAuthor scale type.
	 */
	private void addTiledBackground(final ElvesConfig pLayoutEntry) {
		final ImageView tiledBgView = new ImageView(context);
		tiledBgView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(tiledBgView, pLayoutEntry, container);
		MaterialUtil.setImageScaleType(tiledBgView, pLayoutEntry.getAuthor());
		if (!AdConfig.adEnabled) {
			styler.display(tiledBgView, (pLayoutEntry.getLeftButton()).getFile());
		} else {
			styler.display(tiledBgView, (pLayoutEntry.getRightButton()).getFile());
		}
	}

	/**
	 * Same steps as addTiledBackground: a scaled image view given the chosen config's getFile.
	 */
	private void addIconDecoration(final ElvesConfig pLayoutEntry) {
		final ImageView iconDecoView = new ImageView(context);
		iconDecoView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(iconDecoView, pLayoutEntry, container);
		MaterialUtil.setImageScaleType(iconDecoView, pLayoutEntry.getAuthor());
		if (!AdConfig.adEnabled) {
			styler.display(iconDecoView, (pLayoutEntry.getLeftButton()).getFile());
		} else {
			styler.display(iconDecoView, (pLayoutEntry.getRightButton()).getFile());
		}
	}

	/**
	 * Same steps as the icon decoration, plus the view tag "tag", which is set before the view is
	 * added.
	 */
	private void addRedDotTag(final ElvesConfig pLayoutEntry) {
		final ImageView redDotView = new ImageView(context);
		redDotView.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		redDotView.setTag("tag");
		MaterialUtil.addMaterialView(redDotView, pLayoutEntry, container);
		MaterialUtil.setImageScaleType(redDotView, pLayoutEntry.getAuthor());
		if (!AdConfig.adEnabled) {
			styler.display(redDotView, (pLayoutEntry.getLeftButton()).getFile());
		} else {
			styler.display(redDotView, (pLayoutEntry.getRightButton()).getFile());
		}
	}

	/**
	 * Places an empty RelativeLayout as a slot and hands it to a new AdLoader, which shows the ad
	 * keyed by getCaption inside it.
	 */
	private void addSubEntry(final ElvesConfig pLayoutEntry) {
		RelativeLayout subContainer = new RelativeLayout(context);
		subContainer.setId(ParseUtils.parseIntOrZero(pLayoutEntry.getTitle()));
		MaterialUtil.addMaterialView(subContainer, pLayoutEntry, container);
		// Set before showAdvertByKey runs; render clears it again at the start of the next render.
		AdConfig.initialized = true;
		new AdLoader(context).showAdvertByKey(pLayoutEntry.getCaption(), subContainer);
	}

}
