/*
 * Builds a fixed-height header from a PostPosition. setup picks a title style and calls
 * layoutHeader, which sizes the view, sets its background image and adds one centered TextView
 * through setTitleContent. Nothing is built when the post has neither type params nor pos types.
 * Sizing and text are only applied when type params exist. The style chosen in setup is the shared
 * state read later for the background image and the text color.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HeaderView extends RelativeLayout
{
    private Context context;
    private ButtonStyle2 titleStyle;

    public HeaderView(Context context)
    {
        super(context);
        this.context = context;
        setId(10000);
    }

    public HeaderView setup(PostPosition post, ImageCache imageCache)
    {
        Logger3.info(false, "HeaderView", "创建标题控件");
        if ((post.getTypeParams() != null) || (post.getAdPosTypes() != null))
        {
            // When AdConfig.adEnabled is true the night params are used; otherwise the day params
            // are used.
            this.titleStyle = (AdConfig.adEnabled ? post.getTypeParamsNight()
                    : post.getTypeParamsDay());
            layoutHeader(post, imageCache);
        }

        return this;
    }

    private void layoutHeader(PostPosition post, ImageCache imageCache)
    {
        if (post.getTypeParams() != null)
        {
            int headerHeight;
            // The height string is parsed as a float, truncated to an int and treated as dp. The
            // width of -1 is MATCH_PARENT.
            int _height = (int) ParseUtils.parseFloatOrZero(post.getTypeParams().getHeight());
            headerHeight = MaterialUtil.dpToPx(_height);

            RelativeLayout.LayoutParams params = 
            		new RelativeLayout.LayoutParams(-1, headerHeight);
            setLayoutParams(params);
            imageCache.display(this, titleStyle.getBackImg());

            setTitleContent(post);
        }
    }

    private void setTitleContent(PostPosition post)
    {
        // Exactly one pos type shows that type's name. No pos types (null or empty) shows the
        // default title. Two or more pos types add no text view at all.
        if ((post.getAdPosTypes() != null)
                && (post.getAdPosTypes().size() == 1))
        {
            TextView textView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams = 
            		new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(((PosType) post.getAdPosTypes().get(0)).getTypeName());
            // Font size comes from the type params in sp, and the color comes from the chosen
            // style's normal color.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    ParseUtils.parseFloatOrZero(post.getTypeParams().getFontSize()));
            textView.setTextColor(ParseUtils.parseColorOrZero(titleStyle.getColorNormal()));
            addView(textView);
        }
        else if ((post.getAdPosTypes() == null)
                || (post.getAdPosTypes().size() <= 1))
        {
            Logger3.info(false, "HeaderView", "标题控件名字 = "
                    + post.getTypeParams().getDefaultTitle());
            TextView textView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams = 
            		new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(post.getTypeParams().getDefaultTitle());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    ParseUtils.parseFloatOrZero(post.getTypeParams().getFontSize()));
            textView.setTextColor(ParseUtils.parseColorOrZero(titleStyle.getColorNormal()));
            addView(textView);
        }
    }
}
