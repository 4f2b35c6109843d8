/*
 * Inspects an article's media files or HTML to decide which media kinds it holds and its length in
 * minutes, then formats those lengths as text. Durations come from MediaPlayer or
 * MediaMetadataRetriever; with encryption, files are first decrypted into a fixed scratch file,
 * which is deleted afterwards. Minute values are truncated seconds divided by 60, plus one when
 * the leftover seconds exceed 30. Suggested articles are looked up by reference in the app
 * database, and the list can be joined back into a ';' string. All methods are static and keep no
 * state; most catch exceptions and return 0, "", null or an empty map.
 */
package com.meltavio.kajou.config;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spanned;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.text.HtmlCompat;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ArticleUtils {


    /**
     * The scanning code tests whether a key contains the file extension, so these keys also act as
     * match patterns.
     */
    public static final String KEY_TYPE_PDF ="pdf";
    public static final int DEFAULT_BUFFER_SIZE = 1024 * 8;

    public static final String KEY_TYPE_EPUB ="epub";
    public static final String KEY_TYPE_VIDEO ="video";
    public static final String KEY_TYPE_AUDIO ="audio";
    public static final String KEY_TYPE_TEXT ="text";
    /**
     * retrieveTypesFromFiles stores the summed minutes under this key, as a decimal string.
     */
    public static final String KEY_TYPE_DURATION ="duration";

    /**
     * Each theme key lists alternative spellings separated by '|'.
     */
    public static final String KEY_LOT_THEMATIQUE_SANTE ="santé|health";
    public static final String KEY_LOT_THEMATIQUE_AGRICULTURE ="agriculture";
    public static final String KEY_LOT_THEMATIQUE_EDUCATION ="éducation|education";
    public static final String KEY_LOT_THEMATIQUE_ENTREPRENEURIAT ="entrepreneuriat|entrepreneurship";
    public static final String KEY_LOT_THEMATIQUE_ORIENTATIONMETIERS ="orientation & métiers|orientation et métiers|orientation & job";
    public static final String KEY_LOT_THEMATIQUE_SCIENCESNUM ="sciences & numérique|sciences et numérique|sciences & digital";
    public static final String KEY_LOT_THEMATIQUE_BRICOLAGE ="bricolage & artisanat|bricolage et artisanat|diy & crafts";
    public static final String KEY_LOT_THEMATIQUE_JEUNESSE="éveil et jeunesse|awakening & youth";
    public static final String KEY_LOT_THEMATIQUE_CULTLOISIRS ="culture & loisirs|culture et loisirs|culture & hobby|culture and hobby";

    /**
     * Adds the rounded minutes of each audio or video file. A file adds nothing when
     * MediaPlayer.create returns null or the duration is -1, and a null array gives 0. For
     * example, 150,000 ms is 2 min plus 30 s, which is not over 30, so it adds 2; 151,000 ms adds
     * 3.
     */
    public static long getDuration(File[] fichiers, Context context) {
        long result = 0;
        if(fichiers!=null){
            for (File fichier : fichiers) {
                Uri uri = Uri.fromFile(fichier);
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                // The extension is matched as a substring of "mp4 mp3", not as a whole word. Each
                // matching file's rounded duration is added to the result.
                if ("mp4 mp3".contains(extension.toLowerCase())) {
                    MediaPlayer mPlay = MediaPlayer.create(context, uri);
                    if (mPlay != null) {
                        int duree = mPlay.getDuration();
                        if (duree != -1) {
                            result+=((duree/1000)/60);
                            if(((duree/1000)%60)>30)result+=1;
                        }
                        // A player is created for every file, so each one is released before the
                        // next file.
                        mPlay.release();
                    }
                } else if ("pdf".contains(extension.toLowerCase())) {

                }
            }
        }
        return result;
    }

    /**
     * Returns "true" flags for the media kinds found and KEY_TYPE_DURATION holding the total audio
     * and video minutes. The tests run in the order epub, pdf, mp4, mp3, json, each asking whether
     * the key contains the extension. A null array yields an empty map with no duration key.
     */
    public static HashMap<String,String> retrieveTypesFromFiles(File[] fichiers, Context context,boolean isEncrypted) {

        HashMap<String,String> hashTypes = new HashMap<>();
        long result = 0;

        if(fichiers!=null){

            try {
                String contenuFichier;
                for (File fichier : fichiers) {

                    Uri uri = Uri.fromFile(fichier);
                    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                    // Every contains test below is true for an empty string, so without this skip
                    // a file with no extension would be flagged as epub.
                    if (extension.isEmpty()) continue;

                    if (KEY_TYPE_EPUB.contains(extension.toLowerCase())) {
                        hashTypes.put(KEY_TYPE_EPUB,"true");
                    } else if (KEY_TYPE_PDF.contains(extension.toLowerCase())) {
                        hashTypes.put(KEY_TYPE_PDF,"true");
                    } else {
                        long duration = 0;
                        if ("mp4".contains(extension.toLowerCase())) {
                            hashTypes.put(KEY_TYPE_VIDEO, "true");
                            duration = getDurationFromMetaData(fichier,context,isEncrypted);
                        }else if ("mp3".contains(extension.toLowerCase())) {
                            hashTypes.put(KEY_TYPE_AUDIO, "true");
                            duration = getDurationFromMetaData(fichier,context,isEncrypted);
                        }else if ("json".contains(extension.toLowerCase())) {
                            try {
                                // Converts the JSON "contenu" HTML to plain text; the text flag
                                // needs at least six spaces. A failure here is caught locally, so
                                // only this file is skipped and the loop continues.
                                contenuFichier = Function.getArchiveData(fichier);
                                JSONObject json = new JSONObject(contenuFichier);
                                String contenu = json.optString("contenu");
                                Spanned stringFormated = HtmlCompat.fromHtml(contenu, HtmlCompat.FROM_HTML_MODE_LEGACY);
                                if (getCountWhiteSpaces(stringFormated) >= 6) {
                                    hashTypes.put(KEY_TYPE_TEXT, "true");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // For json and unmatched extensions duration is still 0, so only mp4 and
                        // mp3 files add minutes.
                        result += duration;
                    }
                }

            }catch (Exception e){
                // An exception that reaches this outer catch ends the scan, but the minutes summed
                // so far are still stored below.
                e.printStackTrace();
            }
            hashTypes.put(KEY_TYPE_DURATION, result +"");
        }


        return hashTypes;
    }

    /**
     * Sets flags from markers in the article HTML and returns the same object. A marker is checked
     * only when its media name appears in Constants.MEDIAS. Both "<img" and "open_pdf" set the PDF
     * flag. Flags are only ever set to true, never cleared. A null article is returned unchanged,
     * and a non-null article's content must not be null.
     */
    public static ArticleCMS retrieveTypesFromContent(ArticleCMS article){
        if(article!=null && !article.getContenu().isEmpty()){
            String contenuHtml = article.getContenu();
            for(int i=0;i<Constants.MEDIAS.length;i++){
                //ajout des tags meta
                if(Constants.MEDIAS[i].equalsIgnoreCase("video") && contenuHtml.contains("<video")){
                    article.setHasVideo(true);
                }
                if(Constants.MEDIAS[i].equalsIgnoreCase("image") && contenuHtml.contains("<img")){
                    article.setHasPdf(true);
                }
                if(Constants.MEDIAS[i].equalsIgnoreCase("epub") && contenuHtml.contains(".epub")) {
                    article.setHasEpub(true);
                }
                if(Constants.MEDIAS[i].equalsIgnoreCase("pdf") && contenuHtml.contains("open_pdf")) {
                    article.setHasPdf(true);
                }
            }
            // Removes each <...> run without crossing a newline, since '.' stops there. Any text
            // left, even whitespace, sets the text flag; "<video src=a></video>" leaves "" and
            // sets nothing.
            String contenuFormated = contenuHtml.replaceAll("<.*?>", "");
            if (!contenuFormated.isEmpty()) {
                article.setHasText(true);
            }
        }
        return article;
    }

    /**
     * Gives one file's length in minutes, rounded as in getDuration; it returns 0 when no player
     * can be created, the duration is -1, or anything throws.
     */
    private static long getDurationFromMedia(File fichier, Context context) {
        long result = 0;

        Uri uri = Uri.fromFile(fichier);
        try {

            MediaPlayer mPlay = MediaPlayer.create(context, uri);
            if (mPlay != null) {
                int duree = mPlay.getDuration();
                if (duree != -1) {
                    result=((duree/1000)/60);
                    if(((duree/1000)%60)>30)result+=1;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return result;
    }

    /**
     * Splits on single spaces and subtracts one. split drops trailing empty pieces, so "a  b"
     * gives 2 but "a b  " gives 1, and a string of only spaces gives -1. Null or empty input gives
     * 0.
     */
    public static int getCountWhiteSpaces(Spanned stringFormated){
        int result = 0;
        if(stringFormated!=null && stringFormated.length()>0){
            String[] listecount = stringFormated.toString().split(" ");
            result = listecount.length-1;
            Log.d("COUNT SPACES",result +"");
        }
        return result;
    }


    /**
     * Reads the duration metadata in milliseconds. With isEnrypted set, the file is first
     * decrypted into tampon_media_current/tampon_file under the external files dir, and the
     * finally block deletes that copy on every path. Missing metadata makes parseLong throw, so
     * the result is 0.
     */
    private static long getDurationFromMetaData(File fichier, Context context, boolean isEnrypted) {
        long result = 0;
        File fichierTampon = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            if(isEnrypted){
                String path = context.getExternalFilesDir(null).getPath();
                path +="/tampon_media_current/";
                File dir = new File(path);
                if(!dir.exists())dir.mkdir();
                path+="tampon_file";
                fichierTampon = new File(path);
                InputStream isDecrypt = CipherUtils.decryptFileToStream(fichier,true);
                CipherUtils.getFileFromInput(isDecrypt,context,fichierTampon);
                retriever.setDataSource(context, Uri.fromFile(fichierTampon));
            }else {
                retriever.setDataSource(context, Uri.fromFile(fichier));
            }
            String durationMetadaString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // duration in milliseconds
            // Seconds are truncated before rounding: 90,999 ms becomes 90 s, which is 1 min plus
            // 30 s, so the result is 1.
            long durationMetada = Long.parseLong(durationMetadaString) / 1000;
            result=(durationMetada/60);
            if(((durationMetada)%60)>30)result+=1;

            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(fichierTampon!=null)fichierTampon.delete();
        }
        return result;
    }
    /**
     * Copies the stream to the fixed CMS scratch file, reads its duration and deletes it. It
     * returns 0 when the copy returns null or anything throws; the stream itself is closed by
     * copyInputStreamToFile.
     */
    private static long getDurationFromMetaData(InputStream isfile, Context context) {
        long result = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            File fichier = copyInputStreamToFile(isfile,context);
            if(fichier!=null){
                retriever.setDataSource(context, Uri.fromFile(fichier));
                String durationMetadaString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // duration in milliseconds
                long durationMetada = Long.parseLong(durationMetadaString) / 1000;
                result=(durationMetada/60);
                if(((durationMetada)%60)>30)result+=1;
                retriever.release();
                fichier.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses the article's parent-seed JSON with Gson. Null is returned for a null article, a null
     * or empty string, or a parse failure.
     */
    public static Seeds getParentSeedFromAricleJson(ArticleCMS article) {
        Seeds result = null;
        if (article == null) return result;
        String parentSeedJson = article.getParentSeedJson();
        if (parentSeedJson == null  || parentSeedJson.isEmpty()) return result;

        try {
            Gson gson = new Gson();
            result = gson.fromJson(parentSeedJson, Seeds.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Each ';'-separated reference is looked up in turn, and only articles found are kept, in
     * input order; a reference repeated in the string yields the article twice.
     */
    public static ArrayList<ArticleCMS> getSuggestedArticlesFrom(ArticleCMS article, Context context) {
        ArrayList<ArticleCMS> result = new ArrayList<>();
        if (article == null) return result;
        String suggestedArticles = article.getSuggestedArticlesJson();
        if (suggestedArticles == null || suggestedArticles.isEmpty()) return result;
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
        String[] references = suggestedArticles.split(";");
        for(int i=0;i<references.length;i++){
            ArticleCMS articleCMS = articleCMSDao.getArticleCMSByReference(references[i]);
            if(articleCMS!=null){
                result.add(articleCMS);
            }
        }
        return result;
    }

    /**
     * Skips the article whose id equals articleId. The ';' goes after each kept entry except the
     * list's last, so excluding the last item leaves a trailing ';': excluding id 3 from ids 1, 2,
     * 3 gives "r1;r2;". split in getSuggestedArticlesFrom drops that empty tail.
     */
    public static String getStringArticlesReferences(ArrayList<ArticleCMS> articles,int articleId) {
        StringBuilder result = new StringBuilder();
        if(articles!=null){
            for(int i=0;i<articles.size();i++){
                if(articles.get(i).getId()!=articleId){
                    result.append(articles.get(i).getReference());
                    if(i<articles.size()-1) {
                        result.append(";");
                    }
                }
            }
        }

        return result.toString();
    }


    /**
     * Overwrites temp_/CMS/article/fichier_tampon under the external files dir in 4 KB chunks. It
     * returns null on any write error, and the input is closed in every case; an IOException from
     * close still propagates.
     */
    private static File copyInputStreamToFile(InputStream in, Context context) throws IOException {
        File result;
        try {
            File myDir = context.getExternalFilesDir(null);
            UtilsFiles.createDirectory(myDir, "/temp_/CMS/article");
            String path = myDir+"/temp_/CMS/article/fichier_tampon";
            result = new File(path);


            try (OutputStream out = new FileOutputStream(result)) {
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
            }
        }catch (Exception e){
            return null;
        }finally {
            in.close();
        }
        return result;
    }

    /**
     * Under an hour the result is "M:00"; otherwise it is "H:M:00" with unpadded minutes. For
     * example, 45 gives "45:00", 120 gives "2:00:00" and 125 gives "2:5:00".
     */
    public static String getDurationFromMinutes(long durationMinutes) {
        long nbre_heure = durationMinutes / 60;
        long nbre_minute = durationMinutes % 60;

        if(nbre_heure>0){
            if(nbre_minute==0){
                return nbre_heure+":00:00";
            }else {
                return nbre_heure+":"+nbre_minute+":00";
            }
        }else {
            return durationMinutes+":00";
        }
    }

    /**
     * Builds the card image URL on the fixed localhost:8080 base from the article's reference and
     * card id; a null article throws.
     */
    public static String buildUrlImageArticle(Context context,ArticleCMS article,String userid) {
        String resultString = "http://localhost:8080/kajou//CMS/article/";
        resultString+=article.getReference()+"/";
        resultString+=article.getIdFromCard()+".png";
        return resultString;
    }

    /**
     * Checks flags in priority order video, audio, pdf, epub, text. A null article, or one with no
     * flag set, falls back to "video".
     */
    public static String getTypeHistoriqueFromArticle(ArticleCMS article) {
        String result = "video";
        if(article!=null){
            if(article.hasVideo()){
                result = "video";
            }else if(article.hasAudio()){
                result = "audio";
            }else if(article.hasPdf()){
                result = "pdf";
            }else if(article.hasEpub()){
                result = "epub";
            }else if(article.hasText()){
                result = "texte";
            }
        }
        return result;
    }

    /**
     * Takes the first two ':' fields as hours and minutes and returns the total in minutes:
     * "1:30:00" gives 90. Unparsable input or a single field gives 0.
     */
    public static long getSecondsFromStringDuration(String duration,Context context) {
        long result = 0;
        try {
            long nbHour = 0;
            long nbMinutes = 0;
            String[] infos = duration.split(":");
            nbHour = Long.parseLong(infos[0]);
            nbMinutes = Long.parseLong(infos[1]);
            result = (nbHour * 60) + nbMinutes;
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes each <video>…</video> element that fits on one line; it returns "" when the article
     * has no content or loading fails.
     */
    public static String getFormatedDescriptionFromVideo(ArticleCMS article,Context context,String cardCurrentPath,boolean isEncrypted) {
        String result = "";
        if(article!=null && article.getContenu()!=null){
            try {
                String contenu = getContenuFromFileJson(article,context,cardCurrentPath,isEncrypted);
                result = contenu.replaceAll("\\<video.*?\\</video\\>","");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the same text as the method above: content with single-line video elements removed.
     */
    public static String getUrlPdfFromContenu(ArticleCMS article,Context context,String cardCurrentPath,boolean isEncrypted) {
        String result = "";
        if(article!=null && article.getContenu()!=null){
            try {
                String contenu = getContenuFromFileJson(article,context,cardCurrentPath,isEncrypted);
                result = contenu.replaceAll("\\<video.*?\\</video\\>","");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The file path is cardCurrentPath joined directly to the reference, so the caller's path must
     * end with a separator. getString requires a "contenu" key, and any read, decrypt or parse
     * failure yields "".
     */
    private static String getContenuFromFileJson(ArticleCMS article,Context context,String cardCurrentPath,boolean isEncrypted) {

        String contenu = "";
        try {

            File fichier = new File(cardCurrentPath+article.getReference());
            if(isEncrypted){
                contenu = CipherUtils.decryptFileToString(fichier);
            }else {
                contenu = Function.getArchiveData(fichier);
            }
            JSONObject contenuJSON = new JSONObject(contenu);
            contenu = contenuJSON.getString("contenu");

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return contenu;
    }

    /**
     * Formats milliseconds as MM:SS without capping minutes at 59: 3,725,000 ms becomes 62 min 5
     * s, which gives "62:05".
     */
    public static String getDurationMediaInFormat(int duration) {
        int nbSeconds = (duration / 1000);
        int minutes = nbSeconds / 60;
        int secondes = nbSeconds % 60;
        return getCorrectFormatTime(minutes)+":"+getCorrectFormatTime(secondes);
    }

    /**
     * Values from 0 to 9 become two digits and larger values are printed as they are.
     */
    private static String getCorrectFormatTime(int duree) {
        if(duree == 0){
            return "00";
        }else if(duree <10){
            return "0"+duree;
        }else {
            return duree+"";
        }
    }

    /**
     * Checks flags in priority order video, epub, audio, pdf, which is not the order used for
     * history types. A text-only article returns "", and a null article throws.
     */
    public static String getTypeArticle(ArticleCMS article,Context context) {
        if(article.hasVideo()){
            return context.getString(R.string.video).toUpperCase();
        }else if(article.hasEpub()){
            return context.getString(R.string.epub).toUpperCase();
        }else if(article.hasAudio()){
            return context.getString(R.string.audio).toUpperCase();
        }else if(article.hasPdf()){
            return context.getString(R.string.pdf).toUpperCase();
        }else {
            return "";
        }
    }
}
