/*
 * A vertical layout with exactly two children, a header and then a body, that acts as a
 * nested-scrolling parent. It consumes the body's drag distance to scroll itself between 0 and
 * mMaxScrollHeight, which collapses the header down to mHeaderRetainHeight before the body
 * scrolls. Drags are handled in onNestedPreScroll. Flings run on a Scroller that computeScroll
 * steps and clamps. autoUpScroll and autoDownScroll animate with a ValueAnimator. onMeasure sizes
 * the body to the space left over, and onSizeChanged derives the scroll range from that, so
 * maxTranslateY is only picked up by later measure and size-change passes. OpenCardCallBack hears
 * about body drags while the layout is fully expanded, and about the end of body scrolls.
 */
package com.zendetro.jiaoma.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.zendetro.jiaoma.R;

public class VincentNestedScrollLayout extends LinearLayout implements NestedScrollingParent {

    private boolean mIsScrollable = true;
    private View mHeaderView, mBodyView;
    private NestedScrollingParentHelper mParentHelper;
    private Scroller mScroller;
    private ValueAnimator mScrollAnimator;
    /**
     * This is an extra vertical offset in pixels. onSizeChanged applies it as the body's
     * translationY, and it is added to both the measured height and the scroll range. It defaults
     * to 0.
     */
    private int maxTranslateY;
    /**
     * HeaderView测量后的高度
     */
    private int mHeaderHeight;

    /**
     * 当滚动到底部时，HeaderView露出部分的高度
     * default value 0;
     */
    private int mHeaderRetainHeight;

    /**
     * 从HeaderView完全隐藏到HeaderView完全显示动画时长
     * default value 500;
     */
    private int mMaxScrollTime;

    /**
     * 最大滚动高度
     */
    private int mMaxScrollHeight;

    /**
     * 默认为true，HeaderView的高度是测量的出来的，View之类的设置的高度
     * 设为false的话取决于headerView本身就有高度LayoutParams，一般headerView只添加
     * 了一个View，比如ImageView，那么这个View的大小也是通过LayoutParams指定的
     */
    private boolean mShouldMeasureHeader;
    private OpenCardCallBack callBack;

    /**
     * 当BodyView内容高度大于其可视高度时，BodyView的滑动归属权：
     * 如果当BodyView滚动到第一个item的顶部时，继续滚动布局，则为true
     * <p>
     * 如果当BodyView滚动到底部后，才滚动NestedScrollLayout，则为false
     * default value : false
     */
    private boolean mIsScrollDownWhenFirstItemIsTop;

    /**
     * 最小Body可见高度
     */
    private int mMinBodyVisibleHeight;

    public VincentNestedScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VincentNestedScrollLayout(Context context) {
        this(context, null);
    }

