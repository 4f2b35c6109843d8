/*
 * Static helpers for the card services that keep no state between calls. They cover a Gson
 * factory, URL escaping, a category image path built by walking parent categories through the DAO,
 * release date reformatting, and turning CMS or KLMS article JSON into ArticleCMS entities.
 */
package com.meltavio.kajou.services.httpcards.base;

import android.text.TextUtils;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpCardUtils {

    public static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.serializeNulls();
        return gsonBuilder.create();
    }

    /**
     * Splits the string with URL and rebuilds it through the multi-argument URI constructor, which
     * quotes illegal characters, with the host passed through IDN.toASCII; a path a b.png becomes
     * a%20b.png. Malformed input comes back unchanged.
     */
    public static String encodeUrlPath(String pathURL){
        URL url = null; // Encode segments of the path.
        try {
            url = new URL(pathURL);
            return new URI(url.getProtocol(), url.getUserInfo(), IDN.toASCII(url.getHost()), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toASCIIString();
        } catch (MalformedURLException| URISyntaxException e) {
            e.printStackTrace();
        }
        return pathURL;
    }

    public static void logResponseResult(String response, String from) {
    }

    /**
     * Starts from id/id.png and prefixes each parent id while walking up through the DAO, so
     * category 7 whose parent 3 has no parent gives 3/7/7.png. The loop stops only at a blank
     * parent id or a category the DAO does not return, and parent ids must parse as int. A null
     * category gives "".
     */
    public static String getCategoryImagePath(CategorieCMS categorie, CategorieCMSDao categorieCMSDao, long cardId){
        if (categorie != null){
            StringBuilder stringBuilder = new StringBuilder(categorie.getId() + "/" + categorie.getId() + ".png");

            while (categorie != null){
                if (  categorie.getCategorieParentId() != null && !categorie.getCategorieParentId().isEmpty()){
                    stringBuilder.insert(0, categorie.getCategorieParentId() + "/");
                    categorie = categorieCMSDao.getCategoryByIdAndCardId(Integer.parseInt(categorie.getCategorieParentId()), cardId);
                } else {
                    categorie = null;
                }
            }

            return stringBuilder.toString();
        }
        return "";
    }


    /**
     * Parses the yyyy-MM-dd HH:mm:ss form, then reuses the same formatter with the dd/MM/yyyy
     * pattern to print it; unparseable text yields an empty string.
     */
    public static String getFormatDay(String cardSpaceReleaseDate) {

        SimpleDateFormat simpleBD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = simpleBD.parse(cardSpaceReleaseDate);
            simpleBD.applyPattern("dd/MM/yyyy");
            return simpleBD.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The first pattern is replaced before use, so only dd/MM/yyyy in the default locale applies.
     */
    public static String getFormatDay(Date cardSpaceReleaseDate) {

        SimpleDateFormat simpleBD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleBD.applyPattern("dd/MM/yyyy");
            return simpleBD.format(cardSpaceReleaseDate);
    }

    /**
     * optString turns missing keys into empty strings, so no value is null. The reference value
     * serves both as the publication value and as the source of the derived id. Every localhost
     * base in the content is replaced with the public eCards base.
     */
    public static ArticleCMS parserArticleFromJsonObject(JSONObject newCardCMspace, MyCards myCards) throws JSONException {

        String title =  newCardCMspace.optString("titre");
        String idcategory = newCardCMspace.optString("categorie");
        String categoryId = newCardCMspace.optString("idCategorie");

        String datePublication = newCardCMspace.optString("reference");

        String idReference = Function.getIdFromReference(datePublication);

        String microContent = newCardCMspace.optString("contenu");

        if (TextUtils.isEmpty(microContent)) {
            microContent = "";
        }

        microContent = microContent.replaceAll("http://localhost:8080/kajou", "https://www.kajou.io/eCards");

        return new ArticleCMS(myCards.getMycardsid(), title, datePublication, idcategory, categoryId, microContent, false, true, String.valueOf(myCards.getMycardsid()), myCards.getFolderName(), idReference, false);

    }

    public static ArticleCMS parserArticleFromJsonObjectKLMS(JSONObject newCardCMspace, String baseUrl, String cardname, CourseKLMS courseKLMS) throws JSONException {

        String title =  newCardCMspace.optString("titre");
        // Unlike the CMS parser, a non-empty cardname overrides the categorie key. The card id
        // comes from the course, the course id fills the string id slot, and baseUrl takes the
        // folder name's place.
        String idcategory = TextUtils.isEmpty(cardname)? newCardCMspace.optString("categorie"): cardname;
        String categoryId = newCardCMspace.optString("idCategorie");

        String datePublication = newCardCMspace.optString("reference");

        String idReference = Function.getIdFromReference(datePublication);

        String microContent = newCardCMspace.optString("contenu");

        if (TextUtils.isEmpty(microContent)) {
            microContent = "";
        }

        microContent = microContent.replaceAll("http://localhost:8080/kajou", "https://www.kajou.io/eCards");

        return new ArticleCMS(courseKLMS.getCardId(), title, datePublication, idcategory, categoryId, microContent, false, true, String.valueOf(courseKLMS.getId()), baseUrl, idReference, false);

    }

    public static String generateUrlArticleFromSeed(Seeds seeds){
        return "";
    }

}
