package com.meltavio.kajou.ui.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same horizontal margin, read from a dimension resource, on both sides of every page of
 * a ViewPager2 (or item of a RecyclerView). With a page transformer that slides the pages
 * together, it leaves the neighbouring pages peeking in at the sides.
 */
public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int horizontalMarginInDp) {
        // getDimension converts the resource to pixels for the current density, and the cast drops
        // the fraction: 16.5dp at density 1.5 is 24.75 px, which becomes 24.
        horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginInDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each item gets the margin on both sides, so two neighbouring items are 2 × margin apart.
        outRect.right = horizontalMarginInPx;
        outRect.left = horizontalMarginInPx;
    }
}
