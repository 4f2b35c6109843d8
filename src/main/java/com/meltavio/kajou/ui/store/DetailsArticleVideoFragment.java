/*
 * Shows the detail page of a video article and plays its video inline with ExoPlayer. The URL is
 * taken from the HTML content, from the first <source> tag and otherwise from the first <video>
 * tag, wrapped in a progressive media source and started as soon as the view is created. Articles
 * with the same thematique are fetched through the explorer view model into the recycler list. The
 * fullscreen button passes the URL and the current position to FullScreenPlayerActivity, and
 * onActivityResult rebuilds the player at the position it returns. onStop saves the position and
 * releases the player, and onStart rebuilds it from url and that position.
 */
package com.meltavio.kajou.ui.store;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.FullScreenPlayerActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.OtherArticleAdapter;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A simple {@link Fragment} subclass.
 */
public class DetailsArticleVideoFragment extends BaseFragment {

    private View view;
    private ImageView return_arrow;
    private StyledPlayerView video_view;
    private NestedScrollView nestedScrollView;
    private ConstraintLayout constraintLayout;
    private ConstraintSet constraintSet = new ConstraintSet();
    private FrameLayout frameLayout;
    private LinearLayout linearLayout, linearLayoutDescription;
    private TextView title_video, supplier_video, description_video;
    private Button btn_see_all;
    private String title, copyright, description, contenu, id_2, idFrom, tags;
    private String thematique;
    private String originalText;
    ImageButton fullscreenButton;

    /**
     * The flag is set to true when the fullscreen activity is launched and reset to false only by
     * the portrait branch, so presses alternate between launching the activity and forcing
     * portrait.
     */
    private boolean isFullscreen = false;
    SimpleExoPlayer player;
    private static final int REQUEST_VIDEO_PLAYBACK = 1001;
    /**
     * Sent with the fullscreen launch and matched in onActivityResult to pick out that activity's
     * result.
     */
    private static final int REQUEST_CODE_FULL_SCREEN = 1234; // Code de demande pour le mode plein écran
    /**
     * Kept in a field so that onStart can rebuild the media source after onStop has released the
     * player.
     */
    private String url;
    private boolean isExpanded = false;
    /**
     * The playback position in milliseconds, written in onStop and used by onStart for the seek.
     */
    private long lastPlaybackPosition = 0;


    private List<ArticleStore> articleStores;
    RecyclerView rv_other_article;
    OtherArticleAdapter otherArticleAdapter;
    ProgressBar progressBar;

    public DetailsArticleVideoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_details_article_video, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        return_arrow = view.findViewById(R.id.return_to_article_video);

        title_video = view.findViewById(R.id.title_article_video);
        supplier_video = view.findViewById(R.id.supplier_article_video);
        description_video = view.findViewById(R.id.description_article_video);
        rv_other_article = view.findViewById(R.id.rv_other_article_store);
        btn_see_all = view.findViewById(R.id.btn_see_all);
        video_view = view.findViewById(R.id.video_view);

        fullscreenButton = view.findViewById(R.id.exo_fullscreen_button);
        nestedScrollView = view.findViewById(R.id.scroll_exoplayer);
        constraintLayout = view.findViewById(R.id.constraint_exoplayer);
        frameLayout = view.findViewById(R.id.frame_exoplayer);
        linearLayout = view.findViewById(R.id.linear_exoplayer);
        linearLayoutDescription = view.findViewById(R.id.description_linear);
        progressBar = view.findViewById(R.id.progress_bar);


        // The first player is built here, before onStart, so the first onStart sees a non-null
        // player and skips its own rebuild.
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        video_view.setPlayer(player);

        // The screen stays on while the video is shown; the listener below turns this off when
        // playback ends.
        video_view.setKeepScreenOn(true);

