/*
 * Builds the masterclass home from the card view model. onCreateView inflates the layout;
 * onViewCreated then reads the active card and its categories synchronously and fills the header
 * and the list. The title falls back to the default library label, and the description is hidden
 * when the card has no CMS text. Tile clicks are handled inside CmsMasterclassAdapter, which
 * receives only the context and the list; getBundle only builds the arguments for the next screen.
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
import com.meltavio.kajou.adapters.cms.CmsMasterclassAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;

import java.util.ArrayList;

/**
 * Home of a CMS card in "masterclass" mode: the card's CMS title and description over its
 * top-level categories as ranked tiles; a tile opens the masterclass of that category.
 */
public class CmsMasterclassFragment extends BaseFragment {
    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";

    NavController navController;
    private View view;

    /**
     * Arguments of the masterclass article screen, which reads the category id under this key.
     */
    public static Bundle getBundle(int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CATEGORY_ID, categoryId);
        return bundle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cms_masterclass, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        view.findViewById(R.id.iv_return).setOnClickListener(v -> navController.navigateUp());

        // getValue reads the current value once, with no observer, so a card that arrives later
        // does not update this screen; null falls back to the defaults below.
        MyCards activeCard = getCardViewModel().getActiveCard(getContext()).getValue();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDescription = view.findViewById(R.id.tvUseApp);

        String title = getString(R.string.mixte_btn_home_cms);
        // An empty CMS title counts as missing, so "" shows the default label.
        if (activeCard != null && activeCard.getTitreCMS() != null && !activeCard.getTitreCMS().isEmpty()) {
            title = activeCard.getTitreCMS();
        }
        tvTitle.setText(title);
        if (activeCard != null && activeCard.getDescriptionCMS() != null && !activeCard.getDescriptionCMS().isEmpty()) {
            // The description is stored as HTML and is shown as styled text, not as raw tags.
            tvDescription.setText(HtmlCompat.fromHtml(activeCard.getDescriptionCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        // Copied into a new ArrayList, so the adapter's list is separate from the one the view
        // model returns.
        ArrayList<CategorieCMS> categories = new ArrayList<>(getCardViewModel().getCategoriesCMS(getContext()));
        RecyclerView rvCategories = view.findViewById(R.id.rv_categories_name);
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCategories.setAdapter(new CmsMasterclassAdapter(getContext(), categories));
    }
}
