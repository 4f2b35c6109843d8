/*
 * Builds fixed, in-code sample lists for a store page and can bind them to recycler adapters,
 * while its own view setup only inflates the fragment_for_you layout. The three list builders each
 * return a fresh ArrayList on every call. Each populate method wraps one builder's result in an
 * adapter and attaches it to a recycler field, so those fields must be assigned before either
 * populate method runs.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.CategorieStoreAdapter;
import com.meltavio.kajou.adapters.store.EcardStoreAdapter;
import com.meltavio.kajou.database.entities.store.CategorieStore;
import com.meltavio.kajou.database.entities.store.Ecard;
import com.meltavio.kajou.database.entities.store.ThematiqueStore;

import java.util.ArrayList;
import java.util.List;

public class ForYouFragment extends BaseFragment {

    /**
     * Targets of the populate methods, which call setAdapter on them directly and so need them
     * assigned from the inflated view beforehand.
     */
    private RecyclerView recyclerEducation, recyclerEcards;
    private ViewPager2 recyclerThematiques;

    /**
     * No arguments are set, so an instance the system recreates has nothing to restore and ends up
     * in the same state.
     */
    public static ForYouFragment newInstance() {
        return new ForYouFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_for_you, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    /**
     * Returns three themes, each given its own single-tag list so no two entries share a list; the
     * \n embeds a line break inside each title.
     */
    private List<ThematiqueStore> getStaticThematique(){
        List<ThematiqueStore> thematiqueStoreList= new ArrayList<>();
        List<String> listTagTheme1= new ArrayList<>();
        listTagTheme1.add("Santé");
        List<String> listTagTheme2= new ArrayList<>();
        listTagTheme2.add("Vie quotidienne");
        List<String> listTagTheme3= new ArrayList<>();
        listTagTheme3.add("Entreprenariat");


        thematiqueStoreList.add(new ThematiqueStore("Nos conseils sur l'allaitement\ndu bébé","https://image.jimcdn.com/app/cms/image/transf/none/path/s64900867e008e960/backgroundarea/i92953a569cbb5af6/version/1581533906/image.jpg",listTagTheme1));
        thematiqueStoreList.add(new ThematiqueStore("S'entraîner au code de\nla route","https://www.codeclic.com/code-route.jpg",listTagTheme2));
        thematiqueStoreList.add(new ThematiqueStore("Entrepreneuriat : de l’idée\nau projet","https://magazinedelafrique.com/wp-content/uploads/2021/10/Investir-dans-les-femmes.jpg",listTagTheme3));

        return thematiqueStoreList;
    }

    /**
     * Returns three cards from literal values: a title, an image URL, a category label, a text
     * about the content, an int, and a float cast from a double literal.
     */
    private List<Ecard> getStaticEcards(){
        List<Ecard> ecards= new ArrayList<>();
        ecards.add(new Ecard("Conseils pour l'entretien du véhicule","https://sp-ao.shortpixel.ai/client/q_glossy,ret_img,w_320,h_320/https://firstop-26.fr/wp-content/uploads/2019/11/10052-changer-huile-moteur-01_468a5ab2-37c7-408c-ac78-8af6900e9b8f.jpg","Mécanique","5 vidéos",24,(float)4.2));
        ecards.add(new Ecard("Changer et entretenir ses roues","https://mymobox.fr/wp-content/uploads/2020/07/changement-pneu.jpg","Mécanique","2 vidéos, 23 documents",24,(float)3.9));
        ecards.add(new Ecard("L'échauffement au football","https://static.vecteezy.com/ti/photos-gratuite/p2/1430293-ballon-de-football-dans-le-coin-d-un-terrain-de-jeu-gratuit-photo.jpg","Sport","3 vidéos",9,(float)4.5));
        return ecards;
    }
    /**
     * Returns four categories in fixed order, each pairing a name and a description with a number
     * and a gradient drawable id from R.drawable.
     */
    private List<CategorieStore> getStaticCategorieStores(){
        List<CategorieStore> categories= new ArrayList<>();

        categories.add(new CategorieStore("Primaire","Classe de Primaire Sénégal",120,R.drawable.bg_gradient_bleu_violet));
        categories.add(new CategorieStore("Collège","Classe de Collège Sénégal",135,R.drawable.bg_gradient_rose_rouge));
        categories.add(new CategorieStore("Lycée","Classe de Lycée Sénégal",164,R.drawable.bg_gradient_vert_turquois));
        categories.add(new CategorieStore("Université","Filières universitaires Sénégal",421,R.drawable.bg_gradient_jaune_orange));
        return categories;
    }


    /**
     * Each call builds a new adapter over a freshly built list, so calling it again replaces the
     * previous adapter rather than adding to it.
     */
    private void populateEcardsRecommanded(){
        EcardStoreAdapter ecardStoreAdapter = new EcardStoreAdapter(getStaticEcards(), getContext());


        recyclerEcards.setAdapter(ecardStoreAdapter);

    }

    /**
     * Same pattern for the categories, set on recyclerEducation; getContext() returns null when
     * the fragment is not attached, and that null is what the adapter then receives.
     */
    private void populateEducationList() {
        CategorieStoreAdapter categorieStoreAdapter= new CategorieStoreAdapter(getStaticCategorieStores(), getContext());
        recyclerEducation.setAdapter(categorieStoreAdapter);
    }
}
