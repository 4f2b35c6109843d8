/*
 * Parses the bundled catalogue JSON with Gson into a list of cards. It then fills a LinearLayout
 * with one text row for each format a card is sold in. The back arrow returns to the previous
 * destination.
 */
package com.meltavio.kajou.ui.mes_cartes.catalogue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Availability;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Additional information of the purchase screen (its information icons and its version and price
 * block): the formats in which the cards of the bundled catalogue are sold, each with its
 * description, version, compatibility and price.
 */
public class BuyCardDetailFragment extends BaseFragment {

    /**
     * Android recreates fragments through an empty public constructor, so it must stay.
     */
    public BuyCardDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_card_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.iv_return).setOnClickListener(v -> Navigation.findNavController(view).navigateUp());

        // Same catalogue as the purchase screen, which holds no card of its own to pass here.
        InputStream inputStream = getResources().openRawResource(R.raw.catalogue_kajou);
        // The anonymous TypeToken subclass keeps the generic type List<ListKajouCard> at runtime,
        // so Gson builds ListKajouCard elements instead of maps.
        Type listType = new TypeToken<List<ListKajouCard>>(){}.getType();
        List<ListKajouCard> kajouCards = new Gson().fromJson(new InputStreamReader(inputStream), listType);

        LinearLayout formats = view.findViewById(R.id.ll_formats);
        for (ListKajouCard card : kajouCards) {
            // A card without an availability list adds no row.
            if (card.getAvailability() == null) {
                continue;
            }
            for (Availability availability : card.getAvailability()) {
                // One row per availability. A card with two formats adds two rows, each of five
                // lines: title with format name, description, version, compatibility and price.
                TextView format = new TextView(getContext());
                // setPadding takes pixels; 16 above and below separate the rows.
                format.setPadding(0, 16, 0, 16);
                format.setText(card.getTitre() + " (" + availability.getName() + ")\n"
                        + availability.getDescription() + "\n"
                        + getString(R.string.version_card_sd) + " " + availability.getVersion() + "\n"
                        + getString(R.string.compatibility) + " " + availability.getCompatibilite() + "\n"
                        + getString(R.string.price_card) + " " + availability.getTarif());
                formats.addView(format);
            }
        }
    }
}
