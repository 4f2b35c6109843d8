/*
 * Shows one CMS article. It reads the article and the active card from the arguments, loads a
 * header image from the view model's folder path, and renders the HTML body in a web view that
 * fetches it from a local HTTP server. The web view outlives individual fragment views because the
 * instance is retained. Its MutableContextWrapper points at the activity while attached and at the
 * application context once the view is torn down, and the web view is destroyed only in onDestroy.
 * An article not yet consulted starts a five-second timer that marks it consulted in the database,
 * and pausing or destroying the view cancels it.
 */
package com.meltavio.kajou.ui.cms_article;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsArticleViewerBinding;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements FileDownloadListener so the web view can show and hide the progress bar around a file
 * download.
 */
public class KlmsHttpArticleViewerFragment extends BaseFragment implements CustomWebView.FileDownloadListener {
    private KAlertDialog pDialog;
    private FragmentKlmsArticleViewerBinding binding;
    private MyCards myCards;
    /**
     * Created by the first setContentArticle call and reused by every later view of this retained
     * fragment; it is null before that and again after onDestroy.
     */
    protected CustomWebView contentView;
    private CardViewModel cardModel;
    private KlmsHttpArticleViewerViewModel klmsViewModel;
    private CmsArticlePageAdapter cmsArticlePageAdapter;
    private ArticleCMS article;
    /**
     * In seconds: the timer runs 5 * 1000 = 5000 ms and ticks every 1000 ms.
     */
    private static final int COUNTDOWN_DURATION = 5;
    /**
     * Set only when the displayed article was explicitly not yet consulted; otherwise it stays
     * null and the start and cancel calls do nothing.
     */
    private CountDownTimer countDownTimerAlreadySeen = null;
    private View view;

    /**
     * Despite its name, this key holds the whole Parcelable ArticleCMS, not an id.
     */
    public static final String KEY_ARTICLE_ID = "KEY_ARTICLE_ID";
    public static final String KEY_ACTIVE_CARD = "KEY_ACTIVE_CARD";

    private NavController navController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Read in onAttach so that article is set before onViewCreated uses it; without arguments
        // both fields stay null and no article content or web view is set up.
        if (getArguments() != null) {
            article = getArguments().getParcelable(KEY_ARTICLE_ID);
            myCards = getArguments().getParcelable(KEY_ACTIVE_CARD);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields, contentView included, across configuration
        // changes, and onCreate and onDestroy are not repeated for them; this is why the web view
        // is destroyed only in onDestroy.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_article_viewer, container, false);
        binding = DataBindingUtil.bind(this.view);
        return this.view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // The article view model is scoped to this fragment, while CardViewModel is scoped to the
        // activity and shared with its other fragments.
        klmsViewModel = new ViewModelProvider(this).get(KlmsHttpArticleViewerViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        initViews();
        BSFDatabase.getDataBase(getContext()).getKLMSCourseDao();
        displayArticleDetail(article);
    }

    private void displayArticleDetail(ArticleCMS article) {
        if (article != null) {
            // The part of the reference before the first dot names both the folder and the image
            // file, e.g. reference "A12.html" gives id "A12" and the path folder +
            // "/CMS/article/A12/A12.png".
            String id = article.getReference().split("\\.")[0];

            String path = klmsViewModel.getSubThemeFolder() + "/CMS/article/" + id + "/" + id + ".png";
            if (!TextUtils.isEmpty(path)) {
                // Picasso fits the image within 400x250; onlyScaleDown leaves smaller images at
                // their own size.
                Picasso.get().load(path).resize(400, 250).onlyScaleDown().into(binding.ivArticle);
                binding.ivArticle.setVisibility(View.VISIBLE);
            }
            binding.tvArticleTitle.setText(article.getTitle());
            setContentArticle(article);
        }
    }

    private void initViews() {
        binding.rlBack.setOnClickListener(view -> navController.navigateUp());
    }

    private void initObservers() {
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);

        klmsViewModel.getAllArticles().observe(getViewLifecycleOwner(),
                this::displayArticle);
    }

    private void displayArticle(List<ArticleCMS> articleCMS) {
        cmsArticlePageAdapter = new CmsArticlePageAdapter(getContext(),
                articleCMS,
                cms -> {
                    if (contentView != null) {
                        // Pause tous les lecteurs vidéo avant de cacher la vue
                        contentView.evaluateJavascript("pauseAllPlayers();", null);

                        // Supprimer l'ancienne vue
                        binding.contentFrame.removeView(contentView);
                    }
                },
                CmsArticlePageAdapter.DisplayType.Thumbnail);
        String path = klmsViewModel.getSubThemeFolder();
        if (TextUtils.isEmpty(path))
            path = article.getCardNameUpdated();

        cmsArticlePageAdapter.setImagePath(path);

        for (int i = 0; i < articleCMS.size(); i++) {
            int finalI = i;
            ECardHttpManager.setupArticleMediaPath(getContext(), articleCMS.get(i), path, true, new OnApiListener<ArticleCMS>() {
                @Override
                public void onSuccess(ArticleCMS articleCMS) {
                    cmsArticlePageAdapter.updateItem(articleCMS, finalI, CmsArticlePageAdapter.PAYLOADS.UPDATE_MEDIA);
                }
            });
        }
    }

