package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ThematiqueStore;
import com.squareup.picasso.Picasso;

import java.util.List;

/*
 * Custom list adapter pour l'onglet des thematiques
 * */
public class StoreThematiqueAdapter extends RecyclerView.Adapter<StoreThematiqueAdapter.ThemAdapterViewHolder> {

    private List<ThematiqueStore> items;
    private Context context;

    //constructor
    public StoreThematiqueAdapter(Context context , List<ThematiqueStore> items) {
        this.items = items;
        this.context=context;
    }

    @Override
    public ThemAdapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_thematique, parent, false);
       return new ThemAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ThemAdapterViewHolder viewHolder, int i) {
        viewHolder.populateItem(context,items.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return (items != null ? items.size() : 0);
    }

    //this method is used to replace the items with a new list
    public void setData(List<ThematiqueStore> list) {
        this.items = list;
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    static class ThemAdapterViewHolder extends RecyclerView.ViewHolder{
        TextView titre;//titre de la thematique
        ImageView image;//image de la thematique

        LinearLayout linCategThematiques;//contiendra la liste des categories affiliée à la thematique traîtée

        public ThemAdapterViewHolder(View itemView) {
            super(itemView);
            titre=(TextView)itemView.findViewById(R.id.title_item);
            linCategThematiques=(LinearLayout)itemView.findViewById(R.id.lin_categ_thematique);
            image=(ImageView)itemView.findViewById(R.id.image1);
        }

        public void populateItem(Context context,ThematiqueStore item){
            titre.setText(item.getTitre());
            Picasso.get().load(item.getUrlImage()).into(image);

            // This list is iterated below without a null check, so an item must always carry a
            // list, which may be empty.
            List<String> listCategories=item.getListCategories();//liste des categories de la thematique traîtée

            //on retire les categories d'un item recyclé
            linCategThematiques.removeAllViews();

            //on ajoute les categories de la thematique traîtée
            for(String categorie:listCategories){

                // Inflated with no parent, so the root's layout params from the XML are dropped
                // and the LinearLayout applies its defaults.
                View dynamicCategorie= LayoutInflater.from(context).inflate(R.layout.item_categorie_thematique,null);
                TextView textView = dynamicCategorie.findViewById(R.id.textview);
                textView.setText(categorie);
                // Categories are added in list order; an empty list leaves the container empty
                // after the clear above.
                linCategThematiques.addView(dynamicCategorie);

            }

        }
    }

}
