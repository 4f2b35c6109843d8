/*
 * Fetches search results from the explorer web service and publishes them through a single
 * MutableLiveData. The JSON response is parsed with Gson into SearchApiResponse and set as the
 * value, and a network error sets null instead. SearchFragment observes getListSearchListResult
 * and tells the two outcomes apart by that null.
 */
package com.meltavio.kajou.ui.store;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.services.SearchApiResponse;
import com.meltavio.kajou.services.ws.ExplorerWSManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchViewModel extends ViewModel {

    private MutableLiveData<SearchApiResponse> listSearchListResult = new MutableLiveData<>();

    /**
     * Publishes with setValue, which LiveData allows only on the main thread; Volley delivers its
     * listeners there.
     */
    public void setListSearchListResult(SearchApiResponse listResult) {
        if (listResult == null) {
            listSearchListResult = new MutableLiveData<>();
        }
        listSearchListResult.setValue(listResult);
    }

    /**
     * paggination is the result offset the caller pages with (0, 10, 20 from SearchFragment). id
     * and text are passed unchanged to ExplorerWSManager.
     */
    public void getResultArticlesFromApi(Context context, String id, String text,int paggination) {

        new ArrayList<>();



        ExplorerWSManager.fetchSearchListResult(context, id,text,paggination ,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // If parsing throws, the exception is printed and no value is set, so observers
                // see nothing for this request.
                try {
                    Gson gson = new Gson();

                    SearchApiResponse result = gson.fromJson(response.toString(), SearchApiResponse.class);

                    setListSearchListResult(result);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are logged and a null value is posted to current observers.
                Log.d("REP SER", "" + error.toString());
                listSearchListResult.setValue(null);
            }
        });

    }


    public MutableLiveData<SearchApiResponse> getListSearchListResult() {
        return listSearchListResult;
    }

}
