/*
 * Shows the purchase page for one catalogue card. onViewCreated binds the views, loads the active
 * card from the activity-scoped CardViewModel, and wires the scroll, navigation and WhatsApp order
 * buttons. It then fills the texts from the arguments Bundle (title, description, image, version,
 * price, partner name, and serialized lists of highlighted articles and distribution points). Next
 * it parses the bundled catalogue JSON to derive a sponsor name and a format name, uses the format
 * to choose between the SD-card and e-card blocks, and feeds the two lists to their RecyclerViews.
 */
package com.meltavio.kajou.ui.mes_cartes.catalogue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.ArticleEnAvantAdapter;
import com.meltavio.kajou.adapters.PointDeDistributionAdapter;
import com.meltavio.kajou.database.entities.ArticlesEnAvant;
import com.meltavio.kajou.database.entities.Availability;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Partenaires;
import com.meltavio.kajou.database.entities.PointDeDistribution;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class BuyCardFragment extends BaseFragment implements ArticleEnAvantAdapter.CmsArticleListener {
    ImageView return_to_card_fragment, info_supplementaire_ecard, info_supplementaire_sdcard,
            image_card;
    TextView title_card,  description_card, version_sdcard, version_ecard, compatibilite_sdcard,
            compatibilite_ecard, price_sdcard, price_ecard, point_distribution_text, phone_point_de_distribution,
            discover_videos_text,version_and_price;
    LinearLayout button_buy_card,button_command_online_sdcard,button_command_online_ecard,
            button_command_distributeur,item_card_sd,item_ecard;
    /**
     * Both are filled by loops over the whole bundled catalogue in onViewCreated, not from this
     * card's arguments.
     */
    String sponsor_name, format_card;
    NestedScrollView scroll_fragment_buy_card;
    RecyclerView rv_mes_articles_apercus, rv_point_de_distribution;
    ArticleEnAvantAdapter articleEnAvantAdapter;
    PointDeDistributionAdapter pointDeDistributionAdapter;
    private CardViewModel cardModel;
    MyCards activeCard;
    LinearLayout version_and_price_details;
    //numéro à contacter
    private String phoneNumber = "221700000000";
    //string qui récupere le nom du parteniare
    private String name_partenaire = "";
    //Liste des articles en apercus de la card et liste des points de distribution
    List<ArticlesEnAvant> articlesEnAvantList;
    /**
     * Both lists come from the arguments as Serializable values and stay null when those keys are
     * absent; they are handed to the adapters as they are.
     */
    List<PointDeDistribution> pointDeDistributionsList;

    public BuyCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_card, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        return_to_card_fragment = view.findViewById(R.id.return_to_card_fragment);
        info_supplementaire_sdcard = view.findViewById(R.id.info_supplementaire_sdcard);
        info_supplementaire_ecard = view.findViewById(R.id.info_supplementaire_ecard);
        title_card = view.findViewById(R.id.title_card);
        discover_videos_text = view.findViewById(R.id.discover_videos_text);
        point_distribution_text = view.findViewById(R.id.point_distribution_text);
        version_and_price = view.findViewById(R.id.version_and_price);
        version_sdcard = view.findViewById(R.id.version_sdcard);
        version_ecard = view.findViewById(R.id.version_ecard);
        compatibilite_sdcard = view.findViewById(R.id.compatibilite_sdcard);
        compatibilite_ecard = view.findViewById(R.id.compatibilite_ecard);
        price_sdcard = view.findViewById(R.id.price_sdcard);
        price_ecard = view.findViewById(R.id.price_ecard);
        description_card = view.findViewById(R.id.description_card);
        image_card = view.findViewById(R.id.image_card);

        button_buy_card = view.findViewById(R.id.button_buy_card);
        item_card_sd=view.findViewById(R.id.item_card_sd);
        item_ecard=view.findViewById(R.id.item_ecard);
        scroll_fragment_buy_card = view.findViewById(R.id.scroll_fragment_buy_card);
        button_command_online_sdcard = view.findViewById(R.id.button_command_online_sdcard);
        button_command_online_ecard = view.findViewById(R.id.button_command_online_ecard);
        button_command_distributeur = view.findViewById(R.id.button_command_distributeur);
        rv_mes_articles_apercus = view.findViewById(R.id.rv_mes_articles_apercus);
        rv_point_de_distribution = view.findViewById(R.id.rv_point_de_distribution);
        version_and_price_details=view.findViewById(R.id.version_and_price_details);


        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        // The card is loaded first, then read once through getValue() without an observer, so
        // later changes to the active card are not seen here.
        activeCard = cardModel.getActiveCard(getContext()).getValue();




        info_supplementaire_sdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both info icons and the version-and-price row open the same detail destination,
                // without passing any arguments.
                Navigation.findNavController(view).navigate(R.id.buyCardDetailFragment);
            }
        });

        info_supplementaire_ecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigate(R.id.buyCardDetailFragment);
            }
        });

        //au clique sur le bouton distributeur, défiler jusqu'aux points de distribution
        button_command_distributeur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are looked up at click time through the fragment's root view captured
                // from onViewCreated.
                NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scroll_fragment_buy_card);
                View targetView = view.findViewById(R.id.item_point_de_distribution_layout);

                // post defers the scroll until pending layout has run, so fullScroll works from
                // the measured content height.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN); // Scrolle jusqu'en bas du NestedScrollView
                        targetView.requestFocus(); // Demande le focus sur la vue cible
                    }
                });

            }
        });


        //au clique sur le button command de ce format de card particulier
        button_buy_card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                // The target is the SD block's current position on the screen, not its offset
                // inside the scroll content; for example, a location of {0, 900} scrolls the view
                // to x 0, y 900.
                item_card_sd.getLocationOnScreen(location);

                int x = location[0];
                int y = location[1];

                scroll_fragment_buy_card.smoothScrollTo(x, y);
            }
        });


        button_command_online_sdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default order message comes from a string resource and is URL-encoded with
                // Uri.encode, so spaces and accented letters survive in the link's text parameter;
                // the phone number is appended without encoding.
                String messageDefault = requireActivity().getString(R.string.message_to_make_command);

                // Assurez-vous que le texte est encodé pour être utilisé dans l'URL
                String encodedMessage = Uri.encode(messageDefault);

                // Construisez l'URI WhatsApp avec le numéro de téléphone et le message
                Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + encodedMessage);

                // Création de l'Intent avec l'action ACTION_VIEW
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Vérification si une application peut ouvrir le lien
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    // Démarrage de l'Intent
                    startActivity(intent);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        return_to_card_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigateUp();
            }
        });

        // Récupérer les données du Bundle
        Bundle args = getArguments();
        // Without arguments, none of the texts, the image or the two lists are set; the catalogue
        // grid supplies only title, description and image, so the other keys read below come back
        // null when arriving from there.
        if (args != null) {
            String title = args.getString("title");
            String description = args.getString("description");
            String image = args.getString("image");
            String name = args.getString("name");
            String version = args.getString("version");
            String compatibilite = args.getString("compatibilite");
            String price = args.getString("price");
            name_partenaire=args.getString("name_partenaire");

            //Recupperer la liste d'article
            articlesEnAvantList=(List<ArticlesEnAvant>) args.getSerializable("articlesEnAvantList");
            // The casts are unchecked, so the sender must put Serializable lists under exactly
            // these keys; note that the key is pointDeDistributionList, not the field's plural
            // name.
            pointDeDistributionsList=(List<PointDeDistribution>) args.getSerializable("pointDeDistributionList");

            // Only logs whether the distribution list arrived; nothing else depends on this check.
            if(pointDeDistributionsList!=null){
                Log.d("pointDeDistrib", "true");
            }else{
                Log.d("pointDeDistributi", "false");
            }

            title_card.setText(title);
            // Picasso loads the image asynchronously from the given string and sets it on
            // image_card once it is ready.
            Picasso.get().load(image).into(image_card);
            // The description holds HTML; legacy mode renders its tags as styled text and
            // separates block elements with blank lines.
            description_card.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            discover_videos_text.setText(getResources().getString(R.string.discover_videos) + " "  + title);
            point_distribution_text.setText(title + " " + getResources().getString(R.string.point_distribution_text));
            version_and_price.setText(title + " " + getResources().getString(R.string.card_availibility) + " " + name);

            version_sdcard.setText(getContext().getString(R.string.version_card_sd) + " "+ version);
            // The SD and e-card blocks receive identical version, compatibility and price values,
            // both using the version_card_sd label.
            version_ecard.setText(getContext().getString(R.string.version_card_sd) + " "+ version);

            compatibilite_sdcard.setText(getContext().getString(R.string.compatibility) + " "+ compatibilite);
            compatibilite_ecard.setText(getContext().getString(R.string.compatibility) + " "+ compatibilite);

            price_sdcard.setText(getContext().getString(R.string.price_card) + " "+ price);
            price_ecard.setText(getContext().getString(R.string.price_card) + " "+ price);
        }


        //Récupération des noms des partenaires de la card et des formats de sdcard
        InputStream inputStream = getResources().openRawResource(R.raw.catalogue_kajou);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ListKajouCard>>(){}.getType();
        // The catalogue is parsed again from the same raw resource the grid screen uses, whichever
        // card was opened.
        List<ListKajouCard> kajouCards = gson.fromJson(new InputStreamReader(inputStream), listType);

        //Traitement pour récupérer le nom du sponsor
        for (ListKajouCard card : kajouCards) {
            // Each assignment overwrites the previous one, so after the loops sponsor_name is the
            // last partner of the last card in the catalogue that has partners; with cards A [p1,
            // p2], B [] and C [p3] it becomes p3, and it stays null if no card has any.
            for (Partenaires partenaire : card.getPartenaires()) {
                sponsor_name = partenaire.getName();
            }
        }

        //Traitement judicieux pour récupérer le nom du format de la sdcard
        for (ListKajouCard card : kajouCards) {
            // Same overwrite pattern: format_card ends as the name of the last availability entry
            // of the last card that has one, whichever card is shown.
            for (Availability availability : card.getAvailability()) {
                format_card = availability.getName();
            }
        }
        //Appel de la fonction
        showItemLayout(format_card);

        //Aller à la page d'informations supplémentaires
        version_and_price_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigate(R.id.buyCardDetailFragment);
            }
        });

        //RecyclerView pour afficher les articles en Apercus de la card
        rv_mes_articles_apercus.setLayoutManager(new LinearLayoutManager(getContext()));
        // The articles adapter receives the list from the arguments, possibly null, along with the
        // derived sponsor name and this fragment as its CmsArticleListener.
        articleEnAvantAdapter = new ArticleEnAvantAdapter(getContext(), articlesEnAvantList,
                sponsor_name, this);
        rv_mes_articles_apercus.setAdapter(articleEnAvantAdapter);

        //RecyclerView pour afficher la liste des points de distributions

        rv_point_de_distribution.setLayoutManager(new LinearLayoutManager(getContext()));
        pointDeDistributionAdapter = new PointDeDistributionAdapter(getContext(), pointDeDistributionsList);
        rv_point_de_distribution.setAdapter(pointDeDistributionAdapter);

    }

    /**
     * Matching is a case-sensitive substring test with "sdcard" checked first: "sdcard_8go" shows
     * the SD block, "ecard" shows the e-card block, and "SDCard" or "usb" hides both.
     */
    private void showItemLayout(String format){
        if(format.contains("sdcard")) {
            // Afficher la mise en page de la carte SD et masquer la mise en page de l'e-card
            item_card_sd.setVisibility(View.VISIBLE);
            item_ecard.setVisibility(View.GONE);
        } else if (format.contains("ecard")){
            // Afficher la mise en page de l'e-card et masquer la mise en page de la carte SD
            item_card_sd.setVisibility(View.GONE);
            item_ecard.setVisibility(View.VISIBLE);

        }else{
            // Masquer les deux mises en page si le texte ne contient ni "sdcard" ni "ecard"
            item_card_sd.setVisibility(View.GONE);
            item_ecard.setVisibility(View.GONE);
        }
    }

    @Override
    public void goToArticleFragment(String tag) {

    }
}
