/*
 * Shows one article with a list of its sibling articles. Sub-theme, article, course, card and a
 * recently-viewed flag come in as fragment arguments and go to the ViewModel in onViewCreated. The
 * fragment then observes four LiveData values: the sub-theme header, a loading dialog, the sibling
 * list shown as thumbnails, and the current article, which is served by LocalServer and shown in
 * one reused WebView. Tapping a thumbnail pauses and detaches that WebView, then runs initData
 * again, so the article observer redraws the page. An article not yet consulted is marked
 * consulted after a five-second countdown, which is cancelled on pause and on view destruction.
 */
package com.meltavio.kajou.ui.klms.landing.article.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsLandingArticleDetailBinding;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the WebView's download listener, so file downloads in the article page show and hide the
 * progress bar.
 */
public class KlmsLandingArticleDetailFragment extends BaseFragment implements CustomWebView.FileDownloadListener {
    private FragmentKlmsLandingArticleDetailBinding binding;
    /**
     * The argument keys named after ids carry whole parcelable objects, read with getParcelable in
     * onAttach.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_ARTICLE_ID = "KEY_ARTICLE_ID";
    public static final String KEY_COURSE_ID = "KEY_COURSE_ID";
    public static final String KEY_ACTIVE_CARD = "KEY_ACTIVE_CARD";
    public static final String KEY_IS_RECENTLY_VIEWED = "KEY_IS_RECENTLY_VIEWED";
    /**
     * Given in seconds; the timer multiplies it by 1000, so 5 becomes 5000 ms.
     */
    private static final int COUNTDOWN_DURATION = 5;
    /**
     * Null until an article that has not been consulted is displayed.
     */
    private CountDownTimer countDownTimerAlreadySeen = null;

    /**
     * A String compared with Objects.equals, so a null read from arguments that lack the key
     * behaves like "false".
     */
    private String isRecentlyViewed = "false";
    private NavController navController;
    private View view;
    private SubThemeKLMS subTheme;
    private ArticleCMS article;
    private KAlertDialog pDialog;
    private KlmsLandingArticleDetailViewModel klmsViewModel;
    private CardViewModel cardModel;
    /**
     * Created on the first article and kept across later article changes, so it must be removed
     * from contentFrame before it is added again.
     */
    protected CustomWebView contentView;
    private CourseKLMS courseKLMS;
    private MyCards myCards;
    private CmsArticlePageAdapter cmsArticlePageAdapter;


    @Override
    protected void initNavView() {
        MainActivity mainACtivity = (MainActivity) getActivity();
        if (mainACtivity != null)
            mainACtivity.showNavView(false);
    }

    @Override
    protected void initActionBar() {
        MainActivity mainACtivity = (MainActivity) getActivity();
        if (mainACtivity != null)
            mainACtivity.showActionBar(false, false);
    }

    /**
     * Arguments are read here, before onViewCreated passes them to the ViewModel.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            subTheme = getArguments().getParcelable(KEY_SUB_THEME_ID);
            article = getArguments().getParcelable(KEY_ARTICLE_ID);
            courseKLMS = getArguments().getParcelable(KEY_COURSE_ID);
            myCards = getArguments().getParcelable(KEY_ACTIVE_CARD);
            isRecentlyViewed = getArguments().getString(KEY_IS_RECENTLY_VIEWED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_landing_article_detail, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // Scoped to this fragment; initData sets LiveData values at once, and the observers
        // registered later in initObservers still get the latest value of each.
        klmsViewModel = new ViewModelProvider(this).get(KlmsLandingArticleDetailViewModel.class);
        klmsViewModel.initData(requireContext(), subTheme, article, courseKLMS, myCards);

        // Activity-scoped, so this CardViewModel instance is shared with other fragments of the
        // same activity.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());


        initViews();
        initObservers();
    }

    /**
     * For a reference such as "intro.html", the split on dots gives "intro", so the image path
     * becomes folder + "/CMS/article/intro/intro.png"; a reference with no dot is used whole. When
     * the recently-viewed flag is "true", the article's stored image path is used instead.
     */
    private void displayArticleDetail(ArticleCMS article) {
        if (article != null) {
            String[] nameArt = article.getReference().split("\\.");
            String pathImg = nameArt[0];
            String klms_image_path = Objects.equals(isRecentlyViewed, "true") ? article.getKlms_image_path() : klmsViewModel.getSubThemeFolder() + "/CMS/article/" + pathImg + "/" + pathImg + ".png";
            // With an empty path, ivArticle keeps whatever visibility it already had.
            if (!TextUtils.isEmpty(klms_image_path)) {
                ImageUtils.displayImage(klms_image_path, binding.ivArticle, 400, 250);
                binding.ivArticle.setVisibility(View.VISIBLE);
            }
            binding.tvArticleTitle.setText(article.getTitle());

            // Uses the sub-theme from the arguments, not the ViewModel's, to choose between the
            // two content setups.
            if (subTheme != null) {
                setContentArticle(article, klms_image_path, subTheme.getId());
            } else {
                setContentArticleNoSubtheme(article, klms_image_path);
            }

        }
    }

