package com.meltavio.kajou.ui.klms.detailcategory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.themev2.ChildThemeV2Adapter;
import com.meltavio.kajou.adapters.klms.themev2.ThemeHomeAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.databinding.FragmentListChildThemeV2Binding;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one parent theme's children and the other parent themes of the same category, taking both
 * as Gson JSON from the arguments.
 */
public class ListChildThemeV2Fragment extends BaseFragment {
    public static final String KEY_PARENT_THEME = "KEY_PARENT_THEME";
    private View view;
    private FragmentListChildThemeV2Binding binding;
    private ThemeParentModel themeParentModel;
    private ThemeCategoriesModel themeCategoriesModel;
    NavController navController;
    private MyCards myCards;


    /**
     * The left menu stays locked while this fragment is attached and is unlocked again in
     * onDetach, so the two calls must stay paired.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lockLeftMenu(true);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.bind(view = inflater.inflate(R.layout.fragment_list_child_theme_v2, container,
                false));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        if (getArguments() != null) {
            // A missing key makes getString return null, so fromJson yields null and initViews
            // stops after wiring the back button.
            themeCategoriesModel = new Gson().fromJson(getArguments().getString(ListThemeV2Fragment.KEY_THEME_CATEGORY), ThemeCategoriesModel.class);
            themeParentModel = new Gson().fromJson(getArguments().getString(KEY_PARENT_THEME), ThemeParentModel.class);
            // The card is only passed along to the next screens; it may be null if the caller did
            // not set it.
            myCards = getArguments().getParcelable("KEY_CARD");
        }
        initViews();

    }


    private void initViews() {
        // The back button is wired before the null check, so it works even when the arguments
        // could not be parsed.
        binding.ivBack.setOnClickListener(view -> navController.popBackStack());
        if (themeCategoriesModel == null || themeParentModel == null) {
            return;
        }
        // Color.parseColor throws on a null or malformed string, so the category color must be a
        // valid color string.
        binding.tvTitle.setTextColor(Color.parseColor(themeCategoriesModel.getColor()));
        binding.tvTitle.setText(themeCategoriesModel.getTitre());
        binding.tvThemeName.setText(themeParentModel.getTitle());
        binding.tvThemeSub.setText(themeParentModel.getTitleTrans());
        binding.tvDes.setText(themeParentModel.getDescription());
        binding.rvChildTheme.setAdapter(new ChildThemeV2Adapter(requireContext(), themeParentModel.getListChildren(),
                model1 -> {

                    Bundle bundle = new Bundle();
                    // The child theme is addressed by id only; the landing screen loads it itself.
                    bundle.putLong("KEY_SUB_THEME_ID", model1.getId());
                    bundle.putParcelable("KEY_CARD", myCards);
                    NavigationUtils.navigateSafe(navController, R.id.action_navigation_home_to_navigation_landing_theme_http, bundle);

                }));

        // Siblings are matched by id, so the theme already on screen is left out of the "other"
        // list.
        List<ThemeParentModel> modelList = new ArrayList<>();
        for (ThemeParentModel cate : themeCategoriesModel.getThemeParentModelList()) {
            if (cate.getId() != themeParentModel.getId())
                modelList.add(cate);
        }
        // With a single parent theme in the category, the "other" section is hidden.
        if (modelList.isEmpty()) {
            binding.llOther.setVisibility(View.GONE);
        } else {
            binding.llOther.setVisibility(View.VISIBLE);
            // adapter
            binding.rvTheme.setAdapter(new ThemeHomeAdapter(requireContext(), modelList, themeCategoriesModel, false, model -> {

                Bundle bundle = new Bundle();
                bundle.putString(ListThemeV2Fragment.KEY_THEME_CATEGORY, new Gson().toJson(themeCategoriesModel));
                bundle.putString(KEY_PARENT_THEME, new Gson().toJson(model));
                bundle.putParcelable("KEY_CARD", myCards);
                // This navigates to the same destination again with a different parent, so each
                // pick pushes a new copy of this screen onto the back stack.
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_klms_ListChildThemeV2Fragment, bundle);
            }));
        }
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }

    }
}
