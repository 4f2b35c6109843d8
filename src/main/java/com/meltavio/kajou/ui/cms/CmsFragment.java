/*
 * Home screen for the active card's articles: a title, an HTML description, the card's top-level
 * categories and a horizontal featured row. onViewCreated reads the active card from the
 * activity-scoped CardViewModel and queries the Room DAOs for categories and featured articles.
 * loadRessources then builds the category list and starts RetrieveInfosArticleTask, which drives
 * three callbacks in turn. onPreExecute shows a loader, doInBackground scans each article's folder
 * on storage for content types and saves them, and onPostExecute fills the featured row. The
 * return icon and the system back press both lead either to the mixte screen or to home, depending
 * on the card type.
 */
package com.meltavio.kajou.ui.cms;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticleAlauneAdapter;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.adapters.cms.CmsCategoriesAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.tasks.RetrieveInfosArticleTask;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsFragment extends BaseFragment implements CmsArticlePageAdapter.CmsArticleListener,
        CmsArticleAlauneAdapter.CmsArticleListener, MainActivity.MenuActionListener,
        RetrieveInfosArticleTask.Listeners {

    private View view;
    private CategorieCMSDao categorieCMSDao;
    private ArticleCMSDao articleCMSDao;
    CmsCategoriesAdapter cmsCategoriesAdapter;
    CmsArticleAlauneAdapter cmsArticleUnePageAdapter;
    CmsArticlePageAdapter cmsArticlePageAdapter;
    /**
     * Bundle keys for the scroll states of the category list and of the articles lists.
     */
    private final String CATEGORIES_SAVED_INSTANCE = "CATEGORIES_SAVED_INSTANCE";
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";
    private final String ARTICLES_UNE_SAVED_INSTANCE = "ARTICLES_UNE_SAVED_INSTANCE";
    NavController navController;
    RecyclerView rv_cmsFragment;
    RecyclerView rv_cms_a_la_une;
    LinearLayout a_la_Une;
    Parcelable categoriesSavedInstance;
    Parcelable articlceUneSavedInstance;
    Parcelable articlceSavedInstance;
    private CardViewModel cardModel;
    MyCards activeCard;
    View view_colored;
    List<CategorieCMS> categories = new ArrayList<>();
    List<com.meltavio.kajou.database.entities.cms.ArticleCMS> articleCMS = new ArrayList<>();
    /**
     * Static, so it outlives the fragment: set once the featured row has been filled and cleared
     * before each new load, so every load scans the articles not yet marked as scanned.
     */
    private static boolean ALREADY_CALCULATE_DURATION = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_cms, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        if (savedInstanceState != null) {
            // Restored here but applied only later, in loadRessources, once the category list has
            // a layout manager.
            categoriesSavedInstance = savedInstanceState.getParcelable(CATEGORIES_SAVED_INSTANCE);
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }
        if (!MainActivity.IS_CARD_ALREADY_SELECTED) {
            setActiveCardBottomMenu(true);
            MainActivity.IS_CARD_ALREADY_SELECTED = false;
        }

        // Scoped to the activity, so every fragment of that activity sees the same active card.
        // getValue() reads it synchronously and may be null, which is why each later use is
        // guarded.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        activeCard = cardModel.getActiveCard(getContext()).getValue();
        a_la_Une = view.findViewById(R.id.a_la_Une);
        view_colored = view.findViewById(R.id.view_colored);
        if (activeCard != null && activeCard.getCardColor() != null) {
            // The colour band is painted only for a card that has a colour. Color.parseColor
            // throws IllegalArgumentException if the string from getColorLMSCMS is not a valid
            // colour.
            view_colored.setBackgroundColor(Color.parseColor(getCardViewModel().getColorLMSCMS(getActivity())));
        }
        // The featured section starts hidden and is shown further down only when the card has at
        // least one featured article.
        a_la_Une.setVisibility(View.GONE);

        view.findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnButton(v);
            }
        });

        String title = getString(R.string.mixte_btn_home_cms);

        if (activeCard != null) {
            if (activeCard.getTitreCMS() != null && !activeCard.getTitreCMS().isEmpty()) {
                // The default string resource is kept when the card's CMS title is null or empty.
                title = activeCard.getTitreCMS();
            }
            categorieCMSDao = BSFDatabase.getDataBase(getActivity()).categorieCMSDao();
            categories = categorieCMSDao.getAllFirstCategoriesByCardId(activeCard.getMycardsid());

            articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
            articleCMS = articleCMSDao.getAllArticleCMSALaUneByCardId(true, activeCard.getMycardsid());
            TextView tvUseApp = view.findViewById(R.id.tvUseApp);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextViewUtils textViewUtils = new TextViewUtils(getContext());
            if (activeCard.getDescriptionCMS() != null && !activeCard.getDescriptionCMS().isEmpty()) {
                // The description is stored as HTML, rendered in legacy mode and shortened with a
                // read-more link; it is hidden when absent.
                textViewUtils.addReadMore(HtmlCompat.fromHtml(activeCard.getDescriptionCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY), tvUseApp);

            } else {
                tvUseApp.setVisibility(View.GONE);
            }
            tvTitle.setText(title);
            if (isOnlyCMS()) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
            articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
            a_la_Une = view.findViewById(R.id.a_la_Une);
            // A separate count query decides visibility. With zero featured articles the section
            // stays gone, while the task still runs on the empty list.
            int aLaUneCount = articleCMSDao.nbreArticlesUneCMS(true, activeCard.getMycardsid());
            if (aLaUneCount != 0)
                a_la_Une.setVisibility(View.VISIBLE);
        }
        // Runs even with no active card; categories and articleCMS then keep their initial empty
        // ArrayLists.
        loadRessources();
    }

    private void loadRessources() {
        // The adapter takes an ArrayList, so the List field is cast.
        ArrayList<CategorieCMS> arrayListCategorieCMS = (ArrayList<CategorieCMS>) categories;
        rv_cmsFragment = view.findViewById(R.id.rv_categories_name);
        rv_cmsFragment.setNestedScrollingEnabled(false);
        cmsCategoriesAdapter = new CmsCategoriesAdapter(getActivity(), arrayListCategorieCMS, "cms");
        // PREVENT_WHEN_EMPTY makes the RecyclerView hold back a pending scroll restore until the
        // adapter has items.
        cmsCategoriesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_cmsFragment.setAdapter(cmsCategoriesAdapter);
        // Tablets get a two-column grid of categories and phones a single column.
        if (Function.checkIsTablet(getContext())) {
            rv_cmsFragment.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            rv_cmsFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The state is null when nothing was saved, and LinearLayoutManager ignores a null state;
        // this happens after setLayoutManager because the state belongs to that manager.
        rv_cmsFragment.getLayoutManager().onRestoreInstanceState(categoriesSavedInstance);
        rv_cms_a_la_une = view.findViewById(R.id.rv_cms_a_la_une);
        // Cleared before every start so this load's doInBackground scans the articles instead of
        // returning at once.
        ALREADY_CALCULATE_DURATION = false;
        try {
            new RetrieveInfosArticleTask(this).execute(articleCMS);
        } catch (Exception ex) {
            // A failure to start the task is only printed; the rest of the screen stays usable.
            ex.printStackTrace();
        }
    }

    private void returnButton(View v) {
        // Card type "MIXTE" returns to the mixte screen; any other type returns to home.
        if (Function.cardType(getContext(), this.getClass()).equals("MIXTE")) {
            NavController s = Navigation.findNavController(v);
            s.navigate(R.id.action_navigation_cms_to_navigation_mixte);
        } else {
            NavController s = Navigation.findNavController(v);
            s.navigate(R.id.action_navigation_cms_to_navigation_home);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with the activity as lifecycle owner, which outlives this fragment, so the
        // callback must be removed in onPause. Without that, every resume would stack another
        // callback that keeps intercepting back.
        onBackPressedDispatcher.addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        onBackPressedCallback.remove();
    }


    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {

            activity.showActionBar(true, true);
            // The menu reports its selections back through goToActivity on this fragment.
            activity.setUpMenu(this, Function.cardType(getContext(), this.getClass()));

            activity.setCmsActionBar(activity);

        }
    }

    @Override
    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_cms_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String activityName) {
        // Maps menu action names to destinations; a name that matches no case is silently ignored.
        switch (activityName) {
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_cms_to_navigation_my_favoris);
                break;
            case "COMPTE":
                navController.navigate(R.id.action_navigation_cms_to_navigation_compte);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_cms_to_navigation_lms_courses_started);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_cms_to_navigation_course_page);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null checks cover saving before the lists were created; only scroll positions are saved,
        // and the data is reloaded from the database.
        if (rv_cmsFragment != null) {
            outState.putParcelable(CATEGORIES_SAVED_INSTANCE, rv_cmsFragment.getLayoutManager().onSaveInstanceState());

        }
        if (rv_cms_a_la_une != null) {
            outState.putParcelable(ARTICLES_UNE_SAVED_INSTANCE, rv_cms_a_la_une.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public void goToArticleFragment(Integer articleId, int position) {
    }

    @Override
    public void goToArticleFragment(String articleTitle) {
        // CmsArticleFragment builds the argument bundle so both overloads pass arguments in the
        // format the article screen reads.
        Bundle bundle = CmsArticleFragment.getBundle(articleTitle);
        navController.navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
    }

    @Override
    public void goToArticleFragment(String articleTitle, int position, long categoryId) {
        Bundle bundle = CmsArticleFragment.getBundle(articleTitle, position, categoryId);
        navController.navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
    }

    /**
     * Enabled from construction; it is active only between the registration in onResume and the
     * removal in onPause.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            returnButton(view);
        }
    };

    /**
     * Only CMS counts as CMS-only: both flags set gives false, CMS alone gives true, LMS alone
     * gives false, and neither flag, or no active card, gives true.
     */
    private Boolean isOnlyCMS() {
        final MyCards activeCard = cardModel.getActiveCard(getContext()).getValue();
        if (activeCard != null) {
            if (activeCard.isCms() && activeCard.isLms()) {
                return false;
            } else if (activeCard.isCms()) {
                return true;
            } else return !activeCard.isLms();
        } else {
            return true;
        }
    }

    @Override
    public void onPreExecute() {
        // The loader replaces the featured row until onPostExecute swaps them back.
        view.findViewById(R.id.frame_loader).setVisibility(View.VISIBLE);
        rv_cms_a_la_une.setVisibility(View.GONE);
    }

    @Override
    public void doInBackground(List<ArticleCMS> articleList) {
        // For each article, detect the content types present in its files
		if (ALREADY_CALCULATE_DURATION) {
            return;
        }
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(getContext()).myCardsDao();
        // Articles already marked by setInfosContenuSet are skipped, so each article's folder is
        // scanned once unless that flag is reset.
        for (ArticleCMS item : articleList) {
            if (!item.getInfosContenuSet()) {
                String kajouPath = Function.isRemovableSDCardAvailable(getContext(), getClass())+"/kajou/";
                MyCards myCard = myCardsDao.getCardById(item.getCardId());
                if (myCard != null) {
                    // Folder path is the storage root, then kajou, the card filename, CMS/article
                    // and the reference cut at its first ".json" match. For example, reference
                    // "intro.json" gives ".../kajou/<filename>/CMS/article/intro/".
                    String articlePath = kajouPath
                            + myCard.getFilename()+"/CMS/article/"
                            + item.getReference()
                            .split(".json")[0] + "/";
                    File folder = new File(articlePath);
                    // The encryption flag comes from the active card, not from the article's own
                    // card.
                    HashMap<String, String> map = ArticleUtils.retrieveTypesFromFiles(folder.listFiles(), getContext(), activeCard.isEncrypted());
                    item.setHasAudio(map.containsKey("audio"));
                    item.setHasVideo(map.containsKey("video"));
                    item.setHasPdf(map.containsKey("pdf"));
                    item.setHasText(map.containsKey("text"));
                    item.setHasEpub(map.containsKey("epub"));
                    if (map.containsKey("duration")) {
                        // Long.parseLong throws NumberFormatException if the duration entry is not
                        // an integer; without that key the reading duration is left unchanged.
                        item.setReadingDuration(Long.parseLong(map.get("duration")));
                    }
                    // Articles whose card is not found stay unmarked and are retried on the next
                    // load.
                    item.setInfosContenuSet(true);
                } 
            }
        }
        // The whole list is written back, including articles skipped because they were already
        // scanned.
        BSFDatabase.getDataBase(getContext()).articleCMSDao().insertAll(articleList);
    }

    @Override
    public void onPostExecute(Long success) {
        // The success value is not checked; the row is shown and filled in every case.
        view.findViewById(R.id.frame_loader).setVisibility(View.GONE);
        rv_cms_a_la_une.setVisibility(View.VISIBLE);
        this.populateAlaUne();
    }

    private void populateAlaUne() {
        // An empty filename is used when no card or filename is present, so the adapter's base URL
        // then points at the local kajou root.
        String cardFilename  = activeCard != null && activeCard.getFilename() != null ? 
        activeCard.getFilename() : "";
        String baseUrl = "http://localhost:8080/kajou/" + cardFilename;
        
        cmsArticleUnePageAdapter = new CmsArticleAlauneAdapter(getContext(), articleCMS, this, baseUrl);
        cmsArticleUnePageAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_cms_a_la_une.setAdapter(cmsArticleUnePageAdapter);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // The featured articles scroll horizontally in a single row.
        rv_cms_a_la_une.setLayoutManager(linearLayoutManager);
        // articlceUneSavedInstance is applied after the adapter and layout manager are set, since
        // the restored state belongs to this manager.
        rv_cms_a_la_une.getLayoutManager().onRestoreInstanceState(articlceUneSavedInstance);
        // Marks the scan as done until the next loadRessources clears it again.
        ALREADY_CALCULATE_DURATION = true;
    }

}
