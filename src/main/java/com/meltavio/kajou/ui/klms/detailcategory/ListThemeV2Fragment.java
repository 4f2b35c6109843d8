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
import com.meltavio.kajou.adapters.klms.themev2.ThemeHomeAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.databinding.FragmentListThemeV2Binding;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * Lists the parent themes of one category, which arrives as Gson JSON under KEY_THEME_CATEGORY.
 */
public class ListThemeV2Fragment extends BaseFragment {
    private View view;
    private FragmentListThemeV2Binding binding;
    private ThemeCategoriesModel themeCategoriesModel;
    NavController navController;
    public static final String KEY_THEME_CATEGORY = "KEY_THEME_CATEGORY";
    private MyCards myCards;


    /**
     * Locks the left menu for as long as this fragment is attached; onDetach undoes it.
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

        binding = DataBindingUtil.bind(view = inflater.inflate(R.layout.fragment_list_theme_v2, container,
                false));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        if (getArguments() != null) {
            themeCategoriesModel = new Gson().fromJson(getArguments().getString(KEY_THEME_CATEGORY), ThemeCategoriesModel.class);
            myCards = getArguments().getParcelable("KEY_CARD");
        }
        initViews();

    }


    private void initViews() {
        // Wired before the null check so that back navigation still works without a category.
        binding.ivBack.setOnClickListener(view -> navController.popBackStack());
        if (themeCategoriesModel == null) return;

        Picasso.get().load(themeCategoriesModel.getThemesCategoryIcon()).into(binding.ivCategoryLogo);
        // parseColor throws unless getColor returns a valid color string, so this must hold for
        // all three uses.
        binding.flLogo.setBackgroundColor(Color.parseColor(themeCategoriesModel.getColor()));
        binding.tvTitle.setTextColor(Color.parseColor(themeCategoriesModel.getColor()));
        binding.tvSub.setTextColor(Color.parseColor(themeCategoriesModel.getColor()));
        binding.tvTitle.setText(themeCategoriesModel.getTitre());
        binding.tvSub.setText(themeCategoriesModel.getTranslatedtitle());

        // adapter
        binding.rvTheme.setAdapter(new ThemeHomeAdapter(requireContext(), themeCategoriesModel.getThemeParentModelList(), themeCategoriesModel, true, model -> {

            Bundle bundle = new Bundle();
            // The whole category is serialised again, because the child screen needs it to list
            // the sibling themes and to pick the title color.
            bundle.putString(KEY_THEME_CATEGORY, new Gson().toJson(themeCategoriesModel));
            bundle.putString(ListChildThemeV2Fragment.KEY_PARENT_THEME, new Gson().toJson(model));
            bundle.putParcelable("KEY_CARD", myCards);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_klms_ListChildThemeV2Fragment, bundle);

        }));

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
