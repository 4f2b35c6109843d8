/*
 * Shows cards fetched from a remote API in a two-column grid. onViewCreated wires a back icon and
 * calls loadRessources. That method queues a GET request on the shared Volley queue and then at
 * once attaches an adapter backed by the still-empty mDataOnInternet list. When the response
 * arrives, each entry of its Cartes array becomes a CourseTitleLMS with a randomly picked gradient
 * background; the list is then replaced and the adapter is told to redraw. Failures only log,
 * leaving the grid as it was.
 */
package com.meltavio.kajou.ui.on_internet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.CardsOnInternetAdapter;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.services.VolleyService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnInternetFragment extends BaseFragment {

    /**
     * Root view kept from onCreateView. loadRessources finds the grid inside it, so it must not
     * run before inflation.
     */
    private View view;
    CardsOnInternetAdapter adapterAvailable;
    RecyclerView rvOnInternet;
    /**
     * Shared list that the adapter reads. It is filled in place and never reassigned, so the
     * adapter keeps seeing the updates.
     */
    ArrayList<CourseTitleLMS> mDataOnInternet = new ArrayList<>();
    ImageView return_lms;



    private View chield;


    NavController navController;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_on_internet, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        return_lms = (ImageView) view.findViewById(R.id.iv_back_to_home_fragment);

        return_lms.setOnClickListener(new View.OnClickListener() {
            @Override
                  public void onClick(View view) {
                      Navigation.findNavController(view).navigateUp();
                  }
              });

        loadRessources();
    }
    private void loadRessources () {
        rvOnInternet = (RecyclerView) view.findViewById(R.id.rv_cards_on_internet);

        // Results are collected apart from the adapter's list and copied over only after the whole
        // array parses. A JSONException midway therefore leaves the shown cards unchanged.
        List<CourseTitleLMS> resultats = new ArrayList<>();



        StringRequest req = new StringRequest(Request.Method.GET, "http://203.0.113.10:5002/model/api/getCard.php?token=YOUR_API_TOKEN", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Traiter la réponse de l'API ici
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Cartes");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);

                        // Récupération des champs spécifiques du JSONObject
                        String name = jsonObject.optString("name");
                        String color = jsonObject.optString("color");
                        // Math.random()*6 lies in [0, 6), and the -1 and +1 cancel out. The cast
                        // floors this to 0..5 and the final +1 gives 1..6, one value per case
                        // below. For example, 0.7 gives 4.2, which floors to 4, plus 1 is 5, the
                        // red gradient.
                        int rand = (int) (Math.random() * 6 - 1 + 1) + 1;
                        switch (rand) {
                            case 1:
                                // Only the name comes from the response item. Every other
                                // constructor argument is the same fixed value in all six cases.
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_green, -1, name, "", "",
                                        false, -1,false,"", "",null));
                                break;
                            case 2:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_bleu, -1, name, "", "",
                                        false, -1,false,"" , "",null));
                                break;

                            case 3:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_orange, -1, name, "", "",
                                        false, -1,false,"", "",null));
                                break;

                            case 4:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_orange_more, -1, name, "", "",
                                        false, -1,false,"", "",null));
                                break;

                            case 5:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_red, -1, name, "", "",
                                        false, -1,false,"", "",null));
                                break;

                            case 6:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_yellow, -1, name,"", "",
                                        false, -1,false,"","",null));
                                break;
                        }

                    }
                    // Clearing first means a repeated load replaces the cards instead of appending
                    // to them.
                    mDataOnInternet.clear();
                    mDataOnInternet.addAll(resultats);
                    // Volley delivers responses on the main thread after this method has returned.
                    // By then the adapter has already been assigned below.
                    if (adapterAvailable != null) {
                        adapterAvailable.notifyDataSetChanged(); //force to redraw component
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, so on a first load the grid stays empty.
                Log.d("error", error.toString());
            }
        });

        // The request runs asynchronously, so the lines after it execute before any response
        // arrives.
        VolleyService.getInstance(requireContext()).addToRequestQueue(req);


        // The adapter receives the shared list, still empty here, so the grid starts blank until
        // the response fills it.
        adapterAvailable = new CardsOnInternetAdapter(getActivity(), mDataOnInternet);
        rvOnInternet.setAdapter(adapterAvailable);
        GridLayoutManager menuGridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rvOnInternet.setLayoutManager(menuGridLayoutManager );
    }
}
