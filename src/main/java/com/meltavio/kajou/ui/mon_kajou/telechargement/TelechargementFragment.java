/*
 * Hosts the downloads screen: a back button and a tab strip over a ViewPager whose pages are the
 * typed download lists. Once the view exists, it loads every download list into the
 * activity-scoped TelechargementViewModel. The child tab fragments observe that same instance, so
 * they show whatever this load publishes. The back button navigates up through the NavController.
 */
package com.meltavio.kajou.ui.mon_kajou.telechargement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.monkajou.TelechargementPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class TelechargementFragment extends BaseFragment {

    private TelechargementViewModel telechargementViewModel;

    NavController navController;
    private ImageButton imageRetour;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public TelechargementFragment() {
        // Required empty public constructor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_telechargement, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing FLAG_LAYOUT_NO_LIMITS on every resume keeps the window laid out inside the
        // system bars, even if the flag was set while another screen was shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telechargementViewModel = new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);

        // Must run on the main thread because the view model publishes with setValue. Tabs created
        // afterwards still get the lists, since LiveData hands its latest value to new observers.
        telechargementViewModel.getAllTelechargement(getContext());


        navController = Navigation.findNavController(view);

        imageRetour = view.findViewById(R.id.bouton_retour);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout_telechargements);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The others
        // stay started, which still keeps their LiveData observers active.
        TelechargementPagerAdapter adapter = new TelechargementPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getContext());

        viewPager.setAdapter(adapter);
        // Builds the tabs from the pager adapter's pages and titles, and keeps tab and page
        // selection in sync.
        tabLayout.setupWithViewPager(viewPager);

        imageRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });
    }
}
