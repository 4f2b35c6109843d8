/*
 * Shows one theme and its sub-themes in a RecyclerView and opens the chosen sub-theme. Arguments
 * are read in onAttach, the view model is loaded with the theme id once the view exists, and each
 * list the view model publishes replaces the adapter. A click forwards the sub-theme id and the
 * card from the arguments to the next screen.
 */
package com.meltavio.kajou.ui.klms.themedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.themedetail.ThemeDetailAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.databinding.FragmentKlmsThemeDetailBinding;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;

import java.util.List;

public class KlmsThemeHttpFragment extends BaseFragment {
    public static final String KEY_THEME_ID = "KEY_THEME_ID";
    public static final String KEY_CARD = "KEY_CARD";
    private FragmentKlmsThemeDetailBinding binding;
    private KlmsThemeHttpViewModel klmsViewModel;
    private View view;
    private Long themeId;
    NavController navController;
    private ThemeDetailAdapter adapter;
    private MyCards myCards;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // getLong yields 0 when the key is absent; with no arguments at all, themeId stays
            // null.
            themeId = getArguments().getLong(KEY_THEME_ID);
            myCards = getArguments().getParcelable(KEY_CARD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_theme_detail, container, false);
        // bind attaches data binding to the root that was just inflated, so binding and view refer
        // to the same hierarchy.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the created view, so this lookup cannot move to onAttach.
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsThemeHttpViewModel.class);
        // Runs on every view creation, so returning to this screen clears the list and reloads it
        // from the database.
        klmsViewModel.initData(requireContext(), themeId);
        initViews();
        initObservers();
    }

    private void initViews() {
        binding.rvTheme.setNestedScrollingEnabled(false);
        binding.rlBack.setOnClickListener(view -> navController.navigateUp());
    }

    private void initObservers() {
        // Bound to the view lifecycle, so observation stops when the view is destroyed; LiveData
        // delivers the value already set by initData on first observe.
        klmsViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), this::displayTheme) ;
    }

    private void displayTheme(List<Object> listObj) {
        // A fresh adapter is built for each published list; the click passes the item's id under
        // KEY_SUB_THEME_ID and forwards the card unchanged.
        adapter = new ThemeDetailAdapter(requireContext(), listObj, (pos, data) -> {
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_SUB_THEME_ID", data.getId());
            bundle.putParcelable(KEY_CARD, myCards);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_detail_to_navigation_landing_theme_http, bundle);
        });
        binding.rvTheme.setAdapter(adapter);
    }
}
