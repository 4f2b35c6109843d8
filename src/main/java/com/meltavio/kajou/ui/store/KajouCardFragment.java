/*
 * Shows a paged strip of featured images and a two-column grid of cards, both filled from lists
 * written in code. onViewCreated looks up the ViewPager2 and the RecyclerView first and only then
 * calls the two populate methods, because each sets its adapter directly on one of those fields.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.KajouCardStoreAdapter;
import com.meltavio.kajou.adapters.store.StoreAlaUneAdapter;
import com.meltavio.kajou.ui.item_decoration.ZoomOutPageTransformer;
import com.meltavio.kajou.database.entities.store.AlaUneStore;
import com.meltavio.kajou.database.entities.store.KajouCard;

import java.util.ArrayList;
import java.util.List;

public class KajouCardFragment extends BaseFragment {

    private RecyclerView recyclerKajouCards;
    private ViewPager2 recycleralaune;

    /**
     * No arguments are set, so an instance the system recreates needs nothing restored.
     */
    public static KajouCardFragment newInstance() {
        return new KajouCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_kajou_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recycleralaune = view.findViewById(R.id.recycler_alaune);

        recyclerKajouCards =view.findViewById(R.id.recycler_carte_kajou);


        // Both calls must follow the lookups above; they do not depend on each other.
        populateAlaUne();
        populateCards();



    }


    /**
     * The transformer is set before the adapter, and ViewPager2 applies it to each page as the
     * pager scrolls.
     */
    private void populateAlaUne() {
        StoreAlaUneAdapter storeAlaUneAdapter= new StoreAlaUneAdapter(getContext(), getStaticAlaune());

        recycleralaune.setPageTransformer(new ZoomOutPageTransformer());
        recycleralaune.setAdapter(storeAlaUneAdapter);
    }

    /**
     * A single entry, so the pager holds one page and there is nothing to swipe to.
     */
    private List<AlaUneStore> getStaticAlaune(){
        List<AlaUneStore> alaUneStores= new ArrayList<>();

        alaUneStores.add(new AlaUneStore("https://thumbs.dreamstime.com/b/drapeau-pleine-page-de-l-ukraine-50865570.jpg"));
        return alaUneStores;
    }

    private void populateCards(){
        KajouCardStoreAdapter kajouCardStoreAdapter = new KajouCardStoreAdapter(getKajouCards(), getContext());
        // With span count 2 the five cards fill three rows, the last holding one card;
        // requireContext throws when the fragment is detached, whereas getContext returns null.
        recyclerKajouCards.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerKajouCards.setAdapter(kajouCardStoreAdapter);

    }

    /**
     * Each card gets an image URL, a title, a description, an empty string, a list of language
     * codes, two booleans and a float.
     */
    private List<KajouCard> getKajouCards(){
        List<KajouCard> cards = new ArrayList<>();

        // listLangageCard1 goes to both the first and the fourth card as the same list object, so
        // changing it for one changes the other.
        List<String> listLangageCard1 = new ArrayList<>();
        listLangageCard1.add("WOLOF");listLangageCard1.add("FRENCH");
        List<String> listLangageCard4 = new ArrayList<>();
        listLangageCard4.add("FRENCH");
        List<String> listLangageCard5 = new ArrayList<>();
        listLangageCard5.add("UKRAINIEN");
        listLangageCard5.add("FRENCH");
        List<String> listLangageCard2 = new ArrayList<>(); listLangageCard2.add("WOLOF");

        cards.add(new KajouCard("https://www.conjonctureseconomiques.net/wp-content/uploads/2021/02/femme_agriculture_fao_0.jpg", "Augmenter vos revenus", "Auto-formation et tutoriels en agriculture, élevage, mécanique, artisanat et des centaines de ressources culturelles et éducatives !", "", listLangageCard1, true, true, 4.5f));
        cards.add(new KajouCard("https://magazinedelafrique.com/wp-content/uploads/2021/10/Investir-dans-les-femmes.jpg", "ENTREPRENARIAT : De l'idée au succès", "Le meilleur des ressources actuelles pour réussir son projet entrepreneurial !", "", listLangageCard2, true, false, 3.8f));
        cards.add(new KajouCard("https://afriqueconfidentielle.com/wp-content/uploads/2019/02/89001974_0.jpg", "Réussir votre projet agricole", "Des centaines de ressources d'auto-formation pour les entrepreneurs agricoles débutants et confirmés.", "", listLangageCard4, false, true, 4.8f));
        cards.add(new KajouCard("https://tresordafrike.com/wp-content/uploads/2014/10/artisan.jpg", "Artisanat : le processus créatif", "Une sélection de masterclass d'artistes et d'artisans de toute l'Afrique de l'Ouest sur l'innovation et la créativité.", "", listLangageCard1, false, true, 5.0f));
        cards.add(new KajouCard("https://thumbs.dreamstime.com/b/drapeau-pleine-page-de-l-ukraine-50865570.jpg", "Easy french", "Apprendre le français depuis l’ukrainien (nouvelles langues sources à venir !).", "", listLangageCard5, true, true, 5.0f));



        return cards;

    }


}
