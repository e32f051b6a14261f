package com.drararel.www.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drararel.www.R;

import unnamed.LabelClickListener;
import unnamed.LabelTextSpan;
import unnamed.Post;

/**
 * Shows a post's themes as tappable labels, one rounded chip each.
 */
public class LabelTextView extends TextView {

    private LabelClickListener labelClickListener;

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static int getLabelBackgroundColor(LabelTextView view) {
        return view.getResources().getColor(R.color.bdj_main_red);
    }

    public static int getLabelTextColor(LabelTextView view) {
        return view.getResources().getColor(R.color.bdj_post_item_label_text_color_black);
    }

    public static float getLabelCornerRadius(LabelTextView view) {
        return view.getResources().getDimension(R.dimen.bdj_activity_label_fillet_radius);
    }

    public static float getLabelTextOffset(LabelTextView view) {
        return 0;
    }

    public void setOnLabelClickListener(LabelClickListener listener) {
        this.labelClickListener = listener;
    }

    /** A post without themes hides the row. */
    public void setLabelData(final Post post) {
        if (TextUtils.isEmpty(post.getThemeNames())) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        SpannableStringBuilder text = new SpannableStringBuilder();
        String[] names = post.getThemeNames().split(",");
        for (int i = 0; i < names.length; i++) {
            final int position = i;
            int start = text.length();
            text.append(names[i]);
            text.setSpan(new LabelTextSpan(this), start, text.length(), 0);
            text.setSpan(new ClickableSpan() {
                public void onClick(View widget) {
                    if (labelClickListener != null) {
                        labelClickListener.onLabelClick(post, position);
                    }
                }
            }, start, text.length(), 0);
            text.append("  ");
        }
        setText(text);
    }
}
