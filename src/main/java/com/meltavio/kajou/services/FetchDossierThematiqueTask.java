/*
 * Downloads the thematic dossier list through MyApiManager off the main thread, then on the main
 * thread hands a non-empty result to the dossier DAO for insertion. An IOException is logged and
 * turned into null, which onPostExecute treats like an empty list, so a failed or empty fetch
 * writes nothing.
 */
package com.meltavio.kajou.services;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.DossierThematique;

import java.io.IOException;
import java.util.List;

public class FetchDossierThematiqueTask extends AsyncTask<Void, Void, List<DossierThematique>> {
    private Context context;

    public FetchDossierThematiqueTask(Context context) {
        this.context = context;
    }

    @Override
    protected List<DossierThematique> doInBackground(Void... voids) {
        MyApiManager myApiManager = MyApiManager.getInstance(context);
        try {
            return myApiManager.fetchDossierThematiqueFromAPI();
        } catch (IOException e) {
            Log.e("FetchDossierTask", "Erreur lors de la récupération des données", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<DossierThematique> dossierThematiques) {
        if (dossierThematiques != null && !dossierThematiques.isEmpty()) {
            BSFDatabase dossierThematiqueDabase = BSFDatabase.getDataBase(context);
            // The insert runs on the main thread, inside onPostExecute, not in doInBackground.
            dossierThematiqueDabase.dossierThematiqueDao().insertDossierThematique(dossierThematiques);
        }
    }
}
