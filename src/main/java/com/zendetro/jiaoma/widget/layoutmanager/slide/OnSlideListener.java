package com.zendetro.jiaoma.widget.layoutmanager.slide;

import android.support.v7.widget.RecyclerView;

/**
 * Hears the top card of a SlideLayoutManager stack being swiped. direction is
 * ItemTouchHelper.LEFT or RIGHT (0 while the card is still centred).
 */
public interface OnSlideListener {

    /** While dragging: ratio runs from -1 (far left) to 1 (far right). */
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /** The card left the stack; bean is the item removed from the list. */
    void onSlided(RecyclerView.ViewHolder viewHolder, Object bean, int direction);

    /** The last card was swiped away. */
    void onClear();
}
