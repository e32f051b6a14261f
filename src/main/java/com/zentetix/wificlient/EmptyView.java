package com.zentetix.wificlient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.LoadState;
import unnamed.RefreshListener;

/**
 * Stands in for a list while it loads, failed or is empty. In the failed state a tap calls the
 * refresh listener.
 */
public class EmptyView extends LinearLayout implements View.OnClickListener {
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;
    private RefreshListener refreshListener;
    private LoadState state = LoadState.Gone;
    private int emptyImage;
    private String emptyText;
    private int failedImage;
    private String failedText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(imageView);
        addView(textView);
        setOnClickListener(this);
        setState(LoadState.Gone);
    }

    public void setState(LoadState state) {
        this.state = state;
        setVisibility(state == LoadState.Gone ? GONE : VISIBLE);
        progressBar.setVisibility(state == LoadState.Loading ? VISIBLE : GONE);
        if (state == LoadState.Failed) {
            setImage(failedImage);
            setMessage(failedText);
        } else if (state == LoadState.Empty) {
            setImage(emptyImage);
            setMessage(emptyText);
        } else {
            setImage(0);
            setMessage(null);
        }
    }

    public void setLoadState(LoadState state) {
        setState(state);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (state == LoadState.Failed && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setEmptyImageResource(int resId) {
        emptyImage = resId;
        if (state == LoadState.Empty) {
            setImage(resId);
        }
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (state == LoadState.Empty) {
            setMessage(text);
        }
    }

    public void setEmptyText(int resId) {
        setEmptyText(getContext().getString(resId));
    }

    public void setFailedImage(int resId) {
        failedImage = resId;
        if (state == LoadState.Failed) {
            setImage(resId);
        }
    }

    public void setFailedText(int resId) {
        failedText = getContext().getString(resId);
        if (state == LoadState.Failed) {
            setMessage(failedText);
        }
    }

    /** The image shown now. */
    public void setImage(int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setIcon(int resId) {
        setImage(resId);
    }

    public void setIconRes(int resId) {
        setImage(resId);
    }

    public void setTipImage(int resId) {
        setImage(resId);
    }

    /** The text shown now. */
    public void setMessage(String text) {
        textView.setText(text);
        textView.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setTipText(String text) {
        setMessage(text);
    }
}
