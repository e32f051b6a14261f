package com.drararel.www.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drararel.www.R;

import unnamed.FooterClickListener;
import unnamed.HeaderLayoutListener;
import unnamed.XListViewHeader;

/**
 * A list that refreshes when pulled down past its header's height and loads more when its footer
 * is tapped. The listener is told of both.
 */
public class XListView extends ListView {

    /** Told when the user asks for a refresh or for more items. */
    public interface XListViewListener {
        void onRefresh();
        void onLoadMore();
    }

    private XListViewHeader header;
    private View headerContent;
    private int headerHeight;
    private View footer;
    private TextView footerHint;
    private View footerProgress;
    private XListViewListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pullLoadEnabled;
    private float lastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new XListViewHeader(context);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        addHeaderView(header);
        footer = View.inflate(context, R.layout.bdj_xlistview_footer, null);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
        footer.setOnClickListener(new FooterClickListener(this));
        header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
    }

    public static void setHeaderHeight(XListView listView, int height) {
        listView.headerHeight = height;
    }

    public static View getHeaderContent(XListView listView) {
        return listView.headerContent;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        if (enable && !pullLoadEnabled) {
            addFooterView(footer);
        } else if (!enable && pullLoadEnabled) {
            removeFooterView(footer);
        }
        pullLoadEnabled = enable;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        header.setState(2);
        header.setVisiableHeight(headerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        refreshing = false;
        header.setState(0);
        header.setVisiableHeight(0);
    }

    public void startLoadMore() {
        if (loadingMore || !pullLoadEnabled) {
            return;
        }
        loadingMore = true;
        footerProgress.setVisibility(View.VISIBLE);
        footerHint.setVisibility(View.GONE);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerProgress.setVisibility(View.GONE);
        footerHint.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastY = ev.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            // Pulling down at the top of the list uncovers the header, half as fast as the finger.
            if (lastY == -1) {
                lastY = ev.getRawY();
            }
            float deltaY = ev.getRawY() - lastY;
            lastY = ev.getRawY();
            if (!refreshing && getFirstVisiblePosition() == 0 && (header.getVisiableHeight() > 0 || deltaY > 0)) {
                header.setVisiableHeight((int) (header.getVisiableHeight() + deltaY / 2));
                header.setState(header.getVisiableHeight() > headerHeight ? 1 : 0);
                return true;
            }
            break;
        default:
            lastY = -1;
            if (!refreshing && header.getVisiableHeight() > 0) {
                if (header.getVisiableHeight() > headerHeight) {
                    startRefresh();
                } else {
                    header.setVisiableHeight(0);
                }
            }
            break;
        }
        return super.onTouchEvent(ev);
    }
}
