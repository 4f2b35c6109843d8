/*
 * Reads the article's fields from its arguments and fills the views. It builds an ExoPlayer for
 * the audio URL pulled from the HTML content and lists the articles of the same thematique fetched
 * through the Explorer view model. The player is created in onViewCreated for each view, paused in
 * onStop while remembering whether it was playing, resumed in onStart and released in
 * onDestroyView. The view is reported as an Anacardia event and to Firebase Analytics.
 */
package com.meltavio.kajou.ui.store;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Details screen for an audio article of the Explorer: its picture, title, supplier and
 * description, a player for the sound named in its content, and the articles of the same
 * thematique.
 */
public class DetailsArticleAudioFragment extends BaseFragment {

    private ImageView return_arrow, img_article;
    private StyledPlayerView audio_view;
    private TextView title_audio, supplier_audio, description_audio;
    private Button btn_see_all;
    /**
     * Copied from the arguments; any of them stays null when its key is absent.
     */
    private String id_2, title, copyright, description, image, contenu, thematique;
    SimpleExoPlayer player;
    /**
     * True only between an onStop that found playback on and the next onStart.
     */
    private boolean resumePlayback;

    /**
     * Shared with otherArticleAdapter and filled in place, so the adapter shows the additions
     * after notifyDataSetChanged.
     */
    private List<ArticleStore> articleStores;
    RecyclerView rv_other_article;
    OtherArticleAdapter otherArticleAdapter;
    ProgressBar progressBar;

    public DetailsArticleAudioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details_article_audio, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        return_arrow = view.findViewById(R.id.return_to_article_audio);
        img_article = view.findViewById(R.id.img_article_audio);
        title_audio = view.findViewById(R.id.title_article_audio);
        supplier_audio = view.findViewById(R.id.supplier_article_audio);
        description_audio = view.findViewById(R.id.description_article_audio);
        audio_view = view.findViewById(R.id.audio_view);
        rv_other_article = view.findViewById(R.id.rv_other_article_store);
        btn_see_all = view.findViewById(R.id.btn_see_all);
        progressBar = view.findViewById(R.id.progress_bar);

        return_arrow.setOnClickListener(view1 -> Navigation.findNavController(view1).navigateUp());

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The article id, reused by the see-all button and by both analytics calls.
            id_2 = arguments.getString("id");
            title = arguments.getString("title");
            copyright = arguments.getString("copyright");
            description = arguments.getString("description");
            image = arguments.getString("image");
            contenu = arguments.getString("contenu");
            thematique = arguments.getString("thematique");
        }

        title_audio.setText(title);
        supplier_audio.setText(copyright);
        description_audio.setText(description);
        new TextViewUtils(getContext()).setupExpandableTextView(description_audio, 3, 10);

        // Without a picture the layout's default one stays.
        if (image != null && !image.isEmpty()) {
            // The default picture shows while loading and also on failure.
            Picasso.get().load(image).placeholder(R.drawable.default_article).error(R.drawable.default_article).into(img_article);
        }

        // A new player per view, playing at once as the video screen does; it is paused in onStop and released in onDestroyView.
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        audio_view.setPlayer(player);
        // A null content, or one without a usable src, gives an empty URI here.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(extractAudioUrl(contenu))));
        // prepare starts loading the media, and playWhenReady starts playback once enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        articleStores = new ArrayList<>();
        otherArticleAdapter = new OtherArticleAdapter(articleStores, getContext());
        rv_other_article.setAdapter(otherArticleAdapter);
        rv_other_article.setLayoutManager(new LinearLayoutManager(getContext()));

        progressBar.setVisibility(View.VISIBLE);
        // Observed with the view's lifecycle owner, so the observer is removed with the view. Each
        // emitted list is appended to articleStores.
        getExplorerViewModel().fetchItemsSameTheme(getContext(), thematique).observe(getViewLifecycleOwner(), items -> {
            articleStores.addAll(items);
            otherArticleAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        });

        // Hidden, as on the other detail screens.
        btn_see_all.setVisibility(View.GONE);
        // The id goes to AllArticleByThematiqueFragment, which looks up the article's thematique
        // from it.
        btn_see_all.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id_2);
            Navigation.findNavController(v).navigate(R.id.allArticleByThematiqueFragment, bundle);
        });

        // The event label is whatever getCurrentArbo returns, then "/" and the article id. For
        // example, a path "a/b" and id "42" give "a/b/42".
        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2061", ArborescenceExplorerManager.getInstance().getCurrentArbo() + "/" + id_2);
        FirebaseAnalyticsManager.getInstance().logContentViewed(id_2, title);
    }

    /**
     * The src of the first &lt;source&gt;, else of the first &lt;audio&gt; of the content; "" when
     * there is none.
     */
    public String extractAudioUrl(String htmlContent) {
        // A null content returns "" without parsing.
        if (htmlContent == null) {
            return "";
        }
        // "source" is tried before "audio". So <audio src="b.mp3"><source src="a.mp3"></audio>
        // gives "a.mp3", and a lone <audio src="b.mp3"> gives "b.mp3".
        for (String balise : new String[]{"source", "audio"}) {
            Element element = Jsoup.parse(htmlContent).select(balise).first();
            // Jsoup's attr returns "" for a missing attribute, so a missing src and an empty one
            // both fall through to the next tag name.
            if (element != null && !element.attr("src").isEmpty()) {
                return element.attr("src");
            }
        }
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // player is null after onDestroyView. Playback resumes only if it was on when the screen
        // stopped.
        if (player != null && resumePlayback) {
            player.setPlayWhenReady(true);
            // Reset so that a later onStart does not restart playback the user paused.
            resumePlayback = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // Keeps whether the player was set to play, so a player paused by the user stays
            // paused on return.
            resumePlayback = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.stop();
            player.release();
            // Cleared so that onStart and onStop skip the released player until a new view builds
            // another one.
            player = null;
        }
    }
}
