/*
 * Follows the same pattern for store articles: fetchArticleFromAPI runs in doInBackground, and
 * onPostExecute inserts the list with articleStoreDao().insertArticle. Only IOException is caught
 * here, and on it the task yields null.
 */
package com.meltavio.kajou.services;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleStore;

import java.io.IOException;
import java.util.List;

public class FetchArticleTask extends AsyncTask<Void, Void, List<ArticleStore>> {

    private Context context;

    public FetchArticleTask(Context context) {

        this.context = context;

    }

    @Override
    protected List<ArticleStore> doInBackground(Void... voids) {

        MyApiManager myApiManager = MyApiManager.getInstance(context);

        try {

            return myApiManager.fetchArticleFromAPI();

        } catch (IOException e) {

            Log.e("FetchArticleTask", "Erreur lors de la récupération des données", e);

            // Null makes onPostExecute skip the database, and no log marks that case there.
            return null;

        }

    }

    @Override
    protected void onPostExecute(List<ArticleStore> articles) {

        // The insert runs in onPostExecute after doInBackground finishes, and null or empty lists
        // are skipped silently.
        if (articles != null && !articles.isEmpty()) {

            // Enregistrer les articles dans la base de données
            BSFDatabase db = BSFDatabase.getDataBase(context);

            // Insertion des articles dans la base de données
            db.articleStoreDao().insertArticle(articles);

        }

    }

}
