package com.meltavio.kajou.ui.lms;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that tells, once its items are laid out, which of them do not fit on the
 * first screen: the adapter positions from precountedFirstPosition (inclusive) to
 * precountedLastPosition (exclusive). Both are equal when every item is fully visible, so there is
 * nothing more to scroll to. It also lays out preCountScreens screens of items beyond the visible
 * ones, so they are ready before the list is scrolled.
 */
public class PreCountLinearLayoutManager extends LinearLayoutManager {

    public interface OnPreCountedListener {
        void onPreCounted(int precountedFirstPosition, int precountedLastPosition);
    }

    private final int preCountScreens;
    private OnPreCountedListener listener;

    public PreCountLinearLayoutManager(Context context, int preCountScreens, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.preCountScreens = preCountScreens;
    }

    /**
     * The listener is called after every completed layout until it is replaced or set to null.
     */
    public void setListener(@Nullable OnPreCountedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        // One screen is the list's inner size along the scroll axis. For example, height 1920 with
        // 48 px top and bottom padding gives 1824.
        int screen = getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // A negative count lays out nothing extra. With 2 screens of 1824 px, 3648 px more are
        // laid out after the visible items.
        int extra = Math.max(0, preCountScreens) * screen;
        // Index 0 is the space before the first visible item, index 1 after the last one.
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = extra;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Pre-layout passes run with a temporary item set before change animations, so only the
        // real layout is reported.
        if (listener != null && !state.isPreLayout()) {
            // NO_POSITION (-1) when no item is fully visible, so the range then starts at 0.
            int firstNotFitting = findLastCompletelyVisibleItemPosition() + 1;
            // For example, 10 items with 0..3 fully visible give (4, 10). When all 10 fit, the
            // result is (10, 10), an empty range.
            listener.onPreCounted(firstNotFitting, Math.max(firstNotFitting, state.getItemCount()));
        }
    }
}
