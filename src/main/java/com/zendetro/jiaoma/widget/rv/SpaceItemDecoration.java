package com.zendetro.jiaoma.widget.rv;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a grid: space between columns and below each row, none at the outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager counts as one column, which gives left and right offsets of 0.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same width, so items stay equally wide.
        outRect.left = column * space / spanCount;
        // With space 12 and 3 columns, left/right are 0/8, 4/4 and 8/0, so every column gives up
        // 8.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
