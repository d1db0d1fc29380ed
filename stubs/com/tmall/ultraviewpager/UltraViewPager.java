// Stand-in for com.tmall.ultraviewpager.UltraViewPager: a ViewPager holder with pages narrower than the view (neighbours peeking), endless looping and height taken from its pages.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UltraViewPager extends FrameLayout {

    public enum ScrollMode {
        HORIZONTAL
    }

    /** Pages an endless pager offers on each side of the start for every real page. */
    private static final int LOOP_ROUNDS = 200;

    private final ViewPager viewPager;
    private final LoopAdapter loopAdapter = new LoopAdapter();
    private PagerAdapter adapter;
    private float multiScreen = 1f;
    private boolean autoMeasureHeight;
    private boolean infiniteLoop;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollMode(ScrollMode scrollMode) {
        // The mode is stored but never applied, so this stub always scrolls horizontally. The
        // library also offers a VERTICAL mode.
        this.scrollMode = scrollMode;
    }

    /** Each page takes this share (0..1] of the width; the rest shows the neighbours. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio <= 0 || ratio > 1 ? 1f : ratio;
        viewPager.setOffscreenPageLimit(multiScreen < 1 ? 2 : 1);
        requestLayout();
    }

    /** With a wrap_content height, the view is as tall as its tallest page. */
    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    /** Swiping past the last page comes back to the first, and the other way round. */
    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop != infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            if (adapter != null) {
                attach();
            }
        }
    }

    public void setPageTransformer(boolean reverseDrawingOrder, final ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer == null ? null : new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The pager measures from its left padding; pages are centred, so shift back.
                int width = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
                transformer.transformPage(page, width > 0 ? position - (float) viewPager.getPaddingLeft() / width : position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(loopAdapter.observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(loopAdapter.observer);
        attach();
    }

    private void attach() {
        loopAdapter.shownCount = loopAdapter.realCount();
        viewPager.setAdapter(loopAdapter);
        viewPager.setCurrentItem(loopAdapter.startPosition(), false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int side = (int) (width * (1 - multiScreen) / 2);
        if (viewPager.getPaddingLeft() != side || viewPager.getPaddingRight() != side) {
            viewPager.setPadding(side, 0, side, 0);
        }
        if (autoMeasureHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The first pass lets the pager add its pages; then the tallest page sets the height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int pageWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * side), MeasureSpec.EXACTLY);
            int tallest = 0;
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View page = viewPager.getChildAt(i);
                page.measure(pageWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tallest = Math.max(tallest, page.getMeasuredHeight());
            }
            if (tallest > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(tallest + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows the app's adapter, repeated many times over when looping. */
    private class LoopAdapter extends PagerAdapter {

        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // From no pages to some, start in the middle again; otherwise keep the current page.
                if (shownCount == 0) {
                    attach();
                } else {
                    shownCount = realCount();
                    notifyDataSetChanged();
                }
            }
        };
        int shownCount;

        private int realCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private boolean looping() {
            return infiniteLoop && realCount() > 1;
        }

        int startPosition() {
            return looping() ? realCount() * LOOP_ROUNDS : 0;
        }

        @Override
        public int getCount() {
            return looping() ? realCount() * LOOP_ROUNDS * 2 : realCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position % realCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, position % Math.max(1, realCount()), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, position % Math.max(1, realCount()), object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(position % realCount());
        }
    }
}
