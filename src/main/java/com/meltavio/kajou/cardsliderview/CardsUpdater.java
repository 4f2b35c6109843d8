/*
 * Adjusts each card in the slider after the default updater has placed it. Cards at negative
 * positions swap their own alpha for a mix of their two children's alpha, and other cards show
 * only the back child; below API 21 the elevation is also set by hand.
 */
package com.meltavio.kajou.cardsliderview;

import android.os.Build;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

public class CardsUpdater extends DefaultViewUpdater {

    @Override
    public void updateView(View view, float position) {
        super.updateView(view, position);

        final CardView cardView = (CardView) view;
        View frontView =  cardView.getChildAt(1);
        View backView =  cardView.getChildAt(0);

        if (position < 0) {
            // This alpha is the value the superclass just set. It is moved onto the children and
            // the card is made opaque: for example, alpha 0.4 gives front 0.5 and back 0.7.
            float alpha =ViewCompat.getAlpha(view);
            ViewCompat.setAlpha(view,1.0f);
            ViewCompat.setAlpha(frontView,0.9f-alpha);
            ViewCompat.setAlpha(backView,0.3f+alpha);
        } else {
            ViewCompat.setAlpha(frontView,0.0f);
            ViewCompat.setAlpha(backView,1.0f);
        }

        // Before Lollipop the elevation is set by hand from the card's position
        if (Build.VERSION.SDK_INT < 21) {
            final CardSliderLayoutManager lm = getLayoutManager();
            int left = lm.getDecoratedLeft(view);
            // The left-edge ratio scales elevation only for negative positions; max clamps any
            // negative result to 0.
            float intermediateScale = (float) left / lm.getActiveCardLeft();

            float elevationScale;
            if (position < 0) {
                elevationScale = intermediateScale * 12;
            } else if (position < .5f) {
                elevationScale = 12;
            } else if (position < 1) {
                elevationScale = 16;
            } else {
                elevationScale = 8;
            }
            cardView.setCardElevation(Math.max(0, elevationScale));
        }
    }

}
