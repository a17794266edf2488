/*
 * Adds a fixed gap around RecyclerView items. Each item gets the same spacing on its left, right
 * and bottom, with no top offset.
 */
package com.jalretec.huabai.ui.utile;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;
    private int spacing;
    private boolean includeEdge;
    private int headerNum = 0;

    public SpacesItemDecoration(int space) {
        this.spacing = space;
    }


    /**
     * Offsets are pixels. Two items side by side end up 2 × spacing apart: with spacing 10, each
     * item's right 10 plus its neighbour's left 10 gives 20 pixels.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }
}
