package com.zentetix.wificlient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetix.wificlient.R;

import unnamed.FootStatus;
import unnamed.LoadMoreCallback;

/**
 * A list that asks for its next page when its footer scrolls into view. A failed page leaves the
 * footer showing the error; a tap on it asks again.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {
    private LinearLayout footer;
    private ProgressBar footerProgress;
    private TextView footerError;
    private FootStatus footStatus = FootStatus.Loading;
    private LoadMoreCallback loadMoreCallback;
    private int requestedCount = -1;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footerProgress = new ProgressBar(context);
        footerError = new TextView(context);
        footerError.setText(R.string.network_failed);
        footerError.setVisibility(GONE);
        footer.addView(footerProgress);
        footer.addView(footerError);
        footer.setOnClickListener(this);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setLoadMoreCallback(LoadMoreCallback callback) {
        loadMoreCallback = callback;
    }

    public void setFootStatus(FootStatus status) {
        footStatus = status;
        footer.setVisibility(status == FootStatus.Gone ? GONE : VISIBLE);
        footerProgress.setVisibility(status == FootStatus.Loading ? VISIBLE : GONE);
        footerError.setVisibility(status == FootStatus.Error ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (footStatus == FootStatus.Error && loadMoreCallback != null) {
            setFootStatus(FootStatus.Loading);
            loadMoreCallback.onLoadMore();
        }
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        requestedCount = -1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // once per list length: the next page arrives as a longer list
        if (loadMoreCallback != null && footStatus == FootStatus.Loading && totalItemCount > 1
                && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != requestedCount) {
            requestedCount = totalItemCount;
            loadMoreCallback.onLoadMore();
        }
    }
}
