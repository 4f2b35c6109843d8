/*
 * Feeds a RecyclerView whose rows each show a single image, loaded with Picasso from the URL of
 * the matching AlaUneStore item. The list given to the constructor or to setData is read directly
 * by getItemCount and onBindViewHolder.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.AlaUneStore;
import com.squareup.picasso.Picasso;

import java.util.List;

/*
 * Custom list adapter pour l'onglet "a une"
 * permet d'avoir un layout differents de l'onglet des thematiques
 *
 * */
public class StoreAlaUneAdapter extends RecyclerView.Adapter<StoreAlaUneAdapter.AlaUneAdapterViewHolder> {

    private List<AlaUneStore> items;
    private Context context;

    //constructor
    public StoreAlaUneAdapter(Context context , List<AlaUneStore> items) {
        this.items = items;
        this.context=context;
    }

    @Override
    public AlaUneAdapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_alaune, parent, false);
       return new AlaUneAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlaUneAdapterViewHolder viewHolder, int i) {
        viewHolder.populateItem(context,items.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return (items != null ? items.size() : 0);
    }

    //this method is used to replace the items with a new list
    public void setData(List<AlaUneStore> list) {
        this.items = list;
        // Every visible row is rebound, since no finer change information is given.
        notifyDataSetChanged();

    }

    static class AlaUneAdapterViewHolder extends RecyclerView.ViewHolder{
        ImageView image1;

        public AlaUneAdapterViewHolder(View itemView) {
            super(itemView);
            image1=(ImageView)itemView.findViewById(R.id.image1);
        }

        public void populateItem(Context context,AlaUneStore item){
            // Picasso loads asynchronously; a new request on the same ImageView replaces the
            // earlier one, so a recycled row ends up showing the newly bound item's image.
            Picasso.get().load(item.getUrlImage()).into(image1);

        }
    }

}
