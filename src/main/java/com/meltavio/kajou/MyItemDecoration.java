/*
 * Item decoration for a grid RecyclerView that gives each item a background colour from a
 * repeating palette. It also splits a fixed spacing across the columns so every gap is the same
 * width.
 */
package com.meltavio.kajou;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpacing;
    private int mNumColumns;
    private int[] mColors;

    /**
     * The first argument becomes the spacing in pixels and the second the column count. tabColor
     * must hold at least one colour.
     */
    public MyItemDecoration(int nbColumns, int numColumns, int[] tabColor) {
        mSpacing = nbColumns;
        mNumColumns = numColumns;
        mColors = tabColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The background is set during layout, and colours repeat every mColors.length items.
        view.setBackgroundColor(mColors[position % mColors.length]);

        // Spread the horizontal spacing evenly across the columns of a row
        int column = position % mNumColumns;
        // Example with spacing 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4
        // and 4, column 2 gets 8 and 0. Each gap between neighbours adds up to 12, and the outer
        // edges get 0.
        outRect.left = mSpacing * column / mNumColumns;
        outRect.right = mSpacing - (column + 1) * mSpacing / mNumColumns;
        // Only the first row gets top spacing; for later rows, the bottom spacing of the row above
        // provides the gap.
        if (position < mNumColumns) {
            outRect.top = mSpacing;
        }
        outRect.bottom = mSpacing;
    }
}
