/*
 * Article screen reached from the favorites list. It reuses the base article fragment and replaces
 * its navigation with actions that start from the favorites article destination. Removing the
 * favorite leaves the screen, and the favorites menu key goes back up instead of opening a new
 * screen.
 */
package com.meltavio.kajou.ui.features.cms_favoris_article;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.ui.features.cms_article.CmsHttpArticleFragment;
import com.meltavio.kajou.ui.features.cms_categorie.CmsHttpCategoriesFragment;

public class CmsHttpFavoritesArticleFragment extends CmsHttpArticleFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited navController is reassigned from this view after the parent's setup. This
        // makes the favorites-specific actions below resolve against this destination's
        // controller.
        navController = Navigation.findNavController(view);

    }

    @Override
    protected void deleteFav() {
        super.deleteFav();
        // After the parent removes the favorite, the navigation back is posted to the UI thread so
        // the article is no longer shown.
        requireActivity().runOnUiThread (()->
                navController.navigateUp()
        );
    }

    @Override
    public void share() {
        requireActivity().runOnUiThread (()-> {
            Bundle bundle = new Bundle();
            bundle.putString("article_name", articleName);
            navController.navigate(R.id.action_navigation_cms_http_favorites_article_to_share_fragment, bundle);
        });
    }


    @Override
    public void goToCategory(CategorieCMS categorieCMS) {
        // The card comes from the shared view model's current value, cast to MyCards, and is
        // packed with the chosen category into the category screen's arguments.
        Bundle bundle = CmsHttpCategoriesFragment.getBundle((MyCards) viewModel.getMyCards().getValue(), categorieCMS);
        navController.navigate(R.id.action_navigation_cms_http_favorites_article_to_navigation_http_cms_category, bundle);
    }


    @Override
    public void goToActivity(String key) {
        // Only "FAVORIS" is handled, and it pops back rather than pushing another favorites
        // screen. Every other key is ignored.
        if("FAVORIS".equals(key)){
            navController.navigateUp();
        }
    }


}