    protected void setContentArticle(ArticleCMS article) {
        // The first call builds the web view with JavaScript and DOM storage enabled. Later calls,
        // after view recreation, point the same instance's wrapper at the current activity and add
        // it to the new frame; this works because onDestroyView removed it from the old one, and a
        // View can have only one parent.
        if (contentView == null) {
            contentView = new CustomWebView(new MutableContextWrapper(getActivity()));
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.setFileDownloadListener(this);
            binding.contentFrame.addView(contentView);
        } else {
            ((MutableContextWrapper) contentView.getContext()).setBaseContext(getActivity());
            binding.contentFrame.addView(contentView);
            contentView.invalidate();
        }
        if (article == null)
            return;
        String idArticle = "";
        String htmlString = article.getContenu();

        // The HTML and card details go to LocalServer before loadUrl, so the page the web view
        // requests from localhost:8080/html is the one just handed over.
        LocalServer.getInstance().serveArticle(getContext(), idArticle, htmlString, article.getUpdated(), article.getCardIdUpdated(), article.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");

        // A null flag starts no timer; only an explicit false does. Five seconds (5000 ms) after
        // opening, onFinish marks the article consulted, and if onPause cancels the timer sooner,
        // it stays unconsulted for this view.
        if (article.isAlreadyConsulted() != null && !article.isAlreadyConsulted()) {
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Do nothing
                }

                public void onFinish() {
                    setAlreadyConsulted(article);
                }
            };
            launchTimerAlready();
        }

        article.getIdFromCard();
        // When the article has no card id, one is derived from its reference and written to the
        // database under the article id; the in-memory article object is not updated here.
        if (article.getIdFromCard() == null || article.getIdFromCard().isEmpty()) {
            String id = com.meltavio.kajou.config.Function.getIdFromReference(article.getReference());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateIdFromCard(article.getId(), id);
        }
        //Log Event Open Article
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // Logs the article-open event with the current user and this class's simple name.
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2009", this.getClass().getSimpleName());
        // Moves back to the top so the new content is shown from its start.
        binding.scrollable.scrollTo(0, 0);
    }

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

    private void setAlreadyConsulted(ArticleCMS articleCMS) {
        if (articleCMS != null) {
            // The timestamp uses the device's default locale and time zone in 24-hour form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            String date = dateFormat.format(now);
            // This runs in the timer's onFinish callback, on the thread that started the timer.
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateAlreadyConsulted(articleCMS.getId(), true, date);
        }
    }

    private void showLoading(Boolean isShown) {
        if (isShown == Boolean.TRUE) {
            if (getActivity() != null) {
                if (pDialog != null) pDialog.cancel();
                pDialog = DialogUtils.getProgressDialog(requireContext(),
                        getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else if (pDialog != null) {
            pDialog.cancel();
        }
    }

    private void displayData(String dataPassed) {
        CourseKLMS klms = BSFDatabase.getDataBase(getContext()).getKLMSCourseDao().getCourseByTitle(dataPassed);


        // Chargez les polices Poppins ExtraBold et Medium via ResourcesCompat
        Typeface poppinsBold = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface poppinsMedium = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);

        String titre = klms.getTitre();
        String transTitle = "- " + klms.getTransThemeTitle();

        SpannableString spannableTitre = new SpannableString(titre);
        spannableTitre.setSpan(new CustomTypefaceSpan("", poppinsBold), 0, titre.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString spannableTrans = new SpannableString(transTitle);
        spannableTrans.setSpan(new CustomTypefaceSpan("", poppinsMedium), 0, transTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int sp11 = getResources().getDimensionPixelSize(R.dimen.sp_11);
        spannableTrans.setSpan(new AbsoluteSizeSpan(sp11), 0, transTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Concaténer
        CharSequence finalText = TextUtils.concat(spannableTitre, " ", spannableTrans);

        binding.tvSubThemeTitle.setText(finalText);
        binding.tvSubThemeTitle.setVisibility(View.VISIBLE);
        binding.tvLessonTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeDownload() {
        // Views can only be changed on the UI thread, so the progress bar update is posted there
        // whatever thread the download callback arrives on.
        requireActivity().runOnUiThread(() -> binding.progressBar.setVisibility(View.VISIBLE));
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentView != null) {
            // Forwards the fragment lifecycle to the WebView so it resumes the processing it
            // suspended in onPause.
            contentView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contentView != null) {
            contentView.onPause();
        }
        // Leaving before the five seconds end cancels the mark-as-consulted step.
        stopTimerAlready();
    }

    @Override
    public void onDestroyView() {
        // Before the view goes away, the page's players are paused, and the web view is detached
        // so the next view can add it again. Its wrapper is also switched to the application
        // context so the retained web view no longer holds the activity that is ending.
        if (contentView != null) {
            // Pause tous les lecteurs vidéo avant de cacher la vue
            contentView.evaluateJavascript("pauseAllPlayers();", null);
            binding.contentFrame.removeView(contentView);
            ((MutableContextWrapper) contentView.getContext()).setBaseContext(requireContext().getApplicationContext());
        }
        stopTimerAlready();
        // Dismissed and cleared so the dialog does not stay attached to a window that no longer
        // exists.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (contentView != null) {
            // Destroyed only here because the web view outlives individual views; after this, a
            // new setContentArticle call would build a fresh one.
            contentView.destroy();
            contentView = null;
        }
        super.onDestroy();
    }

}