    private void initViews() {
        binding.rlBack.setOnClickListener(v -> {
            navController.navigateUp();
        });
    }

    /**
     * Observers are tied to the view lifecycle, so they stop once onDestroyView runs.
     */
    private void initObservers() {
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);
        klmsViewModel.getAllArticles().observe(getViewLifecycleOwner(), this::displayArticle);
        klmsViewModel.getArticleLiveData().observe(getViewLifecycleOwner(), this::displayArticleDetail);
    }

    private void displayArticle(List<ArticleCMS> mArticles) {
        // A new adapter is built each time the list is posted; its click handler is what switches
        // the displayed article.
        cmsArticlePageAdapter = new CmsArticlePageAdapter(getContext(), mArticles, (art) -> {
            if (contentView != null) {
                // Players are paused before the WebView is detached, and it must be detached here
                // because the content setup adds it to contentFrame again, and Android rejects
                // adding a view that still has a parent.
                contentView.evaluateJavascript("pauseAllPlayers();", null);
                binding.contentFrame.removeView(contentView);
            }
            klmsViewModel.initData(requireContext(), klmsViewModel.getSubThemeData(), art, courseKLMS, myCards);
        }, CmsArticlePageAdapter.DisplayType.Thumbnail);

        // Falls back to the argument article's card name when the ViewModel has no folder.
        String path = klmsViewModel.getSubThemeFolder();
        if (TextUtils.isEmpty(path))
            path = article.getCardNameUpdated();
        cmsArticlePageAdapter.setImagePath(path);

        binding.rvArticle.setAdapter(cmsArticlePageAdapter);

        for (int i = 0; i < mArticles.size(); i++) {
            // A copy of the index is captured so each callback updates the row it was started for.
            int finalI = i;
            ECardHttpManager.setupArticleMediaPath(getContext(), mArticles.get(i), path, true, new OnApiListener<ArticleCMS>() {
                @Override
                public void onSuccess(ArticleCMS result) {
                    cmsArticlePageAdapter.updateItem(result, finalI, CmsArticlePageAdapter.PAYLOADS.UPDATE_MEDIA);
                }
            });
        }

    }


    /**
     * Sets up or reattaches the WebView, then serves the article through LocalServer and loads its
     * html page. JavaScript is enabled so the pauseAllPlayers call can run. It then starts the
     * consulted countdown when needed, fills in and saves the card id if it is missing, logs a
     * view event for the current user, and scrolls back to the top.
     */
    protected void setContentArticle(ArticleCMS article, String klms_image_path, Long klms_subtheme_id) {
        // set up web view
        if (contentView == null) {
            contentView = new CustomWebView(getActivity());

            WebSettings settings = contentView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            contentView.setFileDownloadListener(this);

            binding.contentFrame.addView(contentView);
        } else {
            // Reattaches the reused view; this assumes the thumbnail handler or onDestroyView has
            // already removed it.
            binding.contentFrame.addView(contentView);
            contentView.invalidate();
        }

        if (article == null) return;

        LocalServer server = LocalServer.getInstance();
        server.serveArticle(getContext(), "", article.getContenu(), article.getUpdated(), article.getCardIdUpdated(), article.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");


        // The countdown starts only when the flag is explicitly false; null or true skip it.
        if (article.isAlreadyConsulted() != null && !article.isAlreadyConsulted()) {
            // Runs for five seconds with one-second ticks; onTick does nothing and only onFinish
            // matters.
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setAlreadyConsultedKLMS(article, klms_image_path, klms_subtheme_id);
                }
            };
            launchTimerAlready();
        }

        String idCard = article.getIdFromCard();
        // A missing card id is derived from the reference and saved, so later displays of this
        // article can read it directly.
        if (article.getIdFromCard() == null || article.getIdFromCard().isEmpty()) {
            idCard = Function.getIdFromReference(article.getReference());
            BSFDatabase.getDataBase(this.getContext()).articleCMSDao().updateIdFromCard(article.getId(), idCard);
        }


        User user = (User) getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2009", idCard);
        // Scrolls to the top so a newly chosen article starts at its beginning.
        binding.scrollable.scrollTo(0, 0);

    }

    /**
     * Follows the same steps as setContentArticle, except that when the article is marked
     * consulted it passes the constant 1 as the sub-theme id.
     */
    protected void setContentArticleNoSubtheme(ArticleCMS article, String klms_image_path) {
        // set up web view
        if (contentView == null) {
            contentView = new CustomWebView(getActivity());

            WebSettings settings = contentView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            contentView.setFileDownloadListener(this);

            binding.contentFrame.addView(contentView);
        } else {
            binding.contentFrame.addView(contentView);
            contentView.invalidate();
        }

        if (article == null) return;

        LocalServer server = LocalServer.getInstance();
        server.serveArticle(getContext(), "", article.getContenu(), article.getUpdated(), article.getCardIdUpdated(), article.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");


        if (article.isAlreadyConsulted() != null && !article.isAlreadyConsulted()) {
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setAlreadyConsultedKLMS(article, klms_image_path, Long.valueOf(1));
                }
            };
            launchTimerAlready();
        }

        String idCard = article.getIdFromCard();
        if (article.getIdFromCard() == null || article.getIdFromCard().isEmpty()) {
            idCard = Function.getIdFromReference(article.getReference());
            BSFDatabase.getDataBase(this.getContext()).articleCMSDao().updateIdFromCard(article.getId(), idCard);
        }


        User user = (User) getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2009", idCard);
        binding.scrollable.scrollTo(0, 0);

    }

    /**
     * Both timer helpers do nothing while no countdown has been created.
     */
    private void launchTimerAlready() {
        if (countDownTimerAlreadySeen != null) {
            countDownTimerAlreadySeen.start();
        }
    }

    private void stopTimerAlready() {
        if (countDownTimerAlreadySeen != null) {
            countDownTimerAlreadySeen.cancel();
        }
    }

    /**
     * Stamps the current time as yyyy-MM-dd HH:mm:ss, using the device's default time zone. The
     * database update is keyed by the article's title, not its id.
     */
    private void setAlreadyConsultedKLMS(ArticleCMS article, String klms_image_path, Long klms_subtheme_id) {
        if (article != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = dateFormat.format(new Date());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateAlreadyConsultedKLMS(article.getTitle(), true, dateTime, klms_image_path, klms_subtheme_id);
        }
    }

    private void showLoading(Boolean isShowLoading) {
        // Each true value replaces any dialog already shown with a new one; a false value cancels it.
        if (isShowLoading == Boolean.TRUE) {
            // Skipped while detached, because requireContext and getString would fail without an
            // activity.
            if (getActivity() != null) {
                if (pDialog != null) pDialog.cancel();
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }

    /**
     * Builds a header of the title in the extra-bold font, a space, then "- " and the translated
     * title in the medium font at the sp_11 size. For example, "Budget" and "Savings" give "Budget
     * - Savings".
     */
    private void displayData(SubThemeKLMS data) {

        Typeface typefaceBoldTitle = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface typefaceRegularTitle = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);

        String title = data.getTitle();
        String subtitle = "- " + data.getTranslatedtitle();

        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new CustomTypefaceSpan("", typefaceBoldTitle), 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString spannableSubtitle = new SpannableString(subtitle);
        spannableSubtitle.setSpan(new CustomTypefaceSpan("", typefaceRegularTitle), 0, subtitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableSubtitle.setSpan(new AbsoluteSizeSpan(this.requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11)), 0, subtitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence concatenatedText = TextUtils.concat(spannableTitle, " ", spannableSubtitle);


        binding.tvSubThemeTitle.setText(concatenatedText);
        binding.tvSubThemeTitle.setVisibility(View.VISIBLE);
        binding.tvLessonTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeDownload() {
        // runOnUiThread runs the change at once on the UI thread, or posts it there from any other
        // thread.
        requireActivity().runOnUiThread(() -> {
            binding.progressBar.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> {
            binding.progressBar.setVisibility(View.GONE);
        });
    }

    /**
     * Cancelling the countdown here means an article left within five seconds is not marked
     * consulted.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (contentView != null) {
            contentView.onPause();
        }
        stopTimerAlready();
    }


    /**
     * Removing the WebView lets the kept instance be added to the next view's contentFrame; the
     * dialog is dismissed so it does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        //Pause all player before remove
        if (contentView != null) {
            contentView.evaluateJavascript("pauseAllPlayers();", null);
            binding.contentFrame.removeView(contentView);
        }
        stopTimerAlready();
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

}
