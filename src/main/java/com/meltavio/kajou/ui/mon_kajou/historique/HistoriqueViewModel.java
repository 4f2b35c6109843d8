/*
 * Holds two history lists for the screens: the full list and a limited one. Each is published
 * through LiveData that is created lazily. The lists are filled from the app database's history
 * DAO, or, for the limited list, with four fixed sample entries. The view model also decides
 * whether an entry can be opened, using the entry's source, network state and the card its local
 * article belongs to.
 */
package com.meltavio.kajou.ui.mon_kajou.historique;

import static com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueConstants.FROM_CARD;
import static com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueConstants.FROM_ECARD;
import static com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueConstants.FROM_SEED;
import static com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueConstants.HISTORIQUE_TYPE_VIDEO;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.StatutOpenHistorique;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.monkajou.HistoriqueDao;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.database.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HistoriqueViewModel extends ViewModel {

    private MutableLiveData<List<Historique>> listTout;

    private MutableLiveData<List<Historique>> listLimite;

    /**
     * Getter and setter both create the LiveData on first use, so they can be called in either
     * order and always share one instance.
     */
    public LiveData<List<Historique>> getListTout() {

        if(listTout == null) {
            listTout = new MutableLiveData<>();
        }
        return listTout;
    }

    public void setListTout(List<Historique> result) {

        if(listTout == null) {
            listTout = new MutableLiveData<>();
        }
        // setValue delivers synchronously and must be called on the main thread.
        listTout.setValue(result);
    }

    public LiveData<List<Historique>> getListLimite() {

        if(listLimite == null) {
            listLimite = new MutableLiveData<>();
        }
        return listLimite;
    }

    public void setListLimite(List<Historique> res) {

        if(listLimite == null) {
            listLimite = new MutableLiveData<>();
        }
        listLimite.setValue(res);
    }

    /**
     * Publishes four hard-coded video entries into listLimite only, so observers of getListTout
     * see nothing from this method.
     */
    public void buildStaticHistorique(Context ctx, int limit) {

        List<Historique> list = new ArrayList<>();

        list.add(new Historique(1, 32, HISTORIQUE_TYPE_VIDEO, FROM_SEED, "", "Le jardinage de survie : l’irrigation goutte à goutte", "Access Agriculture", "https://cdn.example/seeds/vignette_article/what-to-do-when-there-is-a-power-outage_fr.jpg","2023-07-22", "09:32"));
        list.add(new Historique(2, 342, HISTORIQUE_TYPE_VIDEO, FROM_ECARD, "", "Eau  : irrigation au tuyau d’arrosage", "Access Agriculture", "https://cdn.example/seeds/vignette_article/uproot-a-tree-stump-using-a-winch_fr.jpg","2023-07-22", "09:32"));
        list.add(new Historique(3, 22, HISTORIQUE_TYPE_VIDEO, FROM_ECARD, "", "Systèmes irrigués à faible coûts d’Afrique Subsaharienne", "Access Agriculture", "https://cdn.example/seeds/vignette_article/upcycling-make-a-photo-frame_fr.jpg","2023-07-22", "20:10"));
        list.add(new Historique(4, 62, HISTORIQUE_TYPE_VIDEO, FROM_CARD, "", "Le jardinage de survie : l’irrigation goutte à goutte", "Access Agriculture", "https://cdn.example/seeds/vignette_article/transmissiondepensees.jpg","2023-07-22", "02:09"));

        setListLimite(list);
    }

    public void recupHistoriqueFromDb(Context ctx, int limit) {

        HistoriqueDao historiqueDao = BSFDatabase.getDataBase(ctx).historiqueDao();

        // -1 is the "no limit" sentinel. Any other value, including 0, goes to getAllLimit; for
        // example, 5 fills listLimite with getAllLimit(5).
        if(limit == -1) {
            setListTout(historiqueDao.getAll());
        } else {
            setListLimite(historiqueDao.getAllLimit(limit));
        }
    }

    public StatutOpenHistorique allIsOkForHistorique(Context ctx, Historique historique, @Nullable Long cardId_CURRENT) {

        // A null entry or a null source is reported as a missing card rather than a separate
        // error.
        if(historique == null) return StatutOpenHistorique.ERROR_CARD_ABSENT;
        if(historique.getSource() == null) return StatutOpenHistorique.ERROR_CARD_ABSENT;

        // Seed and e-card entries depend only on connectivity: "from_seed" returns ALL_OK when
        // online and ERROR_INTERNET when offline. The comparison ignores case.
        if(historique.getSource().equalsIgnoreCase(FROM_SEED) || historique.getSource().equalsIgnoreCase(FROM_ECARD)) {
            if (NetworkUtils.isNetworkConnected(ctx)) {
                return StatutOpenHistorique.ALL_OK;
            } else {
                return StatutOpenHistorique.ERROR_INTERNET;
            }
        }

        // Every other source, including "from_card" and unknown values, needs the article stored
        // locally under the entry's external id; if it is missing, the entry is reported as a
        // missing card.
        ArticleCMS article = BSFDatabase.getDataBase(ctx).articleCMSDao().getArticleById(historique.getIdExterne());
        if(article == null) return StatutOpenHistorique.ERROR_CARD_ABSENT;

        Long cardId_HISTORIQUE = article.getCardId();

        // ALL_OK requires a non-null current card id equal in value to the article's card id. For
        // example, 7L and 7L give ALL_OK, while a null current id gives ERROR_CARD_ABSENT even
        // when the article's id is also null.
        if(cardId_CURRENT != null && Objects.equals(cardId_CURRENT,cardId_HISTORIQUE)) {
            return StatutOpenHistorique.ALL_OK;
        } else {
            return StatutOpenHistorique.ERROR_CARD_ABSENT;
        }
    }
}
