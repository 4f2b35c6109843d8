/*
 * Shows the articles for either a sub-theme or a course, under a header built from their titles.
 * Arguments are read in onAttach. onViewCreated then creates a fragment-scoped view model, passes
 * it those arguments through initData, sets up the header, and only then registers observers.
 * Because initData fills the LiveData synchronously, the observers get those values once the view
 * lifecycle is active. Each emitted article list rebuilds the adapter and starts a media path
 * lookup for every article, whose result updates only that article's row. A progress dialog
 * follows the loading stream and is dismissed with the view.
 */
package com.meltavio.kajou.ui.klms.landing.article;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsLandingArticleBinding;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;

import java.util.List;

public class KlmsLandingArticleFragment extends BaseFragment {

    private View view;
    /**
     * Argument keys. The view model uses the course and card to load articles only when no
     * sub-theme is given.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_COURSE = "KEY_COURSE";
    public static final String KEY_ACTIVE_CARD = "KEY_ACTIVE_CARD";
    private NavController navController;
    private SubThemeKLMS subThemeKLMS;
    private KlmsLandingArticleViewModel klmsViewModel;
    private CourseKLMS courseKLMS;
    private MyCards myCards;
    private FragmentKlmsLandingArticleBinding binding;
    /**
     * Current progress dialog: replaced on each loading=true, and dismissed and cleared in
     * onDestroyView.
     */
    private KAlertDialog pDialog;
    private CmsArticlePageAdapter cmsArticlePageAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reading arguments here makes them ready before onViewCreated hands them to initData.
        if (getArguments() != null) {
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            courseKLMS = getArguments().getParcelable(KEY_COURSE);
            myCards = getArguments().getParcelable(KEY_ACTIVE_CARD);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_landing_article, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // Scoped to this fragment, so the view model outlives view recreation, but initData still
        // runs on every onViewCreated and reloads the data.
        klmsViewModel = new ViewModelProvider(this).get(KlmsLandingArticleViewModel.class);
        klmsViewModel.initData(requireContext(), subThemeKLMS, courseKLMS, myCards);
        initViews();
        initObservers();
    }

    private void initViews() {
        binding.header.rlBack.setOnClickListener(v -> navController.navigateUp());
        // With a sub-theme, the header shows the practice title and the sub-theme line comes later
        // from displayData. Otherwise the course's titles are used directly, so courseKLMS must be
        // set in that case.
        if (subThemeKLMS != null) {
            binding.header.tvLexiconTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLMSMenuBlue));
            binding.header.tvLexiconTitle.setText(getString(R.string.klms_practice_title));
        } else {
            binding.header.tvLexiconTitle.setVisibility(View.GONE);
            Typeface boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
            Typeface mediumTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
            String text1 = courseKLMS.getApprofTitle();
            String text2 = "- " + courseKLMS.getTransApprofTitle();
            SpannableString spannable1 = new SpannableString(text1);
            // Bold main title, then a space, then a smaller medium-weight translation prefixed
            // with "- ". For titles "Verbs" and "Verbes" the header reads "Verbs - Verbes".
            spannable1.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableString spannable2 = new SpannableString(text2);
            spannable2.setSpan(new CustomTypefaceSpan("", mediumTypeface), 0, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Sets the translation to the pixel size of the sp_11 dimension, so only that part is
            // shrunk.
            spannable2.setSpan(new AbsoluteSizeSpan(requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11)), 0, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            CharSequence charSequence = TextUtils.concat(spannable1, " ", spannable2);
            binding.header.tvSubThemeTitle.setText(charSequence);
        }
    }

    private void initObservers() {
        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // not doubled when it is recreated.
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);
        klmsViewModel.getAllArticles().observe(getViewLifecycleOwner(), this::displayArticle);
    }

    private void displayArticle(List<ArticleCMS> articleCMS) {
        // A new adapter is built for every emitted list. Tapping an article passes the card,
        // course, resolved sub-theme and that article to the detail destination. The course goes
        // under the literal key "KEY_COURSE_ID", not KEY_COURSE.
        cmsArticlePageAdapter = new CmsArticlePageAdapter(getContext(), articleCMS, cms -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ACTIVE_CARD, myCards);
            bundle.putParcelable("KEY_COURSE_ID", courseKLMS);
            bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeData());
            bundle.putParcelable("KEY_ARTICLE_ID", cms);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_to_detail, bundle);
        }, CmsArticlePageAdapter.DisplayType.Thumbnail);
        // Images resolve against the same folder that the media setup below uses.
        cmsArticlePageAdapter.setImagePath(klmsViewModel.getSubThemeFolder());
        binding.rvArticle.setAdapter(cmsArticlePageAdapter);

        // Each article's media is set up separately. finalI keeps the index, so a result updates
        // only its own row with the UPDATE_MEDIA payload; the third article's callback updates
        // position 2. The callback parameter is that single article and shadows the list.
        for (int i = 0; i < articleCMS.size(); i++) {
            int finalI = i;
            ECardHttpManager.setupArticleMediaPath(getContext(), articleCMS.get(i), klmsViewModel.getSubThemeFolder(), true, new OnApiListener<ArticleCMS>() {
                @Override
                public void onSuccess(ArticleCMS articleCMS) {
                    cmsArticlePageAdapter.updateItem(articleCMS, finalI, CmsArticlePageAdapter.PAYLOADS.UPDATE_MEDIA);
                }
            });
        }

    }

    private void showLoading(Boolean isShow) {
        // Boolean.TRUE.equals treats a null value like false, which takes the cancel branch.
        if (Boolean.TRUE.equals(isShow)) {
            // With no activity there is nothing to show a dialog on, so the request is dropped.
            if (getActivity() == null) return;
            if (pDialog != null) pDialog.cancel();
            pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
            pDialog.show();
        } else {
            // Only the most recent dialog is kept; showing again cancels the previous one first.
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }

    private void displayData(SubThemeKLMS subThemeKLMS) {
        Typeface boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface mediumTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
        String text1 = subThemeKLMS.getTitle();
        String text2 = "- " + subThemeKLMS.getTranslatedtitle();
        SpannableString spannable1 = new SpannableString(text1);
        spannable1.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString spannable2 = new SpannableString(text2);
        spannable2.setSpan(new CustomTypefaceSpan("", mediumTypeface), 0, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable2.setSpan(new AbsoluteSizeSpan(requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11)), 0, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence charSequence = TextUtils.concat(spannable1, " ", spannable2);
        binding.header.tvSubThemeTitle.setText(charSequence);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it belongs to.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initNavView() {
        // Hides the host's navigation view on this screen; skipped when detached. The host must be
        // a MainActivity.
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null) mainActivity.showNavView(false);
    }

    @Override
    protected void initActionBar() {
        // Hides the action bar on this screen; skipped when detached. The cast requires a
        // MainActivity host.
        Activity activity = getActivity();
        if (activity != null) ((MainActivity) activity).showActionBar(false, false);
    }
}
