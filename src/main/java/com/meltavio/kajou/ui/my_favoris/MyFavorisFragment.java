/*
 * Shows the user's saved favourites in a list that can be narrowed by five type chips.
 * onViewCreated binds the chips and builds favorisList from the favourites table, then shows a
 * full-screen empty block if that list is empty. It ends by applying the "all favourites" view.
 * Each chip click and that initial view run the same path: returnList maps a label to a DAO query,
 * loadRessources rebuilds the RecyclerView with the result, and setButtonState restyles the chips.
 * The favourites DAO, favorisList and the per-filter empty message are shared fields, so they must
 * be set before the first returnList call. While the fragment is resumed, a back-press callback
 * sends the user to the library screen.
 */
package com.meltavio.kajou.ui.my_favoris;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.FavorisArticlesAdapter;
import com.meltavio.kajou.config.Constants;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;

import java.util.ArrayList;
import java.util.Objects;

/**
 * T only types the lists; every list is built from DAO results cast to ArrayList<T>.
 */
public class MyFavorisFragment<T> extends BaseFragment {

    private ImageView iv_return;
    private RecyclerView rv_article;

    private View view;
    private FavorisDao favorisArticleDao;
    /**
     * Raw result of the favourites query, possibly null; only used to seed favorisList.
     */
    ArrayList<T> favorisCMSList;
    /**
     * Never null after onViewCreated; it is the full set shown by "Tous mes favoris" and decides
     * the full-screen empty block.
     */
    ArrayList<T> favorisList;
    FavorisArticlesAdapter favorisArticlePageAdapter;

    /**
     * Shown only when the user has no favourites at all, unlike tv_aucun_favoris_filter which
     * reflects the current filter's result.
     */
    private LinearLayout ll_aucun_favoris;

    private NavController navController;


    /**
     * Each chip is a container, an icon and a label; setButtonState must restyle all three of a
     * chip together.
     */
    LinearLayout filter_seed, filter_video, filter_document, filter_cours, filter_others;

    ImageView img_filter_seed, img_filter_video, img_filter_document, img_filter_cours, img_filter_others;

    TextView tv_filter_seed, tv_filter_video, tv_filter_document, tv_filter_cours, tv_filter_others;
    private TextView tv_aucun_favoris_filter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_favoris, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //SetUp NavController for navigation
        navController = Navigation.findNavController(view);

        filter_seed = view.findViewById(R.id.filter_seed);
        filter_video = view.findViewById(R.id.filter_video);
        filter_document = view.findViewById(R.id.filter_document);
        // The cours fields bind to ids spelled "course".
        filter_cours = view.findViewById(R.id.filter_course);
        filter_others = view.findViewById(R.id.filter_others);


        img_filter_seed = view.findViewById(R.id.img_filter_seed);
        img_filter_video = view.findViewById(R.id.img_filter_video);
        img_filter_document = view.findViewById(R.id.img_filter_document);
        img_filter_cours = view.findViewById(R.id.img_filter_course);
        img_filter_others = view.findViewById(R.id.img_filter_others);

        //set Textfilter
        tv_filter_seed = view.findViewById(R.id.tv_filter_seed);
        tv_filter_video = view.findViewById(R.id.tv_filter_video);
        tv_filter_document = view.findViewById(R.id.tv_filter_document);
        tv_filter_cours = view.findViewById(R.id.tv_filter_course);
        tv_filter_others = view.findViewById(R.id.tv_filter_others);



