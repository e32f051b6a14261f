package com.drararel.www.widget.parsetagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.SpanTouchMethod;
import unnamed.SpannableTextBuilder;

/**
 * A text field that shows and takes text with tappable tag spans; spanClicked tells that the last
 * touch hit a span.
 */
public class NewParseTagEditText extends EditText {

    public boolean spanClicked;

    public NewParseTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSpannable(String text) {
        setTextSpannable(SpannableTextBuilder.build(getContext(), text, true));
    }

    public void setTextSpannable(CharSequence text) {
        setText(text);
        setMovementMethod(SpanTouchMethod.getInstance());
    }
}
