/*
 * Form screen for sending a suggestion made of a free-text category, a content type chosen in a
 * spinner and the suggestion text. Pressing the send button reads the three fields and hands them
 * to MesSuggestionsViewModel, which sends them. The fragment observes the model's toast message
 * and result status, acts on each value once, then sets it back to null so the same value is not
 * handled again when the observer is attached anew. On success the form and the button are hidden
 * and a confirmation panel is shown.
 */
package com.meltavio.kajou.ui.mes_suggestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;

public class MesSuggestionsFragment extends BaseFragment
{


    String Cat_Name, Type_De_Contenu, Votre_Suggestion;
    MesSuggestionsViewModel mesSuggestionsViewModel;
    private NavController navController;

    private ImageView iv_return;
    private EditText categorie_contenu;
    private Spinner type_de_contenu;
    private EditText votre_suggestion;
    LinearLayout mes_sugg_scrol;
    LinearLayout Response;
    Button envoyer_btn;

    public MesSuggestionsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mes_suggestions, container, false);

        // Scoped to this fragment and created in onCreateView, so the model exists before
        // onViewCreated registers its observers.
        mesSuggestionsViewModel =  new ViewModelProvider(this).get(MesSuggestionsViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);



        mesSuggestionsViewModel.getToastMessage().observe(getViewLifecycleOwner(), this::showToastMessage);
        mesSuggestionsViewModel.getmResultStatus().observe(getViewLifecycleOwner(),this::processResult);

        iv_return = view.findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        categorie_contenu = view.findViewById(R.id.categorie_contenu);

        type_de_contenu = view.findViewById(R.id.type_de_contenu);

        votre_suggestion = view.findViewById(R.id.votre_suggestion);
        // Lets the focused suggestion field scroll its own text inside the enclosing scrolling
        // layout. While the field has focus, the parent is told not to intercept touches.
        // Returning false leaves normal text handling to the EditText, while an ACTION_SCROLL
        // event returns interception to the parent and is consumed.
        votre_suggestion.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Indique au parent de ne pas intercepter les événements de défilement
                if (votre_suggestion.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Indique au parent d'intercepter les événements de défilement
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;

            }
        });

        mes_sugg_scrol = view.findViewById(R.id.mes_sugg_scrol);

        Response = view.findViewById(R.id.Response);
        // The confirmation panel stays hidden until processResult receives SUCCESS_STATUS.
        Response.setVisibility(View.GONE);

        envoyer_btn  = view.findViewById(R.id.Envoyer);
        envoyer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text is trimmed, and empty values are still sent because this screen does no
                // validation.
                Cat_Name = String.valueOf(categorie_contenu.getText().toString().trim());

                // The content type is the text of whatever item the spinner currently shows.
                Type_De_Contenu = type_de_contenu.getSelectedItem().toString();

                Votre_Suggestion = String.valueOf(votre_suggestion.getText().toString().trim());

                mesSuggestionsViewModel.EnvoyerLesDonnees(Cat_Name,Type_De_Contenu,Votre_Suggestion,getContext());
            }
        });
    }

    /**
     * Null is the reset value and is ignored. Clearing the message after showing it keeps the
     * toast from appearing again when the observer is attached anew.
     */
    private void showToastMessage(String message) {
        if (message != null) {
            Toast.makeText(getContext(),message, Toast.LENGTH_LONG).show();
            //reset
            mesSuggestionsViewModel.setToastMessage(null);
        }
    }

    /**
     * Only SUCCESS_STATUS changes the layout; any other non-null status just resets the status to
     * null.
     */
    private void processResult(MesSuggestionsViewModel.ResultStatus result) {
        if (result != null ){
            if (MesSuggestionsViewModel.ResultStatus.SUCCESS_STATUS.equals(result)){

                mes_sugg_scrol.setVisibility(View.GONE);
                envoyer_btn.setVisibility(View.GONE);
                Response.setVisibility(View.VISIBLE);
            }
            //reset
            mesSuggestionsViewModel.setmResultStatus(null);
        }
    }

    /**
     * Contract with a single toolbar-refresh callback; this fragment declares it but does not
     * implement it.
     */
    public interface UpdateToolbarByFragment {
        void updateToolbarFromHome();
    }

}