        // Every chip listener follows these steps. It fetches its subset through returnList and
        // shows the per-filter message only when that subset is empty. It reloads the list in both
        // cases, so an empty filter clears the rows, and then restyles the chips.
        // tv_aucun_favoris_filter is assigned later in onViewCreated, which works because clicks
        // can only arrive after this method returns.
        filter_seed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This empty list is discarded at once and replaced by returnList's result.
                ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
                filtredArticlesFavoris =  returnList("Graine");
                if (filtredArticlesFavoris.isEmpty()){
                    tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
                    loadRessources(filtredArticlesFavoris);
                }else {
                    loadRessources(filtredArticlesFavoris);
                    tv_aucun_favoris_filter.setVisibility(View.GONE);
                }
                // The label must match a case in both returnList and setButtonState exactly,
                // accents and case included; a mismatch falls to their default branches, which
                // show all favourites with every chip selected.
                setButtonState("Graine");
            }
        });

        // Label "Vidéo" reaches the DAO as the key "video".
        filter_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
                filtredArticlesFavoris = returnList("Vidéo");
                if (filtredArticlesFavoris.isEmpty()){
                    tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
                    loadRessources(filtredArticlesFavoris);
                }else {
                    loadRessources(filtredArticlesFavoris);
                    tv_aucun_favoris_filter.setVisibility(View.GONE);
                }
                setButtonState("Vidéo");
            }
        });

        // The document chip uses the label "Livre", which returnList turns into the key "livre".
        filter_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
                filtredArticlesFavoris =  returnList("Livre");
                if (filtredArticlesFavoris.isEmpty()){
                    tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
                    loadRessources(filtredArticlesFavoris);
                }else {
                    loadRessources(filtredArticlesFavoris);
                    tv_aucun_favoris_filter.setVisibility(View.GONE);
                }
                setButtonState("Livre");
            }
        });

        // The label "COURS" is passed to the DAO unchanged, still in upper case.
        filter_cours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
                filtredArticlesFavoris =  returnList("COURS");
                if (filtredArticlesFavoris.isEmpty()){
                    tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
                    loadRessources(filtredArticlesFavoris);
                }else {
                    loadRessources(filtredArticlesFavoris);
                    tv_aucun_favoris_filter.setVisibility(View.GONE);
                }
                setButtonState("COURS");
            }
        });

        // "Autre média" uses a separate DAO query driven by Constants.OTHER_MEDIAS_FILTER rather
        // than a single type key.
        filter_others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
                filtredArticlesFavoris =  returnList("Autre média");
                if (filtredArticlesFavoris.isEmpty()){
                    tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
                    loadRessources(filtredArticlesFavoris);
                }else {
                    loadRessources(filtredArticlesFavoris);
                    tv_aucun_favoris_filter.setVisibility(View.GONE);
                }
                setButtonState("Autre média");
            }
        });


        iv_return = view.findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the back stack, whereas the system back press navigates explicitly to the
                // library destination.
                navController.navigateUp();
            }
        });
        // Must be set before getAllFavoris, because returnList queries through it.
        favorisArticleDao = BSFDatabase.getDataBase(getActivity()).favorisDao();
        // The cast lets the rows sit in ArrayList<T>; the null check below keeps favorisList
        // usable even when the query yields null.
        favorisCMSList = (ArrayList<T>) favorisArticleDao.getAllFavoris();
        favorisList = new ArrayList<>();
        if (favorisCMSList != null) {
            favorisList.addAll(favorisCMSList);
        }

        ll_aucun_favoris = view.findViewById(R.id.ll_aucun_favoris);
        // The block is hidden first so it is visible only when the favourites list is empty.
        ll_aucun_favoris.setVisibility(View.GONE);
        if (favorisList.isEmpty()) {
            ll_aucun_favoris.setVisibility(View.VISIBLE);
        }

        // Found and hidden before getAllFavoris, which reads it immediately.
        tv_aucun_favoris_filter = view.findViewById(R.id.tv_aucun_favoris_filter);
        tv_aucun_favoris_filter.setVisibility(View.GONE);
        // Starts the screen in the "all favourites" state.
        getAllFavoris();
    }
    /**
     * This is the same path as a chip click, using the label "Tous mes favoris". returnList hands
     * back the favorisList field itself, and setButtonState's fallback branch marks all five chips
     * selected.
     */
    private void getAllFavoris(){
        ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
        filtredArticlesFavoris =  returnList("Tous mes favoris");
        if (filtredArticlesFavoris.isEmpty()){
            tv_aucun_favoris_filter.setVisibility(View.VISIBLE);
            loadRessources(filtredArticlesFavoris);
        }else {
            loadRessources(filtredArticlesFavoris);
            tv_aucun_favoris_filter.setVisibility(View.GONE);
        }
        setButtonState("Tous mes favoris");
    }

    /**
     * Puts the chip that matches vFilter in the selected style: selected background, close icon
     * and black text. The other four get the unselected background, add icon and gray text. Any
     * other label, including "Tous mes favoris", reaches the final branch and selects all five.
     * For example, "Livre" selects filter_document and leaves the other four unselected.
     */
    private void setButtonState(String vFilter) {

        // Video chip selected.
        if (Objects.equals(vFilter, "Vidéo")) {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_video.setImageResource(R.drawable.np_close_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.black));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_seed.setImageResource(R.drawable.np_add_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.gray_text));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_document.setImageResource(R.drawable.np_add_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.gray_text));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_cours.setImageResource(R.drawable.np_add_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.gray_text));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_others.setImageResource(R.drawable.np_add_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.gray_text));

        } else if (Objects.equals(vFilter, "Graine")) {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_video.setImageResource(R.drawable.np_add_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.gray_text));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_seed.setImageResource(R.drawable.np_close_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.black));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_document.setImageResource(R.drawable.np_add_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.gray_text));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_cours.setImageResource(R.drawable.np_add_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.gray_text));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_others.setImageResource(R.drawable.np_add_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.gray_text));

        }else if (Objects.equals(vFilter, "Livre")) {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_video.setImageResource(R.drawable.np_add_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.gray_text));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_seed.setImageResource(R.drawable.np_add_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.gray_text));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_document.setImageResource(R.drawable.np_close_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.black));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_cours.setImageResource(R.drawable.np_add_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.gray_text));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_others.setImageResource(R.drawable.np_add_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.gray_text));

        }else if (Objects.equals(vFilter, "COURS")) {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_video.setImageResource(R.drawable.np_add_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.gray_text));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_seed.setImageResource(R.drawable.np_add_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.gray_text));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_document.setImageResource(R.drawable.np_add_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.gray_text));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_cours.setImageResource(R.drawable.np_close_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.black));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_others.setImageResource(R.drawable.np_add_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.gray_text));

        }else if (Objects.equals(vFilter, "Autre média")) {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_video.setImageResource(R.drawable.np_add_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.gray_text));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_seed.setImageResource(R.drawable.np_add_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.gray_text));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_document.setImageResource(R.drawable.np_add_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.gray_text));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_unselected);
            img_filter_cours.setImageResource(R.drawable.np_add_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.gray_text));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_others.setImageResource(R.drawable.np_close_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.black));

        } else {
            filter_video.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_video.setImageResource(R.drawable.np_close_black);
            tv_filter_video.setTextColor(getResources().getColor(R.color.black));

            filter_seed.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_seed.setImageResource(R.drawable.np_close_black);
            tv_filter_seed.setTextColor(getResources().getColor(R.color.black));

            filter_document.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_document.setImageResource(R.drawable.np_close_black);
            tv_filter_document.setTextColor(getResources().getColor(R.color.black));

            filter_cours.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_cours.setImageResource(R.drawable.np_close_black);
            tv_filter_cours.setTextColor(getResources().getColor(R.color.black));

            filter_others.setBackgroundResource(R.drawable.item_favoris_chooser_bg_selected);
            img_filter_others.setImageResource(R.drawable.np_close_black);
            tv_filter_others.setTextColor(getResources().getColor(R.color.black));
        }
    }
    /**
     * The parameter shadows the favorisList field, so the rows come only from the argument. Each
     * call looks up both DAOs again and attaches a new adapter and layout manager, replacing the
     * previous list.
     */
    private void loadRessources(ArrayList<T> favorisList) {

        rv_article = view.findViewById(R.id.rv_article);
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(getContext()).myCardsDao();
        // The active card decides which file the adapter's image base points to.
        MyCards myCards = myCardsDao.getActiveCard();
        // Appends the active card's file name to a fixed local server prefix. With no active card
        // or a null file name, the bare prefix, ending in a slash, is passed instead.
        String mImgFile = "http://localhost:8080/kajou/" + ((myCards != null && myCards.getFilename() != null) ? myCards.getFilename() : "");
        // The "favorisArticle" tag and the article DAO are handed to the adapter together with the
        // image base.
        favorisArticlePageAdapter = new FavorisArticlesAdapter(getActivity(), favorisList, "favorisArticle", articleCMSDao,mImgFile);
        rv_article.setAdapter(favorisArticlePageAdapter);
        rv_article.setLayoutManager(new LinearLayoutManager(getContext()));

    }



    /**
     * Enabled from creation; while registered it replaces default back handling with an explicit
     * jump to the library destination.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Navigation.findNavController(view).navigate(R.id.action_navigation_my_favoris_to_navigation_bibliotheque);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The callback is registered with the activity as owner, so it would otherwise live as
        // long as the activity; onPause removes it, which also keeps the next onResume from adding
        // it twice.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing it here restores normal back handling whenever this fragment is not resumed.
        onBackPressedCallback.remove();
    }

    /**
     * Maps a chip label to a DAO query and returns the rows in a fresh list. The "Tous mes
     * favoris" and unknown labels are the exception, returning favorisList itself.
     */
    private ArrayList<T> returnList(String s){
        ArrayList<T> filtredArticlesFavoris = new ArrayList<>();
            switch (s) {
                case "Vidéo":
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllByFavoris("video"));
                    break;
                case "Graine":
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllByFavoris("graine"));
                    break;
                case "Livre":
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllByFavoris("livre"));
                    break;
                case "COURS":
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllByFavoris("COURS"));
                    break;
                case "Audio/Podcast":
                    // Maps the "Audio/Podcast" label to the key "audio".
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllByFavoris("audio"));
                    break;
                case "Autre média":
                    // Other media are selected through their own query using a shared constant
                    // rather than one type key.
                    filtredArticlesFavoris.addAll((ArrayList<T>)favorisArticleDao.getAllAutreByFavoris(Constants.OTHER_MEDIAS_FILTER));
                    break;
                case "Tous mes favoris":
                    // Returns the field itself, not a copy, so the adapter receives the same list
                    // object as favorisList.
                    filtredArticlesFavoris=favorisList;
                    break;
                default:
                    // Any label not listed falls back to the full favourites list.
                    filtredArticlesFavoris=favorisList;
                    break;
            }
        return filtredArticlesFavoris;
    }
}
