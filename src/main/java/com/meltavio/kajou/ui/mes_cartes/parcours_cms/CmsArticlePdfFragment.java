package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.NewCmsOtherArticleAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.pdfviewer.PdfViewerFragment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class CmsArticlePdfFragment extends BaseFragment implements NewCmsOtherArticleAdapter.CmsArticleListener {

    private View view;
    ImageView return_to_article_pdf;
    TextView title_article_pdf;
    TextView description_article_pdf;
    TextView show_more_article_pdf;

    int position;

    int articleId;
    MyCards activeCard;
    protected String articleTitlle;
    List<ArticleCMS> otherArticles = new ArrayList<>();
    protected String article_title;
    private static final String BUNDLE_ARTICLE_TITLE = "BUNDLE_ARTICLE_TITLE";

    private static final String BUNDLE_ARTICLE_POSITION="BUNDLE_ARTICLE_POSITION";
    protected NavController navController;
    protected int categoryId;
    RecyclerView rv_other_article_cms ;
    protected String typeText;

    protected String reference;

    private static final String BUNDLE_ARTICLE_CATEGORY_ID = "BUNDLE_ARTICLE_CATEGORY_ID";
    List<ArticleCMS> articleCMS = new ArrayList<>();
    private  CardViewModel cardModel;
    private static final String BUNDLE_ARTICLE_TYPE = "BUNDLE_ARTICLE_TYPE";
    NewCmsOtherArticleAdapter newCmsOtherArticleAdapter;
    CategorieCMSDao categorieCMSDao;
    ArticleCMSDao articleCMSDao;
    private CmsCategoryViewModel cmsCategoryViewModel;

    String basePath;

    private RelativeLayout btnOpenPdf;
    protected String cardDirectoryPath;
    protected CmsArticleViewModel cmsArticleViewModel;

    /**
     * Packs one string under the "PDFURL" key, which is the only entry in the returned bundle.
     */
    public static Bundle getBundle(String pdfUrl) {
        Bundle b = new Bundle();
        b.putString("PDFURL", pdfUrl);
        return b;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window is laid out inside the system bars again whenever
        // this screen comes back to the front.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        lockLeftMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cms_article_pdf, container, false);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        return_to_article_pdf = view.findViewById(R.id.return_to_article_pdf);
        rv_other_article_cms = view.findViewById(R.id.rv_other_article_cms);
        title_article_pdf = view.findViewById(R.id.title_article_pdf);
        description_article_pdf = view.findViewById(R.id.description_article_pdf);
        show_more_article_pdf = view.findViewById(R.id.show_more_article_pdf);
        ImageView img_article_pdf = view.findViewById(R.id.img_article_pdf);

        // These models are scoped to the activity, so the active card and base path are the same
        // instances other screens of that activity use.
        cmsArticleViewModel = new ViewModelProvider(requireActivity()).get(CmsArticleViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // The active card is taken as the current LiveData value right after loading is requested.
        // It must be non-null by the category query and the folder path below, which dereference
        // it without a check.
        cardModel.loadActiveCard(getContext());
        activeCard = cardModel.getActiveCard(getContext()).getValue();

        cmsCategoryViewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        // This is a snapshot of the base path at view creation; later changes to the LiveData do
        // not reach basePath or the adapter built with it.
        basePath = cmsCategoryViewModel.getBasePath().getValue();

        categorieCMSDao = BSFDatabase.getDataBase(getContext()).categorieCMSDao();
        articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();

        return_to_article_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Naviguer vers le fragment précédent
                NavController navController = Navigation.findNavController(v);
                navController.navigateUp();
            }
        });
        // Récupérer le titre de l'article du bundle
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The inner null checks repeat the enclosing test. Missing keys give a null title and
            // 0 for the integer fields, because Bundle.getInt defaults to 0.
            article_title = getArguments() != null ? getArguments().getString(BUNDLE_ARTICLE_TITLE) : "default";
            categoryId = getArguments() != null ? getArguments().getInt(BUNDLE_ARTICLE_CATEGORY_ID) : 0;
            position = bundle.getInt(BUNDLE_ARTICLE_POSITION);
            articleId= bundle.getInt("BUNDLE_ARTICLE_ID");
            typeText = bundle.getString(BUNDLE_ARTICLE_TYPE);
        }
        // With no arguments articleId stays 0. A null result leaves only the header and its back
        // button set up.
        ArticleCMS articleCmsTab = articleCMSDao.getArticleById(articleId);

        title_article_pdf.setText(article_title);
        if (articleCmsTab == null) return;
        // Keeps the text before the first dot as the folder name, so "guide.v2.pdf" becomes
        // "guide". A reference with no dot is used whole.
        reference = articleCmsTab.getReference().split("\\.")[0];

        // The thumbnail path is built from the same base path, the "CMS/article/" subfolder and
        // the reference that also name the article's folder below.
        String vignettePath = cmsArticleViewModel.getVignettePath(articleCmsTab, cmsCategoryViewModel.getBasePath().getValue(), "CMS/article/", reference);

        // Charger l'image avec Picasso
        Picasso.get().load(vignettePath).into(img_article_pdf);

        // The overflow test must wait for a layout pass, because line count and height are 0
        // before one. For example, 6 lines of 40 px need 240 px, which is more than a 200 px box,
        // so "show more" appears.
        description_article_pdf.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (description_article_pdf.getLineCount() * description_article_pdf.getLineHeight() > description_article_pdf.getHeight()) {

                    show_more_article_pdf.setVisibility(View.VISIBLE);

                } else {
                    show_more_article_pdf.setVisibility(View.GONE);

                }

                // Supprimez le listener après son utilisation
                description_article_pdf.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Only articles of this category that belong to the active card are returned, and the
        // current article can be among them.
        articleCMS = articleCMSDao.getAllArticleCMSByCategoryByCardId(Math.toIntExact(categoryId), activeCard.getMycardsid());

        for (ArticleCMS a : articleCMS) {
            if (a.getId() != articleId) {
                otherArticles.add(a);
            }
        }

        articleTitlle =articleCmsTab.getTitle();

        // The returned string is used as the storage root. With it, cardDirectoryPath becomes
        // <root>/kajou/<card filename>/CMS/article/<reference>/.
        String removableSdCardRealPath = Function.isRemovableSDCardAvailable(getContext(), getClass());

        // --- Dossier de l'article sur la carte
        cardDirectoryPath = removableSdCardRealPath + "/kajou/" + activeCard.getFilename() + "/" + "CMS/article/" + reference + "/";


        TextView text_source_article = view.findViewById(R.id.fournisseur_article);

        if (articleCmsTab.getCopyright()==null){
            text_source_article.setText("-");
        } else {
            text_source_article.setText(articleCmsTab.getCopyright());
        }
        //--- Click event pour le button pdf

        btnOpenPdf = view.findViewById(R.id.click_show_pdf);


        btnOpenPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The folder is scanned when the button is clicked, not when the view is created.
                // listFiles returns null if the folder is absent or unreadable, which the length
                // check below handles.
                File rootFile = new File(cardDirectoryPath);
                File[] files = rootFile.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        // The match is case-sensitive, so a file ending in ".PDF" is skipped.
                        return file.isFile() && file.getName().endsWith(".pdf");
                    }
                });


                // The URL repeats the on-disk path from "kajou/" onward, so the viewer gets the
                // same file through a local HTTP server.
                String baseUrl = "http://localhost:8080/kajou/" + activeCard.getFilename() + "/CMS/article/"+ reference + "/";

                // If no PDF is found, the click does nothing.
                if (files != null && files.length > 0) {
                    // listFiles guarantees no order, so if the folder holds several PDFs, which
                    // one opens is not fixed.
                    String pdfUrl = baseUrl+files[0].getName();
                    navController.navigate(R.id.navigation_pdf_viewer, PdfViewerFragment.getBundle(pdfUrl));
                }
            }
        });

        // The adapter gets the full category list, including the article shown on this screen.
        newCmsOtherArticleAdapter = new NewCmsOtherArticleAdapter(getContext(), articleCMS,this,basePath);

        rv_other_article_cms.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_other_article_cms.setAdapter(newCmsOtherArticleAdapter);

        // Both events use the article's id from the card. The second one carries a fixed event
        // code.
        FirebaseAnalyticsManager.getInstance().logContentViewed(articleCmsTab.getIdFromCard(),articleCmsTab.getTitle());

        //appel automatique pour envoyer les datas à la base d'anacardiacal
        getUserBaseViewModel().sendEventToAnacardia(getContext(),"2009", articleCmsTab.getIdFromCard());
    }


    @Override
    public void goToArticleFragment(ArticleCMS articleCMS, String title, int articleId, int position, int categoryId) {
        // The first matching branch wins, and each branch checks whether the type contains the
        // upper-cased localized label. PDF and EPUB articles both open this same PDF destination,
        // and any other type falls back to the text screen.
        String type = ArticleUtils.getTypeArticle(articleCMS, getContext());
        // Every destination gets the same argument bundle, built with the tapped article's id,
        // position, category and computed type.
        Bundle args = CmsNewArticleFragment.getBundle(title, articleId, position, categoryId,type);

        if(type.contains(getContext().getString(R.string.video).toUpperCase())){
            navController.navigate(R.id.cmsNewArticleVideosFragment, args);
        }
        else if(type.contains(getContext().getString(R.string.audio).toUpperCase())){
            navController.navigate(R.id.cmsArticleAudioFragment, args);
        }
        else if(type.contains(getContext().getString(R.string.pdf).toUpperCase())){
            navController.navigate(R.id.cmsArticlePdfFragment, args);
        }
        else if(type.contains(getContext().getString(R.string.epub).toUpperCase())){
            navController.navigate(R.id.cmsArticlePdfFragment, args);
        }
        else{
            navController.navigate(R.id.cmsArticleTextFragment, args);
        }
    }

    /**
     * The overload with only an id and a position does nothing on this screen.
     */
    @Override
    public void goToArticleFragment(Integer articleId, int position) {
    }
}
