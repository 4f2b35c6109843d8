/*
 * Builds the explorer screen: a ViewPager with four child pages (ForYouStoreFragment,
 * SelectionFragment, DossierThematiqueFragment, EvenementFragment) is tied to a TabLayout, with
 * search and notification buttons in the header. Each time a tab becomes selected, its position
 * picks a screen name. That name is sent with event code "2060" through the user view model and is
 * also passed to ArborescenceExplorerManager.newInstance. The first page gets the same pair by
 * hand during setup. Search opens through the NavController of the activity's nav host, which is
 * looked up once in onViewCreated.
 */
package com.meltavio.kajou.ui.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.MyPagerAdapter;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.tabs.TabLayout;

/**
 * Main Fragment for the KajouExplorer feature, with one tab per content section
 */
public class KajouExplorerFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    private ImageButton btnNotification;
    private ImageButton btnSearch;
    private NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kajou_explorer, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        btnNotification = view.findViewById(R.id.btn_notification);
        btnSearch = view.findViewById(R.id.explorer_recherche);

        // The controller comes from the activity's fragment with id nav_host_fragment. If that
        // lookup returns null, the getNavController call below throws a NullPointerException.
        NavHostFragment navHostFragment =
                (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_kajouExplorerFragment_to_searchArticle);
            }
        });

        //listener pour la notification
        super.manageNotificationButton(btnNotification);

        // Pages are added in this order, and that order sets the positions 0 to 3 that the tab
        // listener below switches on. ForYouStoreFragment also receives the TabLayout.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), getContext());

        pagerAdapter.addFragment(new ForYouStoreFragment(tabLayout), getResources().getString(R.string.for_you));
        pagerAdapter.addFragment(new SelectionFragment(), getResources().getString(R.string.our_seed));
        pagerAdapter.addFragment(new DossierThematiqueFragment(), getResources().getString(R.string.thematic_files));

        //Champs des evenements dans l'explorateur
        pagerAdapter.addFragment(new EvenementFragment(), getResources().getString(R.string.events));

        //Listener des '2060' evenement 1
        manageEventToLogToAnacardia("2060","ExplorerForyouFragment");
        // onTabSelected is registered only after the tabs exist, so the page already selected at
        // start never reaches it. The event and the manager call for position 0 are therefore
        // issued here instead.
        ArborescenceExplorerManager.newInstance("ExplorerForyouFragment");

        tabLayout.setBackgroundColor(Color.WHITE);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_uncheck), getResources().getColor(R.color.tab_check));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_check));
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager builds the tabs from the adapter set just above and keeps tab
        // selection and page swipes in step, so a swipe also reaches the listener below.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("SD_ANAC pos",""+tab.getPosition());
                // The positions match the addFragment order. A fifth page at index 4 would fall
                // through this switch and log nothing.
                switch (tab.getPosition()) {
                    case 0:
                //Listener des '2060' evenement 1
                        manageEventToLogToAnacardia("2060","ExplorerForyouFragment");
                        ArborescenceExplorerManager.newInstance("ExplorerForyouFragment");
                        break;
                    case 1:
                        manageEventToLogToAnacardia("2060","ExplorerSeedsFragment");
                        ArborescenceExplorerManager.newInstance("ExplorerSeedsFragment");
                        break;
                    case 2:
                        manageEventToLogToAnacardia("2060","ExplorerDthsFragment");
                        ArborescenceExplorerManager.newInstance("ExplorerDthsFragment");
                        break;
                    case 3:
                        manageEventToLogToAnacardia("2060","ExplorerEvenementFragment");
                        ArborescenceExplorerManager.newInstance("ExplorerEvenementFragment");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Sends the event code and screen name to the user view model together with the fragment's
     * context. Every call in this class uses the code "2060".
     */
    private void manageEventToLogToAnacardia(String numEvent, String event) {
        getUserBaseViewModel().sendEventToAnacardia(getContext(),numEvent, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the no-limits layout flag on the host window each time the screen resumes. The
        // next line casts the host to MainActivity to highlight the explorer menu entry, so this
        // fragment has to run inside MainActivity.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ((MainActivity) getActivity()).setActiveMenuItem(R.id.navigation_explorer);



    }
}
