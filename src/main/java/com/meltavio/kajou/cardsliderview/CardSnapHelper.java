package com.meltavio.kajou.cardsliderview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a RecyclerView laid out by CardSliderLayoutManager so that a card always ends in the
 * active place: after a drag, the nearest card; after a fling, the next card in the direction of
 * the fling.
 */
public class CardSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Works only with CardSliderLayoutManager. Any other manager throws ClassCastException.
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        // Vertical distance is always 0, because the slider scrolls only horizontally.
        return new int[]{lm.getDistanceToActive(lm.getPosition(targetView)), 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        int position = lm.getActiveCardPosition();
        // Null when there are no cards or the active card is not attached, and then no snap
        // happens.
        return position == RecyclerView.NO_POSITION ? null : lm.findViewByPosition(position);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        int active = lm.getActiveCardPosition();
        if (active == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // The card the fling started from is "active" once it is nearer than half a card: a
        // fling moves one card from where the previous snap left the list.
        int distance = lm.getDistanceToActive(active);
        int target;
        if (velocityX > 0) {
            // With positive velocity, a card still ahead (distance > 0) is already one step away,
            // so it is the target. Otherwise the target is the next card.
            target = distance > 0 ? active : active + 1;
        } else if (velocityX < 0) {
            target = distance < 0 ? active : active - 1;
        } else {
            target = active;
        }
        // Clamped, so a fling at either end stays on the first or last card.
        return Math.max(0, Math.min(lm.getItemCount() - 1, target));
    }
}
