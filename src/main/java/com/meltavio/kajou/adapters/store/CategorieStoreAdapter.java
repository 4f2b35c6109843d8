/*
 * Shows store categories as cards with a short title, a long title, a resource count and a
 * background image. onBindViewHolder passes the context and the category at each position to the
 * holder's populateItem, which fills the views. setData replaces the list and refreshes every
 * card.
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
import com.meltavio.kajou.database.entities.store.CategorieStore;

import java.util.List;

public class CategorieStoreAdapter extends RecyclerView.Adapter<CategorieStoreAdapter.CatStoreAdapterViewHolder> {

    private List<CategorieStore> items;
    /**
     * Needed by populateItem to read the localized resources label.
     */
    private Context context;



    public CategorieStoreAdapter(List<CategorieStore> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public CatStoreAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categorie_store, parent, false);
        return new CatStoreAdapterViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CatStoreAdapterViewHolder holder, int position) {

        holder.populateItem(context,items.get(position));

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return (0);

    }

    static class CatStoreAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView tvCourt,  tvLong, nbRessources;
        ImageView image;


        public CatStoreAdapterViewHolder(View itemView) {
            super(itemView);
            tvCourt = itemView.findViewById(R.id.tv_court);
            tvLong = itemView.findViewById(R.id.tv_long);
            nbRessources = itemView.findViewById(R.id.tv_ressources);
            image = itemView.findViewById(R.id.image_categ);

        }

        public void populateItem( Context context,CategorieStore categorieStore) {
            tvCourt.setText(categorieStore.getTitreCourt());
            tvLong.setText(categorieStore.getTitreLong());
            // The count and the label are joined with a space, so a count of 12 becomes "12 "
            // followed by the R.string.ressources text.
            nbRessources.setText(categorieStore.getNbRessources()+ " " + context.getString(R.string.ressources));
            // getBackground must return a drawable resource id, because setImageResource loads the
            // image by id.
            image.setImageResource(categorieStore.getBackground());

        }
    }

    /**
     * Replaces the list by reference and rebinds every card; a null list shows no cards.
     */
    public void setData( List<CategorieStore> data) {
        this.items = data;
        notifyDataSetChanged();
    }

}
