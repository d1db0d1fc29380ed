/*
 * A ViewGroup that shifts its content view by offset and places a header above it and a footer
 * below it, both 50dp and built in code. Touches are intercepted once a vertical drag passes the
 * touch slop and the content cannot scroll further that way. onTouchEvent then moves offset by
 * half the finger travel and steps the state. On release, a pull past an indicator's height
 * becomes REFRESHING or LOADING: the content animates to keep that indicator in view and the
 * listener is called. refreshFinish or loadmoreFinish set DONE and slide back to zero, and
 * reaching zero returns the state to INIT. Each offset change calls requestLayout, because
 * onLayout positions all three children from offset.
 */
package com.zendetro.jiaoma.widget.pulltorefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps one content view (a list, or an empty-state page) and adds pull down to refresh and pull
 * up to load more. The header and footer are built here. Pulling past the header (footer) height
 * and letting go calls the listener; the owner ends the state with refreshFinish() or
 * loadmoreFinish(result).
 */
public class PullToRefreshLayout extends ViewGroup {

    /** loadmoreFinish results. */
    public static final int SUCCEED = 0;
    /**
     * loadmoreFinish shows the failure text for any value other than SUCCEED.
     */
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    /**
     * DONE means the result text is showing while the content slides back. Moves then change only
     * offset, and the end of the animation returns to INIT.
     */
    private static final int DONE = 5;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * May be null; release checks it before calling.
     */
    private OnRefreshListener listener;
    private View content;
    private LinearLayout header;
    private LinearLayout footer;
    private TextView headerText;
    private TextView footerText;
    private ProgressBar headerProgress;
    private ProgressBar footerProgress;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private int state = INIT;
    /** How far the content is moved: positive when pulled down, negative when pulled up. */
    private float offset;
    /**
     * lastY is the previous event's y, for step-by-step moves; downY is where the gesture started,
     * for the slop test.
     */
    private float lastY;
    private float downY;
    private final int touchSlop;
    /**
     * At most one animation runs; a new animateTo or a new touch down cancels it.
     */
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Minimum travel in pixels before a drag counts as a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator();
        // Child order comes from indicator(): the progress bar first, then the text.
        headerProgress = (ProgressBar) header.getChildAt(0);
        headerText = (TextView) header.getChildAt(1);
        footer = indicator();
        footerProgress = (ProgressBar) footer.getChildAt(0);
        footerText = (TextView) footer.getChildAt(1);
        updateTexts();
    }

    private LinearLayout indicator() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        // Hidden until updateTexts sees REFRESHING or LOADING.
        progress.setVisibility(View.GONE);
        layout.addView(progress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(0xFF858B93);
        text.setPadding(dp(8), 0, 0, 0);
        layout.addView(text);
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is the single child; a layout that already carries its own head and foot
        // around it (three children) uses the middle one and hides the others.
        int count = getChildCount();
        // Three children puts the middle one in charge; any other count uses the first. With no
        // children, getChildAt returns null, and the null checks elsewhere cover that.
        content = getChildAt(count == 3 ? 1 : 0);
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) != content) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Added after the scan, so the hiding loop never touches them.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** Ends a refresh: the header shows the result briefly while it slides away. */
    public void refreshFinish() {
        // Also accepted before the release turns into REFRESHING. In other states, including a
        // second call, nothing happens.
        if (state == REFRESHING || state == RELEASE_TO_REFRESH) {
            state = DONE;
            // Set directly because updateTexts has no DONE text. It stays until the slide-back
            // ends and updateTexts restores the pull hint.
            headerText.setText("刷新完成");
            headerProgress.setVisibility(View.GONE);
            animateTo(0);
        }
    }

    /** Ends a load-more with SUCCEED or FAIL. */
    public void loadmoreFinish(int result) {
        if (state == LOADING || state == RELEASE_TO_LOAD) {
            state = DONE;
            footerText.setText(result == SUCCEED ? "加载完成" : "加载失败");
            footerProgress.setVisibility(View.GONE);
            animateTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit, the layout takes the content's own measured height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
        // The content always fills this layout, whatever its own layout_height says.
        if (content != null && content.getVisibility() != View.GONE) {
            // The content is measured to exactly this layout's size.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(dp(50), MeasureSpec.EXACTLY);
        header.measure(indicatorWidth, indicatorHeight);
        footer.measure(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Truncated to whole pixels.
        int shift = (int) offset;
        // The header sits just above the content's top. At offset 0 it lies fully outside the
        // bounds; pulled by 30px, its bottom 30px show.
        header.layout(0, shift - header.getMeasuredHeight(), width, shift);
        if (content != null) {
            content.layout(0, shift, content.getMeasuredWidth(), shift + content.getMeasuredHeight());
        }
        // The footer sits just below the bottom edge and rises into view as offset goes negative.
        footer.layout(0, height + shift, width, height + shift + footer.getMeasuredHeight());
    }

    private boolean canPullDown() {
        // Down pulls need the content to be at its top (it cannot scroll up) and offset not to be
        // in the pulled-up range.
        return pullRefreshEnable && state != LOADING && offset >= 0
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return pullLoadEnable && state != REFRESHING && offset <= 0
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // A new touch grabs a displaced content, for example one sliding back, but not
                // while refreshing or loading, so the content stays usable then.
                return offset != 0 && state != REFRESHING && state != LOADING;
            case MotionEvent.ACTION_MOVE:
                // Measured from the touch down, so the slop applies to the whole drag.
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    // Resets the reference so onTouchEvent counts only travel after the
                    // interception.
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                if (animator != null) {
                    animator.cancel();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger distance, so the pull feels resisted.
                float next = offset + (ev.getY() - lastY) / 2f;
                lastY = ev.getY();
                // A pull may not start in a direction that canPullDown or canPullUp currently
                // forbids.
                if (next > 0 && offset <= 0 && !canPullDown()) {
                    next = 0;
                }
                if (next < 0 && offset >= 0 && !canPullUp()) {
                    next = 0;
                }
                // Offset cannot cross zero in one step. From 10, a −30 step gives −20, which is
                // set to 0, so switching from header to footer must start from zero.
                if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                    next = 0;
                }
                offset = next;
                // In REFRESHING, LOADING or DONE, moves shift the content but leave the state and
                // texts alone.
                if (state == INIT || state == RELEASE_TO_REFRESH || state == RELEASE_TO_LOAD) {
                    if (offset > 0) {
                        // The threshold is the indicator's measured height, 50dp: pulled that far
                        // or more, release will trigger.
                        state = offset >= header.getMeasuredHeight() ? RELEASE_TO_REFRESH : INIT;
                    } else if (offset < 0) {
                        state = -offset >= footer.getMeasuredHeight() ? RELEASE_TO_LOAD : INIT;
                    } else {
                        state = INIT;
                    }
                    updateTexts();
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (state == RELEASE_TO_REFRESH) {
            state = REFRESHING;
            updateTexts();
            // Holds the header fully in view. The listener is called right after the animation
            // starts, not after it ends.
            animateTo(header.getMeasuredHeight());
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (state == RELEASE_TO_LOAD) {
            state = LOADING;
            updateTexts();
            animateTo(-footer.getMeasuredHeight());
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else if (state == REFRESHING) {
            // A drag made during a refresh snaps back to the header height on release.
            animateTo(header.getMeasuredHeight());
        } else if (state == LOADING) {
            animateTo(-footer.getMeasuredHeight());
        } else {
            // INIT and DONE slide back to zero.
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a replaced animation carries on smoothly.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends the animation. The zero check keeps DONE until a slide-back
                // actually reaches zero.
                if (offset == 0 && state == DONE) {
                    state = INIT;
                    updateTexts();
                }
            }
        });
        animator.start();
    }

    private void updateTexts() {
        headerProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        footerProgress.setVisibility(state == LOADING ? View.VISIBLE : View.GONE);
        // INIT and DONE share the idle pull hint.
        headerText.setText(state == REFRESHING ? "正在刷新..." : state == RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        footerText.setText(state == LOADING ? "正在加载..." : state == RELEASE_TO_LOAD ? "释放立即加载" : "上拉加载更多");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
