/*
 * A horizontal row of four dot images that shows progress through the intro steps. Each
 * setPosition call removes all dots and rebuilds them, drawing dots up to and including the
 * position dark and the rest light. Sizes and gaps are converted from dp with the view's display
 * metrics.
 */
package com.meltavio.kajou.ui.languages.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.meltavio.kajou.R;

public class CustomIndicator extends LinearLayoutCompat {
    Context context;
    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Divides by the display density and rounds. Example: 30 px at density 3 gives 10.
     */
    public static int dpFromPx(final Context context, final float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales by the horizontal physical dpi over DENSITY_DEFAULT (160). Example: with xdpi 480, 10
     * dp becomes 30 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public void setPosition(int position) {
        try {
            removeAllViews();
            // Always four dots. A position of -1 leaves them all light, and a position of 3 or
            // more makes them all dark.
            for (int i = 0; i < 4; i++) {
                ImageView imageView = new ImageView(context);
                if (i <= position) {
                    imageView.setImageResource(R.drawable.ic_circular_494949);
                } else {
                    imageView.setImageResource(R.drawable.ic_circular_c4c4c4);
                }
                addView(imageView);
                // Default layout params exist only after addView, so they are read after the view
                // is added.
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = dpToPx(10);
                layoutParams.width = dpToPx(10);
                // The left margin goes only on dots after the first, so it spaces the dots without
                // indenting the row.
                if (i > 0) {
                    layoutParams.leftMargin = dpToPx(15);
                }
                imageView.setLayoutParams(layoutParams);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
