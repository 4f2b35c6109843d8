/*
 * Plays the video of one CMS article stored in the active card's folder and lists the other
 * articles of the same category for navigation. onViewCreated does all setup in a fixed order: it
 * binds the views, builds the ExoPlayer, reads the active card and base path from activity-scoped
 * view models, reads the arguments, queries the DAOs, finds and prepares the video, then fills the
 * description, provider label, download button and list. Encrypted cards get their video decrypted
 * into a temporary file, which onDestroy deletes. The player is reached through video_view, so
 * onActivityResult can swap in a new one after full screen, and clearMediaPlayer releases
 * whichever one is attached. addFav checks offline activation and copy permission before it adds a
 * favorite and logs event "2017".
 */
package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.EventModel;
import com.meltavio.kajou.FullScreenPlayerActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.NewCmsArticleAdapter;
import com.meltavio.kajou.adapters.cms.NewCmsOtherArticleAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.developer.kalert.KAlertDialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.jsoup.nodes.Document;

/**
 * Listens to both article adapters, but only the five-argument goToArticleFragment does any work.
 */
public class CmsArticleVideoFragment extends BaseFragment  implements NewCmsOtherArticleAdapter.CmsArticleListener, NewCmsArticleAdapter.CmsArticleListener {

    private CardViewModel cardModel;
    private boolean isPlaying = true;
    private long percentage = 0L;
    private SimpleExoPlayer player;
    private long currentPosition;
    ImageView return_to_article;
    TextView title_article, description_article_video , show_more_description;
    RecyclerView rv_other_article_cms;
    /**
     * Holds every article of the category for the active card; otherArticles is the same list
     * without the current article and is what the list adapter shows.
     */
    List<ArticleCMS> articleCMS = new ArrayList<>();
    List<ArticleCMS> otherArticles = new ArrayList<>();
    private LinearLayout download_article;
    private  TextView titreBtnTele;
    private long duration;
    private TextView fournisseurTv;
    /**
     * Lets onActivityResult tell the return from FullScreenPlayerActivity apart from other
     * results.
     */
    private static final int REQUEST_CODE_FULL_SCREEN = 1234;
    private boolean isFullscreen = false;
    /**
     * Tracks whether the description toggle is expanded; it starts false to match the single line
     * set in setupExpandableTextView.
     */
    private boolean isExpanded = false;
    MyCards activeCard;
    String src;
    private View view;
    protected CmsArticleViewModel cmsViewModel;
    protected NavController navController;
    int articleId , position;
    String basePath ;
    protected String reference;
    /**
     * Folder of the current article on card storage, built in onViewCreated and always ending with
     * "/" so file names can be appended.
     */
    protected String cardDirectoryPath;
    NewCmsArticleAdapter newCmsArticleAdapter;
    NewCmsOtherArticleAdapter newCmsOtherArticleAdapter;
    JSONObject jsonObject_article;
    Document doc;
    CategorieCMSDao categorieCMSDao;
    /**
     * Points either at the card's own video file or at the decrypted temporary copy; full screen,
     * onActivityResult and onDestroy all reuse it, and it stays null when no video was loaded.
     */
    Uri videoUri;
    private String baliseVideo ;
    TextView showMore;
    protected String article_title;
    protected int categoryId;
    private CmsCategoryViewModel cmsCategoryViewModel;
    protected String articleTitlle;
    protected String typeText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_cms_article_video, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
        return_to_article = view.findViewById(R.id.return_to_article_video);
        rv_other_article_cms  = view.findViewById(R.id.rv_other_article_cms);
        title_article  = view.findViewById(R.id.title_article_video);
        description_article_video = view.findViewById(R.id.description_article_video);
        show_more_description  = view.findViewById(R.id.show_more_description);
        video_view  = view.findViewById(R.id.video_view);
        showMore =  view.findViewById(R.id.show_more_description);

