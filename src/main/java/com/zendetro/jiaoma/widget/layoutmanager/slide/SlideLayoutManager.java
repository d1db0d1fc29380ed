package com.zendetro.jiaoma.widget.layoutmanager.slide;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the first items of the adapter out as a stack of cards: item 0 on top, the next ones
 * behind it, each a little smaller and peeking out a little lower. Swiping is done by the
 * ItemTouchHelper with an ItemTouchHelperCallback, which also moves the cards behind up a level
 * as the top card leaves.
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {

    /** Cards laid out at once. */
    public static final int MAX_SHOW = 3;
    /** Scale lost per level behind the top card. */
    public static final float SCALE_GAP = 0.05f;
    /** How far each level peeks out below the one in front, in dp. */
    public static final int TRANS_Y_GAP_DP = 10;

    /**
     * Neither argument is stored; the swipe behaviour comes only from the helper already attached
     * to the RecyclerView.
     */
    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        // The helper attached to recyclerView does the swiping; nothing to keep here.
    }

    /**
     * Converts TRANS_Y_GAP_DP to pixels, rounding to nearest: at density 3, 10 * 3 + 0.5 = 30.5,
     * giving 30 px.
     */
    static int levelGap(View view) {
        return (int) (TRANS_Y_GAP_DP * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass rebuilds the stack from scratch; scrapped views are handed back by
        // getViewForPosition below.
        detachAndScrapAttachedViews(recycler);
        // At most MAX_SHOW cards; with an empty adapter the loop does not run and nothing is
        // shown.
        int shown = Math.min(getItemCount(), MAX_SHOW);
        // Bottom card first, so the top card (position 0) is drawn last and receives touches.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            // Each level sits one gap lower: at density 3, position 2 starts 60 px below the top
            // card.
            int top = getPaddingTop() + position * levelGap(view);
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // Shrink towards the bottom edge so each card behind shows a strip below the one in front.
            view.setPivotX(width / 2f);
            view.setPivotY(height);
            // Position 0 keeps 1.0, position 1 gets 0.95, position 2 gets 0.9.
            float scale = 1f - position * SCALE_GAP;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // A view reused from scrap may still carry the offset and rotation of an earlier
            // swipe, so every transform is reset.
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setRotation(0);
        }
    }
}
