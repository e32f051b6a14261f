package com.zentetix.wificlient.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.NumChangeListener2;

/**
 * A number field (a bet's multiplier): getNum reads it, at least 1, and the listener hears each
 * change.
 */
public class EnhancedEditText extends EditText implements TextWatcher {

    private NumChangeListener2 numChangeListener;

    public EnhancedEditText(Context context) {
        this(context, null);
    }

    public EnhancedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public int getNum() {
        try {
            return Math.max(1, Integer.parseInt(getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void setOnNumChangeListener(NumChangeListener2 numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (numChangeListener != null) {
            numChangeListener.onNumChanged(this, getNum());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
