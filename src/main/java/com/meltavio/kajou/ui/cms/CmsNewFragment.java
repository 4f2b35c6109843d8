/*
 * One screen class serves two levels of the category tree, and the arguments choose which. Without
 * a category id, read as -1, it shows the active card's header and the top-level categories from
 * the view model. With an id, it shows the category's name and that category's children, read from
 * the database for the active card. NewCmsAdapter calls goToCategoryOrArticles when a category is
 * chosen; that method builds the next arguments with getBundle and picks the destination by
 * whether the category has a parent.
 */
package com.meltavio.kajou.ui.cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.NewCmsAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Library home of the active card (new design): the card's CMS title and description over its
 * top-level categories. Opened with getBundle, it lists the children of that category instead.
 * A root category opens the sub-categories screen; any other category opens this screen again.
 */
public class CmsNewFragment extends BaseFragment implements NewCmsAdapter.CmsFirstCategListener {
    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    private static final String BUNDLE_CATEGORY_NAME = "BUNDLE_CATEGORY_NAME";

    NavController navController;
    private View view;

    /**
     * The keys are the ones CmsNewCategoriesFragment reads, so the same bundle serves both screens.
     */
    public static Bundle getBundle(int categoryId, String categorie) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CATEGORY_ID, categoryId);
        bundle.putString(BUNDLE_CATEGORY_NAME, categorie);
        return bundle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cms_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // Missing arguments and a missing key both give -1, which selects the card home below.
        int categoryId = getArguments() != null ? getArguments().getInt(BUNDLE_CATEGORY_ID, -1) : -1;
        // Only used as the title in child mode; null when absent.
        String categoryName = getArguments() != null ? getArguments().getString(BUNDLE_CATEGORY_NAME) : null;

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDescription = view.findViewById(R.id.tvUseApp);
        view.findViewById(R.id.iv_return).setOnClickListener(v -> navController.navigateUp());

        MyCards activeCard = getCardViewModel().getActiveCard(getContext()).getValue();
        List<CategorieCMS> categories = new ArrayList<>();

        if (categoryId == -1) {
            // Card home: the CMS title of the card, or the default library label.
            String title = getString(R.string.mixte_btn_home_cms);
            if (activeCard != null && activeCard.getTitreCMS() != null && !activeCard.getTitreCMS().isEmpty()) {
                title = activeCard.getTitreCMS();
            }
            tvTitle.setText(title);
            if (activeCard != null && activeCard.getDescriptionCMS() != null && !activeCard.getDescriptionCMS().isEmpty()) {
                tvDescription.setText(HtmlCompat.fromHtml(activeCard.getDescriptionCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            categories = getCardViewModel().getCategoriesCMS(getContext());
        } else {
            // The title comes straight from the arguments, with no database lookup.
            tvTitle.setText(categoryName);
            tvDescription.setVisibility(View.GONE);
            // Without an active card the list stays empty, and the screen shows only the title.
            if (activeCard != null) {
                // Runs synchronously on the calling thread; the id is passed as text, e.g. 12
                // becomes "12".
                categories = BSFDatabase.getDataBase(getContext()).categorieCMSDao()
                        .getAllChildrenByCategoryIdAndCardId(String.valueOf(categoryId), activeCard.getMycardsid());
            }
        }

        RecyclerView rvCategories = view.findViewById(R.id.rv_categories_name);
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is passed as the listener, so a tapped category comes back to
        // goToCategoryOrArticles.
        rvCategories.setAdapter(new NewCmsAdapter(getContext(), categories, "cmsNew", this));
    }

    @Override
    public void goToCategoryOrArticles(CategorieCMS categorieCMS) {
        Bundle bundle = getBundle(categorieCMS.getId(), categorieCMS.getTitle());
        // An empty parent marks a root category, which goes to the sub-categories screen. Any
        // other category reopens this screen in child mode for its id.
        if (categorieCMS.getCategorieParent().isEmpty()) {
            navController.navigate(R.id.action_cmsNewFragment_to_cmsNewCategoriesFragment, bundle);
        } else {
            navController.navigate(R.id.action_cmsNewFragment_self, bundle);
        }
    }
}
