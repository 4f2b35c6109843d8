package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.meltavio.kajou.R;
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
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the adapter listener so that taps in the other-articles list come back to
 * goToArticleFragment, and Runnable so that this same instance is the body of every progress
 * thread.
 */
public class CmsArticleAudioFragment extends BaseFragment implements NewCmsOtherArticleAdapter.CmsArticleListener, Runnable
{

    private View    view;
    ArticleCMSDao articleCMSDao ;
    CategorieCMSDao categorieCMSDao ;
    List<ArticleCMS> articleCMS = new ArrayList<>() ;
    List<ArticleCMS> otherArticles = new ArrayList<>() ;
    NewCmsOtherArticleAdapter newCmsOtherArticleAdapter;
    /**
     * articleId keys the database lookup and is left out of otherArticles; position and categoryId
     * are only passed on to saveProgressArticle. Without arguments all three stay 0.
     */
    int position, articleId ;
    protected int categoryId ;
    /**
     * cardDirectoryPath is the article's media folder on the card and always ends with "/".
     * manageAudioPlayer scans it for audio, and the description fallback reads from it.
     */
    protected String cardDirectoryPath, typeText, reference;
    String basePath;
    private ImageView return_to_article_audio;
    RecyclerView rv_other_article_cms;
    TextView title_article_audio, description_article_audio, show_more_article_audio;
    private TextView titreBtnTele, fournisseurTv;
    protected String article_title ;
    protected CmsArticleViewModel cmsViewModel ;
    private CardViewModel cardModel ;
    private CmsCategoryViewModel cmsCategoryViewModel ;
    MyCards activeCard ;
    private ImageView imageVignetteArticle;
    protected NavController navController ;
    private MediaPlayer mediaPlayer;
    private ImageView btnPlayPause;
    private ImageView btnVolumeOnOff;
    private TextView timePlaying, timeTotal;
    private SeekBar seekBar;
    /**
     * isVolumeOn and isPlaying mirror the icons set by the make* methods. Both buttons toggle on
     * these flags, not on the player's own state.
     */
    private boolean isVolumeOn;
    private boolean isPlaying;
    /**
     * audioPath is the file handed to MediaPlayer: the card file itself, or the decrypted buffer
     * copy on encrypted cards. onDestroy deletes it only in the encrypted case.
     */
    private String audioPath;
    private LinearLayout download_article;

    public CmsArticleAudioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms_article_audio, container, false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clearing FLAG_LAYOUT_NO_LIMITS on every resume keeps this screen's content inside the
        // system bars, even if a previous screen set the flag.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        lockLeftMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
        return_to_article_audio = view.findViewById(R.id.return_to_article_audio);
        rv_other_article_cms = view.findViewById(R.id.rv_other_article_cms);
        title_article_audio = view.findViewById(R.id.title_article_audio);
        description_article_audio = view.findViewById(R.id.description_article_audio);
        show_more_article_audio = view.findViewById(R.id.show_more_article_audio);
        fournisseurTv = view.findViewById(R.id.fournisseur_article);
        imageVignetteArticle = view.findViewById(R.id.img_article);
        btnPlayPause = view.findViewById(R.id.imageButtonPlay);
        timeTotal = view.findViewById(R.id.text_release_time);
        timePlaying = view.findViewById(R.id.text_current_time);
        seekBar = view.findViewById(R.id.seek_bar);
        btnVolumeOnOff = view.findViewById(R.id.buttonImageSpeaker);
        // The article view model is scoped to this fragment. The card and category view models
        // below are scoped to the activity, so they share their active card and base path with
        // other screens.
        cmsViewModel = new ViewModelProvider(this).get(CmsArticleViewModel.class);

        // Récupérer le MyCard active.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        // getValue reads the LiveData synchronously right after loadActiveCard. activeCard is used
        // below without a null check, so this relies on the load having already set a value.
        activeCard = cardModel.getActiveCard(getContext()).getValue() ;
        cmsCategoryViewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        basePath = cmsCategoryViewModel.getBasePath().getValue() ;

