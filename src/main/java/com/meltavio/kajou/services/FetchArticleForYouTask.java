/*
 * Fetches "for you" articles through MyApiManager on a background thread. Back on the UI thread,
 * onPostExecute stores a non-empty result through BSFDatabase's articleForYouDao. A failed fetch
 * becomes null, which is reported with an error log instead of an insert.
 */
package com.meltavio.kajou.services;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleForYou;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class FetchArticleForYouTask extends AsyncTask<Void, Void, List<ArticleForYou>> {

    private Context context;

    public FetchArticleForYouTask(Context context) {

        this.context = context;

    }

    @Override
    protected List<ArticleForYou> doInBackground(Void... voids) {

        Log.e("FetchArticleForYouTask", "debut background");

        // The Context kept from construction is handed to the manager obtained through
        // getInstance.
        MyApiManager myApiManager = MyApiManager.getInstance(context);

        try {

            return myApiManager.fetchArticleForYouFromAPI();

        } catch (IOException | JSONException e) {

            Log.e("FetchArticleForYouTask", "Erreur lors de la récupération des données", e);

            // Returning null instead of throwing passes the failure to onPostExecute, whose else
            // branch is the only place that logs "Aucun article récupéré".
            return null;
        }

    }

    @Override
    protected void onPostExecute(List<ArticleForYou> articles) {

        if (articles != null) {

            // An empty list passes the outer null check but is neither inserted nor logged.
            if (articles != null && !articles.isEmpty()) {

                // Enregistrer les articles dans la base de données
                BSFDatabase db = BSFDatabase.getDataBase(context);

                // Insertion des articles dans la base de données
                db.articleForYouDao().insertArticleForYou(articles);

                // Affichage du nombre d'articles récupérés
                Log.d("AsyncTask", "Nombre d'articles récupérés : " + articles.size());

            }

        } else {

            Log.e("AsyncTask", "Aucun article récupéré");

        }

    }

}
