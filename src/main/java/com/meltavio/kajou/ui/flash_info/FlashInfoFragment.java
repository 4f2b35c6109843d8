/*
 * Shows one news item in the CMS article screen. getNewBundle packs a News object into arguments.
 * initActionBar styles the action bar with the item's icon and colour, or with defaults when they
 * are missing. setContent gives the title, content and date to the local server, then points the
 * web view at that server, and it records the view in analytics and, for a signed-in user, in the
 * event log. goToActivity maps menu keys to navigation actions that start from this destination.
 */
package com.meltavio.kajou.ui.flash_info;

import android.os.Bundle;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FlashInfoFragment extends CmsArticleFragment implements MainActivity.MenuActionListener {

    /**
     * These argument keys are shared by getNewBundle, which writes them, and by initActionBar and
     * setContent, which read them.
     */
    private static final String BUNDLE_TITLE_ARG = "BUNDLE_TITLE_ARG";
    private static final String BUNDLE_CONTENT_ARG = "BUNDLE_CONTENT_ARG";
    private static final String BUNDLE_DATE_ARG = "BUNDLE_DATE_ARG";
    private static final String BUNDLE_TYPE_ARG = "BUNDLE_TYPE_ARG";
    private static final String BUNDLE_ICON_ARG = "BUNDLE_ICON_ARG";
    private static final String BUNDLE_COLOR_ARG = "BUNDLE_COLOR_ARG";

    /**
     * A null news item gives an empty bundle. The screen then uses the default icon and colour,
     * and its content strings are null.
     */
    public static Bundle getNewBundle(News newsModel) {
        Bundle b = new Bundle();
        if (newsModel != null) {
            b.putString(BUNDLE_TITLE_ARG, newsModel.getTitre());
            b.putString(BUNDLE_CONTENT_ARG, newsModel.getContenu());
            b.putString(BUNDLE_DATE_ARG, newsModel.getDate());
            b.putString(BUNDLE_TYPE_ARG, newsModel.getType());
            b.putInt(BUNDLE_ICON_ARG, newsModel.getImage());
            b.putString(BUNDLE_COLOR_ARG, newsModel.getColorString());
        }
        return b;
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            // Both branches show the action bar the same way. Only a type other than "NONE" also
            // installs the card's menu, with this fragment as the listener.
            String menuType = Function.cardType(getContext(), getClass());
            if (menuType.equals("NONE")) {
                mainActivity.showActionBar(true, false);
            } else {
                mainActivity.showActionBar(true, false);
                mainActivity.setUpMenu(this, menuType);
            }

            // These defaults stay in place when the icon argument is 0, which is also what getInt
            // returns for a missing key, or when the colour argument is absent.
            int image = R.drawable.np_rocket;
            String color = "#1047A5";

            if (getArguments() != null) {
                if (getArguments().getInt(BUNDLE_ICON_ARG) != 0) {
                    image = getArguments().getInt(BUNDLE_ICON_ARG);
                }
                if (getArguments().getString(BUNDLE_COLOR_ARG) != null) {
                    color = getArguments().getString(BUNDLE_COLOR_ARG);
                }
            }

            mainActivity.setNewsActionBar(mainActivity, image, color);
        }
    }

    @Override
    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_flash_info_to_navigation_cms_categories, bundle);
    }


    @Override
    public void goToActivity(String key) {
        // Keys must match exactly, including the mixed case of "ALL_CoURSES". Unknown keys do
        // nothing.
        switch (key) {
            case "COMPTE":
                navController.navigate(R.id.action_navigation_flash_info_to_navigation_compte);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_flash_info_to_navigation_my_favoris);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_flash_info_to_navigation_course_page);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_flash_info_to_navigation_lms_courses_started);
                break;
        }
    }

    @Override
    protected void setContent() {
        categoryTitle.setText(getString(R.string.flash_info));

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDate = sdf.format(calendar.getTime());

        if (getArguments() != null) {
            String itemTitle = getArguments().getString(BUNDLE_TITLE_ARG);

            String itemDate = getArguments().getString(BUNDLE_DATE_ARG);
            String itemContent = getArguments().getString(BUNDLE_CONTENT_ARG);
            String itemType = getArguments().getString(BUNDLE_TYPE_ARG);

            // The local server must be given the item before loadUrl, because the web view fetches
            // the page that the server serves at this address.
            LocalServer.getInstance().serveFlashInfo(getContext(), itemTitle, itemContent, itemDate);

            contentView.loadUrl("http://localhost:8080/html");


            FirebaseAnalyticsManager.getInstance().logFlashInfo(itemTitle);

            // The user is read from the LiveData's current value, which can be null. In that case
            // only the analytics event is sent.
            User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

            if (user != null) {
                // The user id and title are sent with the fixed event code "2014".
                ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2014",itemTitle,getContext());
            }

        }
    }

    @Override
    protected void setPaddingForNews() {
        super.setPaddingForNews();
        // This runs after the parent's padding, so it replaces it with 10 pixels on the left and
        // right and none on the top and bottom.
        contentFrame.setPadding(10, 0, 10, 0);
    }

}