        // The player is built before anything else so that every later exit path, including the
        // early return below, leaves a player on video_view for clearMediaPlayer and onStop.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(requireContext()).build();
        video_view.setPlayer(player);
        video_view.setKeepScreenOn(true);
         this.player = player;
        cmsViewModel = new ViewModelProvider(this).get(CmsArticleViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        // The value is read synchronously just after loadActiveCard, and later lines call methods
        // on activeCard without a null check, so an active card must be available here.
        activeCard = (MyCards) cardModel.getActiveCard(getContext()).getValue();
        cmsCategoryViewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        // The model is activity-scoped, so this reads whatever base path other fragments of the
        // same activity left in it; both adapters receive it.
        basePath = cmsCategoryViewModel.getBasePath().getValue();

        // Without arguments, article_title stays null, categoryId and articleId stay 0, and the
        // article lookup below then decides whether the screen goes on.
        Bundle bundle = getArguments();
        if (bundle != null) {
            article_title = getArguments() != null ? getArguments().getString("BUNDLE_ARTICLE_TITLE") : "default";
            categoryId = getArguments() != null ? getArguments().getInt("BUNDLE_ARTICLE_CATEGORY_ID") : 0;
            position = bundle.getInt("BUNDLE_ARTICLE_POSITION");
            articleId = bundle.getInt("BUNDLE_ARTICLE_ID");
            typeText = bundle.getString("BUNDLE_ARTICLE_TYPE");
        }
        title_article.setText(article_title);

        // After the first layout this compares the full text height with the view height, for
        // example 4 lines of 20 px = 80 > 40 px shows the button; it removes itself so it runs
        // once. setupExpandableTextView also sets this button's visibility.
        description_article_video.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = description_article_video.getLineCount();
                        int lineHeight = description_article_video.getLineHeight();

                        if ((lineCount * lineHeight) > description_article_video.getHeight()) {
                            show_more_description.setVisibility(View.VISIBLE);
                        } else {
                            show_more_description.setVisibility(View.GONE);
                        }

                        description_article_video.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        categorieCMSDao = BSFDatabase.getDataBase(getContext()).categorieCMSDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();
        // Articles are compared by id only, so the list ends up as the category's articles for
        // this card minus the one being shown.
        articleCMS = articleCMSDao.getAllArticleCMSByCategoryByCardId(Math.toIntExact(categoryId) , activeCard.getMycardsid());
        for(ArticleCMS article:articleCMS ){
            if(!(article.getId() == articleId) ){
                otherArticles.add(article);
            }
        }
        // When the id has no row, only the back button is wired and the rest of the setup is
        // skipped, leaving the player empty.
        ArticleCMS articleCm = articleCMSDao.getArticleById(articleId);
        if (articleCm == null) {
            return_to_article.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
            return;
        }
        if (articleCm != null) {
            // The folder name is the reference up to its first dot, e.g. "abc.zip" gives "abc"; a
            // reference with no dot is used whole.
            reference = articleCm.getReference().split("\\.")[0];
            articleTitlle = articleCm.getTitle();
            // The path is the storage root returned by isRemovableSDCardAvailable, then "/kajou/",
            // the card's file name, "/CMS/article/" and the reference, e.g. root +
            // "/kajou/card1/CMS/article/abc/".
            cardDirectoryPath = Function.isRemovableSDCardAvailable(getContext(), getClass())
                    + "/kajou/"
                    + activeCard.getFilename()
                    + "/CMS/article/"
                    + reference;
            cardDirectoryPath = cardDirectoryPath + "/";
        }
        File directory = new File(cardDirectoryPath);
        // Accepts names ending in .mp4, .avi, .mov or .mkv; because && binds tighter than ||, the
        // isFile test is joined only to the .mp4 case.
        FileFilter videoFileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                String fileName = file.getName();
                return file.isFile() && fileName.endsWith(".mp4") ||
                        fileName.endsWith(".avi") ||
                        fileName.endsWith(".mov") ||
                        fileName.endsWith(".mkv");
            }
        };
        // Réupérer que le premier fichier Video .
        File[] videoFiles = directory.listFiles(videoFileFilter);
        // listFiles returns null when the folder is missing, and its order is not specified, so
        // with several matches any one of them may come first.
        if (videoFiles != null && videoFiles.length > 0) {
            try {
                // Un seul fichier video normalement dans  chaque article
                File videoFile = videoFiles[0];
                // Each encrypted video is decrypted into the same fixed file under the app's
                // external files folder, so opening another article overwrites it; mkdir only has
                // to create the last folder level.
                boolean isEncrypted = activeCard.isEncrypted();
                if (isEncrypted) {
                    // Si la carte est encryptée
                    String tmpPath = getContext().getExternalFilesDir(null).getPath() + "/tampon_media_current/";
                    File tmpDir = new File(tmpPath);

                    if (!tmpDir.exists()) {
                        tmpDir.mkdir();
                    }
                    String tmpFilePath = tmpPath + "tampon_file";
                    File tmpFile = new File(tmpFilePath);

                    // Any failure while decrypting, copying or preparing lands in the catch, which
                    // only prints the trace, leaving the player without media and videoUri
                    // possibly unset.
                    InputStream inputStream = CipherUtils.decryptFileToStream(videoFile, true);
                    CipherUtils.getFileFromInput(inputStream, getContext(), tmpFile);
                    videoUri = Uri.fromFile(tmpFile);
                } else {
                    // La carte n'est pas encryptée, on joue la vidéo directement
                    videoUri = Uri.fromFile(videoFile);
                }
                // Créer un objet MediaItem à partir de l'URI de la vidéo
                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                // Assigner le MediaItem à l'objet ExoPlayer
            player.setMediaItem(mediaItem);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
                }
            } else {
                Log.d("TAG", "Aucune vidéo trouvée dans le dossier.");
            }

        // Below 99 percent progress, playback resumes at the stored position, e.g. progress 50
        // with position 120000 seeks to 120000 ms; at 99 or more it starts from the beginning.
        if (articleCm.getProgressArticle() < 99) {
                player.seekTo(getResumePositionVideo(articleCm));
            }

        // Démarrer la lecture de la vidéo
        player.play();
        // Once playback ends, the keep-screen-on flag set at creation is cleared so the device may
        // sleep again.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState == Player.STATE_ENDED) {
                    video_view.setKeepScreenOn(false);
                }
            }
        });

        fournisseurTv = view.findViewById(R.id.fournisseur_article_video);
        if (articleCm.getCopyright() == null) {
            fournisseurTv.setText("-");
        } else {
            fournisseurTv.setText(articleCm.getCopyright());
        }
        String descriptionOfText = "";
        // A non-empty stored description wins; otherwise ArticleUtils builds one from the
        // article's files, and either text is parsed as HTML in compact mode.
        if (articleCm.getDescription() != null && !articleCm.getDescription().isEmpty()) {
            descriptionOfText = articleCm.getDescription();
        } else {
            descriptionOfText = ArticleUtils.getFormatedDescriptionFromVideo(articleCm, getContext(), cardDirectoryPath, activeCard.isEncrypted());
        }
        description_article_video.setText(HtmlCompat.fromHtml(descriptionOfText, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Expandable TextView for "Show More"
        setupExpandableTextView(description_article_video, showMore);

        // Return Menu
        return_to_article.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Navigation.findNavController(view).navigateUp();
                    }
                }
        );

        download_article = view.findViewById(R.id.download_article);
        titreBtnTele = view.findViewById(R.id.bouton_download);
        // The favorite check matches the title from the arguments, not the id; when it matches,
        // the button only gets the already-downloaded label and no click handler.
        if (isFavorite(getContext(), article_title)) {
            titreBtnTele.setText(getString(R.string.already_downloaded));
        } else {
            download_article.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFav(articleId);
                }
            });
        }

        newCmsArticleAdapter = new NewCmsArticleAdapter(getContext(),new ArrayList<>(), this, basePath );
        // The adapter gets this fragment as its listener, so taps on another article come back to
        // goToArticleFragment.
        newCmsOtherArticleAdapter = new NewCmsOtherArticleAdapter(getContext(),otherArticles, this, basePath );
        rv_other_article_cms.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_other_article_cms.setAdapter(newCmsOtherArticleAdapter);
        // Records the view in Firebase Analytics and sends event "2009" with the article's
        // card-side id.
        FirebaseAnalyticsManager.getInstance().logContentViewed(articleCm.getIdFromCard(), articleCm.getTitle());
        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2009", articleCm.getIdFromCard());
    }

    /**
     * True when a favorite row with exactly this title exists.
     */
    private static boolean isFavorite(Context ctx, String articleName) {
        return BSFDatabase.getDataBase(ctx).favorisDao().getFavorisByTitle(articleName) != null;
    }

    /**
     * Entering full screen hands the URI and current position to FullScreenPlayerActivity and
     * waits for its result; leaving only forces portrait orientation.
     */
    private void toggleFullscreen() {
        if (isFullscreen) {
            // Quitter le mode plein écran
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else {
            // Passer en mode plein écran
            long videoPosition = player.getCurrentPosition();
            String videoUrl = videoUri.toString();
            Intent fullScreenIntent = new Intent(getActivity(), FullScreenPlayerActivity.class);
            fullScreenIntent.putExtra("video_url", videoUrl);
            fullScreenIntent.putExtra("current_position", videoPosition);
            startActivityForResult(fullScreenIntent, REQUEST_CODE_FULL_SCREEN);
            isFullscreen = true;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful full-screen return is handled: a new player is attached to video_view,
        // loaded with the same URI, moved to "last_position" (0 when absent) and set to play; any
        // other result leaves the current player untouched.
        if (requestCode == REQUEST_CODE_FULL_SCREEN && resultCode == Activity.RESULT_OK) {
            long lastPosition = data.getLongExtra("last_position", 0);
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(requireContext()).build();
            this.player = player;
            video_view.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(videoUri);

            // Assigner le MediaItem à l'objet ExoPlayer
            this.player.setMediaItem(mediaItem);
            this.player.prepare();
            this.player.seekTo(lastPosition);
            this.player.setPlayWhenReady(true);
        }
    }
    /**
     * Collapses the text to one line, then on the first pre-draw shows the toggle and binds its
     * handler only when the text has more than one line. The listener removes itself first so it
     * runs once, and it returns true so drawing goes on.
     */
    private void setupExpandableTextView(final TextView content, final TextView toggleButton) {
        content.setMaxLines(1);
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        content.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (content.getLineCount() > 1) {
                            toggleButton.setVisibility(View.VISIBLE);
                            toggleButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap switches between one line and unlimited lines and
                                    // swaps the label; the underline added on expanding is never
                                    // cleared on collapsing, so it stays after the first expand.
                                    if (isExpanded) {
                                        content.setMaxLines(1);
                                        toggleButton.setText(getResources().getString(R.string.lire_la_suite));
                                        isExpanded = false;
                                    } else {
                                        content.setMaxLines(Integer.MAX_VALUE);
                                        toggleButton.setText(getResources().getString(R.string.read_less));
                                        toggleButton.setPaintFlags(toggleButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                        isExpanded = true;
                                    }
                                }
                            });
                            return true;
                        } else {
                            toggleButton.setVisibility(View.GONE);
                            return true;
                        }
                    }
                });
    }
    /**
     * Re-reads the active card and the article, then returns a status string:
     * "COPY_NOK_UNAUTHORIZED" when the card was activated offline, otherwise the result of
     * canCopy. "COPY_OK" adds the favorite and logs it, "COPY_NOK_DISK_SPACE" shows the disk
     * error, and any other value shows the generic error.
     */
    private String addFav(int id) {
        java.util.Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String timeStamp = sdf.format(cal.getTime());
        MyCards activecard = (MyCards) cardModel.getActiveCard(getContext()).getValue();
        ArticleCMS article = cmsViewModel.getArticle(id, activecard, getContext());
        User currentUser = (User) getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // With no current user the offline-activation check is skipped and the copy check decides
        // alone.
        if (currentUser != null && cmsViewModel.isActivationCardOffline(getContext(), currentUser.getUserid(), String.valueOf(activecard.getMycardsid()))) {
            new KAlertDialog(getContext(), KAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.attention))
                    .setContentText(getString(R.string.warning_cant_add_fav))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();
            return "COPY_NOK_UNAUTHORIZED";
        }
        String retour = cmsViewModel.canCopy(getActivity(), activecard, article.getId());
        if (retour.equalsIgnoreCase("COPY_OK")) {
            // runOnUiThread runs the block at once when called from the UI thread, as it is from
            // the button's click handler.
            requireActivity().runOnUiThread(() -> {
                cmsViewModel.addFav(getActivity(), activecard, article.getTitle());
                ArticleCMS articleCMS1 = cmsViewModel.getArticle(article.getId(), activecard, getContext());
                // Online, the event is sent right away; offline, it is stored through
                // EventModel.saveEvent with the timestamp taken at the start of addFav; without a
                // user nothing is logged.
                if(currentUser != null && NetworkUtils.isNetworkConnected(getContext())){
                    ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()), "2017", articleCMS1.getId() + "", getContext());
                }else if (currentUser != null) {
                    EventModel.saveEvent(getContext(), String.valueOf(currentUser.getUserid()), "2017", "", articleCMS1.getId() + "", timeStamp, "");
                }
                new KAlertDialog(getContext(), KAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.success))
                        .setContentText(getString(R.string.favourite_added))
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
                // Disabling the button stops a second tap from repeating the copy, and the label
                // matches what isFavorite shows the next time the screen opens.
                download_article.setEnabled(false);
                titreBtnTele.setText(getString(R.string.already_downloaded));
            });
        } else {
            if (retour.equalsIgnoreCase("COPY_NOK_DISK_SPACE")) {
                new KAlertDialog(getContext(), KAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.title_error_copy_disque))
                        .setContentText(getString(R.string.content_error_copy_disque))
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            } else {
                new KAlertDialog(getContext(), KAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.title_error_exception))
                        .setContentText(getString(R.string.content_error_exception_copy))
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            }
        }
        return retour;
    }

    /**
     * Releases the player and removes the decrypted copy; activeCard is dereferenced here only
     * once videoUri was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearMediaPlayer();
        // The plain copy of an encrypted card's video goes with the screen.
        if (videoUri != null && activeCard.isEncrypted()) new File(videoUri.getPath()).delete();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clearMediaPlayer();
    }


    /**
     * Returns the stored playback position of the article, or 0 for a null article.
     */
    public long getResumePositionVideo(ArticleCMS articleCMS){
        if(articleCMS != null){
            return articleCMS.getPosProgressArticle();
        } else {
            return 0;
        }
    }
    /**
     * Set in onViewCreated; clearMediaPlayer and onStop reach the player through this view, so
     * they act on whichever player was attached last.
     */
    private StyledPlayerView video_view;

    @Override
    public void onResume() {
        super.onResume();
        // Clears the no-limits layout flag from the activity window and locks the side menu while
        // this screen is shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        lockLeftMenu(true);
    }

    /**
     * Integer division drops the remainder, e.g. 90500 ms gives 90.
     */
    private long getTimeInSeconds(long milliseconds) {
        return milliseconds / 1000;
    }

    /**
     * Formats as hours:minutes:seconds, e.g. 3725000 ms gives 3725 s and "01:02:05"; hours are not
     * wrapped, so 100 hours prints as "100:00:00".
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }



    /**
     * Chooses the target screen by checking whether the type contains the upper-cased video,
     * audio, pdf or epub string, in that order, so the first match wins. PDF and EPUB share one
     * fragment and anything else opens the text fragment; the player is released after navigating.
     */
    @Override
    public void goToArticleFragment(ArticleCMS articleCMS , String article_title, int articleId, int position, int categoryId) {

        // TYPE ARTICLE
        String typeArticle = ArticleUtils.getTypeArticle(articleCMS , getContext());
        Bundle bundle = CmsNewArticleFragment.getBundle(article_title, articleId, position , categoryId , typeArticle);
        if (typeArticle.contains(getContext().getString(R.string.video).toUpperCase())) {
            navController.navigate(R.id.cmsNewArticleVideosFragment, bundle);
        } else if (typeArticle.contains(getContext().getString(R.string.audio).toUpperCase())) {
            navController.navigate(R.id.cmsArticleAudioFragment, bundle);
        } else if (typeArticle.contains(getContext().getString(R.string.pdf).toUpperCase())) {
            navController.navigate(R.id.cmsArticlePdfFragment, bundle);
        } else if (typeArticle.contains(getContext().getString(R.string.epub).toUpperCase())) {
            navController.navigate(R.id.cmsArticlePdfFragment, bundle);
        }else {
            navController.navigate(R.id.cmsArticleTextFragment, bundle);
        }
        clearMediaPlayer();
    }
    /**
     * Left empty; this screen navigates only through the five-argument overload.
     */
    @Override
    public void goToArticleFragment(Integer articleId, int position) {
    }
    /**
     * Stops and releases the player attached to video_view; a released player cannot be reused, so
     * onViewCreated and onActivityResult build new ones.
     */
    private void clearMediaPlayer() {
        video_view.getPlayer().stop();
        video_view.getPlayer().release();
    }

    /**
     * Pauses on stop; onResume does not restart playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        video_view.getPlayer().pause();
    }

}
