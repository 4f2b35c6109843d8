package com.meltavio.kajou.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of spanCount columns. With includeEdge the spacing is
 * also put around the grid (left, right and above the first row); without it only between cells.
 * Spacing is in pixels.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Offsets assume every item takes one span, so its column is position % spanCount. spanCount
     * must be above zero, or the modulo throws.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;

        // The left and right insets of each column are chosen so that every cell gets the same
        // width and every gap (and edge, when included) the same spacing.
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30. Each gap is
            // 10 + 20 = 30, and each cell loses 40.
            outRect.left = spacing - column * spacing / spanCount;
            // A column's left is spacing minus the previous column's right, so gaps stay exactly
            // spacing even when the division rounds down. With spacing 10, the rights are 3, 6, 10
            // and the lefts 10, 7, 4.
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets the top edge. The bottom on every row both separates rows
            // and makes the bottom edge.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, left/right are 0/20, 10/10 and 20/0: no outer edge,
            // gaps of 30, and each cell loses 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get spacing above them, so nothing is added above or below the
            // grid.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
