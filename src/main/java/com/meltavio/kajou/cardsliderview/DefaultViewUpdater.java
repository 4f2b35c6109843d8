package com.meltavio.kajou.cardsliderview;

import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Looks of the cards of a CardSliderLayoutManager, set from each card's position: below 0 the card
 * is in the stack left of the active card, 0 is the active place, 1 is one card further right.
 * Stacked cards shrink and fade the nearer they are to the left edge; the active card is the
 * largest and highest; cards on the right are smaller and lower.
 */
public class DefaultViewUpdater {

    private static final float SCALE_LEFT = 0.65f;
    private static final float SCALE_CENTER = 0.95f;
    private static final float SCALE_RIGHT = 0.8f;

    private static final float Z_CENTER_1 = 12;
    private static final float Z_CENTER_2 = 16;
    private static final float Z_RIGHT = 8;

    private CardSliderLayoutManager layoutManager;

    /**
     * Called by the layout manager that uses this updater, before any card is updated.
     */
    public void onLayoutManagerAttached(CardSliderLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    protected CardSliderLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Called for every visible card after each layout and scroll step, with the position
     * CardSliderLayoutManager worked out.
     */
    public void updateView(View view, float position) {
        final float scale;
        final float alpha;
        final float z;

        if (position < 0) {
            // ratio is 1 at the active place and 0 at the left edge of the parent.
            final float ratio = Math.max(0f, Math.min(1f, (float) layoutManager.getDecoratedLeft(view) / layoutManager.getActiveCardLeft()));
            scale = SCALE_LEFT + (SCALE_CENTER - SCALE_LEFT) * ratio;
            alpha = Math.min(1f, 0.1f + ratio);
            z = Z_CENTER_1 * ratio;
        } else if (position < 0.5f) {
            scale = SCALE_CENTER;
            alpha = 1;
            z = Z_CENTER_1;
        } else if (position < 1f) {
            // Between the active place and the next one the card shrinks to the right-hand size.
            scale = SCALE_CENTER - (SCALE_CENTER - SCALE_RIGHT) * (position - 0.5f) * 2;
            alpha = 1;
            // Z_CENTER_2 is the highest, so a card moving in from the right is drawn over the
            // active one.
            z = Z_CENTER_2;
        } else {
            scale = SCALE_RIGHT;
            alpha = 1;
            z = Z_RIGHT;
        }

        view.setScaleX(scale);
        view.setScaleY(scale);
        ViewCompat.setAlpha(view, alpha);
        // Elevation exists only from API 21. Below that, no z is set.
        if (Build.VERSION.SDK_INT >= 21) {
            // Z decides which card is drawn on top where they overlap.
            ViewCompat.setZ(view, z);
        }
    }
}
