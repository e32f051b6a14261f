/*
 * Sizes image views against the screen. A static block reads the screen size and dimension
 * resources once, when the class first loads, from the context held by AdManager.getInstance(), so
 * that context must exist before any member here is used. The fit methods all target the screen
 * width minus both side margins and write into the view's existing layout params, and isLongImage
 * uses the same width with the usable height to flag very tall images.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.drararel.www.R;

import java.lang.reflect.Field;

  /**
   * 图片大小的适配
   * 
   */
public class ImageSizeUtil {
    public static int screenWidth = -1, screenHeight = -1;
    public static int marginLeft;
    public static int horizontalMargin;
    public static int imageWidth;
    // 可用的屏幕高度（扣除导航栏和状态栏）
    public static int availableHeight;

    static {
        screenWidth = AdManager.getInstance().context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = AdManager.getInstance().context.getResources().getDisplayMetrics().heightPixels;
        marginLeft = AdManager.getInstance().context.getResources().getDimensionPixelOffset(R.dimen.bdj_post_margin_left);
        // The left margin applied to both sides.
        horizontalMargin = 2 * marginLeft;
        int circleProgressBarWidth = AdManager.getInstance().context.getResources().getDimensionPixelOffset(R.dimen.bdj_circle_progress_bar_width);
        // Half of the width left after both margins and the progress bar; e.g. a 1080 px screen,
        // 20 px margin and 40 px bar give (1080 - 40 - 40) / 2 = 500.
        imageWidth = (screenWidth - horizontalMargin - circleProgressBarWidth) / 2;
        int statusBarHeight = getStatusBarHeight(AdManager.getInstance().context);
        int navigationBarHeight = AdManager.getInstance().context.getResources().getDimensionPixelOffset(R.dimen.bdj_navigation_height);
        // The navigation height is subtracted twice; e.g. 1920 - 60 - 2 * 100 = 1660.
        availableHeight = screenHeight - statusBarHeight - navigationBarHeight * 2;
    }
    
    public static void fitImageWidth(ImageView image, int imageHeight) {
        image.setScaleType(ScaleType.CENTER_CROP);
        LayoutParams params = image.getLayoutParams();
        // Height is taken as given; CENTER_CROP fills the box and trims the overflow.
        params.width = screenWidth - horizontalMargin;
        params.height = imageHeight;
        image.setLayoutParams(params);
    }

    public static void fitImageByRatio(ImageView image, int imageWidth, int imageHeight) {
        image.setScaleType(ScaleType.CENTER_CROP);
        LayoutParams params = image.getLayoutParams();

        // A zero width would divide by zero and a zero height gives no shape, so the view falls
        // back to full width, wrapped height and adjustViewBounds.
        if (imageWidth != 0 && imageHeight != 0) {
            params.width = screenWidth - horizontalMargin;
            // Keeps the aspect ratio at full content width with integer division; e.g. width 1000
            // and an 800 x 600 image give 1000 * 600 / 800 = 750.
            params.height = params.width * imageHeight / imageWidth;
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            image.setScaleType(ScaleType.FIT_XY);
            image.setAdjustViewBounds(true);
        }

        image.setLayoutParams(params);
    }

    public static void fitImageInSquare(ImageView image, int imageWidth, int imageHeight) {
        int expectedWidth = screenWidth - horizontalMargin;
        image.setScaleType(ScaleType.FIT_CENTER);
        LayoutParams params = image.getLayoutParams();
        if (imageWidth == 0 || imageHeight == 0) {
            image.setScaleType(ScaleType.CENTER_CROP);
            params.height = expectedWidth;
            params.width = expectedWidth;
        } else {
            // Square or portrait images get a square box and FIT_CENTER scales them inside it;
            // landscape images get a shorter box, e.g. width 1000 and a 1200 x 600 image give
            // height 500.
            if (imageHeight >= imageWidth) {
                params.height = expectedWidth;
                params.width = expectedWidth;
            } else {
                params.height = expectedWidth * imageHeight / imageWidth;
                params.width = expectedWidth;
            }
        }
        image.setLayoutParams(params);
    }

    public static void fitViewByRatio(View view, int imageWidth, int imageHeight) {
        int expectedWidth = screenWidth - horizontalMargin;
        LayoutParams params = view.getLayoutParams();
        // Same sizing as fitImageInSquare but without touching the scale type, so it works for any
        // view.
        if (imageWidth == 0 || imageHeight == 0 || imageHeight >= imageWidth) {
            params.height = expectedWidth;
            params.width = expectedWidth;
        } else {
            params.height = expectedWidth * imageHeight / imageWidth;
            params.width = expectedWidth;
        }
        view.setLayoutParams(params);
    }
    
    public static boolean isLongImage(int originWidth, int originHeight) {
    	boolean isLongImage = false;
    	// Non-positive widths are never long and are kept away from the division below.
    	if (originWidth>0) {
    		// Over 4096 px high and taller than wide.
    		if (originHeight > 4096 && originHeight > originWidth) {
    			isLongImage = true;
    		} else if (originHeight > 4096 && originWidth > originHeight
    				&& originWidth < (screenWidth - horizontalMargin) * 2) {
    			// Over 4096 px high yet wider than high, and narrower than twice the content
    			// width.
    			isLongImage = true;
    		} else if ((screenWidth - horizontalMargin) * originHeight
    				/ originWidth > availableHeight * 3) {
    			// The height scaled to content width exceeds three usable heights; e.g. width 1000
    			// and a 500 x 3000 image give 6000, above 3 * 1660 = 4980.
    			isLongImage = true;
    		}
    	}
    	return isLongImage;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection; any
            // failure leaves the result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }
}
