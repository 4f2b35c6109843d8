/*
 * Drives BSFDatabase through its DAOs and several view models under Robolectric: opening an
 * old-style file, finding the active card and user, holding back offline activations, filtering
 * favourites, keeping history per article and card, syncing reactions, and selecting articles.
 * setUp calls TestHost.newProcess before getDataBase. Because getDataBase returns one shared
 * instance, that order is what gives each test a database built from scratch. The helpers at the
 * end build entities through positional constructors. They collect ids or titles in a TreeSet
 * where an assertion must not depend on query order, and in a list where it must.
 */
package com.meltavio.kajou.database;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meltavio.kajou.ReactionsModel;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.Constants;
import com.meltavio.kajou.config.StatutOpenHistorique;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.monkajou.HistoriqueDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BSFDatabaseTest {

    private Context context;
    private BSFDatabase db;

    /**
     * newProcess has to run before getDataBase; reversing them would let a test get an instance
     * left over from an earlier test.
     */
    @Before
    public void setUp() {
        TestHost.newProcess();
        context = RuntimeEnvironment.getApplication();
        // The first test asserts that no BSF file exists after this call, so the file is only
        // created when Room first opens it.
        db = BSFDatabase.getDataBase(context);
    }

    @Test
    public void aNewDatabaseOpensAtVersion74WithRoomsSchemaCheckPassing() {
        // Room checks the tables it creates against BSFDatabase_Impl's expected schema when the new file already holds
        // a table (as a packaged database does): one stray table makes it check all 46 tables here.
        assertFalse(context.getDatabasePath("BSF").exists());
        // Creates the file with one unrelated table before Room opens it, so Room finds a file
        // that already holds a table.
        SQLiteDatabase file = context.openOrCreateDatabase("BSF", Context.MODE_PRIVATE, null);
        file.execSQL("CREATE TABLE probe (x INTEGER)");
        file.close();

        // Asking for the writable database forces Room to open, check the schema and set the
        // version.
        assertEquals(74, db.getOpenHelper().getWritableDatabase().getVersion());
        // A second call must return the very same instance, not a new database.
        assertSame(db, BSFDatabase.getDataBase(context));
    }

    @Test
    public void theActiveCardAndUserAreTheRowsFlaggedActive() {
        MyCardsDao cards = db.myCardsDao();
        assertNull(cards.getActiveCard());
        assertNull(db.userDao().getActiveUser());

        // Arguments are (id, active, installed, synchronised): card 1 is installed but inactive,
        // card 2 is active and installed but unsynchronised, and card 3 is not installed and its
        // flag is left null.
        cards.insertCards(card(1, false, true, true), card(2, true, true, false), card(3, false, false, null));
        db.userDao().insertUser(user(7, false), user(8, true));

        // Only the row flagged active is returned: card 2, and user 8.
        assertEquals(Long.valueOf(2), cards.getActiveCard().getMycardsid());
        assertEquals(8, db.userDao().getActiveUser().getUserid());
        // Card 3 is not installed and so is excluded from both lists; card 2 is the only one that
        // is also active.
        assertEquals("[1, 2]", cardIds(cards.getAllCardsInstalled()));
        assertEquals("[2]", cardIds(cards.getAllActiveCardsInstalled()));
        // The worker reports the cards not yet synchronised; a card never flagged is stored as one of them.
        assertEquals("[2, 3]", cardIds(cards.getNonSynchronisedCard()));
    }

    @Test
    public void anOfflineActivationHoldsBackItsUsersCardWhilePendingOrExpired() {
        // User 7 holds a PENDING, a lowercase "expired" and an ACTIVATED activation; user 8 holds
        // a PENDING one on card 5.
        db.offlineCardActivationDao().insertItem(activation(7, "2", "PENDING"), activation(7, "3", "expired"),
                activation(7, "4", "ACTIVATED"), activation(8, "5", "PENDING"));
        CmsArticleViewModel articles = new CmsArticleViewModel();

        // Pending and expired rows both block user 7's card. An ACTIVATED row, another user's
        // pending card, or a card with no row at all does not block.
        assertTrue(articles.isActivationCardOffline(context, 7, "2"));
        assertTrue(articles.isActivationCardOffline(context, 7, "3"));
        assertFalse(articles.isActivationCardOffline(context, 7, "4"));
        assertFalse(articles.isActivationCardOffline(context, 7, "5"));
        assertFalse(articles.isActivationCardOffline(context, 7, "9"));
        // The sync worker looks the pending activation up by card alone.
        assertEquals(8, db.offlineCardActivationDao().getItemByCard("5").getUserId());
    }

    @Test
    public void favouritesAreFoundByTitleAndFilteredByMediaKind() {
        FavorisDao favoris = db.favorisDao();
        // Each pair is a title and a media kind, either a JSON array of kinds or the bare word
        // COURS.
        for (String[] f : new String[][]{{"Irrigation", "[\"video\",\"text\"]"}, {"Compost", "[\"audio\"]"},
                {"Semis", "COURS"}, {"Carte", "[\"image\"]"}}) {
            // Every favourite gets the same timestamp, so the expected order of the latest three
            // is the reverse of insertion.
            Favoris fav = new Favoris(f[0], f[0] + ".json", "cat", "", "", "1", false, false, f[1], "2024-01-01 10:00:00");
            fav.setFromECard(false);
            favoris.insertArticleCMS(fav);
        }

        assertNotNull(favoris.getFavorisByTitle("Compost"));
        // Lookup by title is exact: the prefix Compo finds nothing.
        assertNull(favoris.getFavorisByTitle("Compo"));
        // Irrigation matches video even though its array also lists text.
        assertEquals(asList("Irrigation"), favTitles(favoris.getAllByFavoris("video")));
        assertEquals(asList("Semis"), favTitles(favoris.getAllByFavoris("COURS")));
        // The other-media filter is expected to return Carte and Irrigation; the TreeSet drops
        // their order from the check.
        assertEquals("[Carte, Irrigation]", new TreeSet<>(favTitles(favoris.getAllAutreByFavoris(Constants.OTHER_MEDIAS_FILTER))).toString());
        // The home screen shows the three latest, newest first.
        assertEquals(asList("Carte", "Semis", "Compost"), favTitles(favoris.getFirstThreeFavoris()));
    }

    @Test
    public void historyKeepsEachArticleOnceNewestFirstAndOpensItOnlyOnItsOwnCard() {
        // Both articles belong to card 1, with ids 1 and 2.
        ArticleCMS a = article(1, 1, "A", "sante", "1", false, ""), b = article(2, 2, "B", "sante", "1", false, "");
        db.articleCMSDao().insertAll(asList(a, b));
        HistoriqueDao history = db.historiqueDao();
        history.insertItem(new Historique(a, "from_card", "video", "", "", false));
        history.insertItem(new Historique(b, "from_card", "text", "", "", false));
        // Article a is added a second time after b.
        history.insertItem(new Historique(a, "from_card", "video", "", "", false));

        // getAll lists a once, ahead of b, because a was viewed last.
        assertEquals(asList(1, 2), externalIds(history.getAll()));
        HistoriqueViewModel model = new HistoriqueViewModel();
        // Loads card 1's history into the model's LiveData, which is read straight back with
        // getValue.
        model.recupHistoriqueFromDb(context, 1);
        assertEquals(asList(1), externalIds(model.getListLimite().getValue()));
        Historique entry = history.getAll().get(0);
        // The same entry opens on card 1 but gives ERROR_CARD_ABSENT on card 2.
        assertEquals(StatutOpenHistorique.ALL_OK, model.allIsOkForHistorique(context, entry, 1L));
        assertEquals(StatutOpenHistorique.ERROR_CARD_ABSENT, model.allIsOkForHistorique(context, entry, 2L));
    }

    @Test
    public void reactionsWaitUnsentUntilSyncedOneRowPerUserAndArticle() {
        ReactionsDao reactions = db.reactionsDao();
        // Each call stores an unsent reaction for an article and user: 100/7, 101/7 and 100/8.
        ReactionsModel.saveReactionOffline(context, 100, 7, 1, 0);
        ReactionsModel.saveReactionOffline(context, 101, 7, 0, 1);
        ReactionsModel.saveReactionOffline(context, 100, 8, 1, 0);
        // An article screen changes user 7's mind on article 100: (userId, articleId) delete, then insert.
        reactions.deleteReactions(7, 100);
        // Because the old row was deleted first, the pair (7, 100) still has one row, now with
        // disliked set.
        reactions.insertReactions(new Reactions(100, 7, 0, 1, 0));

        Reactions changed = reactions.getReactionsbyId(7, 100);
        assertEquals(1, changed.getDisliked());
        // Three rows are unsent, as the replacement took the old row's place instead of adding a
        // fourth.
        assertEquals(3, reactions.getUnsynchronizedReactions().size());
        // Marks the row by its id, so only 100/8 and 101/7 remain unsent.
        reactions.syncReaction(changed.getId());
        assertEquals("[100/8, 101/7]", reactionKeys(reactions.getUnsynchronizedReactions()));

        // Deleting through the model removes user 8's row completely, so it leaves the unsent list
        // too.
        new ReactionsModel().deleteReactions(context, 100, 8);
        assertNull(reactions.getReactionsbyId(8, 100));
        assertEquals("[101/7]", reactionKeys(reactions.getUnsynchronizedReactions()));
    }

    @Test
    public void articlesAreSelectedByCardAndCategory() {
        ArticleCMSDao articles = db.articleCMSDao();
        // B and A are category sante on card 1 with only A on the front page; C is on card 1 in
        // category eau; D is on card 2; K1 and K2 carry course ids 55 and 56.
        articles.insertAll(asList(article(0, 1, "B", "sante", "1", false, ""), article(0, 1, "A", "sante", "1", true, ""),
                article(0, 1, "C", "eau", "2", true, ""), article(0, 2, "D", "sante", "1", true, ""),
                article(0, 1, "K1", "klms", "3", false, "55"), article(0, 1, "K2", "klms", "3", false, "56")));

        // D is left out as it belongs to card 2; A is expected before B even though B was inserted
        // first.
        assertEquals("[A, B]", titles(articles.getAllArticleCMSByCategoryWithLimit("sante", 1, 1000)));
        // A limit of 1 keeps only A.
        assertEquals("[A]", titles(articles.getAllArticleCMSByCategoryWithLimit("sante", 1, 1)));
        // Front-page articles of card 1 are A and C; D is on card 2.
        assertEquals("[A, C]", titles(articles.getAllArticleCMSALaUneByCardId(true, 1)));
        // Article A itself is excluded, leaving B as the only other sante article on card 1.
        assertEquals("[B]", titles(articles.getArticleByCategoryWithoutCurrentId("A", 1, 1)));
        // A KLMS course's articles carry the course id in cardIdUpdated.
        assertEquals("[K1]", titles(articles.getAllArticleKLMSByCardId(1, 55, 1000)));
    }

    /**
     * installed and synchronised are set through setters after construction; synced may be null.
     */
    private static MyCards card(long id, boolean active, boolean installed, Boolean synced) {
        MyCards card = new MyCards(id, null, null, null, null, null, "Card " + id, null, null, null, null, null, null, null,
                0, "card" + id, true, false, false, active, false, null, null, null, null, null, null);
        card.setInstalled(installed);
        card.setIsSynchronised(synced);
        return card;
    }

    private static User user(int id, boolean active) {
        User user = new User();
        user.setUserid(id);
        user.setActive(active);
        return user;
    }

    private static OfflineCardActivation activation(int userId, String cardId, String statut) {
        OfflineCardActivation activation = new OfflineCardActivation();
        activation.setUserId(userId);
        activation.setCardId(cardId);
        activation.setStatut(statut);
        return activation;
    }

    private static ArticleCMS article(int id, long cardId, String title, String category, String categoryId,
                                      boolean alaune, String courseId) {
        // categoryId is passed twice and courseId fills the slot that getAllArticleKLMSByCardId
        // matches against.
        return new ArticleCMS(id, cardId, title, title, category, categoryId, "", alaune, false, courseId, "", categoryId, false);
    }

    /**
     * The TreeSet sorts the ids so that card assertions ignore query order.
     */
    private static String cardIds(List<MyCards> cards) {
        TreeSet<Long> ids = new TreeSet<>();
        for (MyCards c : cards) ids.add(c.getMycardsid());
        return ids.toString();
    }

    private static List<String> favTitles(List<Favoris> favoris) {
        List<String> titles = new ArrayList<>();
        for (Favoris f : favoris) titles.add(f.getTitle());
        return titles;
    }

    private static String titles(List<ArticleCMS> articles) {
        List<String> titles = new ArrayList<>();
        for (ArticleCMS a : articles) titles.add(a.getTitle());
        return titles.toString();
    }

    private static List<Integer> externalIds(List<Historique> entries) {
        List<Integer> ids = new ArrayList<>();
        for (Historique h : entries) ids.add(h.getIdExterne());
        return ids;
    }

    /**
     * Keys read article/user; the TreeSet sorts them so that the assertions ignore the order in
     * which unsent rows come back.
     */
    private static String reactionKeys(List<Reactions> reactions) {
        TreeSet<String> keys = new TreeSet<>();
        for (Reactions r : reactions) keys.add(r.getArticleid() + "/" + r.getUserid());
        return keys.toString();
    }
}
