package com.meltavio.kajou.ui.store;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.R;
import com.meltavio.kajou.widget.CustomTypefaceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoConnectionFragment extends Fragment {


    NavController navController;
    private TextView redirectionOffline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_offline_connexion, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        redirectionOffline = (TextView) view.findViewById(R.id.redirection_offline);

        texteOfflineRedirection();

        navController = Navigation.findNavController(view);
    }



    /**
     * Styles each quoted span of the offline message and makes the first two clickable; quotes
     * must be the curly “ ” characters, straight quotes are not matched.
     */
    private void texteOfflineRedirection() {
        // Défini le modèle pour identifier les parties de texte entre guillemets
        String regex = "“(.*?)”";
        Pattern pattern = Pattern.compile(regex);
        // The pattern is lazy, so "“a” and “b”" yields two matches, not one spanning both.
        Matcher matcher = pattern.matcher(redirectionOffline.getText());

        // Crée un SpannableStringBuilder pour permettre de modifier partiellement le texte
        SpannableStringBuilder spannable = new SpannableStringBuilder(redirectionOffline.getText());
        // Compteur des occurrences, qui détermine la destination du lien
        int index = 0;
        // Police personnalisée pour le texte entre guillemets
        Typeface customFont = ResourcesCompat.getFont(getContext(), R.font.poppins_bold);

        // Boucle sur toutes les occurrences de texte entre guillemets
        while (matcher.find()) {
            index++; // Incrémente l'index de l'occurrence courante
            String matchedText = matcher.group(1); // Le texte entre guillemets
            int start = matcher.start(1); // Position de début du texte entre guillemets
            int end = matcher.end(1); // Position de fin du texte entre guillemets

            // Définir le style en gras et souligné
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Appliquer la police personnalisée
            spannable.setSpan(new CustomTypefaceSpan(" ", customFont), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Appliquer la couleur du texte en noir
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Rendre le texte souligné cliquable
            ClickableSpan clickableSpan;
            // Link destination depends only on occurrence order: first quote goes to MyCards,
            // second to Mon Kajou. Rewording the string resource can change which link goes where.
            switch (index) {
                case 1:
                    // Créer un lien cliquable vers la page MyCards
                    clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // navController is assigned after this method runs, but clicks only
                            // happen later, so it is set by then.
                            navController.navigate(R.id.myCardsInstalledNewFragment);
                        }
                    };
                    break;
                case 2:
                    // Créer un lien cliquable vers la page Mon Kajou
                     clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            navController.navigate(R.id.navigation_mon_kajou);
                        }
                    };
                    break;
                default:
                    // Third and later quotes keep bold, underline and colour but get no link.
                    continue; // Pas de lien pour les occurrences suivantes
            }
            // Appliquer le lien cliquable
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        redirectionOffline.setText(spannable);
        // Without LinkMovementMethod, ClickableSpan taps are ignored.
        redirectionOffline.setMovementMethod(LinkMovementMethod.getInstance()); // Assure que le texte est réactif au toucher




    }




}