    public VincentNestedScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        initFromAttributes(context, attrs, defStyleAttr);
    }

    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {


        // The numeric indexes 0, 2, 3 and 4 address positions in the VerticalNestedScrollLayout
        // styleable array, so they must match that array's order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalNestedScrollLayout
                , defStyleAttr, 0);

        mIsScrollDownWhenFirstItemIsTop = ta
                .getBoolean(2, false);

        mHeaderRetainHeight = (int) ta.getDimension(0, 0);

        mMaxScrollTime = ta.getInteger(3, 500);

        mShouldMeasureHeader = ta.getBoolean(4, true);

        ta.recycle();
    }

    private void initData() {
        setOrientation(LinearLayout.VERTICAL);
        mParentHelper = new NestedScrollingParentHelper(this);
        mScroller = new Scroller(getContext());
    }


    /**
     * 是否可以滚动
     */
    private boolean canScroll(View target, int dy) {
        // This callback fires on every pre-scroll from the body while the layout is fully
        // expanded, before it is decided whether to consume, so it sees drags in both directions.
        if (getScrollY() == 0 && callBack != null && target == mBodyView)
            callBack.onScrolling(dy, mBodyView);
        // A positive dy collapses the header until scrollY reaches the maximum. A negative dy
        // expands it back toward 0.
        boolean canScrollUp = dy > 0 && getScrollY() < mMaxScrollHeight;
        boolean canScrollDwon = dy < 0 && getScrollY() > 0;
        if (mIsScrollDownWhenFirstItemIsTop) {
            // Without the flag, an expanding drag moves the layout first even while the body is
            // scrolled down. With it, the body must first return to its top.
            canScrollDwon &= !target.canScrollVertically(-1);
        }
        return canScrollUp || canScrollDwon;
    }

    /**
     * Only vertical nested scrolls are accepted, and a running fling or animation is stopped first.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target
            , int nestedScrollAxes) {
        // Returning false for non-vertical gestures leaves them entirely to the child.
        if ((nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) == 0)
            return false;
        // 取消滚动动画
        mScroller.abortAnimation();
        if (mScrollAnimator != null && mScrollAnimator.isStarted()) {
            mScrollAnimator.cancel();
        }
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child
            , @NonNull View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy
            , @Nullable int[] consumed) {
        // Example: with scrollY 280, a maximum of 300 and dy 50, scrollYafter is 330, so the
        // layout stops at 300. consumed still reports all 50, so the body gets none of that drag.
        if (canScroll(target, dy)) {
            int scrollYafter = getScrollY() + dy;
            // 如果将要滚动到大于最大滚动高度
            if (scrollYafter > mMaxScrollHeight) {
                scrollTo(0, mMaxScrollHeight);
            } else if (scrollYafter < 0) {
                scrollTo(0, 0);
            } else {
                scrollBy(0, dy);
            }
            consumed[1] = dy;
        }
    }

    /**
     * Leftover scroll after the child has moved is ignored, because all coordination happens in
     * the pre-scroll phase.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onStopNestedScroll(View child) {
        if (callBack != null && child == mBodyView)
            callBack.onScrollingStop(child);
        super.onStopNestedScroll(child);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        if (mIsScrollDownWhenFirstItemIsTop) {
            if (target.canScrollVertically(-1)) {
                return false;
            }
        }
        // Flings are taken only while the body sits at the translation that onSizeChanged gave it.
        // At any other translation the body keeps the fling.
        if (mBodyView.getTranslationY() != maxTranslateY)
            return false;
        // If the layout is already at the limit in the fling's direction, there is nothing to
        // fling, so the body handles it.
        if ((velocityY > 0 && getScrollY() >= mMaxScrollHeight)
                || (velocityY < 0 && getScrollY() <= 0))
            return false;
        if (mScrollAnimator != null && mScrollAnimator.isStarted()) {
            mScrollAnimator.cancel();
        }
        mScroller.abortAnimation();
        // Velocity is divided by 2.5 to shorten the fling, so 5000 px/s becomes 2000. The
        // Scroller's bounds are unlimited, and computeScroll clamps the result to the valid range.
        mScroller.fling(0, getScrollY(), 0, (int) (velocityY / 2.5f), 0,
                0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // invalidate starts the computeScroll loop that actually moves the layout.
        invalidate();

        // Returning true stops the body from flinging itself.
        return true;
    }

    private void smoothScrollTo(int scrollTarget) {

        if (getScrollY() != scrollTarget && mIsScrollable) {

            // This guard prevents the division by zero in the duration calculation below.
            if (getMaxScrollHeight() == 0)
                return;

            if (mScrollAnimator != null && mScrollAnimator.isStarted()) {
                mScrollAnimator.cancel();
            }
            mScrollAnimator = ValueAnimator.ofInt(getScrollY(),
                    scrollTarget);
            mScrollAnimator.setInterpolator(new DecelerateInterpolator(2f));
            // Duration scales with distance using integer math. With mMaxScrollTime 500, a range
            // of 300 and a scroll from 150 to 0, the duration is 500*150/300 = 250 ms.
            int duration = mMaxScrollTime * Math.abs(getScrollY() - scrollTarget)
                    / getMaxScrollHeight();
            mScrollAnimator.setDuration(duration);
            mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    VincentNestedScrollLayout.this.scrollTo(0, (int) animation.
                            getAnimatedValue());
                }
            });
            mScrollAnimator.start();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The count is checked before adding, so adding a third child throws.
        if (getChildCount() > 1) {
            throw new IllegalStateException("VerticalNestedScrollLayout 最多只能有2个直接子View");
        }
        super.addView(child, index, params);
    }

    public void autoDownScroll() {
        if (getScrollY() != 0)
            smoothScrollTo(0);
    }

    public void autoUpScroll() {
        if (getScrollY() != mMaxScrollHeight)
            smoothScrollTo(mMaxScrollHeight);
    }

    @Override
    public void computeScroll() {
        // Each frame advances the Scroller. If the position passes either bound, the fling is
        // aborted at that bound. invalidate schedules the next frame.
        if (mScroller.computeScrollOffset()) {
            int targetY = mScroller.getCurrY();
            if (targetY > mMaxScrollHeight) {
                mScroller.abortAnimation();
                scrollTo(0, mMaxScrollHeight);
            } else if (targetY < 0) {
                mScroller.abortAnimation();
                scrollTo(0, 0);
            } else {
                scrollTo(0, mScroller.getCurrY());
            }
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // This relies on onMeasure having run and both children being present.
        mHeaderHeight = mHeaderView.getMeasuredHeight();

        // Example: a header of 400 with a retain height of 100 and a translation of 0 gives a
        // range of 300.
        mMaxScrollHeight = mHeaderView.getMeasuredHeight()
                - mHeaderRetainHeight
                + maxTranslateY;

        mBodyView.setTranslationY(maxTranslateY);
        Rect rect = new Rect();
        getLocalVisibleRect(rect);

        if (mBodyView instanceof NestedScrollView) {
            View child = ((NestedScrollView) mBodyView).
                    getChildAt(0);
            int childHeight = child.getMeasuredHeight();

            // When a NestedScrollView body's content is shorter than the body, the range shrinks
            // so the layout stops once the content's bottom reaches the visible bottom. Example: a
            // header of 400, content of 500 and a visible height of 800 give 100, then min(100,
            // 300) gives 100.
            if (childHeight > 0 && childHeight < mBodyView.getLayoutParams().height) {
                mMaxScrollHeight = Math.max(0, Math.min(mHeaderView.getMeasuredHeight() +
                                childHeight + maxTranslateY + rect.top - rect.bottom,
                        mMaxScrollHeight));
            }
        }

        // Example: a visible height of 800 with a header of 400 and a translation of 0 gives 400.
        mMinBodyVisibleHeight =
                Math.max(0, rect.bottom - rect.top
                        - mHeaderView.getMeasuredHeight() - maxTranslateY);
    }

    /**
     * header视图高度
     */
    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    /**
     * header隐藏高度，也是所能滚动的高度
     */
    public int getMaxScrollHeight() {
        return mMaxScrollHeight;
    }

    /**
     * bodyview 最小可视高度，可以用于加载方法，不用测量
     */
    public int getMinBodyVisibleHeight() {
        return mMinBodyVisibleHeight;
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    /**
     * 是否隐藏导航
     */
    public boolean isMaxScroll() {
        return getScrollY() == mMaxScrollHeight;
    }

    /**
     * 是否显示导航
     */
    public boolean isNoScroll() {
        return getScrollY() == 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are identified by position: the first child is the header and the second is the
        // body.
        mHeaderView = getChildAt(0);
        mBodyView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This fallback covers layouts whose children were added in code, where onFinishInflate
        // did not assign them.
        if (mHeaderView == null) {
            mHeaderView = getChildAt(0);
        }
        if (mBodyView == null) {
            mBodyView = getChildAt(1);
        }
        if (getChildCount() != 2) {
            throw new IllegalStateException("VerticalNestedScrollLayout 需要且只能有2个直接子View");
        }
        if (mShouldMeasureHeader) {
            // An UNSPECIFIED height lets the header take its natural height, whatever size the
            // layout has.
            mHeaderView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0
                    , MeasureSpec.UNSPECIFIED));
        }
        // Example: a layout height of 1000 with a retain height of 100 and a translation of 0
        // gives a body height of 900. Adding a header of 400 sets the measured height to 1300, and
        // that excess over the visible area is what gets scrolled.
        mBodyView.getLayoutParams().height = getMeasuredHeight()
                - mHeaderRetainHeight - maxTranslateY;
        setMeasuredDimension(getMeasuredWidth(), mBodyView.getLayoutParams().height
                + mHeaderView.getMeasuredHeight() + maxTranslateY);
    }

    /**
     * No relayout is requested here, so the new value takes effect only at the next measure and
     * size change.
     */
    public void setMaxTranslationY(int y) {
        maxTranslateY = y;
    }

    public VincentNestedScrollLayout.OpenCardCallBack getOpenCardCallBack() {
        return callBack;
    }

    public void setOpenCardCallBack(VincentNestedScrollLayout.OpenCardCallBack callBack) {
        this.callBack = callBack;
    }

    RecyclerView.OnScrollListener mInnerScrollListener;

    public interface OpenCardCallBack {
        /**
         * dy is the raw pre-scroll distance, passed before any clamping or consumption.
         */
        void onScrolling(int dy, View bodyview);

        void onScrollingStop(View bodyview);
    }

}
