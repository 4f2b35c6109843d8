/*
 * Shows the current user's account summary: the names, a completion percentage built from five
 * profile fields, and two controls that both open the profile-editing screen. onViewCreated reads
 * the user once from the shared user view model, fills the views and computes the progress. A
 * status observer sends the user to the registration start screen when the shared status becomes
 * success. It then clears that status so the result is handled only once.
 */
package com.meltavio.kajou.ui.compte;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.User;

import java.util.List;

public class CompteFragment extends BaseFragment {


    private TextView tv_nom_user;
    private TextView tv_prenom_user;
    private UserDao userDao;
    private User userActive;

    private TextView textViewProgression;
    private ProgressBar progressBarCompte;
    String firstname, name, datenaiss, activite_professionnel, sexe;

    private Button btn_modif_profil;
    private ImageView imageModifyCompte;
    /**
     * Completion percentage, from 0 to 100 in steps of 20.
     */
    Integer prg = 0;
    NavController navController;
    List<User> userMyList;

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compte, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is registered before navController is assigned below. This is fine because
        // LiveData only delivers once the view lifecycle is started, which happens after
        // onViewCreated returns.
        getUserBaseViewModel().getStatusResult().observe(getViewLifecycleOwner(), this::processResult);
        userDao = BSFDatabase.getDataBase((getActivity())).userDao();
        // getValue() is used directly, so the current user must already be loaded; userActive is
        // dereferenced right away with no null check.
        userActive = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        progressBarCompte = view.findViewById(R.id.progressBarCompte);
        textViewProgression = view.findViewById(R.id.textViewProgression);
        tv_prenom_user = (TextView) view.findViewById(R.id.prenom);
        tv_nom_user = (TextView) view.findViewById(R.id.nom);

        tv_nom_user.setText(userActive.getFirstname());
        tv_prenom_user.setText(userActive.getLastname());
        btn_modif_profil = (Button) view.findViewById(R.id.majButton);
        imageModifyCompte = (ImageView) view.findViewById(R.id.imageModifyCompte);
        // Empty defaults stay in place for any field not yet read if reading the user throws
        // part-way through.
        firstname = "";
        name = "";
        datenaiss = "";
        this.activite_professionnel = "";
        this.sexe = "";
        // An exception while reading is only printed; fields read before it keep their values, and
        // the rest stay empty strings.
        try {
            firstname = userActive.getFirstname();
            name = userActive.getLastname();
            datenaiss = userActive.getBirthDate();
            this.activite_professionnel = userActive.getActivite();
            this.sexe = userActive.getSexe();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each filled profile field adds 20% to the completion progress
        prg = 0;
        if (firstname.compareTo("") != 0)
            prg += 20;
        if (name.compareTo("") != 0)
            prg += 20;
        // Birth date, sexe and activity are checked for null as well as empty, while first and
        // last name are checked only for empty. For example, names set, birth date null, sexe
        // "Homme" and activity empty give 20+20+0+20+0 = 60.
        if (datenaiss != null && datenaiss.compareTo("") != 0)
            prg += 20;
        if (this.sexe != null) {
            if (this.sexe.compareTo("") != 0)
                prg += 20;
        }
        if (this.activite_professionnel != null) {
            if (this.activite_professionnel.compareTo("") != 0)
                prg += 20;
        }
        // The same integer drives both the label, for example the localized prefix followed by
        // "60%", and the progress bar.
        String text = getResources().getString(R.string.text_view_progression) + " " + prg + "%";
        textViewProgression.setText(text);
        progressBarCompte.setProgress(prg);
        navController = Navigation.findNavController(view);
        userMyList = getUserBaseViewModel().getCurrentAccountUserList(getContext(),false).getValue();
        // The button and the image below both navigate to the same profile-editing destination.
        btn_modif_profil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_compte_to_navigation_compte_parametre);
            }
        });


        imageModifyCompte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_compte_to_navigation_compte_parametre);
            }
        });


        loadRessources();
    }

    /**
     * Clears the no-limits layout flag on the host activity's window, so the window is laid out
     * within the screen bounds again.
     */
    private void loadRessources() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Reacts only to SUCCESS_RESULT. It navigates to the registration start destination, then
     * resets the shared status to null so a later re-observation does not repeat the navigation.
     * Other results are ignored.
     */
    private void processResult(UserViewModel.StatusResult result) {
        if (UserViewModel.StatusResult.SUCCESS_RESULT == result) {
            navController.navigate(R.id.navigation_start_register);
            getUserBaseViewModel().setStatusResult(null);

        }
    }

    /**
     * Declares a single hook for updating a toolbar from the account screen.
     */
    public interface UpdateToolbarByFragment {
        public void updateToolbarFromCompte();
    }

}
