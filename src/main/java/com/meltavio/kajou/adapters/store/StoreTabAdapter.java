package com.meltavio.kajou.adapters.store;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltavio.kajou.ui.store.ForYouFragment;
import com.meltavio.kajou.ui.store.KajouCardFragment;
import com.meltavio.kajou.ui.store.TopRatedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager for the store tabs; the tab count and titles come from listOnglets, but only positions 0
 * to 2 build a fragment.
 */
public class StoreTabAdapter extends FragmentStatePagerAdapter {

    private Context myContext;
    int totalTabs;
    List<String> listOnglets;

    public StoreTabAdapter(Context context, FragmentManager fm, ArrayList<String> listOnglets) {
        super(fm);
        myContext = context;
        // The count is read once, so later changes to the list are not reflected in getCount.
        this.totalTabs = listOnglets.size();
        this.listOnglets=listOnglets;

    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                /* this is the first tab */
                return ForYouFragment.newInstance();
            case 1:
                /*this is the second tab
                * contains KAJOU cards*/
                return KajouCardFragment.newInstance();
            case 2:
                /*this is the third tab
                * contains Top Rated seed*/
                return TopRatedFragment.newInstance();
            default:
                // A list with more than three entries reaches this branch, and the pager gets no
                // fragment for that position.
                return null;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the list order, so entry 0 must match the first tab, and so on.
        return listOnglets.get(position);
    }

}
