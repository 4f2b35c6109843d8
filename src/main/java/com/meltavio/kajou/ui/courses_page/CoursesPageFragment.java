/*
 * Builds the course landing page for the active card. The page shows the card's LMS title, HTML
 * descriptions for the LMS part, the CMS part and the whole card, a card linking to the CMS
 * section, and a list of LMS categories. Each text field gets a read-more control when it has
 * content and is hidden when null or empty. isOnlyLMS decides whether the title and the CMS link
 * appear. The category list's scroll state is saved under RV_SAVED_INSTANCE and restored once the
 * adapter is attached. Menu actions from MainActivity come back through goToCategory and
 * goToActivity.
 */
package com.meltavio.kajou.ui.courses_page;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.lms.CoursesPageAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.ui.lms.LmsViewModel;

public class CoursesPageFragment extends BaseFragment implements MainActivity.MenuActionListener {

    private View view;

    private LmsViewModel lmsViewModel;
    private RecyclerView recyclerView;
    /**
     * Stays null on a first start and is filled from the saved bundle on recreation.
     */
    private Parcelable recyclerViewSavedInstance;
    private final String RV_SAVED_INSTANCE = "RV_SAVED_INSTANCE";
    NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_courses_page, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        if(savedInstanceState != null){
            recyclerViewSavedInstance = savedInstanceState.getParcelable(RV_SAVED_INSTANCE);
        }

        // When the static flag in MainActivity reports that no card has been chosen yet, the
        // bottom menu is set up for the active card.
        if(!MainActivity.IS_CARD_ALREADY_SELECTED){
            setActiveCardBottomMenu(true);
            MainActivity.IS_CARD_ALREADY_SELECTED = false;
        }

        lmsViewModel = new ViewModelProvider(this).get(LmsViewModel.class);
        CardViewModel cardViewModel = getCardViewModel();

        // The card is read from the view model's current value, and every text block below is
        // taken from it.
        MyCards myCard = cardViewModel.getActiveCard(getContext()).getValue();

        LinearLayout llAbout =  view.findViewById(R.id.about);
        TextView tvDescription = view.findViewById(R.id.tvDescription);
        TextView tvDescriptionGlobal = view.findViewById(R.id.descGlobal);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDescriptionCMS = view.findViewById(R.id.descCMS);
        TextView tvTitleCMS = view.findViewById(R.id.titreCMS);

        CardView cardView = view.findViewById(R.id.cardCms);

        TextViewUtils textViewUtils = new TextViewUtils(getContext());

        // DESCRIPTION LMS
        if(myCard.getDescriptionLMS() != null && !myCard.getDescriptionLMS().isEmpty()){
            // The field is parsed as HTML in legacy mode before the read-more control is added; a
            // null or empty field hides this view instead.
            textViewUtils.addReadMore(HtmlCompat.fromHtml(myCard.getDescriptionLMS(), HtmlCompat.FROM_HTML_MODE_LEGACY), tvDescription );
        }else{
            tvDescription.setVisibility(View.GONE);
        }

        // TITRE CMS
        if(myCard.getTitreCMS() != null && !myCard.getTitreCMS().isEmpty()){
            // Same pattern for the CMS title: read-more when present, hidden otherwise.
            textViewUtils.addReadMore(HtmlCompat.fromHtml(myCard.getTitreCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY), tvTitleCMS );
        }else{
            tvTitleCMS.setVisibility(View.GONE);
        }

        // DESCRIPTION CMS
        if(myCard.getDescriptionCMS() != null && !myCard.getDescriptionCMS().isEmpty()){
            textViewUtils.addReadMore(HtmlCompat.fromHtml(myCard.getDescriptionCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY), tvDescriptionCMS );
        }
        else{
            tvDescriptionCMS.setVisibility(View.GONE);
        }

        // DESCRIPTION GLOBAL
        if(myCard.getDescriptionGlobal() != null && !myCard.getDescriptionGlobal().isEmpty()){
            textViewUtils.addReadMore(HtmlCompat.fromHtml(myCard.getDescriptionGlobal(), HtmlCompat.FROM_HTML_MODE_LEGACY),tvDescriptionGlobal);
        }
        else{
            // A missing global description hides the whole about block, not only its text view.
            llAbout.setVisibility(View.GONE);
        }

        // TITRE LMS
        if(myCard.getTitreLMS() != null && !myCard.getTitreLMS().isEmpty()){
            tvTitle.setText(myCard.getTitreLMS());
        }else{
            // With no LMS title the generic string resource is shown, although the title may still
            // be hidden just below.
            tvTitle.setText(getString(R.string.mixte_btn_home_lms));
        }

        // isOnlyLMS reads the card held by LmsViewModel, not myCard above, and it is evaluated
        // separately for the title and for the CMS card.
        if(isOnlyLMS()){
            tvTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
        }
        // CMS Card
        if(isOnlyLMS()){
            cardView.setVisibility(View.GONE);
        }else{
            cardView.setVisibility(View.VISIBLE);
            // Only cards that are not LMS-only get this click handler, and it opens the CMS
            // section.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navController.navigate(R.id.action_navigation_mixte_to_navigation_cms);
                }
            });
        }

        recyclerView = view.findViewById(R.id.rv_courses_page);
        // fix nested scroll
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter lists the categories returned by cardViewModel.getCategoriesLMS.
        CoursesPageAdapter coursesPageAdapter = new CoursesPageAdapter(getActivity(), cardViewModel.getCategoriesLMS(getContext()));
        coursesPageAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        recyclerView.setAdapter(coursesPageAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Restores the saved scroll position after the adapter and layout manager are set, so the
        // list reopens where the user left it.
        recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewSavedInstance);
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = ((MainActivity) getActivity());
        if(mainActivity != null){
            mainActivity.showActionBar(true,true);
            mainActivity.setUpMenu(this, Function.cardType(getContext(), getClass()));
            mainActivity.setLmsActionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_course_page_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String action) {
        // Strings must match exactly; "ALL_CoURSES" reopens this same page through its own action,
        // and unmatched strings do nothing.
        switch (action){
            case "COMPTE":
                navController.navigate(R.id.action_navigation_course_page_to_navigation_compte);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_course_page_to_navigation_my_favoris);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_course_page_to_navigation_lms_courses_started);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_course_page_to_navigation_course_page);
                break;
            default:

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the layout manager of recyclerView, so onViewCreated must already have set that
        // field.
        outState.putParcelable(RV_SAVED_INSTANCE, recyclerView.getLayoutManager().onSaveInstanceState());

    }

    /**
     * Decides from the LmsViewModel card whether CMS content is left out. Traced: CMS and LMS
     * gives false; LMS alone gives true; CMS alone gives !true, which is false; neither flag gives
     * !false, which is true; no card gives true. So the result is false only when the CMS flag is
     * set.
     */
    private Boolean isOnlyLMS () {
        MyCards activeCard = lmsViewModel.getActiveCard(getContext());
        if (activeCard != null){
            if (activeCard.isCms() && activeCard.isLms()){
                return false;
            }else if (activeCard.isLms()){
                return true;
            }else{
                return !activeCard.isCms();
            }
        }else{
            return true;
        }
    }

}
