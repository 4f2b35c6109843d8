/*
 * Holds the download lists behind the downloads screen: one full list and three filtered ones
 * (articles and videos, graines, courses), each exposed as LiveData. Loader methods query
 * TelechargementDAO and push each result through the matching setter, while the fragments observe
 * through the getters. Getters and setters both create their LiveData lazily, so observing before
 * loading and loading before observing reach the same object. The setters use setValue, so the
 * loaders must be called on the main thread.
 */
package com.meltavio.kajou.ui.mon_kajou.telechargement;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.monkajou.TelechargementDAO;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.meltavio.kajou.database.entities.monkajou.TelechargementType;

import java.util.ArrayList;
import java.util.List;

public class TelechargementViewModel extends ViewModel {
    /**
     * Null until the first get or set of that list. After that, the same instance is kept for the
     * life of the view model, which the observers rely on.
     */
    private MutableLiveData<List<Telechargement>> listTout;
    private MutableLiveData<List<Telechargement>> listArtVideos;
    private MutableLiveData<List<Telechargement>> listGraines;
    private MutableLiveData<List<Telechargement>> listCours;

    public LiveData<List<Telechargement>> getListTout() {
        // Creating the LiveData here lets a tab observe before any load has run; it then receives
        // nothing until a setter fires.
        if (listTout == null) {
            listTout = new MutableLiveData<>();
        }
        return listTout;
    }

    public void setListTout(List<Telechargement> result) {
        if (listTout == null) {
            listTout = new MutableLiveData<>();
        }
        // setValue delivers to active observers synchronously and throws if called off the main
        // thread.
        this.listTout.setValue(result);
    }

    public LiveData<List<Telechargement>> getListArtVideos() {
        if (listArtVideos == null) {
            listArtVideos = new MutableLiveData<>();
        }
        return listArtVideos;
    }

    public void setListArtVideos(List<Telechargement> result) {
        if (listArtVideos == null) {
            listArtVideos = new MutableLiveData<>();
        }
        this.listArtVideos.setValue(result);
    }

    public LiveData<List<Telechargement>> getListGraines() {
        if (listGraines == null) {
            listGraines = new MutableLiveData<>();
        }
        return listGraines;
    }

    public void setListGraines(List<Telechargement> result) {
        if (listGraines == null) {
            listGraines = new MutableLiveData<>();
        }
        this.listGraines.setValue(result);
    }

    public LiveData<List<Telechargement>> getListCours() {
        if (listCours == null) {
            listCours = new MutableLiveData<>();
        }
        return listCours;
    }

    public void setListCours(List<Telechargement> result) {
        if (listCours == null) {
            listCours = new MutableLiveData<>();
        }
        this.listCours.setValue(result);
    }

    /**
     * The DAO calls run directly on the calling thread, and each call republishes all four lists,
     * so calling it again refreshes every tab.
     */
    public void getAllTelechargement(Context context){
        TelechargementDAO telechargementDAO = BSFDatabase.getDataBase(context).telechargementDAO();

        setListTout(telechargementDAO.getAll());

        String[] typesArticle = {"video" ,"pdf", "audio", "epub", "text"};
        String[] typeGraine = {"graine"};
        String[] typeCours = {"cours"};

        // Articles and videos come from their own DAO query, while graines and courses use the
        // generic type filter with a one-element type array.
        setListArtVideos(telechargementDAO.getAllByTypeArticle());
        setListGraines(telechargementDAO.getAllByType(typeGraine));
        setListCours(telechargementDAO.getAllByType(typeCours));
    }

    /**
     * Works like getAllTelechargement, except that each list is loaded through a DAO query that
     * takes the given limit.
     */
    public void getAllTelechargementLimit(Context context, int limit){
        TelechargementDAO telechargementDAO = BSFDatabase.getDataBase(context).telechargementDAO();

        setListTout(telechargementDAO.getAllLimit(limit));

        String[] typesArticle = {"video" ,"pdf", "audio", "epub", "text"};
        String[] typeGraine = {"graine"};
        String[] typeCours = {"cours"};

        setListArtVideos(telechargementDAO.getAllByTypeArticleLimit(limit));
        setListGraines(telechargementDAO.getAllByTypeLimit(typeGraine, limit));
        setListCours(telechargementDAO.getAllByTypeLimit(typeCours, limit));
    }

    /**
     * Publishes sample entries built in memory instead of querying the database. The full list
     * holds four items of different types, the article and graine lists repeat items, and the
     * course list is published empty, so the course tab shows its empty-state text.
     */
    public void getStaticTelechargement(){
        List<Telechargement> listTout = new ArrayList<>();
        List<Telechargement> listArticleVideo = new ArrayList<>();
        List<Telechargement> listGraine = new ArrayList<>();
        List<Telechargement> listCours = new ArrayList<>();

        Telechargement telechargement1 = new Telechargement("Video", "2:27", "Le jardinage de survie : l'irrigation goutte \u00e0 goute", "Access Agriculture", "https://cdn.example/INTS/Droit%20trp/Droits%20de%20l%27Homme/Dromme25.jpg");
        // The all-items tab routes on this type, so each sample is given one after it is
        // constructed.
        telechargement1.setTypeTelechargement(TelechargementType.VIDEO);
        Telechargement telechargement2 = new Telechargement("PDF", "4:00", "Syst\u00e8mes irrigu\u00e9s \u00e0 faible co\u00fbt d'Afrique Subsaharienne", "Access Agriculture",  "https://cdn.example/INTS/Droit%20trp/Droits%20de%20l%27Homme/Dromme18.jpg");
        telechargement2.setTypeTelechargement(TelechargementType.ARTICLE);
        Telechargement telechargement3 = new Telechargement("Graine", "12 Articles", "Allaitement", "D\u00e9couverte Sant\u00e9",  "https://cdn.example/INTS/Sant%C3%A9%20physique%2C%20sant%C3%A9%20mentale/Femmes%20et%20maternit%C3%A9/Femit%C3%A9298.jpg");
        telechargement3.setTypeTelechargement(TelechargementType.GRAINE);
        Telechargement telechargement4 = new Telechargement("Cours", "01:20:00", "Probabilit\u00e9 en Terminale", "Universit\u00e9 Gaston Berger", "https://cdn.example/INTS/Psychologie%20et%20p%C3%A9dagogie/Psycho-pathologie/Psygie196.jpg");
        telechargement4.setTypeTelechargement(TelechargementType.COURS);

        listTout.add(telechargement1);
        listTout.add(telechargement2);
        listTout.add(telechargement3);
        listTout.add(telechargement4);

        listGraine.add(telechargement3);
        listGraine.add(telechargement3);

        listCours.add(telechargement4);
        listCours.add(telechargement4);

        listArticleVideo.add(telechargement1);
        listArticleVideo.add(telechargement2);
        listArticleVideo.add(telechargement1);
        listArticleVideo.add(telechargement2);

        this.setListTout(listTout);
        this.setListArtVideos(listArticleVideo);
        this.setListGraines(listGraine);
        this.setListCours(new ArrayList<>());
    }

}