        return_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The orientation is reset to portrait before leaving, the same reset the portrait
                // branch of toggleFullscreen does.
                getActivity().setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                Navigation.findNavController(view).navigateUp();
            }
        });


        // When there are no arguments, every field stays null, including the content the video URL
        // is parsed from.
        Bundle arguments = getArguments();

        // Vérifie si les arguments ne sont pas nuls
        if (arguments != null) {
            id_2 = arguments.getString("id");
            title = arguments.getString("title");
            copyright = arguments.getString("copyright");
            description = arguments.getString("description");
            contenu = arguments.getString("contenu");
            thematique = arguments.getString("thematique");
            tags = arguments.getString("tags");
        }

        Log.d("tags", "" + tags);

        // Met à jour la TextView avec le titre
        title_video.setText(title);
        supplier_video.setText(copyright);
        description_video.setText(description);

        TextViewUtils textViewUtils = new TextViewUtils(getContext());
        // The same expandable helper as the PDF page, called here with 3 and 10.
        textViewUtils.setupExpandableTextView(description_video, 3, 10);


        // For content like <video><source src="clip.mp4"></video>, the url is "clip.mp4", taken
        // from the <source> tag.
        url = extractVideoUrl(contenu);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        player.prepare(mediaSource);
        // With play-when-ready set, playback starts as soon as the prepared source has buffered
        // enough.
        player.setPlayWhenReady(true);


        // The listener is added only to this first player; players built later in onActivityResult
        // or onStart do not get it.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);


                if (playbackState == Player.STATE_ENDED) {
                    // Laisser l'écran s'éteindre une fois la vidéo terminée
                    video_view.setKeepScreenOn(false);
                }
            }
        });


        Log.d("thematique", "" + articleStores);
        // The adapter gets this empty list, and the observer below fills the same instance, so it
        // must not be replaced.
        articleStores = new ArrayList<>();
        otherArticleAdapter = new OtherArticleAdapter(articleStores, getContext());
        rv_other_article.setAdapter(otherArticleAdapter);
        rv_other_article.setLayoutManager(new LinearLayoutManager(getContext()));


        progressBar.setVisibility(View.VISIBLE);
        // Each emission is appended to the list, the adapter is fully refreshed and the spinner is
        // hidden. Observing with the view's lifecycle owner stops updates once the view is
        // destroyed.
        getExplorerViewModel().fetchItemsSameTheme(getContext(), thematique).observe(getViewLifecycleOwner(), items -> {

            articleStores.addAll(items);
            otherArticleAdapter.notifyDataSetChanged();

            progressBar.setVisibility(View.GONE);


        });




        // The button is hidden, but its listener still passes the article id under "id".
        btn_see_all.setVisibility(View.GONE);
        btn_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id_2);
                Navigation.findNavController(view).navigate(R.id.allArticleByThematiqueFragment, bundle);

            }
        });


        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });

        // Logs event "2061" with the arbo path plus "/" and the id, then the Firebase content
        // view.
        manageEventToLogToAnacardia();

        FirebaseAnalyticsManager.getInstance().logContentViewed(id_2, title);

    }

    /**
     * Sends event code "2061" to the Anacardia channel with the current arbo path followed by "/"
     * and id_2.
     */
    private void manageEventToLogToAnacardia() {
        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2061", ArborescenceExplorerManager.getInstance().getCurrentArbo() + "/" + id_2);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the fullscreen request rebuilds the player; any other result
        // leaves the current player as it is.
        if (requestCode == REQUEST_CODE_FULL_SCREEN) {
            /**
             * Recuperation des données
             * **************************
             * **************************
             * **************************
             */
            if (resultCode == Activity.RESULT_OK) {
                // Récupérer les données envoyées de l'activité de lecteur vidéo
                long lastPosition = data.getLongExtra("last_position", 0);
                // A missing "last_position" extra reads as 0, so playback would restart from the
                // beginning.
                Log.v("test retour" + lastPosition, "" + lastPosition);

                // The old player is stopped and released before a new one takes over the view.
                if (player != null) {
                    clearMediaPlayer();
                }
                player = new SimpleExoPlayer.Builder(requireContext()).build();
                video_view.setPlayer(player);


                url = extractVideoUrl(contenu);
                MediaSource mediaSource = buildMediaSource(Uri.parse(url));
                player.prepare(mediaSource);
                // The seek comes before play-when-ready, so playback resumes at the returned
                // position and not at zero.
                player.seekTo(lastPosition);
                player.setPlayWhenReady(true);


            }
        }
    }


    /**
     * Tries the first <source> tag, then the first <video> tag; a <source> with no src attribute
     * also gives an empty string, so the <video> tag is tried in that case too. Returns an empty
     * string when neither yields a URL.
     */
    public String extractVideoUrl(String htmlContent) {
        String videoUrl = getUrlFromBalise(htmlContent, "source"); // Essayer avec la balise <source>

        if (videoUrl.isEmpty()) {
            // Si la balise <source> ne donne pas de résultat, essayer avec la balise <video>
            videoUrl = getUrlFromBalise(htmlContent, "video");
        }

        return videoUrl;
    }

    /**
     * Parses the whole content on every call, so extractVideoUrl may parse it twice. Returns the
     * raw src attribute of the first matching tag, or an empty string when there is no such tag.
     */
    public String getUrlFromBalise(String htmlContent, String balise) {
        Document doc = Jsoup.parse(htmlContent);
        Element videoElement = doc.select(balise).first(); // Sélectionner la balise spécifiée
        if (videoElement != null) {
            return videoElement.attr("src"); // Utilisation de "src" pour obtenir l'attribut URL
        } else {
            return ""; // Retourner une chaîne vide si aucune balise trouvée
        }
    }


    private MediaSource buildMediaSource(Uri uri) {
        // "exoplayer-sample" is sent as the user agent of the HTTP data source.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer-sample");
        // A progressive source plays one media file, not an adaptive stream.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * With isFullscreen false it launches the fullscreen activity with the URL and the current
     * position; with it true it only forces portrait and clears the flag.
     */
    private void toggleFullscreen() {
        if (isFullscreen) {
            // Revenir au mode portrait
            getActivity().setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else {
            // Récupérer la position de lecture actuelle
            long currentPosition = player.getCurrentPosition();
            // Récupérer l'URL de la vidéo
            String videoUrl = extractVideoUrl(contenu);
            Intent intent = new Intent(getActivity(), FullScreenPlayerActivity.class);
            intent.putExtra("video_url", videoUrl);
            // Ajouter la position de lecture à l'intent
            intent.putExtra("current_position", currentPosition);
            // The result comes back through onActivityResult with REQUEST_CODE_FULL_SCREEN; the
            // activity is expected to return the position as "last_position".
            startActivityForResult(intent, REQUEST_CODE_FULL_SCREEN);
            isFullscreen = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player the view holds when the fragment is destroyed.
        clearMediaPlayer();

    }

    @Override
    public void onStart() {
        super.onStart();
        // A rebuild is needed only after onStop has nulled the player; the check on video_view
        // avoids running before the view exists.
        if (player == null && video_view != null) {
            player = new SimpleExoPlayer.Builder(requireContext()).build();
            video_view.setPlayer(player);
            player.prepare(buildMediaSource(Uri.parse(url)));
            player.seekTo(lastPlaybackPosition);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The position is read before release, because a released player can no longer report it.
        lastPlaybackPosition = player.getCurrentPosition();
        clearMediaPlayer();
        // Nulling the player is what tells onStart to build a new one.
        player = null;

    }

    /**
     * Works on the player the view holds, which is whichever player was last passed to setPlayer,
     * not necessarily the one the field refers to.
     */
    private void clearMediaPlayer() {
        video_view.getPlayer().stop();
        video_view.getPlayer().release();
    }
}
