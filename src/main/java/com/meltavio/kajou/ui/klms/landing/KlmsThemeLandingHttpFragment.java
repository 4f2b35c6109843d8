/*
 * Shows the landing screen for one sub-theme: its header, theme title, lesson, dialogue, exercise,
 * lexicon and practice-article sections, each with its progress. onAttach reads the sub-theme id
 * and card from the arguments. onViewCreated hands them to the fragment-scoped view model, which
 * loads the sub-theme, theme and course synchronously. Only then do initViews and initObserves
 * run, since both read the course data. Database live queries and view-model LiveData drive the
 * display methods; the lesson, dialogue and exercise callbacks report through updatePercentType
 * whether their section has content, and updatePercent averages the stored percentages and may
 * show a congratulations dialog.
 */
package com.meltavio.kajou.ui.klms.landing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.ArticlePracticeCMSAdapter;
import com.meltavio.kajou.adapters.klms.landing.LexiconKLMSAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.ArticleKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;
import com.meltavio.kajou.database.entities.klms.LessonKLMS;
import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsThemeLandingBinding;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;

import java.util.List;
import java.util.Locale;

public class KlmsThemeLandingHttpFragment extends BaseFragment {
    /**
     * Argument key for the sub-theme id read in onAttach; outgoing navigation reuses the same key
     * but puts the whole SubThemeKLMS parcelable under it.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_CARD = "KEY_CARD";
    NavController navController;
    private View view;
    private FragmentKlmsThemeLandingBinding binding;
    private LexiconKLMSAdapter adapterLexicon;
    private ResourcesLocale resFR;
    private ResourcesLocale resCourse;
    private ArticlePracticeCMSAdapter adapter;
    private KlmsThemeLandingHttpViewModel klmsViewModel;
    private long subThemeId;
    private MyCards myCards;

    /**
     * Arguments are read here, before the view exists, so onViewCreated can pass them to the view
     * model; with no arguments subThemeId stays 0 and myCards stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            subThemeId = getArguments().getLong(KEY_SUB_THEME_ID);
            myCards = getArguments().getParcelable(KEY_CARD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating first and binding the same root afterwards keeps the returned view and the
        // binding pointing at one hierarchy.
        view = inflater.inflate(R.layout.fragment_klms_theme_landing, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // A provider scoped to this fragment returns the same view model when the view is
        // recreated, but initData is still called each time, so the sub-theme, theme, course and
        // article lookups and the remote or local content load run again.
        klmsViewModel = new ViewModelProvider(this).get(KlmsThemeLandingHttpViewModel.class);
        klmsViewModel.initData(requireContext(), subThemeId, myCards);
        // initViews must follow initData because it builds a ResourcesLocale from the course's
        // original language, and getCourseData only returns a course after getTheme found a theme.
        initViews();
        initObserves();
    }

    private void initViews() {
        resFR = new ResourcesLocale(requireContext(), new Locale("fr"));
        resCourse = new ResourcesLocale(requireContext(), new Locale(klmsViewModel.getCourseData().getOriginalLanguage()));
        // Link labels come from resources in the course language rather than the device locale.
        String textLexicon = resCourse.getString(R.string.klms_all_lexicon);
        String textPractice = resCourse.getString(R.string.klms_all_pratique);
        binding.tvViewAllLexicon.setText(textLexicon);
        binding.tvViewAllPractice.setText(textPractice);
        binding.rlBack.setOnClickListener(v -> navController.navigateUp());
        // Every view the lesson group references gets the same listener, so tapping any part of
        // the block opens the lesson screen; the sub-theme is read from LiveData at click time, so
        // it is whatever the view model last emitted.
        int[] ids = binding.groupLesson.getReferencedIds();
        for (int id : ids) {
            View btn = binding.getRoot().findViewById(id);
            btn.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_subtheme_to_lesson, bundle);
            });
        }
        binding.viewAllArticle.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_subtheme_to_article, bundle);
        });
        binding.tvViewAllLexicon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_landing_to_lexicon, bundle);
        });
        // Dialogue navigation also passes the course's original language under LANGUAGE so the
        // next screen can pick its locale.
        ids = binding.groupDialogue.getReferencedIds();
        for (int id : ids) {
            View btn = binding.getRoot().findViewById(id);
            btn.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
                bundle.putString("LANGUAGE", klmsViewModel.getCourseData().getOriginalLanguage());
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_subtheme_to_dialogue, bundle);
            });
        }
        // Exercise navigation also passes the whole course object under KEY_COURSE_DATA.
        ids = binding.groupExercices.getReferencedIds();
        for (int id : ids) {
            View btn = binding.getRoot().findViewById(id);
            btn.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
                bundle.putParcelable("KEY_COURSE_DATA", klmsViewModel.getCourseData());
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_subtheme_to_exercices, bundle);
            });
        }
    }

    /**
     * Registers three view-model streams and six database live queries, all bound to the view
     * lifecycle so callbacks touching binding arrive only while the view exists; the article list
     * has a second source registered later in displayDataTheme.
     */
    private void initObserves() {
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), this::displayDataTheme);
        klmsViewModel.getArticleCMSLiveData().observe(getViewLifecycleOwner(), this::displayArticle);
        // This observer is tied to the view lifecycle, so it stops with the view and each
        // recreation of the view registers a fresh one.
        BSFDatabase.getDataBase(requireActivity()).getKLMSSubThemeDao().getSubThemeByIdLive(subThemeId).observe(getViewLifecycleOwner(), this::updatePercent);
        // lexicon
        BSFDatabase.getDataBase(requireContext()).getKLMSLexiconDao().getAllLexiconByParentId(subThemeId, 2).observe(getViewLifecycleOwner(), this::displayLexicon);
        //dialogue
        BSFDatabase.getDataBase(requireContext()).getKLMSDialogueDao().getAllDialogueByParentIDLive(subThemeId).observe(getViewLifecycleOwner(), this::displayDialogue);
        //exercise
        BSFDatabase.getDataBase(requireContext()).getKLMSDialogueMainDao().getAllExerciseByParentIDLive(subThemeId).observe(getViewLifecycleOwner(), this::displayExercise);
        // lesson
        BSFDatabase.getDataBase(requireContext()).getKLMSLessonDao().getAllLessonByParentIdLive(subThemeId).observe(getViewLifecycleOwner(), this::displayLesson);
        //article pratique
        BSFDatabase.getDataBase(requireContext()).getKLMSArticleDao().getAllArticleKLMSByParentIDLive(subThemeId).observe(getViewLifecycleOwner(), this::displayArticleTitle);
    }

    /**
     * The lesson block is visible only for a non-empty list, with the header taken from the first
     * lesson's parent titles. The existence flag goes to the view model, which stores -2 for an
     * absent section or turns a stored -2 into 0 when lessons appear.
     */
    private void displayLesson(List<LessonKLMS> ls) {
        boolean isExist = false;
        if (ls != null && !ls.isEmpty()) isExist = true;
        binding.groupLesson.setVisibility(isExist ? View.VISIBLE : View.GONE);
        if(isExist){
            binding.tvLessionTitle.setText(ls.get(0).getTitreParent());
            binding.tvLessionTitleTrans.setText(ls.get(0).getTranslatedtitleParent());
        }
        klmsViewModel.updatePercentType(KlmsThemeLandingHttpViewModel.TYPE.LESSON, isExist);
    }

    /**
     * Only fills the practice header from the first article; visibility of the practice block is
     * decided in displayArticle.
     */
    private void displayArticleTitle(List<ArticleKLMS> ls) {
        if (ls != null && !ls.isEmpty()) {
            binding.tvPracticeTitle.setText(ls.get(0).getTitre());
            binding.tvPracticeTitleTran.setText(ls.get(0).getTranslatedtitle());
        }
    }

    /**
     * The exercise group starts hidden and is shown only when some series of the first exercise
     * has cached items. For example, sub-theme 12 with series folder a checks the folder
     * subtheme_12/a. Both lookups run synchronously in this callback. If the sub-theme LiveData
     * has no value yet, the section stays hidden and EXERCISE is reported absent, which writes -2.
     */
    private void displayExercise(List<ExerciseKLMS> lsEx) {
        binding.groupExercices.setVisibility(View.GONE);
        boolean isExist = false;
        if (lsEx != null && lsEx.size() > 0) {
            ExerciseKLMS ex = lsEx.get(0);
            binding.tvExercisesTitle.setText(ex.getTitre());
            binding.tvExercisesTitleTrans.setText(ex.getTranslatedtitle());
            SubThemeKLMS sh = klmsViewModel.getSubThemeLiveData().getValue();
            if (sh != null) {
                KLMSExerciseDao exerciseDao = BSFDatabase.getDataBase(requireContext()).getKLMSExerciseDao();
                KLMSExerciseItemDao itemExerciseDao = BSFDatabase.getDataBase(requireContext()).getKLMSExerciseItemDao();
                List<ExerciseSeriesKLMS> lsExercise = exerciseDao.getAllExerciseByParentId(ex.getId());
                if (lsExercise.size() > 0) {
                    for (ExerciseSeriesKLMS ee : lsExercise) {
                        // getExercise series by folder, if have exercise in cache => show exercise
                        if (itemExerciseDao.getAllExerciseItemByFolder("subtheme_" + sh.getId() + "/" + ee.getFolderName()).size() > 0) {
                            isExist = true;
                            // One series with cached items is enough; the remaining series are not
                            // queried.
                            break;
                        }
                    }
                    if (isExist)
                        binding.groupExercices.setVisibility(View.VISIBLE);
                }
            }
        }
        klmsViewModel.updatePercentType(KlmsThemeLandingHttpViewModel.TYPE.EXERCISE, isExist);
    }

    /**
     * The dialogue group is shown only when the first dialogue has at least one item in the
     * database; an empty list, or a first dialogue with no items, keeps it hidden and reports
     * DIALOG as absent.
     */
    private void displayDialogue(List<DialogueKLMS> lsDialogue) {
        binding.groupDialogue.setVisibility(View.GONE);
        boolean isExist = false;
        if (lsDialogue != null && lsDialogue.size() > 0) {
            DialogueKLMS dg = lsDialogue.get(0);
            binding.tvDialogueTitle.setText(dg.getTitre());
            binding.tvDialogueTitleTrans.setText(dg.getTranslatedtitle());
            List<DialogueItemKLMS> li = BSFDatabase.getDataBase(requireContext()).getKLMSDialogueItemDao().getAllDialogueByParentID(dg.getId());
            if (li != null && li.size() > 0) {
                isExist = true;
                binding.groupDialogue.setVisibility(View.VISIBLE);
            }
        }
        klmsViewModel.updatePercentType(KlmsThemeLandingHttpViewModel.TYPE.DIALOG, isExist);
    }

    /**
     * A new adapter is built on every emission, even for a null list, and the lexicon block is
     * hidden when the list is null or empty.
     */
    private void displayLexicon(List<LexiconKLMS> lex) {
        if (lex != null && !lex.isEmpty()) {
            binding.tvLexiqueTitle.setText(lex.get(0).getTitreParent());
            binding.tvLexiqueTitleTrans.setText(lex.get(0).getTranslatedtitleParent());
        }
        adapterLexicon = new LexiconKLMSAdapter(requireContext(), true, lex);
        binding.rvLexicon.setAdapter(adapterLexicon);
        binding.rlLexique.setVisibility(lex == null || lex.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fed by two sources, the view model's synchronous article list and the theme-scoped live
     * query from displayDataTheme. Each emission replaces the adapter, so the last one to arrive
     * is shown. Tapping an article passes it under KEY_ARTICLE_ID together with the current
     * sub-theme.
     */
    private void displayArticle(List<ArticleCMS> lsArticle) {
        adapter = new ArticlePracticeCMSAdapter(requireContext(), lsArticle);
        binding.rvArticle.setAdapter(adapter);
        adapter.setListener(articleCMS -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeLiveData().getValue());
            bundle.putParcelable("KEY_ARTICLE_ID", articleCMS);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_landing_to_detail_article, bundle);
        });
        binding.rlPractice.setVisibility(lsArticle == null || lsArticle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The category key built here matches the view model's: course 4, theme 7 and sub-theme 12
     * give 4_theme_7_subtheme_12, limited to 3 articles for the course's card. Each non-null theme
     * emission registers one more observer on that query.
     */
    private void displayDataTheme(ThemeKLMS theme) {
        if (theme != null) {
            String text = theme.getTitle() + " / " + theme.getTranslatedtitle();
            binding.tvThemeTitle.setText(text);
            binding.tvThemeTitle.setTextColor(Function.getColor(theme.getColor()));
            // article pratique => by theme and sub-theme
            BSFDatabase.getDataBase(requireContext()).articleCMSDao().getAllArticleCMSByCategoryWithLimitLive(theme.getCourseId() + "_" + "theme_" + theme.getId() + "_subtheme_" + subThemeId, klmsViewModel.getCourseData().getCardId(), 3).observe(getViewLifecycleOwner(), this::displayArticle);
        }
    }

    private void displayData(SubThemeKLMS subTheme) {
        if (subTheme != null) {
            ImageUtils.displayImage(subTheme.getImage(), binding.ivSubTheme);
            binding.tvSubThemeTitle.setText(subTheme.getTitle());
            binding.tvSubThemeTitleTrans.setText(subTheme.getTranslatedtitle());
        }
    }

    /**
     * A stored -2 marks a section without content, so it neither updates its bar nor counts toward
     * the average. Example: dialogue 90, exercises -2 and lesson 70 give 160 over 2 sections, an
     * average of 80, which shows the dialog. Integer division means 159 over 2 gives 79, and no
     * dialog. The dialog appears only while finish is 0, and updateCongratulationDb writes finish
     * 1, so a later emission with that flag skips it.
     */
    private void updatePercent(SubThemeKLMS subThemeKLMS) {
        int percentTotal = 0;
        int lsPercent = 0;
        if (subThemeKLMS == null) return;
        if (subThemeKLMS.getPercentDialogue() != -2) {
            percentTotal = (int) subThemeKLMS.getPercentDialogue();
            binding.progressBarDialogue.setProgress(getValidPercent(percentTotal));
            binding.tvDialogPercent.setText(String.format(Locale.getDefault(), "%d%%", percentTotal));
            lsPercent++;
        }
        if (subThemeKLMS.getPercentExercises() != -2) {
            int percent = (int) subThemeKLMS.getPercentExercises();
            binding.progressBarExercice.setProgress(getValidPercent(percent));
            binding.tvExercisesPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
            percentTotal += percent;
            lsPercent++;
        }
        if (subThemeKLMS.getPercentLesson() != -2) {
            int percent = (int) subThemeKLMS.getPercentLesson();
            binding.progressBarLession.setProgress(getValidPercent(percent));
            binding.tvLessionPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
            percentTotal += percent;
            lsPercent++;
        }
        if (lsPercent > 0 && subThemeKLMS.getFinish() == 0) {
            int total = percentTotal / lsPercent;
            if (total >= 80) {
                CongratulationsDialog dialog = CongratulationsDialog.newInstance(klmsViewModel.getSubThemeLiveData().getValue(), klmsViewModel.getThemeLiveData().getValue());
                dialog.show(requireActivity().getSupportFragmentManager(), "CongratulationsDialog");
                klmsViewModel.updateCongratulationDb(total);
            }
        }
    }

    /**
     * Hides the activity's bottom navigation for this screen; nothing happens when no activity is
     * attached.
     */
    @Override
    protected void initNavView() {
        MainActivity ac = (MainActivity) getActivity();
        if (ac != null)
            ac.showNavView(false);
    }

    /**
     * Turns the action bar off through MainActivity; skipped when no activity is attached.
     */
    @Override
    protected void initActionBar() {
        MainActivity ac = (MainActivity) getActivity();
        if (ac != null)
            ac.showActionBar(false, false);
    }

    /**
     * Values 1 to 4 are raised to 5 so that small nonzero progress stays visible on the bar. Zero
     * and anything from 5 up pass unchanged, and the text label still shows the real number.
     */
    private int getValidPercent(int percent) {
        if (percent > 0 && percent < 5) return 5;
        return percent;
    }
}