        return_to_article_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        Bundle args = getArguments();
        if (args != null) {
            article_title = this.getArguments() != null ? this.getArguments().getString("BUNDLE_ARTICLE_TITLE") : "default";
            categoryId = this.getArguments() != null ?  this.getArguments().getInt("BUNDLE_ARTICLE_CATEGORY_ID") : 0 ;
            position  = args.getInt("BUNDLE_ARTICLE_POSITION") ;
            articleId  = args.getInt("BUNDLE_ARTICLE_ID") ;
            typeText = args.getString("BUNDLE_ARTICLE_TYPE") ;
        }

        articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();
        // The lookup runs on the calling thread. When no article matches, the method returns with
        // the views bound but empty, and no player is ever created.
        ArticleCMS currentArticle = articleCMSDao.getArticleById(articleId) ;
        if (currentArticle == null) return;
        if (currentArticle != null) {
            // split takes a regular expression, so the escaped dot keeps everything before the
            // first dot. For example, "abc.json" gives "abc", and the path becomes the storage
            // root + "/kajou/" + card filename + "/CMS/article/abc/".
            reference = currentArticle.getReference().split("\\.")[0];
            cardDirectoryPath = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/" + activeCard.getFilename() + "/CMS/article/" + reference + "/";
        }

        title_article_audio.setText(article_title);

        //set vignette
        String referenceName = currentArticle.getReference().split(".json")[0] ;
        Picasso.get().load(cmsViewModel.getVignettePath(currentArticle, cmsCategoryViewModel.getBasePath().getValue(), "CMS/article/", referenceName)).into(imageVignetteArticle);

        //set copyright
        fournisseurTv = view.findViewById(R.id.fournisseur_article);
        if (currentArticle.getCopyright() == null) {
            fournisseurTv.setText("-");
        } else {
            fournisseurTv.setText(currentArticle.getCopyright());
        }

