/*
 * Supplies the four fragments and tab titles of the downloads pager. getItem and getPageTitle map
 * positions 0 to 3 to the same tabs, and position 0 or any unlisted position falls to the "all"
 * tab. Titles come from string resources through the stored context.
 */
package com.meltavio.kajou.adapters.monkajou;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltavio.kajou.R;
import com.meltavio.kajou.ui.mon_kajou.telechargement.TelechArtVideoFragment;
import com.meltavio.kajou.ui.mon_kajou.telechargement.TelechCoursFragment;
import com.meltavio.kajou.ui.mon_kajou.telechargement.TelechGraineFragment;
import com.meltavio.kajou.ui.mon_kajou.telechargement.TelechToutFragment;

/**
 * Pager for the downloads tabs, in the order of the "Mon Kajou" block: all, articles and videos,
 * seeds, courses.
 */
public class TelechargementPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only by getPageTitle to resolve the tab labels.
     */
    private final Context myContext;

    public TelechargementPagerAdapter(@NonNull FragmentManager fm, int behavior, Context context) {
        super(fm, behavior);
        this.myContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 1 is articles and videos, 2 is seeds and 3 is courses, so the "all" tab at
        // position 0 is shown first.
        switch (position) {
            case 1:
                return new TelechArtVideoFragment();
            case 2:
                return new TelechGraineFragment();
            case 3:
                return new TelechCoursFragment();
            default:
                return new TelechToutFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle, or the extra positions would show the
        // "all" tab again.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Kept in step with getItem so that each tab's label names the fragment it shows.
        switch (position) {
            case 1:
                return myContext.getString(R.string.tab_telechargement_artvideos);
            case 2:
                return myContext.getString(R.string.tab_telechargement_graines);
            case 3:
                return myContext.getString(R.string.tab_telechargement_cours);
            default:
                return myContext.getString(R.string.tab_tout);
        }
    }
}
