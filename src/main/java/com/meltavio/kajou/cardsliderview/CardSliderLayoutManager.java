package com.meltavio.kajou.cardsliderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal layout of cards of equal width for a RecyclerView, declared in the layout
 * (app:layoutManager) with the CardSlider attributes: cardWidth, activeCardLeftOffset (left edge
 * of the active card), cardsGap (space between cards on the right) and viewUpdater (class name of
 * a DefaultViewUpdater, which sets each card's looks from its position).
 *
 * The active card sits at activeCardLeftOffset; the following cards are lined up on its right,
 * one card width plus the gap apart. Cards already passed pile up, overlapping, between the left
 * edge and the active card: up to two of them, the older the nearer to the edge. Scrolling by one
 * card width plus gap makes the next card active.
 */
public class CardSliderLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private static final int DEFAULT_CARD_WIDTH_DP = 148;
    private static final int DEFAULT_ACTIVE_CARD_LEFT_OFFSET_DP = 50;
    private static final int DEFAULT_CARDS_GAP_DP = 12;
    // How many passed cards are shown in the pile left of the active card.
    private static final int LEFT_CARDS_SHOWN = 2;

    private final int cardWidth;
    private final int activeCardLeft;
    private final int cardsGap;
    private DefaultViewUpdater viewUpdater;

    // Distance scrolled from the first card being active, in pixels.
    private int scrollOffset = 0;

    /**
     * Without attributes, the dp defaults scaled by the display density are used, e.g. 148 dp at
     * density 2 gives a 296 px card.
     */
    public CardSliderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final float density = context.getResources().getDisplayMetrics().density;
        final int defaultCardWidth = (int) (DEFAULT_CARD_WIDTH_DP * density);
        final int defaultActiveCardLeft = (int) (DEFAULT_ACTIVE_CARD_LEFT_OFFSET_DP * density);
        final int defaultCardsGap = (int) (DEFAULT_CARDS_GAP_DP * density);

        String updaterClass = null;
        if (attrs == null) {
            cardWidth = defaultCardWidth;
            activeCardLeft = defaultActiveCardLeft;
            cardsGap = defaultCardsGap;
        } else {
            // The finally block makes sure the TypedArray is recycled even when a read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardSlider, defStyleAttr, defStyleRes);
            try {
                cardWidth = a.getDimensionPixelSize(R.styleable.CardSlider_cardWidth, defaultCardWidth);
                activeCardLeft = a.getDimensionPixelSize(R.styleable.CardSlider_activeCardLeftOffset, defaultActiveCardLeft);
                cardsGap = a.getDimensionPixelSize(R.styleable.CardSlider_cardsGap, defaultCardsGap);
                updaterClass = a.getString(R.styleable.CardSlider_viewUpdater);
            } finally {
                a.recycle();
            }
        }

        // A missing viewUpdater attribute gives the default looks. A bad class name fails here,
        // while the layout is inflated.
        viewUpdater = updaterClass == null ? new DefaultViewUpdater() : loadViewUpdater(updaterClass);
        // The updater reads card edges and the active offset back from this manager.
        viewUpdater.onLayoutManagerAttached(this);
    }

    /**
     * The class must extend DefaultViewUpdater and have a public no-argument constructor. Anything
     * else throws IllegalArgumentException.
     */
    private static DefaultViewUpdater loadViewUpdater(String className) {
        try {
            return (DefaultViewUpdater) Class.forName(className).newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            throw new IllegalArgumentException("viewUpdater must name a DefaultViewUpdater with a public no-argument constructor: " + className, e);
        }
    }

    /**
     * Left edge of the active card's place, in pixels.
     */
    public int getActiveCardLeft() {
        return activeCardLeft;
    }

    /**
     * Adapter position of the card in (or nearest to) the active place, NO_POSITION when there
     * are no cards.
     */
    public int getActiveCardPosition() {
        if (getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Rounds to the nearest card, e.g. at step 320 an offset of 500 gives 1.56, so card 2.
        int position = Math.round((float) scrollOffset / getStep());
        // Clamped, because items may have been removed since the offset was last set.
        return Math.max(0, Math.min(getItemCount() - 1, position));
    }

    private int getStep() {
        return cardWidth + cardsGap;
    }

    private int getMaxScrollOffset() {
        // The farthest scroll makes the last card active, e.g. 5 cards at step 320 give 1280. One
        // card or none gives 0.
        return Math.max(0, (getItemCount() - 1) * getStep());
    }

    /**
     * Pixels left to scroll so that the card at this adapter position is active.
     */
    int getDistanceToActive(int position) {
        // Positive means the list must still scroll with dx > 0. The snap helper uses this as its
        // snap distance.
        return position * getStep() - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter resets the scroll, so the first card is active when items come back.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Cards may have been removed since the last layout.
        scrollOffset = Math.min(scrollOffset, getMaxScrollOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }
        // Clamped between the first and last card. A consumed value smaller than dx tells
        // RecyclerView the edge was reached.
        int newOffset = Math.max(0, Math.min(getMaxScrollOffset(), scrollOffset + dx));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // The card jumps straight to the active place. Views move on the next layout pass.
        scrollOffset = position * getStep();
        requestLayout();
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: 1 to scroll right, -1 to scroll left, 0 when the card is already
        // active.
        if (getChildCount() == 0) {
            return null;
        }
        int distance = getDistanceToActive(targetPosition);
        return new PointF(distance == 0 ? 0 : Math.signum(distance), 0);
    }

    /**
     * Lays out again every card that shows at the current scroll offset, and gives each its looks
     * through the view updater.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every call detaches all views and lays the visible ones out again from scratch.
        detachAndScrapAttachedViews(recycler);

        final int step = getStep();
        final int width = getWidth();
        final int itemCount = getItemCount();
        // Fractional index of the card in the active place, e.g. offset 480 at step 320 gives 1.5.
        final float activeIndex = (float) scrollOffset / step;
        // Starts from the oldest card still in the pile, e.g. activeIndex 1.5 gives ceil(-0.5), so
        // card 0. Cards further left are not laid out.
        final int first = Math.max(0, (int) Math.ceil(activeIndex - LEFT_CARDS_SHOWN));
        final int top = getPaddingTop();

        List<View> laidOut = new ArrayList<>();
        List<Float> positions = new ArrayList<>();
        for (int i = first; i < itemCount; i++) {
            // u: how many cards this one is right (positive) or left (negative) of the active place.
            final float u = i - activeIndex;
            final int left;
            final float position;
            if (u >= 0) {
                left = Math.round(activeCardLeft + u * step);
                // On the right, stops at the first card whose left edge is past the parent's
                // width.
                if (left >= width) {
                    break;
                }
                position = u;
            } else {
                // The pile: from the active place at u = 0 to the left edge at u = -LEFT_CARDS_SHOWN.
                left = Math.round(activeCardLeft * (1 + u / LEFT_CARDS_SHOWN));
                // Pile position is counted in units of the active offset, from 0 at the active
                // place to -1 at the edge. max(1, ...) keeps a zero offset from dividing by zero.
                position = (float) (left - activeCardLeft) / Math.max(1, activeCardLeft);
            }

            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Width is forced to cardWidth. Height follows the item's layout params within padding
            // and vertical margins.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY);
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height, false);
            view.measure(widthSpec, heightSpec);
            // All cards share the same top. Horizontal margins are not applied.
            layoutDecorated(view, left, top + lp.topMargin, left + cardWidth, top + lp.topMargin + view.getMeasuredHeight());
            laidOut.add(view);
            positions.add(position);
        }

        // Cards of the last layout that no longer show go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }

        // Looks are set once every visible card is laid out and the rest recycled. updateView
        // reads each card's laid-out left edge.
        for (int i = 0; i < laidOut.size(); i++) {
            viewUpdater.updateView(laidOut.get(i), positions.get(i));
        }
    }
}
