/*
 * Computes pixel sizes and margins for an ad container and for each element placed in it.
 * setupContainer sizes the container from the template and assigns its layout params.
 * addMaterialView later reads those params as the reference size for each child, so the container
 * must have layout params before children are added. Sizes and offsets are given as fractions of a
 * 320 by 480 dp reference, absolute dp values, or multiples of the other dimension, and all are
 * converted with dpToPx and AdConfig.density. Positions come back as left, top, right and bottom
 * margins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

public final class MaterialUtil {

	/**
	 * Order matters: the base size comes from the width and height types, then the box style's
	 * ratios change it, then the position is taken against AdConfig.adWidth and adHeight. The
	 * attach values are added last, so they enlarge the container without shifting its margins.
	 */
	public static final void setupContainer(final Context context, final AdTemplate adTemplate, final ViewGroup container, final int parentContainerType) {
		Logger3.log(false, "MaterialUtil", "countContainer " + adTemplate);
		int adX = 0;
		int adY = 0;
		int adY2 = 0;
		int adX2 = 0;
		int adWidthType = ParseUtils.parseIntOrZero(adTemplate.getAdWidthType());
		float adWidthValue = ParseUtils.parseFloatOrZero(adTemplate.getAdWidthValue());
		// Attach values are converted to pixels here but are added only after positioning.
		int adWidthAttach = dpToPx(ParseUtils.parseIntOrZero(adTemplate.getAdWidthAttach()));
		int adHeightType = ParseUtils.parseIntOrZero(adTemplate.getAdHeightType());
		float adHeightValue = ParseUtils.parseFloatOrZero(adTemplate.getAdHeightValue());
		int adHeightAttach = dpToPx(ParseUtils.parseIntOrZero(adTemplate.getAdHeightAttach()));
		int[] adSize = computeContainerSize(context, adHeightType, adHeightValue, adWidthType, adWidthValue);
		if (adTemplate.getTempParam() != null) {
			BoxStyle style = adTemplate.getTempParam();
			int sizeType = ParseUtils.parseIntOrZero(style.getSizeType());
			int xType = ParseUtils.parseIntOrZero(style.getXType());
			float xValue = ParseUtils.parseFloatOrZero(style.getXValue());
			int yType = ParseUtils.parseIntOrZero(style.getYType());
			float yValue = ParseUtils.parseFloatOrZero(style.getYValue());
			// yValue2 holds the width ratio (from getWidth) and width holds the height ratio (from
			// getHeight), as the switch below applies them.
			float yValue2 = ParseUtils.parseFloatOrZero(style.getWidth());
			float width = ParseUtils.parseFloatOrZero(style.getHeight());
			// Type 0 adjusts each side on its own. Type 1 adjusts the width and derives the height
			// as width times the height ratio, and type 2 does the reverse. Example: type 1 with a
			// 600 px width, width ratio 0.5 and height ratio 0.25 gives 300 by 75.
			switch (sizeType) {
			case 0:
				adSize[1] = applySizeRatio(width, adSize[1]);
				adSize[0] = applySizeRatio(yValue2, adSize[0]);
				break;
			case 1:
				adSize[0] = applySizeRatio(yValue2, adSize[0]);
				adSize[1] = (int) (adSize[0] * width);
				break;
			case 2:
				adSize[1] = applySizeRatio(width, adSize[1]);
				adSize[0] = (int) (yValue2 * adSize[1]);
				break;
			default:
				break;
			}
			final int[] adPos = computePosition(xType, xValue, yType, yValue, adSize[0], adSize[1], AdConfig.adWidth, AdConfig.adHeight);
			adX = adPos[0];
			adY = adPos[1];
			adX2 = adPos[2];
			adY2 = adPos[3];
			// Only the exact string "1" turns on rounding; the transparent rounded drawable
			// replaces the container's background.
			if ("1".equals(style.getCornerType())) {
				int cornerValue = ParseUtils.parseIntOrZero(style.getCornerValue());
				GradientDrawable background = new GradientDrawable();
				background.setColor(Color.TRANSPARENT);
				background.setCornerRadius(cornerValue);
				container.setBackgroundDrawable(background);
			}
		}
		adSize[0] = adSize[0] +adWidthAttach;
		adSize[1] = adSize[1] +adHeightAttach;
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告容器--->大小:宽=").append(adSize[0]).append("    高=").append(adSize[1]).append("   宽类型=").append(adWidthType)
				.append("   高类型=").append(adHeightType).toString());
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告容器--->位置:上=").append(adY).append("    下=").append(adY2).append("    左=").append(adX).append("    右=")
				.append(adX2).toString());
		// 1: placed in a RelativeLayout, 2: used as a list item
		switch (parentContainerType) {
		case 1: {
			// A width of 0 becomes -1, which is MATCH_PARENT; the height gets no such fallback,
			// and the bottom margin is 0.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adSize[0] == 0 ? -1 : adSize[0], adSize[1]);
			params.setMargins(adX, adY, adX2, 0);
			container.setLayoutParams(params);
			break;
		}
		case 2:
			// As a list item the container gets only a size; no margins are applied.
			container.setLayoutParams(new AbsListView.LayoutParams(adSize[0], adSize[1]));
			break;
		default:
			break;
		}

	}

	/**
	 * Adjusts a size by a ratio. At or below -1 it shrinks by that many dp, between -1 and 0 it
	 * shrinks by that fraction, 0 keeps it, up to 1 it scales, and above 1 it grows by that many
	 * dp. At density 2 on 600 px: -0.25 gives 450, -20 gives 560, 0.5 gives 300 and 30 gives 660.
	 */
	private static int applySizeRatio(final float sizeRatio, final int size) {
		int result = size;
		if (sizeRatio <= -1) {
			result = size - dpToPx((int) Math.abs(sizeRatio));
		} else if (sizeRatio < 0) {
			result = (int) (size * (1 + sizeRatio));
		} else if (sizeRatio == 0.0f) {
			;
		} else if (sizeRatio <= 1.0f) {
			result = (int) (size * sizeRatio);
		} else {
			result = size + dpToPx((int) sizeRatio);
		}
		return result;
	}

	/**
	 * Like applySizeRatio, but any negative value shrinks by whole dp, so -0.5 truncates to 0 dp
	 * and leaves the size unchanged. A value above 1 is an absolute dp size rather than an
	 * addition: at density 2 on 600 px, 40 gives 80.
	 */
	private static int resolveSize(final float sizeRatio, final int size) {
		int result = size;
		if (sizeRatio == 0.0f) {
		} else if (sizeRatio < 0.0f) {
			result = size - dpToPx((int) Math.abs(sizeRatio));
		} else if (sizeRatio <= 1.0f) {
			result = (int) (size * sizeRatio);
		} else if (sizeRatio > 1.0f) {
			result = dpToPx((int) sizeRatio);
		}
		return result;
	}

	/**
	 * The element's fields map to placement. getAction and getTarget give the width and height
	 * values, and getExtra gives the size type. getLabel and getTag give the x type and value, and
	 * getColor and getStyle give the y type and value. The reference size is the container's
	 * layout params.
	 */
	public static void addMaterialView(final View pView, final ElvesConfig pLayoutEntry, final ViewGroup container) {
		 int width = 0;
		 int height = 0;
		float widthValue = ParseUtils.parseFloatOrZero(pLayoutEntry.getAction());
		float heightValue = ParseUtils.parseFloatOrZero(pLayoutEntry.getTarget());
		int sizeType = ParseUtils.parseIntOrZero(pLayoutEntry.getExtra());
		int xType = ParseUtils.parseIntOrZero(pLayoutEntry.getLabel());
		float xValue = ParseUtils.parseFloatOrZero(pLayoutEntry.getTag());
		int yType = ParseUtils.parseIntOrZero(pLayoutEntry.getColor());
		float yValue = ParseUtils.parseFloatOrZero(pLayoutEntry.getStyle());
		int containWidth = 0;
		int containHeight = 0;
		containWidth = container.getLayoutParams().width;
		// A MATCH_PARENT width is replaced by AdConfig.adWidth, while the height is used as
		// stored.
		if (containWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
			containWidth = AdConfig.adWidth;
		}
		containHeight = container.getLayoutParams().height;
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告参数1:宽值=").append(widthValue).append("    高值=").append(heightValue).append("   类型=").append(sizeType)
				.toString());
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告参数2:宽值=").append(containWidth).append("    高值=").append(containHeight).toString());
		// Same three modes as the container's box style, but sizes come from resolveSize; a size
		// type not listed leaves width and height at 0.
		switch (sizeType) {
		case 0:
			width = resolveSize(widthValue, containWidth);
			height = resolveSize(heightValue, containHeight);
			break;
		case 1:
			width = resolveSize(widthValue, containWidth);
			height = (int) (width * heightValue);
			break;
		case 2:
			height = resolveSize(heightValue, containHeight);
			width = (int) (height * widthValue);
			break;
		default:
			break;
		}
		int[] positions = computePosition(xType, xValue, yType, yValue, width, height, containWidth, containHeight);
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告素材大小:宽=").append(width).append("    高=").append(height).toString());
		Logger3.log(false, "MaterialUtil", new StringBuilder("广告素材位置:上=").append(positions[1]).append("    下=").append(positions[3]).append("    左=").append(positions[0])
				.append("    右=").append(positions[2]).toString());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		// All four margins from computePosition are applied, including right and bottom.
		params.setMargins(positions[0], positions[1], positions[2], positions[3]);
		container.addView(pView, params);
	}

	/**
	 * Codes 1 to 4 pick a scale type; 0, an unparsable value or any other code falls back to
	 * FIT_XY, the same as code 2.
	 */
	public static void setImageScaleType(final ImageView pImageView, final String pScaleType) {
		switch (ParseUtils.parseIntOrZero(pScaleType)) {
		case 1:
			pImageView.setScaleType(ScaleType.CENTER_CROP);
			break;
		case 2:
			pImageView.setScaleType(ScaleType.FIT_XY);
			break;
		case 3:
			pImageView.setScaleType(ScaleType.CENTER);
			break;
		case 4:
			pImageView.setScaleType(ScaleType.CENTER_INSIDE);
			break;
		default:
			pImageView.setScaleType(ScaleType.FIT_XY);
			break;
		}
	}

	/**
	 * Otherwise the width is computed first, so a height of type 3 can scale from it. When both
	 * are type 3, the height sees width 0 and both end up 0.
	 */
	private static int[] computeContainerSize(final Context ctx, final int heightType, final float heightValue, final int widthType, final float widthValue) {
		final int[] size = new int[2];
		// width type 3 is relative to the height, so the height is computed first
		if (widthType == 3) {
			size[1] = computeHeight(ctx, heightType, heightValue, size[0]);
			size[0] = computeWidth(ctx, widthType, widthValue, size[1]);
		} else {
			size[0] = computeWidth(ctx, widthType, widthValue, size[1]);
			size[1] = computeHeight(ctx, heightType, heightValue, size[0]);
		}
		return size;
	}

	/**
	 * Types 1 and 2 treat the value as a fraction of a 320 dp reference, and exactly 1 means the
	 * full AdConfig.adWidth. Type 1 also subtracts a negative value in dp from that full width.
	 * Type 3 is a multiple of the height, type 4 is absolute dp, and anything else gives 0. At
	 * density 2, a value of 0.5 gives dpToPx(160) = 320.
	 */
	private static int computeWidth(final Context ctx, final int widthType, final float widthValue, final int height) {
		int width = 0;
		switch (widthType) {
		case 1:
			Logger3.log(false, "MaterialUtil", new StringBuilder("777---->").append(widthValue).toString());
			// A negative value is converted as a float, and dpToPx truncates toward zero: -20 at
			// density 2 gives -39, so the width is adWidth minus 39.
			width = widthValue == 1.0F ? AdConfig.adWidth : (widthValue < 0.0F ?
					AdConfig.adWidth + dpToPx(widthValue) : dpToPx((int) (320 * widthValue)));
			break;
		case 2:
			// Type 2 is type 1 without the negative case, so a negative value also goes through
			// the 320 dp fraction.
			width = widthValue == 1.0F ? AdConfig.adWidth : dpToPx((int) (320 * widthValue));
			break;
		case 3:
			width = (int) (height * widthValue);
			break;
		case 4:
			width = dpToPx((int) widthValue);
			break;
		default:
			break;
		}
		return width;
	}

	/**
	 * Mirrors computeWidth with a 480 dp reference. Types 1 and 2 behave the same, and exactly 1
	 * means the full AdConfig.adHeight. Type 3 is a multiple of the width, type 4 is absolute dp,
	 * and any other type gives 0. At density 2, 0.25 gives dpToPx(120) = 240.
	 */
	private static int computeHeight(final Context ctx, final int heightType, final float heightValue, final int width) {
		int height = 0;
		switch (heightType) {
		case 1:
			height = heightValue == 1.0F ? AdConfig.adHeight : dpToPx((int) (480.0F * heightValue));
			break;
		case 2:
			height = heightValue == 1.0F ? AdConfig.adHeight : dpToPx((int) (480.0F * heightValue));
			break;
		case 3:
			height = (int) (width * heightValue);
			break;
		case 4:
			height = dpToPx((int) heightValue);
			break;
		default:
			break;
		}
		return height;
	}

	/**
	 * Returns left, top, right and bottom margins. Type 1 measures the offset from the left or top
	 * and type 2 from the right or bottom; the opposite margin takes what is left of the area
	 * after the offset and the size. Type 3 centers, splitting the spare space evenly, and other
	 * types leave both margins 0. Example: x type 1, value 0.25, density 2, area 720 and width 200
	 * give left dpToPx(80) = 160 and right 720 - 160 - 200 = 360.
	 */
	private static int[] computePosition(final int xType, final float xValue, final int yType, final float yValue, final int width, final int height, final int adWidth,
			final int adHeight) {
		final int[] position = new int[4];
		switch (xType) {
		case 1:
			if (xValue <= 1) {
				// Values up to 1, including 0 and negatives, are fractions of 320 dp. The x
				// product is converted as a float, while the y side truncates to whole dp first.
				position[0] = dpToPx(320 * xValue);
			} else {
				position[0] = dpToPx(xValue);
			}
			position[2] = adWidth - position[0] - width;
			break;
		case 2:
			if (xValue <= 1) {
				position[2] = dpToPx(320 * xValue);
			} else {
				position[2] = dpToPx(xValue);
			}
			position[0] = adWidth - position[2] - width;
			break;
		case 3:
			position[0] = position[2] = (adWidth - width) / 2;
			break;
		default:
			break;
		}
		switch (yType) {
		case 1:
			if (yValue <= 1) {
				position[1] = dpToPx((int) (480 * yValue));
			} else {
				position[1] = dpToPx((int) yValue);
			}
			position[3] = adHeight - position[1] - height;
			break;
		case 2:
			// Unlike the other branches, type 2 treats only values above 0 as fractions of 480 dp.
			// 0 and negatives are read as dp, so -10 at density 2 gives a bottom margin of -19.
			if (yValue <= 1 && yValue > 0) {
				position[3] = dpToPx((int) (480 * yValue));
			} else {
				position[3] = dpToPx((int) yValue);
			}
			position[1] = adHeight - position[3] - height;
			break;
		case 3:
			// Integer division: 101 spare pixels give 50 on each side, and the odd pixel is
			// dropped.
			position[1] = position[3] = (adHeight - height) / 2;
			break;
		default:
			break;
		}
		return position;
	}

	/**
	 * Adds 0.5 and truncates, which rounds to nearest for positive results but moves negative ones
	 * toward zero; every call also writes a log line.
	 */
	public static int dpToPx(final float dp) {
		Logger3.log(false, "MaterialUtil", new StringBuilder("DENSITY = ").append(AdConfig.density).append("  value = ").append(dp).append("   result = ").append((int) (AdConfig.density * dp + 0.5f)).toString());
		return (int) (AdConfig.density * dp + 0.5f);
	}

}
