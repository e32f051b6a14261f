/*
 * A ListView with a pull-down refresh header and a tap-to-load footer, both inflated from layouts
 * found by name through ResourceUtil. Touch events drive a state machine (DONE, PULL_TO_REFRESH,
 * RELEASE_TO_REFRESH, REFRESHING), and updateHeaderState applies the header's look for each state.
 * The header's top padding runs from -headerHeight (hidden) upward and follows one third of the
 * finger's drag. Pull handling is active only after setonRefreshListener: releasing past the
 * threshold enters REFRESHING and calls the listener, and the next setAdapter call returns the
 * header to DONE. onScroll keeps firstVisible current so that a pull starts only when the list is
 * at its top.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;

public class XListView2 extends ListView implements AbsListView.OnScrollListener {

    /**
     * DONE (3) is the resting state with the header hidden; touch handling treats REFRESHING and
     * LOADING_OR_REFRESHING alike and ignores drags and releases in either.
     */
    private static final int RELEASE_TO_REFRESH = 0;
    private static final int REFRESHING = 2;
    private static final int LOADING_OR_REFRESHING = 4;
    private static final int PULL_TO_REFRESH = 1;
    private static final int DONE = 3;
    /**
     * Measured once in init; the pull threshold is a drag of three times this height.
     */
    private int headerHeight;
    private LinearLayout headerLayout;
    private ImageView arrowImage;
    private ProgressBar headProgress;
    private TextView tipsText;
    private TextView lastUpdatedText;
    private int headerWidth;
    private int state;
    /**
     * Set on entering RELEASE_TO_REFRESH, so that dropping back to PULL_TO_REFRESH plays
     * rotateDown once; it is cleared there and on ACTION_UP.
     */
    private boolean rotateBack;
    private RotateAnimation rotateUp;
    private RotateAnimation rotateDown;
    /**
     * False until setonRefreshListener is called, so onTouchEvent does no pull handling before
     * then.
     */
    private boolean refreshEnabled;
    private LayoutInflater inflater;
    /**
     * isPulling marks a gesture that reached the list's top, and startY is the y from which its
     * drag distance is measured.
     */
    private boolean isPulling;
    private int startY;
    /**
     * Updated in onScroll; 0 means the header row is the first visible row, so a pull may begin.
     */
    private int firstVisible;
    private Context context;
    private RefreshListener refreshListener;
    private View footerView;
    /**
     * Package-private so that FooterClickListener2 can switch them.
     */
    TextView loadMoreText;
    ProgressBar loadMoreProgress;


    public XListView2(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {


        this.context = context ;
        setCacheColorHint(context.getResources().getColor(android.R.color.transparent));
        inflater = LayoutInflater.from(context);
        // Layouts and ids are resolved by name at runtime, so the resources must provide
        // list_head, moredata and every id named below.
        int headLiayoutId = ResourceUtil.getResId(context, ResourceType.LAYOUT, "list_head");
        headerLayout =(LinearLayout) inflater.inflate(headLiayoutId
                , null);


        int headArrowImageId = ResourceUtil.getResId(context, ResourceType.ID, "head_arrowImageView");


        arrowImage = (ImageView) headerLayout.findViewById(headArrowImageId);
        arrowImage.setMinimumWidth(70);
        arrowImage.setMinimumHeight(50);
        int headProgressBarId =  ResourceUtil.getResId(context, ResourceType.ID, "head_progressBar");
        int headTipsTextViewId =  ResourceUtil.getResId(context, ResourceType.ID, "head_tipsTextView");
        int headLastUpdatedTextViewId =  ResourceUtil.getResId(context, ResourceType.ID, "head_lastUpdatedTextView");

        headProgress = (ProgressBar)headerLayout.findViewById(headProgressBarId);
        tipsText = (TextView) headerLayout.findViewById(headTipsTextViewId);
        lastUpdatedText = (TextView)headerLayout.findViewById(headLastUpdatedTextViewId);

        // The header is not laid out yet, so it is measured by hand to learn its height before it
        // is hidden.
        measureView(headerLayout);
        headerHeight = headerLayout.getMeasuredHeight();
        headerWidth = headerLayout.getMeasuredWidth();

        // A negative top padding equal to the height pushes the header fully out of view, e.g. a
        // height of 60 gives padding -60.
        headerLayout.setPadding(0, headerHeight * -1, 0, 0);
        headerLayout.invalidate();
        addHeaderView(headerLayout);
        setOnScrollListener(this);
        int footerId =  ResourceUtil.getResId(context, ResourceType.LAYOUT, "moredata");
        footerView = inflater.inflate(footerId, null);
        addFooterView(footerView);


        int btLoadId =  ResourceUtil.getResId(context, ResourceType.ID, "bt_load");
        int pgId =  ResourceUtil.getResId(context, ResourceType.ID, "pg");
        loadMoreText = (TextView)footerView.findViewById(btLoadId);
        loadMoreProgress = (ProgressBar)footerView.findViewById(pgId);



        // Footer taps go to FooterClickListener2, which reaches back into loadMoreText and
        // loadMoreProgress.
        loadMoreText.setOnClickListener(new FooterClickListener2(this));

        // The arrow turns from 0 to -180 degrees about its own centre (type 1 is RELATIVE_TO_SELF)
        // in 250 ms, rotateDown reverses this in 200 ms, and fillAfter keeps the end angle.
        rotateUp = new RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1,0.5f);
        rotateUp.setInterpolator(new LinearInterpolator());
        rotateUp.setDuration(250L);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        rotateDown.setInterpolator(new LinearInterpolator());
        rotateDown.setDuration(200L);
        rotateDown.setFillAfter(true);
        // 3 is DONE: the list starts with the header hidden and pull handling off.
        state = 3;
        refreshEnabled = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the first visible index is kept; onTouchEvent reads it to decide whether a pull may
        // start.
        firstVisible = firstVisibleItem;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // All pull logic is skipped until a listener has been set; the event still reaches
        // ListView below.
        if (refreshEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // On DOWN, a pull begins only when the header row is first visible; otherwise
                    // MOVE can start it later, once the list reaches its top.
                    if ((XListView2.this.firstVisible == 0) && !this.isPulling) {
                        this.isPulling = true;
                        this.startY = ((int) ev.getY());
                        Logger4.debug(false, "XListView", "在down时候记录当前位置‘");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, a short pull (PULL_TO_REFRESH) collapses to DONE and a full one
                    // (RELEASE_TO_REFRESH) starts refreshing; because the first branch sets DONE,
                    // the second cannot also run on the same release.
                    if (state != REFRESHING && state != LOADING_OR_REFRESHING) {
                        if (state == PULL_TO_REFRESH) {
                            state = DONE;


                            updateHeaderState();
                            Logger4.debug(false, "XListView", "由下拉刷新状态，到done状态");
                        }
                        if (state == RELEASE_TO_REFRESH) {
                            state = REFRESHING;


                            updateHeaderState();
                            notifyRefresh();
                            Logger4.debug(false, "XListView", "由松开刷新状态，到done状态");
                        }
                    }
                    // Each gesture ends here, so the next pull must record its startY again.
                    isPulling = false;
                    this.rotateBack = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveY = (int) ev.getY();
                    // Starts the pull partway through a gesture when the list scrolls to its top
                    // during a move.
                    if (!isPulling && firstVisible == 0) {
                        Logger4.debug(false, "XListView", "在move时候记录下位置");
                        isPulling = true;
                        startY = moveY;
                    }
                    if ((state != LOADING_OR_REFRESHING) && (isPulling) && (state != REFRESHING)) {
                        if (state == RELEASE_TO_REFRESH) {
                            // setSelection(0) holds the list at its top while the header is
                            // pulled.
                            setSelection(0);

                            // From RELEASE_TO_REFRESH, dragging back under the threshold while
                            // still below the start returns to PULL_TO_REFRESH; dragging to or
                            // above the start returns to DONE.
                            if ((moveY - startY) / 3 < headerHeight && moveY - startY > 0) {
                                state = PULL_TO_REFRESH;


                                updateHeaderState();
                                Logger4.debug(false, "XListView", "由松开刷新状态转变到下拉刷新状态");

                            } else if (moveY - startY <= 0) {
                                state = DONE;


                                updateHeaderState();
                                Logger4.debug(false, "XListView", "由松开刷新状态转变到done状态");
                            }


                        }

                        if (state == PULL_TO_REFRESH) {
                            setSelection(0);

                            // With headerHeight 60, a 180 px drag gives 180/3 = 60 >= 60, so the
                            // state becomes RELEASE_TO_REFRESH; integer division makes 179 px give
                            // 59, which stays short.
                            if ((moveY - startY) / 3 >= headerHeight) {
                                state = RELEASE_TO_REFRESH;


                                rotateBack = true;
                                updateHeaderState();
                                Logger4.debug(false, "XListView", "由done或者下拉刷新状态转变到松开刷新");
                            } else if (moveY - startY <= 0) {
                                state = DONE;


                                updateHeaderState();
                                Logger4.debug(false, "XListView", "由DOne或者下拉刷新状态转变到done状态");
                            }

                        }

                        // From DONE, any downward drag enters PULL_TO_REFRESH, and the padding
                        // update below applies in the same event.
                        if (state == DONE && moveY - startY > 0) {
                            state = PULL_TO_REFRESH;


                            updateHeaderState();
                        }
                        if (state == PULL_TO_REFRESH) {
                            // The header slides in at a third of the drag: with a height of 60 and
                            // a 90 px drag, the padding is -60 + 30 = -30.
                            headerLayout.setPadding(0, headerHeight * -1 + (moveY - startY) / 3, 0, 0);
                        }
                        if (state == RELEASE_TO_REFRESH) {
                            // The same formula applies past the threshold, so the padding turns
                            // positive, e.g. a 240 px drag gives 80 - 60 = 20 and shows extra
                            // space above the header.
                            headerLayout.setPadding(0, (moveY - startY) / 3 - headerHeight, 0, 0);
                        }
                    }
                    break;
            }
        }
        // super always runs, so normal list scrolling continues during and after a pull.
        return super.onTouchEvent(ev);
    }


    /**
     * Changes only views, padding and rotateBack to match the current state; it never changes
     * state itself.
     */
    public void updateHeaderState() {
        switch (state) {

            case RELEASE_TO_REFRESH:
                arrowImage.setVisibility(View.VISIBLE);
                headProgress.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                lastUpdatedText.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.startAnimation(rotateUp);
                tipsText.setText("松开刷新");
                Logger4.debug(false, "XListView", "当前状态，松开刷新");
                break;
            case PULL_TO_REFRESH:
                headProgress.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                lastUpdatedText.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                // rotateDown plays only when coming back from RELEASE_TO_REFRESH; entering from
                // DONE leaves the arrow at rest after clearAnimation.
                if (rotateBack){
                    rotateBack = false;
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDown);
                    tipsText.setText("下拉刷新");
                }else {
                    tipsText.setText("下拉刷新");
                }
                Logger4.debug(false, "XListView", "当前状态，下拉刷新");
                break;
            case REFRESHING:
                // Padding 0 keeps the whole header in view for as long as the refresh lasts.
                headerLayout.setPadding(0, 0, 0, 0);
                headProgress.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.GONE);
                tipsText.setText("正在刷新...");
                lastUpdatedText.setVisibility(View.VISIBLE);
                Logger4.debug(false, "XListView", "当前状态,正在刷新...");

                break;
            // 3 is DONE: the header is hidden again and the arrow image is reset, looked up by
            // name on each call.
            case 3:
                headerLayout.setPadding(0, headerHeight * -1, 0, 0);
                headProgress.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                int goIconId = ResourceUtil
                        .getResId(context, ResourceType.DRAWABLE, "goicon");
                arrowImage.setImageResource(goIconId);
                tipsText.setText("下拉刷新");
                lastUpdatedText.setVisibility(View.VISIBLE);
                break;

        }
    }

    public void hideFooter(){

        try{
            // Any exception from removal is only logged, so the caller gets no sign that it
            // failed.
            this.removeFooterView(footerView);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public void setonRefreshListener(RefreshListener pListener) {
        // Setting a listener is also what enables pull handling; a null listener still enables it,
        // but refreshes then notify no one.
        this.refreshListener = pListener;
        this.refreshEnabled = true;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    private void measureView(View child) {
        // Measures a view that has no parent: the width is unconstrained, and the height is exact
        // when the layout params give a positive height and unconstrained otherwise, so
        // getMeasuredHeight returns the content's natural height.
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // The header is inflated with a null root and may have no layout params, so MATCH_PARENT
        // by WRAP_CONTENT is used instead.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means UNSPECIFIED with size 0, so the child's width is not limited.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;

        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }


    /**
     * This overloads rather than overrides ListView.setAdapter(ListAdapter), so only calls whose
     * argument is typed BaseAdapter come here. Calling it ends a refresh: it stamps the update
     * time and moves the header from REFRESHING back to DONE.
     */
    public void setAdapter(BaseAdapter adapter) {
        lastUpdatedText.setText("最近更新:" + new Date().toLocaleString());
        if (state == REFRESHING) {
            state = DONE;
            updateHeaderState();
        }
        super.setAdapter(adapter);
    }


}
