/*
 * Extends ListView with a header row at position 0, whose visible height is set by hand while the
 * list is at its top, and a footer row that can be tapped or pulled to load more. onTouchEvent
 * tracks raw y deltas. At the top it grows or shrinks the header by delta / 1.8 and cancels the
 * list's own handling of that move; at the bottom it adds up pullUpDistance. When the gesture
 * ends, a header taller than its 60dp content fires onRefresh and snaps to 60dp, otherwise it
 * collapses; a pull-up of more than 50dp fires onLoadMore. The refreshing and loading flags block
 * repeats until stopRefresh or stopLoadMore. The footer is attached on the first setAdapter.
 */
package com.zendetro.jiaoma.widget.xlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull down to refresh (a header that grows as the top of the list is pulled)
 * and pull up / tap to load more (a footer). The owner implements IXListViewListener and ends
 * each state with stopRefresh() / stopLoadMore().
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger travel is divided by this: an 18px move changes the header by 10px.
     */
    private static final float RESISTANCE = 1.8f;
    /**
     * In dp; converted through dp() wherever it is compared.
     */
    private static final int LOAD_MORE_DISTANCE = 50;

    private IXListViewListener listener;
    private LinearLayout headerVisible;
    private TextView headerHint;
    private TextView headerTime;
    /**
     * 60dp: the hint content's height, the refresh threshold and the resting height while
     * refreshing.
     */
    private int headerContentHeight;
    private TextView footer;
    private LinearLayout footerRow;
    private boolean footerAdded;
    private boolean pullRefreshEnable = true;
    /**
     * Off by default, so the footer stays hidden until enabled.
     */
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    /**
     * −1 means no gesture is being tracked; it is reset when a gesture ends.
     */
    private float lastY = -1;
    private float downY;
    /**
     * Accumulated upward pull in pixels, after resistance.
     */
    private float pullUpDistance;
    private ValueAnimator headerAnimator;

    public XListView(Context context) {
        super(context);
        init();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        headerContentHeight = dp(60);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        headerHint = text(14);
        headerTime = text(12);
        content.addView(headerHint);
        content.addView(headerTime);
        // The list row wraps headerVisible, whose own height is the pulled distance; the hint
        // content inside keeps its full height and is revealed from the bottom.
        headerVisible = new LinearLayout(getContext());
        headerVisible.setGravity(Gravity.BOTTOM);
        headerVisible.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerContentHeight));
        LinearLayout headerRow = new LinearLayout(getContext());
        // Starts at height 0, so the header is hidden until pulled.
        headerRow.addView(headerVisible, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header with no data.
        addHeaderView(headerRow, null, false);

        footer = text(14);
        footerRow = new LinearLayout(getContext());
        footerRow.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps share startLoadMore's guard with pull-up, so a load already running is not
                // started twice.
                startLoadMore();
            }
        });
        updateHeaderHint();
        updateFooterHint();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the adapter, so the list wraps the adapter with it.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerRow, null, false);
            // Reflects whatever setPullLoadEnable set before the adapter arrived.
            footer.setVisibility(pullLoadEnable ? View.VISIBLE : View.GONE);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // INVISIBLE hides the hint content but keeps its layout space.
        headerVisible.getChildAt(0).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            // Disabling clears an ongoing load without calling the listener.
            loading = false;
        }
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
        updateFooterHint();
    }

    /** Shown under the header hint, e.g. "刚刚". */
    public void setRefreshTime(String time) {
        headerTime.setText("最近更新:" + time);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            updateHeaderHint();
            animateHeaderTo(0);
        }
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
            // Only the footer text changes; nothing animates.
            updateFooterHint();
        }
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        // Starting a load resets the pull so the footer hint shows loading.
        pullUpDistance = 0;
        updateFooterHint();
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the reference when the first event seen is not a down, so the first delta is zero.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                downY = lastY;
                pullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header takes the move when the list is at its top and the header is already
                // open or the finger moves down. With the header open, moving up shrinks it
                // instead of scrolling the list.
                if (pullRefreshEnable && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || deltaY > 0)) {
                    // Example: header 30px and a +18px move give 40. setHeaderHeight floors the
                    // result at 0.
                    setHeaderHeight((int) (headerHeight() + deltaY / RESISTANCE));
                    updateHeaderHint();
                    // Keeps the list pinned at its top so the header stays in view.
                    setSelection(0);
                    // Past the touch slop, a cancel copy tells ListView to drop its pending press
                    // or scroll. The move itself is not passed on.
                    if (Math.abs(ev.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                // getCount includes the header and footer rows, so this means the footer row is
                // visible. An upward move (deltaY < 0) adds to pullUpDistance.
                if (pullLoadEnable && !loading && getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
                    pullUpDistance -= deltaY / RESISTANCE;
                    updateFooterHint();
                }
                break;
            // Every action other than down and move ends the tracking here, including up and
            // cancel.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && headerHeight() > 0) {
                    // A refresh starts only when the header was pulled taller than its 60dp
                    // content.
                    if (pullRefreshEnable && !refreshing && headerHeight() > headerContentHeight) {
                        refreshing = true;
                        updateHeaderHint();
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    // While refreshing, the header rests at the content height; otherwise it
                    // collapses to 0.
                    animateHeaderTo(refreshing ? headerContentHeight : 0);
                }
                if (pullUpDistance > dp(LOAD_MORE_DISTANCE)) {
                    startLoadMore();
                }
                // Cleared after every gesture end, so pull-ups never add up across gestures.
                pullUpDistance = 0;
                updateFooterHint();
                break;
        }
        // The event still reaches ListView for scrolling and clicks, except header moves, which
        // returned early.
        return super.onTouchEvent(ev);
    }

    private int headerHeight() {
        // Reads the layout params height, the value last set, not the measured height.
        return headerVisible.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerVisible.getLayoutParams();
        lp.height = Math.max(0, height);
        headerVisible.setLayoutParams(lp);
    }

    private void animateHeaderTo(int target) {
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        // Starts from the current height and replaces any running header animation.
        headerAnimator = ValueAnimator.ofInt(headerHeight(), target);
        headerAnimator.setDuration(250);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        headerAnimator.start();
    }

    private void updateHeaderHint() {
        if (refreshing) {
            headerHint.setText("正在加载...");
        } else if (headerHeight() > headerContentHeight) {
            headerHint.setText("松开刷新数据");
        } else {
            headerHint.setText("下拉刷新");
        }
    }

    private void updateFooterHint() {
        if (loading) {
            footer.setText("正在加载...");
        } else if (pullUpDistance > dp(LOAD_MORE_DISTANCE)) {
            footer.setText("松开载入更多");
        } else {
            footer.setText("查看更多");
        }
    }

    private TextView text(int sp) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(0xFF858B93);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
