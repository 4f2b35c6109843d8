/*
 * Shows a saved favourite article in place of the regular article screen. setContent looks the
 * favourite up by title, hands its title and content to the shared local server, and points the
 * content view at a localhost URL on port 8080. Deleting a favourite also leaves the screen, and
 * sharing opens the share screen from this destination.
 */
package com.meltavio.kajou.ui.cms_favoris_article;

import android.os.Bundle;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;

public class CmsFavorisArticleFragment extends CmsArticleFragment {


    @Override
    protected void setContent() {
        Favoris favoris = viewModel.getFavorite(articleTitlle, getContext());
        LocalServer.getInstance().serveFavorite(getContext(), favoris.getTitle(), favoris.getContenu());

        contentView.loadUrl("http://localhost:8080/html");
    }

    @Override
    protected void deleteFav() {
        super.deleteFav();
        // Navigation runs on the UI thread, because the navigation controller must be called from
        // the main thread.
        requireActivity().runOnUiThread(() -> navController.navigateUp());
    }

    @Override
    public void share() {
        requireActivity().runOnUiThread(() -> {
            Bundle b = new Bundle();
            b.putString("article_name", articleTitlle);
            // The share screen receives only the title, under its article-name key.
            navController.navigate(R.id.action_navigation_cms_favoris_article_to_shareFragment, b);
        });
    }

}
