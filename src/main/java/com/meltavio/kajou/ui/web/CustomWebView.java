package com.meltavio.kajou.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.R;
import com.meltavio.kajou.WebViewActivity;
import com.meltavio.kajou.config.FileDownloader;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.pdfviewer.PdfViewerFragment;
import com.meltavio.kajou.ui.single_courses.SingleCoursesViewModel;
import com.folioreader.Config;
import com.folioreader.FolioReader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class CustomWebView extends WebView {
    private static final String TAG ="CustomWebView" ;
    /**
     * When true, every .pdf link opens the CGU viewer destination and the link's own URL is
     * ignored.
     */
    private boolean isCgu = false;
    /**
     * When true, each touch asks the parent not to intercept, so enclosing scroll containers leave
     * gestures to this view.
     */
    private boolean isDisableScroll = false;
    private FileDownloadListener fileDownloadListener;
    private LoadingListener loadingListener;

    private SingleCoursesViewModel viewModel;

    /**
     * Only this constructor installs the link-routing client.
     */
    public CustomWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks run in order and the first match wins: mailto: is matched anywhere in the
                // URL, the other schemes only at the start. Returning true for every branch means
                // the WebView never loads a link itself, so the LMS branch calls loadUrl
                // explicitly.
                if (url.startsWith("tel:")) {
                    Uri urinumero = Uri.parse(url);
                    Intent appelNum = new Intent(Intent.ACTION_DIAL, urinumero);
                    view.getContext().startActivity(appelNum);
                } else if (url.contains("mailto:")) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }  else if (url.startsWith("kajou://")) {
                    try {
                        NavController navController = Navigation.findNavController(view);
                        url = correctUrlSlashes(url);
                        // The corrected URL is passed as the encoded path of a Uri for
                        // NavController deep-link matching; any exception from lookup or
                        // navigation is caught below and shown as an incorrect-link toast.
                        navController.navigate(new Uri.Builder().encodedPath(url).build());
                    }catch (Exception e){
                        Toast.makeText(context, context.getString(R.string.lien_incorrect),Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "shouldOverrideUrlLoading: ", e);
                    }
                } else if (url.startsWith("article://")) {
                    try {
                        NavController navController = Navigation.findNavController(view);
                        url = correctUrlSlashes(url);
                        String articleReference = getArticleReferenceFromUrl(url);
                        if (articleReference != null) {
                            ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                            ArticleCMS articleCMS = articleCMSDao.getArticleCMSByReference(articleReference  + ".json");
                            articleCMSDao.getAllArticleCMS();
                            if ( articleCMS != null){
                                // The bundle carries the article's title, not its reference.
                                Bundle bundle = CmsArticleFragment.getBundle(articleCMS.getTitle());
                                navController.navigate(R.id.action_navigation_cms_article_to_navigation_cms_article,bundle);
                            }
                        }
                    }catch (Exception e){
                        Toast.makeText(context, context.getString(R.string.lien_incorrect),Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "shouldOverrideUrlLoading: ", e);
                    }
                } else if (url.endsWith(".pdf")) {
                    openPdfViewer(url);
                } else if (url.endsWith(".epub")) {
                    openEpubViewer(url);
                } else if (url.contains("LMS")) {
                    // The view model, when set, records the LMS URL before it loads;
                    // onPageFinished records the final URL again.
                    if (getSingleCoursesViewModel() != null) {
                        getSingleCoursesViewModel().setcurrentUrl(url);
                    }
                    view.loadUrl(url);
                } else {
                    // The URL is passed as the url extra, but only when NetworkUtils reports a
                    // connection; otherwise a toast is shown and nothing opens.
                    if(NetworkUtils.isNetworkConnected(context)){
                        // open in web view activity
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context,R.string.network_unavailable,Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load, including LMS pages loaded in place; without a view
                // model only the loading indicator is handled.
                if (getSingleCoursesViewModel() != null) {

                    getSingleCoursesViewModel().setcurrentUrl(url);
                    getSingleCoursesViewModel().setStatusFavoriteCourseButton(view);

                    // Matches one or more digits after "lecon_", so lecon_3.html and lecon_12.html
                    // both update progress.
                    if (url.matches(".*lecon_\\d+.html")) {
                        getSingleCoursesViewModel().setLessonProgress(url);
                    }
                    if (url.endsWith("_start.html")) {
                        getSingleCoursesViewModel().showChaptersProgress(view);
                    }
                }
                // The listener is read when the 500 ms delay ends, so a listener replaced in the
                // meantime is the one that gets hideLoading.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }, 500);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Pairs with the delayed hide in onPageFinished.
                if (loadingListener != null) {
                    loadingListener.showLoading();
                }
            }
        });
    }

    /**
     * Both branches look up the NavController from this view, so it must sit inside a navigation
     * host.
     */
    private void openPdfViewer(String url) {
        if (isCgu) {
            Navigation.findNavController(this).navigate(R.id.navigation_cgu_viewer);
        }else{
            Bundle bundle = PdfViewerFragment.getBundle(url);
            Navigation.findNavController(this).navigate(R.id.navigation_pdf_viewer, bundle);
        }
    }

    /**
     * Configures FolioReader for vertical reading with both directions allowed, a black theme and
     * day mode. HTTP(S) URLs are downloaded first; any other string is handed to openBook as a
     * path.
     */
    private void openEpubViewer(String url) {
        Config config = new Config()
                .setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL)
                .setDirection(Config.Direction.VERTICAL)
                .setThemeColorRes(R.color.black)
                .setNightMode(false);

        FolioReader folioReader = FolioReader.get().setConfig(config, true);

        if (url.startsWith("http")) {
            try {
                // FileDownloader reports progress through fileDownloadListener and hands the
                // downloaded paths to processFinish; only the first path is opened, and only if
                // the file exists.
                new FileDownloader(getContext(), new FileDownloader.AsyncResponse() {
                    @Override
                    public void beforeDownload() {
                        fileDownloadListener.beforeDownload();
                    }

                    @Override
                    public void afterDownload() {
                        fileDownloadListener.afterDownload();
                    }

                    @Override
                    public void processFinish(ArrayList<String> output) {
                        if (output != null && output.size() > 0) {
                            File mFilePath = new File(output.get(0));
                            if (mFilePath.exists()) {
                                // The downloaded copy is deleted when the reader closes, and
                                // FolioReader.clear resets the shared reader for the next book.
                                folioReader.setOnClosedListener(() -> {
                                    FolioReader.clear();
                                    mFilePath.delete();
                                }).openBook(mFilePath.getPath());
                            }
                        }
                    }
                }).execute(new URL(url));
            } catch (MalformedURLException e) {
                // A malformed URL is only logged; no download or viewer starts.
                Log.e(TAG, "openEpubViewer: ", e);
            }
        } else {
            // Non-http books open from their given path and are kept after closing.
            folioReader.setOnClosedListener(FolioReader::clear).openBook(url);
        }
    }

    private String correctUrlSlashes(String url) {
        if (url != null) {
            if (url.contains("////")) {
                url = url.replace("////","//");
                return url;
            }else{
                return null;
            }
        }else{
            return null;
        }
    }

    private String getArticleReferenceFromUrl(String url){
         if (url != null) {
             String[] urlSplit = url.split("article://");
             return urlSplit[1];
         }else{
             return null;
         }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDisableScroll) {
            // Reissued on every event because the parent resets this request at the start of each
            // gesture.
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public SingleCoursesViewModel getSingleCoursesViewModel() {
        return viewModel;
    }

    /**
     * Receives showLoading on each page start and hideLoading half a second after each page
     * finishes.
     */
    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }

    public boolean isCgu() {
        return isCgu;
    }

    public void setCgu(boolean cgu) {
        isCgu = cgu;
    }

    public void setDisableScroll(boolean disableScroll) {
        isDisableScroll = disableScroll;
    }

    public void setFileDownloadListener(FileDownloadListener fileDownloadListener) {
        this.fileDownloadListener = fileDownloadListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setSingleCoursesViewModel(SingleCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called around http EPUB downloads without a null check, so it must be set before such a link
     * is tapped.
     */
    public interface FileDownloadListener {
        void beforeDownload();

        void afterDownload();
    }
}
