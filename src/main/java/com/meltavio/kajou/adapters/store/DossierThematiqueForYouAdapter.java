/*
 * Shows DossierThematique entries in the item_dt_for_you card layout with the theme, the title and
 * a Picasso-loaded image, and handles taps itself instead of going through a listener. A tap
 * copies the selected entry's id, theme, title, description and image URL into a Bundle. It then
 * navigates with the Navigation component from the explorer screen to the thematic dossier details
 * screen, which reads those keys. The list comes from the constructor or setData and may be null.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DossierThematiqueForYouAdapter extends RecyclerView.Adapter<DossierThematiqueForYouAdapter.MyAdapterViewHolder> {

    private List<DossierThematique> mData;
    private final Context mContext;

    public DossierThematiqueForYouAdapter(List<DossierThematique> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public DossierThematiqueForYouAdapter.MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Utiliser le fichier XML de l'élément actuel
        View view = inflater.inflate(R.layout.item_dt_for_you, parent, false);

        // Retourner un nouveau ViewHolder avec la vue de l'élément actuel
        return new DossierThematiqueForYouAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DossierThematiqueForYouAdapter.MyAdapterViewHolder holder, int position) {

        holder.thematique_dt.setText(mData.get(position).getThematique());
        holder.title_dt.setText(mData.get(position).getTitle());
        Picasso.get().load(mData.get(position).getImage()).into(holder.image_dt);

        holder.ln_dt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the entry at click time from mData using the position captured at bind, so
                // the list must still hold that index when the user taps.
                DossierThematique selectedDossier = mData.get(position);

                // These key strings are the contract with the destination screen; renaming a key
                // here without changing the reader makes getString return null there.
                Bundle bundle = new Bundle();
                bundle.putString("id", selectedDossier.getId());
                bundle.putString("thematique", selectedDossier.getThematique());
                bundle.putString("title", selectedDossier.getTitle());
                bundle.putString("description", selectedDossier.getDescription());
                bundle.putString("imageUrl", selectedDossier.getImage());

                // findNavController walks up from the clicked view to its NavHost, and navigate
                // throws if the current destination does not define this action, so the list must
                // be shown inside the explorer screen.
                Navigation.findNavController(view).navigate(R.id.action_kajouExplorerFragment_to_detailsDossierThematiqueFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mData != null) ? mData.size() : 0;
    }

    /**
     * Replaces the reference without notifying; callers must notify for the visible rows to
     * change.
     */
    public void setData(List<DossierThematique> newData) {
        this.mData = newData;
    }

    /**
     * Holds the four views of one inflated row so each bind reuses them.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView image_dt;
        TextView title_dt;
        TextView thematique_dt;
        LinearLayout ln_dt;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            title_dt = itemView.findViewById(R.id.title_dt);
            thematique_dt = itemView.findViewById(R.id.thematique_dt);
            image_dt = itemView.findViewById(R.id.image_dt);
            ln_dt = itemView.findViewById(R.id.ln_dt);
        }
    }
}
