/*
 * Fetches the seed store list through MyApiManager in doInBackground and, once back on the main
 * thread, passes a non-empty list to the seed DAO for insertion. A failed request logs the
 * IOException and returns null, which skips the database step just as an empty list does.
 */
package com.meltavio.kajou.services;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.SeedStore;

import java.io.IOException;
import java.util.List;

/**
 * @Description : Appeler le service d'API et Insert into DataBase
 */

    public class FetchSeedTask extends AsyncTask<Void, Void, List<SeedStore>> {
        private final Context context;

        public FetchSeedTask(Context context) {
            this.context = context;
        }

        @Override
        protected List<SeedStore> doInBackground(Void... voids) {
            MyApiManager myApiManager = MyApiManager.getInstance(context);
            try {
                return myApiManager.fetchSeedFromAPI();
            } catch (IOException e) {
                Log.e("FetchSeedTask", "Erreur lors de la récupération des données", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<SeedStore> seeds) {
            if (seeds != null && !seeds.isEmpty()) {
                BSFDatabase seedDatabase = BSFDatabase.getDataBase(context);
                // Insertion happens in onPostExecute, so it runs on the main thread after the
                // background fetch ends.
                seedDatabase.seedStoreDao().insertSeeds(seeds);
            }
        }
    }
