package com.zentetix.wificlient.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import unnamed.RefreshFinishCallback;

/**
 * Pull to refresh around a list: a pull calls the callback, which reloads and then finishes the
 * refresh, after the finish delay.
 */
public class RefreshHeader extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, Runnable {
    private RefreshFinishCallback callback;
    private long finishDelay;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setRefreshFinishCallback(RefreshFinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setFinishDelay(long delay) {
        finishDelay = delay;
    }

    public void finishRefresh() {
        postDelayed(this, finishDelay);
        finishDelay = 0;
    }

    @Override
    public void run() {
        setRefreshing(false);
    }
}
