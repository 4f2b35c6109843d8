/*
 * Renders Ecard items as store cards showing a category, a title, a media summary, a rating and a
 * Picasso-loaded image; rows have no click handling here. Binding is handed to the view holder's
 * populateItem, which takes the context and the item at the current position. setData swaps the
 * list and calls notifyDataSetChanged so every visible row is bound again.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.Ecard;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EcardStoreAdapter extends RecyclerView.Adapter<EcardStoreAdapter.EcardAdapterViewHolder> {

    private List<Ecard> items;
    private Context context;

    public EcardStoreAdapter (List<Ecard> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public EcardAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the row's styling follows the RecyclerView's
        // context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ecard_store, parent, false);

        return new EcardAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EcardAdapterViewHolder holder, int position) {

        holder.populateItem(context, items.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return (items != null) ? items.size() : 0;
    }

    public void setData(List<Ecard> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter; the context they need is passed into
     * populateItem.
     */
    static class EcardAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView categorie;
        TextView titre;
        TextView contenu;
        TextView note;
        ImageView image;

        public EcardAdapterViewHolder(View itemView) {
            super(itemView);

            categorie = itemView.findViewById(R.id.categorie_ecard);
            titre = itemView.findViewById(R.id.titre_ecard);
            contenu = itemView.findViewById(R.id.infos_media_ecard);
            note = itemView.findViewById(R.id.note_ecard);
            image = itemView.findViewById(R.id.image_ecard);
        }

        public void populateItem(Context context, Ecard item) {

            this.categorie.setText(item.getCategorie());
            this.titre.setText(item.getTitre());
            // Builds the summary by concatenation, for example 5 videos and a total of 42 give "5
            // - 42 min".
            this.contenu.setText(item.getNbVideos() + " - " + item.getDureeTotale() + " min");
            // Converting to a String first matters: if the rating is an int, passing it straight
            // to setText would be read as a string resource id.
            String noteText = String.valueOf(item.getNote());
            this.note.setText(noteText);
            Picasso.get().load(item.getUrlImage()).into(image);
        }
    }
}
