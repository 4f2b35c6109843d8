/*
 * Onboarding step where the user picks preferred themes from a three-column grid. The theme list
 * comes from the local database for the resource-defined language, or from nine built-in entries
 * when the database returns none. On validation the selected titles are stored as a JSON array in
 * shared preferences. When the current user has a non-zero id, the selected theme ids are also
 * sent through the user view model. The screen then moves to the onboarding guide whether or not
 * anything was chosen.
 */
package com.meltavio.kajou.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.ThematiquesPrefsAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ThematiquePref;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChoosePrefsFragment extends BaseFragment {

    NavController navController;

    private Button btnValider;
    private ProgressBar progress;
    private RecyclerView recyclerPrefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_prefs, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        //On récupère les éléments de notre layout
        progress = view.findViewById(R.id.progressbar);
        // Hidden from the start, and nothing on this screen shows it again.
        progress.setVisibility(View.GONE);
        recyclerPrefs = view.findViewById(R.id.recycler_prefs);
        btnValider = view.findViewById(R.id.btnValider);
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts empty so that an adapter failure, caught below, takes the same path as no
                // selection: nothing is saved and the user still moves on.
                List<ThematiquePref> selectedList = new ArrayList<>();
                try {
                    selectedList = ((ThematiquesPrefsAdapter) recyclerPrefs.getAdapter()).getListSelectedItem();
                } catch (Exception e){
                    e.printStackTrace();
                }
                if (!selectedList.isEmpty()) {
                    // Only titles are stored locally. For example, two selected themes become a
                    // JSON array of two title strings under the preferences key.
                    String[] listThemNames = new String[selectedList.size()];
                    for (int i = 0; i < selectedList.size(); i++) {
                        listThemNames[i] = selectedList.get(i).getTitle();
                    }
                    KajouSharedPrefs.getInstance(getContext()).saveDataString("KEY_USER_PREFS_THEMATIQUE", new Gson().toJson(listThemNames));

                    //Consider to call API BD in background to save data
                    int userId = getUserBaseViewModel().getCurrentUser(getContext()).getValue() != null
                            ? getUserBaseViewModel().getCurrentUser(getContext()).getValue().getUserid() : 0;
                    if (userId != 0) {
                        // The ids are sent as strings, converted by getIdSelectedThem.
                        getUserBaseViewModel().sendUserThematique(getContext(), String.valueOf(userId), getIdSelectedThem(selectedList));
                    }
                }
                // Runs on every validation, with or without a selection.
                navController.navigate(R.id.navigation_onboarding_guide);
            }
        });

        ImageButton imgRetour = view.findViewById(R.id.img_retour);
        imgRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });
        manageThematiques();
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    private void manageThematiques() {
        // The adapter owns the selection state, which the validate button later reads back through
        // getListSelectedItem.
        ThematiquesPrefsAdapter adapter = new ThematiquesPrefsAdapter(getContext(), getListThematiques());
        recyclerPrefs.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerPrefs.setAdapter(adapter);
    }


    private ArrayList<ThematiquePref> getListThematiques(){
        // The language filter is a string resource, so it follows the resources of the active
        // locale.
        List<ThematiquePref> list = BSFDatabase.getDataBase(getContext()).thematiquePrefsDao().getListThematiqueByLanguage(getString(R.string.language_thematique_explorer));
        // Fallback used when the query returns null or no rows: nine themes with ids 1 to 9 and
        // localized titles. Their backgrounds cycle through four drawables, and all of them carry
        // "fr" and the same colour string.
        if (list == null || list.isEmpty()) {
            ArrayList<ThematiquePref> tempList = new ArrayList<>();
            tempList.add(new ThematiquePref(1l, getString(R.string.pref_them_education), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_education, R.drawable.prefs_corail_drb, false));
            tempList.add(new ThematiquePref(2l, getString(R.string.pref_them_entrepreneuriat), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_entrep, R.drawable.prefs_green_drb, false));
            tempList.add(new ThematiquePref(3l, getString(R.string.pref_them_sante), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_health, R.drawable.prefs_yellow_drb, false));
            tempList.add(new ThematiquePref(4l, getString(R.string.pref_them_cultloisir), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_sports, R.drawable.prefs_blue_drb, false));
            tempList.add(new ThematiquePref(5l, getString(R.string.pref_them_orienmetiers), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_orientation, R.drawable.prefs_corail_drb, false));
            tempList.add(new ThematiquePref(6l, getString(R.string.pref_them_agriculture), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_agric, R.drawable.prefs_green_drb, false));
            tempList.add(new ThematiquePref(7l, getString(R.string.pref_them_sciencenum), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_sciences, R.drawable.prefs_yellow_drb, false));
            tempList.add(new ThematiquePref(8l, getString(R.string.pref_them_jeunesse), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_jeunesse, R.drawable.prefs_blue_drb, false));
            tempList.add(new ThematiquePref(9l, getString(R.string.pref_them_bricolageartisan), "", "", "#FF0000", 0l, "fr", R.drawable.ic_prefs_metiers, R.drawable.prefs_corail_drb, false));
            return tempList;
        }
        return (ArrayList<ThematiquePref>) list;
    }

    /**
     * Maps each selected theme to its idth as a string, keeping the selection order. An empty
     * selection gives an empty list.
     */
    private List<String> getIdSelectedThem(List<ThematiquePref> selectedList) {
        List<String> tempList = new ArrayList<>();
        for (ThematiquePref prefs : selectedList) {
            tempList.add(String.valueOf(prefs.getIdth()));
        }
        return tempList;
    }
}
