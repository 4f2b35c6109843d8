/*
 * Shows the card catalogue as a two-column grid, parsing the list of cards from a bundled raw JSON
 * resource with Gson each time the view is created. Tapping a card packs its title, its
 * description in the app's language and its image into a Bundle, then navigates to the purchase
 * screen, which reads the same keys. The back arrow pops the navigation stack.
 */
package com.meltavio.kajou.ui.mes_cartes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.KajouCardsNewAdapter;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.meltavio.kajou.widget.GridSpacingItemDecoration;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KajouCardNewFragment extends BaseFragment{

    ImageView iv_return;
    RecyclerView rv_kajou_card;
    KajouCardsNewAdapter kajouCardsNewAdapter;
    public KajouCardNewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_kajou_card_new, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the window lays out inside the system bars again
        // whenever this screen returns to the foreground, even if the flag was set while it was
        // hidden.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_kajou_card=view.findViewById(R.id.rv_kajou_card);
        iv_return=view.findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigateUp();
            }
        });

        Gson gson = new Gson();
        InputStream inputStream = getResources().openRawResource(R.raw.catalogue_kajou);
        // The anonymous subclass keeps the generic type List<ListKajouCard> available at runtime,
        // so Gson builds ListKajouCard objects instead of generic maps.
        Type listType = new TypeToken<List<ListKajouCard>>() {}.getType();
        List<ListKajouCard> listKajouCards = gson.fromJson(new InputStreamReader(inputStream), listType);

       // The cast relies on Gson returning an ArrayList for a List target type, which is its
       // default.
       kajouCardsNewAdapter= new KajouCardsNewAdapter(getActivity(), (ArrayList<ListKajouCard>) listKajouCards);
       rv_kajou_card.setLayoutManager(new GridLayoutManager(getContext(),2));


       kajouCardsNewAdapter.setOnItemClickListener(new KajouCardsNewAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(ListKajouCard item) {
               Bundle args = new Bundle();
               args.putString("title", item.getTitre());
               // The description is picked by the language code held in the app_language string
               // resource, so the text follows the locale the app's resources resolve to.
               args.putString("description", item.getDescriptionGlobal().getFromCountryCode
                       (getString(R.string.app_language)));
               args.putString("image", item.getImage());
               // These three keys must match the ones BuyCardFragment reads from getArguments();
               // that screen also reads further keys that are not set here.
               Navigation.findNavController(view).navigate(R.id.buyCardFragment, args);
           }
       });
        int spanCount = 2; // 2 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing_recyclerview);
        boolean includeEdge = true;
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);

        rv_kajou_card.addItemDecoration(itemDecoration);
        rv_kajou_card.setAdapter(kajouCardsNewAdapter);

    }
}
