/*
 * Shows downloaded items and passes a tapped one to an optional listener. The list is never null:
 * the constructor and setData replace null with an empty list, and setData redraws all rows after
 * swapping the reference. Each bind fills the texts, shows a type label only on the mixed tab,
 * loads the image or the default picture, and resets the tap handler. getTypeLabel maps the
 * download type to a string from resources.
 */
package com.meltavio.kajou.adapters.monkajou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.meltavio.kajou.database.entities.monkajou.TelechargementType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of downloaded items: image, title, partner and duration. On the "Tout" tab (isTout) each
 * row also names its kind, since the kinds are mixed there. A tap hands the item to the listener.
 */
public class ItemTelechargementAdapter extends RecyclerView.Adapter<ItemTelechargementAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private List<Telechargement> mData;
    /**
     * Fixed per adapter; when false, the type line is hidden on every row.
     */
    private final boolean isTout;
    private final TelechargementListener listener;

    public ItemTelechargementAdapter(Context mContext, List<Telechargement> mData, boolean isTout, TelechargementListener listener) {
        this.mContext = mContext;
        this.mData = mData != null ? mData : new ArrayList<>();
        this.isTout = isTout;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_telechargement_layout, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        Telechargement item = mData.get(position);

        holder.tv_title.setText(item.getTitle());
        holder.tv_partner.setText(item.getPartner());
        // The item's content string fills the duration view as stored.
        holder.tv_duree.setText(item.getContent());

        // The null check must come first, because getTypeLabel switches on the type and a switch
        // on a null enum throws NullPointerException. Setting GONE in the else branch clears a
        // label a recycled row may still show.
        if (isTout && item.getTypeTelechargement() != null) {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText(getTypeLabel(item.getTypeTelechargement()));
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }

        // Picasso refuses an empty path, so rows without an image keep the default picture.
        if (item.getUrlImage() != null && !item.getUrlImage().isEmpty()) {
            // While loading, the default picture is shown as the placeholder, so the previous
            // row's image is replaced at once.
            Picasso.get().load(item.getUrlImage()).placeholder(R.drawable.default_article)
                    .fit().centerCrop().into(holder.iv_image);
        } else {
            holder.iv_image.setImageResource(R.drawable.default_article);
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.goToCorrespondantView(item);
            }
        });
    }

    /**
     * Five types have their own string, and any other enum value falls to the generic text label.
     * The strings come from mContext, so they follow that context's resources and locale.
     */
    private String getTypeLabel(TelechargementType type) {
        switch (type) {
            case COURS:
                return mContext.getString(R.string.tab_telechargement_cours);
            case GRAINE:
                return mContext.getString(R.string.graine);
            case DOSSIER_THEMATIQUE:
                return mContext.getString(R.string.dossier_thematique);
            case VIDEO:
                return mContext.getString(R.string.video);
            case AUDIO:
                return mContext.getString(R.string.audio);
            default:
                return mContext.getString(R.string.text);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces every row with the given list.
     */
    public void setData(List<Telechargement> data) {
        // Held as given, not copied; notifyDataSetChanged rebinds every row.
        this.mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title, tv_partner, tv_duree, tv_type;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_partner = itemView.findViewById(R.id.tv_partner);
            tv_duree = itemView.findViewById(R.id.tv_duree);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * Receives the tapped download; it is called only when a listener was given.
     */
    public interface TelechargementListener {
        void goToCorrespondantView(Telechargement telechargement);
    }
}