        //set description
        String description = "" ;
        // If the article has no description, or an empty one, text is built from the files in the
        // card folder instead, honouring the card's encryption.
        if (currentArticle.getDescription() != null && !currentArticle.getDescription().isEmpty()){
            description = currentArticle.getDescription() ;
        }else {
            description = ArticleUtils.getFormatedDescriptionFromVideo(currentArticle, getContext(), cardDirectoryPath, activeCard.isEncrypted()) ;
        }
        description_article_audio.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // Runs once, after the first layout. If the lines times the line height exceed the visible
        // height, the text is clipped and "show more" appears. For example, 8 lines of 40 px is
        // 320 px, which is more than a 200 px view, so it shows. The listener removes itself so
        // that later layouts do not re-run the check.
        description_article_audio.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (description_article_audio.getLineCount() * description_article_audio.getLineHeight() > description_article_audio.getHeight()) {
                    show_more_article_audio.setVisibility(View.VISIBLE);
                } else {
                    show_more_article_audio.setVisibility(View.GONE);
                }
                description_article_audio.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        download_article = view.findViewById(R.id.download_article) ;
        titreBtnTele = view.findViewById(R.id.bouton_download);
        // Favourites are matched by title, not id. When one already exists, only the label changes
        // and no click listener is attached, so the button does nothing.
        if (isFavorite(getContext(), article_title)) {
            titreBtnTele.setText(getString(R.string.already_downloaded));
        }
        else {
            download_article.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFav(articleId);
                }
            });
        }
        // Playback is set up before the list is filled, so the audio starts as soon as the screen
        // opens.
        manageAudioPlayer(currentArticle) ;
        categorieCMSDao = BSFDatabase.getDataBase(getContext()).categorieCMSDao();
        articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();
        articleCMS = articleCMSDao.getAllArticleCMSByCategoryByCardId((int)categoryId, activeCard.getMycardsid());

        // Collects every article of the category except the one being shown.
        for (ArticleCMS article : articleCMS) {
            if (article.getId() != articleId) {
                otherArticles.add(article) ;
            }
        }

        //set adapter other articles of category
        newCmsOtherArticleAdapter = new NewCmsOtherArticleAdapter(getContext(), articleCMS, this, basePath);
        rv_other_article_cms.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_other_article_cms.setAdapter(newCmsOtherArticleAdapter);

        // Logs the view in analytics and sends event "2009" with the article's card-side id
        // through the user view model.
        FirebaseAnalyticsManager.getInstance().logContentViewed(currentArticle.getIdFromCard(), currentArticle.getTitle());

        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2009", currentArticle.getIdFromCard());
    }


    /**
     * True when any favourite row carries exactly this title.
     */
    private static boolean isFavorite(Context context, String title) {
        return BSFDatabase.getDataBase(context).favorisDao().getFavorisByTitle(title) != null;
    }

    /**
     * Creates a new MediaPlayer, points it at the article's audio, wires the seek bar and both
     * buttons, then prepares and starts playback. Any failure while preparing releases the player
     * through clearMediaPlayer.
     */
    private void manageAudioPlayer(ArticleCMS currentArticle) {

        File audioFolder = new File(cardDirectoryPath);
        isPlaying = false;
        mediaPlayer = new MediaPlayer();

        // On récupère mes media dans le dossier
        File[] audioFiles = audioFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && pathname.getName().endsWith(".mp3");
            }
        });

        if (audioFiles != null && audioFiles.length > 0) {
            try {
                // Only the first matching file is played, and listFiles gives no ordering, so each
                // article folder is expected to hold a single .mp3.
                File audioFile = audioFiles[0];

                if (activeCard.isEncrypted()) {

                File tamponFile = null;
                // on gere le decryptage pour la lecture
                String tamponParentPathExternal= getContext().getExternalFilesDir(null).getPath()+"/tampon_media_current/";
                File fParent = new File(tamponParentPathExternal);
                // mkdir creates only this last directory level; its parent, the app's external
                // files directory, comes from getExternalFilesDir.
                if(!fParent.exists())
                    fParent.mkdir();

                String tamponPathExternal = tamponParentPathExternal + "tampon_file";
                tamponFile = new File(tamponPathExternal);

                InputStream tamponInput = CipherUtils.decryptFileToStream(audioFile, true);

                CipherUtils.getFileFromInput(tamponInput, getContext(), tamponFile );
                audioPath = tamponFile.getPath() ;
                } else {
                    audioPath = audioFile.getPath() ;
                }

                // A failure here is only printed. prepare below then throws, and the player is
                // cleared there.
                mediaPlayer.setDataSource(audioPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Aucun fichier audio trouvé dans le dossier
            Log.d("TAG", "Aucun fichier audio trouvé dans le dossier.");
        }

        // Mettez à jour SeekBar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Position du thumb de la seekbar, en secondes.
                int seekbarPos = (int) Math.ceil(i / 1000.0F);
                // Si le lecteur n'est pas en lecture, on passe en état pause.
                if (seekbarPos != 0) {
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        makePause() ;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek applies only while playing. When the thumb is released during a pause,
                // the player position does not move.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        // Gérez la lecture ou la mise en pause de l'audio
        btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // Toggles on the isPlaying flag, which only the make* methods and the start below
                // update.
                if (isPlaying) {
                    makePause() ;
                } else {
                    makePlay() ;
                }
            }
        });

        // Gérez l'état du volume de son
        btnVolumeOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVolumeOn) {
                    makeVolumeOff();
                } else {
                    makeVolumeOn();
                }
            }
        });

        try {
            // prepare is synchronous. The seek bar maximum is set to the duration in milliseconds,
            // so positions posted by run map directly onto it. Playback starts automatically with
            // both flags set, and a progress thread begins.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1.0F, 1.0F);
            mediaPlayer.setLooping(false);
            seekBar.setMax(mediaPlayer.getDuration());
            // set duree total
            timeTotal.setText(ArticleUtils.getDurationMediaInFormat(mediaPlayer.getDuration()));
            mediaPlayer.start();
            isPlaying = true ;
            isVolumeOn = true ;
            new Thread(this).start();

        } catch (Exception e) {
           e.printStackTrace();
            clearMediaPlayer();
        }
    }

    /**
     * Stops the player if it is playing, releases it and nulls the field so that the null checks
     * in the listeners and in run see it gone. It then saves progress, so every call records one,
     * even when there was no player to release.
     */
    private void clearMediaPlayer() {
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop() ;
            }
            mediaPlayer.release();
            mediaPlayer = null ;
        }

        handleAllDuree();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearMediaPlayer();
        // The plain copy of an encrypted card's audio goes with the screen.
        if (audioPath != null && activeCard.isEncrypted()) new File(audioPath).delete();
    }

    /**
     * Muting only sets the volume to 0 and 1; playback continues either way.
     */
    private void makeVolumeOn() {
        btnVolumeOnOff.setImageResource(R.drawable.ic_speaker);
        mediaPlayer.setVolume(1.0F, 1.0F);
        isVolumeOn = true;
    }

    private void makeVolumeOff() {
        btnVolumeOnOff.setImageResource(R.drawable.ic_speaker_off);
        mediaPlayer.setVolume(0.0F, 0.0F);
        isVolumeOn = false ;
    }

    private void makePause() {
        btnPlayPause.setImageResource(R.drawable.ic_play_black);
        mediaPlayer.pause();
        isPlaying = false ;
    }

    /**
     * Each resume starts a new progress thread, because the loop in run ends as soon as the player
     * stops playing.
     */
    private void makePlay() {
        btnPlayPause.setImageResource(R.drawable.ic_pause_black);
        mediaPlayer.start();
        isPlaying = true ;
        new Thread(this).start();
    }

    /**
     * Parses both time labels into seconds and computes percent = read × 100 / total. For example,
     * 45 s of 180 s gives 25, and the position is saved as 45000 ms. The labels are updated once a
     * second, so the saved value can lag playback by up to a second. A total of 0 makes the
     * division throw; the exception is caught and nothing is saved.
     */
    private void handleAllDuree() {
        long duree = 0 ;
        long dureeRead = 0 ;
        try {
            if(timeTotal != null) {
                duree = ArticleUtils.getSecondsFromStringDuration(timeTotal.getText().toString(), getContext()) ;
            }
            if(timePlaying != null) {
                dureeRead = ArticleUtils.getSecondsFromStringDuration(timePlaying.getText().toString(), getContext()) ;
            }
            int pourcent = (int) ((dureeRead * 100) / duree) ;
            cmsCategoryViewModel.saveProgressArticle(dureeRead*1000, pourcent, articleId, getContext(), position,  categoryId) ;
        }catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("READIONG POS AUDIO", duree + " ---- "+  dureeRead) ;
    }

    /**
     * Adds the article to favourites and returns the copy status string. The timestamp is taken at
     * the start of the call, in the device locale, for use by an offline event.
     */
    private String addFav(int id) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String now = sdf.format(calendar.getTime());

        MyCards activeCard = cardModel.getActiveCard(getContext()).getValue() ;
        ArticleCMS articleCMS = cmsViewModel.getArticle(id, activeCard, getContext()) ;
        User activeUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // activeUser can be null here, which skips the offline check. The UI block below then
        // logs the event only when activeUser is set.
        if ( activeUser!= null && cmsViewModel.isActivationCardOffline(getContext(), activeUser.getUserid(), String.valueOf(activeCard.getMycardsid()))) {

            // On an offline card activation, shows a warning and returns before any copy is
            // attempted.
            new KAlertDialog(getContext(), 3)
                .setTitleText(getString(R.string.attention))
                .setContentText(getString(R.string.warning_cant_add_fav))
                .setConfirmText("OK")
                .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                .show();
            return "COPY_NOK_UNAUTHORIZED" ;
        }

        // canCopy returns a status string, and the comparisons ignore case. "COPY_OK" proceeds,
        // "COPY_NOK_DISK_SPACE" gets its own message, and any other value shows the generic copy
        // error.
        String isCopied = cmsViewModel.canCopy(getActivity(), activeCard, articleCMS.getId()) ;
        if (isCopied.equalsIgnoreCase("COPY_OK")) {
            // The favourite is added and the UI updated on the main thread. The article is read
            // again so that analytics and events use its stored id and title.
            requireActivity().runOnUiThread(() -> {

                cmsViewModel.addFav(getActivity(), activeCard, articleCMS.getTitle()) ;
                ArticleCMS currentArticle = cmsViewModel.getArticle(articleCMS.getId(), activeCard, getContext()) ;

                FirebaseAnalyticsManager.getInstance().logContentInFavorite(currentArticle.getId(), currentArticle.getTitle());

                // With a user loaded, the 2017 event is sent straight away when online; otherwise
                // it is stored with the local timestamp taken at the start of the call.
                if (activeUser != null && NetworkUtils.isNetworkConnected(getContext())) {
                    ApiLogEventWsManager.logEvent(String.valueOf(activeUser.getUserid()), "2017", ""+currentArticle.getId(), getContext());
                }
                else if (activeUser != null) EventModel.saveEvent(getContext(), String.valueOf(activeUser.getUserid()), "2017", "", ""+ currentArticle.getId(), now, "");

                new KAlertDialog(getContext(), 2)
                    .setTitleText(getString(R.string.success))
                    .setContentText(getString(R.string.favourite_added))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();

                // After a successful add, the button is disabled and relabelled, matching the
                // state shown when the favourite already existed at open.
                download_article.setEnabled(false);
                titreBtnTele.setText(getString(R.string.already_downloaded));
            });
        }else if (isCopied.equalsIgnoreCase("COPY_NOK_DISK_SPACE")) {
            new KAlertDialog(getContext(), 1)
                    .setTitleText(getString(R.string.title_error_copy_disque))
                    .setContentText(getString(R.string.content_error_copy_disque))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();

        }
        else {
            new KAlertDialog(getContext(), 1)
                    .setTitleText(getString(R.string.title_error_exception))
                    .setContentText(getString(R.string.content_error_exception_copy))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();
        }
        return isCopied ;
    }


    @Override
    public void goToArticleFragment(ArticleCMS articleCMS, String title, int articleId, int position, int categoryId) {
        // The type string is matched with contains against upper-cased resource labels, in a fixed
        // order: video, then audio, then pdf or epub, with text as the fallback. An audio article
        // opens a new instance of this screen.
        String typeText = ArticleUtils.getTypeArticle(articleCMS, getContext());
        Bundle bundle = CmsNewArticleFragment.getBundle(title, articleId, position, categoryId, typeText);
        if(typeText.contains(getContext().getString(R.string.video).toUpperCase())) {
            navController.navigate(R.id.cmsNewArticleVideosFragment, bundle);
        }
        else if (typeText.contains(getContext().getString(R.string.audio).toUpperCase())) {
            navController.navigate(R.id.cmsArticleAudioFragment, bundle);
        }
        else if (typeText.contains(getContext().getString(R.string.pdf).toUpperCase()) || typeText.contains(getContext().getString(R.string.epub).toUpperCase())){
            navController.navigate(R.id.cmsArticlePdfFragment, bundle);
        }
        else {
            navController.navigate(R.id.cmsArticleTextFragment, bundle);
        }
        // Releasing after navigating stops the sound and saves progress for the article being
        // left.
        clearMediaPlayer();
    }

    /**
     * This overload has an empty body here.
     */
    @Override
    public void goToArticleFragment(Integer articleId, int position) {
    }

    /**
     * Polls the player once a second. The loop ends when playback pauses, when the player is
     * released, or when the position reaches the duration. An interruption, or an exception from a
     * released player, makes the thread return.
     */
    @Override
    public void run() {
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        while (mediaPlayer != null && mediaPlayer.isPlaying() && currentPosition < duration) {

            try {
                Thread.sleep(1000) ;
                currentPosition = mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                return;
            }
            // These view updates are posted to the UI thread.
            final int progress = currentPosition;
            // Views may only be touched on the UI thread, hence the post. For example, a position
            // of 65000 sets the bar to 65000 and the label to its formatted time.
            timePlaying.post(() -> {
                seekBar.setProgress(progress);
                timePlaying.setText(ArticleUtils.getDurationMediaInFormat(progress));
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused but kept, so it can resume later. Its release happens only on
        // navigation or in onDestroy.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
