/*
 * Shows a list of purchasable card items, each with name, short description, availability text,
 * rating, image and colored language tags. onBindViewHolder passes the item at each position to
 * the holder's populateItem, which fills the views and rebuilds the language tags. setData swaps
 * the list and redraws everything.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.KajouCard;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KajouCardStoreAdapter extends RecyclerView.Adapter<KajouCardStoreAdapter.KajouCardAdapterViewHolder> {

    private List<KajouCard> items;
    private Context context;

    public KajouCardStoreAdapter(List<KajouCard> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public KajouCardAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_carte_kajou, parent, false);
        return new KajouCardAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KajouCardAdapterViewHolder holder, int position) {
        // context is passed through for string resources and for inflating language tags.
        holder.populateItem(context, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Method that update adapted items
     *
     * @param list new list items to adapt
     */
    public void setData(List<KajouCard> list) {
        // Redraws all rows, since no finer change information is tracked.
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of an adapted item
     */
    static class KajouCardAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView tvShortDescription;
        TextView tvName;
        TextView tvTypeMedia;
        TextView tvNote;
        FlexboxLayout flexLanguages;
        ImageView image;

        public KajouCardAdapterViewHolder(View itemView) {
            super(itemView);

            tvShortDescription = itemView.findViewById(R.id.short_description);
            tvName = itemView.findViewById(R.id.name_card);
            tvTypeMedia = itemView.findViewById(R.id.tv_disponible);
            tvNote = itemView.findViewById(R.id.note_card);
            flexLanguages = itemView.findViewById(R.id.flex_languages);
            image = itemView.findViewById(R.id.image_card);

        }

        /**
         * The method that retrieves the information of the entity in order to display on the view component
         *
         * @param context
         * @param item entity
         *
         */
        public void populateItem(Context context, KajouCard item) {
            tvShortDescription.setText(item.getShortDescription());
            tvName.setText(item.getName());

            // The "available on" prefix gets a trailing space before the medium name is appended.
            String dispo = context.getString(R.string.dispo_en)+" ";
            // Both flags true gives the SD-and-ecard text, SD only gives the SD text, and any
            // other case, including neither flag set, gives the ecard text.
            String dispoMedia = item.isAvalaibleSdCard() && item.isAvalaibleECard()
                    ? dispo+context.getString(R.string.carte_sd_et_ecard)
                    : (item.isAvalaibleSdCard() ? dispo+context.getString(R.string.carte_sd) : dispo+context.getString(R.string.ecard));
            tvTypeMedia.setText(dispoMedia);
            // The numeric rating is shown as its plain string form.
            tvNote.setText(String.valueOf(item.getNote()));
            Picasso.get().load(item.getUrlImage()).into(image);

            // Recycled holders still carry the language tags of their previous item
            flexLanguages.removeAllViews();
            if (item.getLangues() != null) {
                for (String langue : item.getLangues()) {
                    // Inflated without a parent, then added to the flexbox, so each language
                    // becomes one chip in wrapping rows.
                    View viewLang = LayoutInflater.from(context).inflate(R.layout.item_store_card_lang, null);
                    TextView textView = (TextView) viewLang.findViewById(R.id.textview);
                    textView.setBackgroundResource(getBackgroundRessources(langue));
                    textView.setText(langue);
                    textView.setAllCaps(true);
                    flexLanguages.addView(viewLang);
                }
            }

        }

        /**
         * Picks a chip background by language name, ignoring case: FRENCH, WOLOF and UKRAINIEN
         * each get their own color, and any other language keeps the default blue.
         */
        private int getBackgroundRessources(String lang) {

            int res = R.drawable.back_categ_them_radius_blue;

            if (lang.equalsIgnoreCase("FRENCH")) {
                res = R.drawable.back_them_radius_blue_dark;
            } else if (lang.equalsIgnoreCase("WOLOF")) {
                res = R.drawable.back_them_radius_yellow;
            } else if (lang.equalsIgnoreCase("UKRAINIEN")) {
                res = R.drawable.back_them_radius_red;
            }
            return res;
        }
    }

}
