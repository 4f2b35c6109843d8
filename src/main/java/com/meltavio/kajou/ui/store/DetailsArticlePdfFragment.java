/*
 * Shows the detail page of a PDF article. It copies the article fields from the fragment arguments
 * into the header views and cover image, and takes the first link out of the HTML content so that
 * tapping the PDF row can open the viewer destination with it. It also asks the explorer view
 * model for articles with the same thematique and appends them to the list behind the recycler
 * adapter, hiding the spinner when they arrive. Opening the page stores the tags in shared
 * preferences and logs a view to both the Anacardia channel and Firebase Analytics. A separate
 * helper can download a PDF with OkHttp and render it in a fullscreen dialog.
 */
package com.meltavio.kajou.ui.store;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.OtherArticleAdapter;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DetailsArticlePdfFragment extends BaseFragment {

    private View view;
    private LinearLayout ln_pdf_view;
    private ImageView return_arrow, img_article;
    private TextView title_article, supplier_article, description_article;

    private String title;
    private String supplier;
    private String description, id_2;
    /**
     * hrefValue is set only when the content holds an anchor; otherwise it stays null until the
     * PDF row is tapped.
     */
    private String image, contenu, hrefValue, thematique, tags;

    private Button btn_see_all;
    /**
     * This list is handed to the adapter and later filled in place by the observer, so it must
     * stay the same instance for notifyDataSetChanged to show the new rows.
     */
    private List<ArticleStore> articles;
    private RecyclerView rv_article;
    OtherArticleAdapter otherArticleAdapter;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_details_article_pdf, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        return_arrow = view.findViewById(R.id.return_to_article_pdf);

        title_article = view.findViewById(R.id.title_article_pdf);
        supplier_article = view.findViewById(R.id.supplier_article_pdf);
        description_article = view.findViewById(R.id.description_article_pdf);
        img_article = view.findViewById(R.id.img_article_pdf);

        ln_pdf_view = view.findViewById(R.id.ln_pdf_view);
        rv_article = view.findViewById(R.id.rv_other_article_store);
        btn_see_all = view.findViewById(R.id.btn_see_all);
        progressBar = view.findViewById(R.id.progress_bar);
        // The back arrow pops this destination off the navigation back stack.
        return_arrow.setOnClickListener(view1 -> {
            Navigation.findNavController(view1).navigateUp();
        });

        // When there are no arguments, every article field stays null and the text views below are
        // given null text.
        Bundle arguments = getArguments();

        // Vérifie si les arguments ne sont pas nuls
        if (arguments != null) {


            id_2 = arguments.getString("id");
            title = arguments.getString("title");
            supplier = arguments.getString("copyright");
            description = arguments.getString("description");
            image = arguments.getString("image");
            contenu = arguments.getString("contenu");
            thematique = arguments.getString("thematique");
            tags = arguments.getString("tags");
        }

        // The text detail page writes this same key, so it holds the tags of whichever detail page
        // was opened last, null included.
        KajouSharedPrefs.getInstance(getContext()).saveDataString("TAG_LAST_ARTICLE_VIEW", tags);
        Log.d("tags", "" + tags);

        title_article.setText(title);
        supplier_article.setText(supplier);
        description_article.setText(description);
        TextViewUtils textViewUtils = new TextViewUtils(getContext());
        // The video page calls the same helper with 3 and 10 instead of 2 and 6.
        textViewUtils.setupExpandableTextView(description_article, 2, 6);


        // Without an image URL no request is made, and the image view keeps whatever the layout
        // gives it.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(img_article);
            // The cms drawable is shown while the image loads and stays in place if loading fails.
            Picasso.get().load(image).placeholder(R.drawable.cms).error(R.drawable.cms).into(img_article);
        }


        // Jsoup wraps the content string in a full HTML document, so a bare fragment such as <p><a
        // href="doc.pdf">Doc</a></p> parses fine and yields hrefValue "doc.pdf", the raw attribute
        // value.
        Document doc = Jsoup.parse(contenu);
        Element element = doc.select("a").first(); // Sélectionne la première balise <a> dans la chaîne HTML

        // With no anchor in the content, hrefValue stays null and the viewer is later handed a
        // null path.
        if (element != null) {
            hrefValue = element.attr("href"); // Obtient la valeur de l'attribut href de la balise <a>

        } else {
            Log.d("contenu pdf", "Aucun lien trouvé dans la chaîne HTML.");
        }


        // The listener reads hrefValue when it is clicked, which is after the parsing above has
        // run.
        ln_pdf_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The link goes to the viewer destination under the key BUNDLE_PDF_PATH_ARG.
                bundle.putString("BUNDLE_PDF_PATH_ARG", hrefValue);

                Navigation.findNavController(view).navigate(R.id.navigation_pdf_viewer, bundle);
            }
        });


        // The adapter starts empty and only fills when the same-theme query emits.
        articles = new ArrayList<>();
        otherArticleAdapter = new OtherArticleAdapter(articles, getContext());
        rv_article.setAdapter(otherArticleAdapter);
        rv_article.setLayoutManager(new LinearLayoutManager(getContext()));


        // The spinner stays visible until the first emission of the observed query.
        progressBar.setVisibility(View.VISIBLE);
        // Observing with the view's lifecycle owner stops updates once this view is destroyed.
        // Each emission is added with addAll on top of what is already listed, and then the whole
        // adapter is refreshed.
        getExplorerViewModel().fetchItemsSameTheme(getContext(), thematique).observe(getViewLifecycleOwner(), items -> {

            articles.addAll(items);
            otherArticleAdapter.notifyDataSetChanged();

            progressBar.setVisibility(View.GONE);

        });

        articles.size();

        // The button is hidden, but its listener is still set; it passes the article id, not the
        // thematique, under "id".
        btn_see_all.setVisibility(View.GONE);
        btn_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id_2);
                Navigation.findNavController(view).navigate(R.id.allArticleByThematiqueFragment, bundle);

            }
        });



        // The event path is the current arborescence plus "/" and the article id; for example,
        // arbo "store/news" and id "42" give "store/news/42".
        manageEventToLogToAnacardia();

        FirebaseAnalyticsManager.getInstance().logContentViewed(id_2, title);

    }

    /**
     * Sends event code "2061" to the Anacardia channel with the path built from the explorer
     * manager's current arbo and id_2.
     */
    private void manageEventToLogToAnacardia(){
        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2061", ArborescenceExplorerManager.getInstance().getCurrentArbo() + "/" + id_2 );
    }


    /**
     * Builds a fullscreen dialog, starts an asynchronous OkHttp download of pdfUrl and shows the
     * dialog at once. The PDF is rendered into the dialog's PDFView when the bytes arrive. The
     * OkHttp callbacks run off the main thread, so every view change is posted with runOnUiThread.
     */
    private void openPdfFullscreen(String pdfUrl) {

        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.setContentView(R.layout.dialog_pdf_fullscreen); // dialog_pdf_fullscreen est un layout XML contenant le PDFView plein écran

        PDFView pdfView = dialog.findViewById(R.id.pdfView);

        ImageView returnArrow = dialog.findViewById(R.id.return_to_article_pdf);

        ProgressBar loadingProgress = dialog.findViewById(R.id.progress_pdf); // L'ID de votre barre de progression


        returnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigateUp();
            }
        });




        // The spinner is hidden either when the PDF finishes loading or when the request fails.
        loadingProgress.setVisibility(View.VISIBLE);

        OkHttpClient client = new OkHttpClient();

        // Créer la requête GET
        Request request = new Request.Builder().url(pdfUrl).build();

        // Exécuter la requête

        Call call = client.newCall(request);
        // Enqueuing through FirebasePerfOkHttpClient runs the call asynchronously and records it
        // as a Firebase Performance network trace.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the spinner is hidden; the dialog stays open with no
                // document.
                e.printStackTrace();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        loadingProgress.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 2xx response is read, and its whole body is buffered in memory as one
                // byte array before rendering.
                if (response.isSuccessful()) {

                    // The body is read on the callback thread, before posting to the UI thread, so
                    // the network read never blocks the UI.
                    byte[] pdfBytes = response.body().bytes(); // Lire les octets de la réponse

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // PDFView renders from the in-memory bytes; loadComplete receives the
                            // page count once the document is ready.
                            pdfView.fromBytes(pdfBytes)
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int nbPages) {
                                            // Masquer la barre de progression une fois le chargement terminé

                                            loadingProgress.setVisibility(View.GONE);
                                        }
                                    })
                                    .load();
                        }
                    });
                }
            }
        });

        // The dialog appears straight away, before the download ends, with the spinner showing.
        dialog.show();
    }
}
