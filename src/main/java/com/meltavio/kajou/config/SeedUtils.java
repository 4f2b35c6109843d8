/*
 * Builds display text and URLs for seeds: a localized summary of content counts and duration,
 * article JSON URLs under a directory URL, and the ids of a list of store entries.
 */
package com.meltavio.kajou.config;

import android.content.Context;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.store.SeedStore;

import java.util.ArrayList;
import java.util.List;

public class SeedUtils {
    public static String buildInfoSeed(Seeds seed, Context context) {
        String res = "";
        String contentSeeds = "";
        if (seed.getTypes_contenus_videos() > 0) {
            String plural = "";
            if (seed.getTypes_contenus_videos() == 1) {
                plural = context.getString(R.string.video);
            } else {
                plural = context.getString(R.string.videos);
            }
            contentSeeds += seed.getTypes_contenus_videos() + " " + plural;
        }
        if (seed.getTypes_contenus_audios() > 0) {
            String plural = "";
            if (seed.getTypes_contenus_audios() == 1) {
                plural = context.getString(R.string.audio);
            } else {
                plural = context.getString(R.string.audios);
            }
            // The comma is added only when an earlier part has already been written.
            contentSeeds += (contentSeeds.isEmpty() ? "" : ", ") + seed.getTypes_contenus_audios() + " " + plural;
        }
        if (seed.getTypes_contenus_documents() > 0) {
            String plural = "";
            if (seed.getTypes_contenus_documents() == 1) {
                plural = context.getString(R.string.document);
            } else {
                plural = context.getString(R.string.documents);
            }
            contentSeeds += (contentSeeds.isEmpty() ? "" : ", ") + seed.getTypes_contenus_documents() + " " + plural;
        }
        res = contentSeeds + " - "+seed.getDuration()+" "+context.getString(R.string.min);
        return res;
    }

    public static String buildUrlArticleJson(String dirUrl){
        // There is no separator between the parts, so dirUrl must end with "/", e.g. "base/" gives
        // "base/articles.json".
        return dirUrl.concat("articles.json");
    }

    public static String buildUrlArticleContent(String dirUrl, String reference){
        // Reference "r1" gives dirUrl + "article/r1/r1.json".
        return dirUrl.concat("article/"+reference+"/"+reference+".json");
    }

    public static List<String> retrieveIdsFromListSeeds(List<SeedStore> seedStores){
        List<String> ids = new ArrayList<>();
        // A null list yields an empty list. Otherwise ids keep the input order.
        if(seedStores != null){
            for(SeedStore store : seedStores){
                ids.add(store.getId());
            }
        }
        return ids;
    }
}
