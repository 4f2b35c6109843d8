/*
 * Reuses the single-course screen for a saved favourite: the page comes from the favourite's
 * stored URL after LocalServer starts serving favourites, and deleting or sharing navigates away
 * on the UI thread.
 */
package com.meltavio.kajou.ui.lms_favoris_cours;

import android.os.Bundle;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;

public class LmsFavorisCourseFragment extends SingleCoursesFragment {

    @Override
    protected void setContent() {
        Favoris favoris = viewModel.getFavorite(courseTitle);
        categoryTitle.setText("");
        LocalServer.getInstance().serveFavorite(getContext());
        contentView.loadUrl(favoris.getUrl());
    }

    @Override
    protected void deleteFav() {
        super.deleteFav();
        // Leaves the screen once the favourite is deleted; posted to the UI thread because
        // navigation changes the views.
        requireActivity().runOnUiThread(() -> navController.navigateUp());
    }

    @Override
    public void share() {
        requireActivity().runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("course_name", courseTitle);
            navController.navigate(R.id.action_navigation_lms_favoris_cours_to_shareFragment, bundle);
        });
    }
}
