package com.zendetro.jiaoma.widget.layoutmanager.slide;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swipe rules for a SlideLayoutManager stack: only the top card moves, left or right. A card
 * swiped out is removed from dataList (the adapter's own list) and the listener is told; while it
 * is dragged it tilts and the cards behind grow towards the next level.
 */
public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    /** Tilt of the top card, in degrees, at a full swipe. */
    private static final float MAX_ROTATION = 15f;

    /**
     * dataList must be the same list the adapter shows, since it is changed in place here.
     */
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSlideListener onSlideListener;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only adapter position 0, the top card, can be swiped. The drag flags are 0, so cards are
        // never reordered.
        int swipeFlags = viewHolder.getAdapterPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Positions no longer in the list are ignored, for example NO_POSITION (-1) after a data
        // change.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        T removed = dataList.remove(position);
        // The rotation is reset because this view is recycled for another card.
        viewHolder.itemView.setRotation(0);
        // The whole stack is rebound so every remaining card moves to its new level.
        adapter.notifyDataSetChanged();
        if (onSlideListener != null) {
            onSlideListener.onSlided(viewHolder, removed, direction);
            // onClear fires only when a listener is set and the list has just become empty.
            if (dataList.isEmpty()) {
                onSlideListener.onClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // ratio reaches ±1 at the swipe threshold. With width 1000 and threshold 0.5, dX = 250
        // gives ratio 0.5 and a 7.5° tilt, and past 500 the tilt stays at 15°.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold <= 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        itemView.setRotation(ratio * MAX_ROTATION);
        // The cards behind (every child but the top one, which is drawn last) move up a level.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = count - 1 - i;
            // At ratio 0 a card at level n has scale 1 - n*SCALE_GAP. At ratio ±1 it reaches 1 -
            // (n-1)*SCALE_GAP, the size of the level above.
            float scale = 1f - level * SlideLayoutManager.SCALE_GAP + Math.abs(ratio) * SlideLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Each card behind rises by up to one levelGap as the swipe nears the threshold.
            child.setTranslationY(-Math.abs(ratio) * SlideLayoutManager.levelGap(child));
        }
        if (onSlideListener != null) {
            // direction is 0 when dX is exactly 0.
            int direction = dX < 0 ? ItemTouchHelper.LEFT : dX > 0 ? ItemTouchHelper.RIGHT : 0;
            onSlideListener.onSliding(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The rotation is cleared when the card settles, for example after a cancelled swipe
        // springs back.
        viewHolder.itemView.setRotation(0);
    }
}
