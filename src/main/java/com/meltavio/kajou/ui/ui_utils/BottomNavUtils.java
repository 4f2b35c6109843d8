/*
 * Adds and removes a text badge on a single item of a BottomNavigationView. showBadge first clears
 * any badge already on the item, then inflates the badge layout and appends it as the item's last
 * child. removeBadge depends on that position: it treats a child count of three as a badge being
 * present and removes index 2. Both methods need itemId to name an item of the given view.
 */
package com.meltavio.kajou.ui.ui_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.meltavio.kajou.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavUtils {

    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId, String value) {
        // Clearing first keeps at most one badge per item when the value changes, for example from
        // 3 to 4.
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView =
                bottomNavigationView.findViewById(itemId);
        View badge =
                LayoutInflater.from(context).inflate(R.layout.layout_notifications_badge,
                        bottomNavigationView, false);
        TextView badgeTextTextView = (TextView) badge.findViewById(R.id.badge_text_view);
        badgeTextTextView.setText(value);
        itemView.addView(badge);
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView,
                                   @IdRes int itemId) {
        BottomNavigationItemView itemView =
                bottomNavigationView.findViewById(itemId);
        // a third child is the badge added by showBadge
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }


}
