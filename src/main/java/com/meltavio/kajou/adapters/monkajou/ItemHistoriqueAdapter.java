/*
 * Shows history entries and hands a tapped entry to an optional listener. The constructor and
 * setData both turn a null list into an empty one, so getItemCount and onBindViewHolder never see
 * null. setData swaps the list reference and redraws every row. Each bind sets the three texts,
 * loads the image or falls back to the default picture, and replaces the tap handler.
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
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the consultation history: image, title, partner and the date it was opened. A tap hands
 * the entry to the listener, which checks that it can still be opened.
 */
public class ItemHistoriqueAdapter extends RecyclerView.Adapter<ItemHistoriqueAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    /**
     * Not final because setData swaps it; it is never null after construction.
     */
    private List<Historique> mData;
    private final HistoriqueListener listener;

    public ItemHistoriqueAdapter(Context mContext, List<Historique> mData, HistoriqueListener listener) {
        this.mContext = mContext;
        this.mData = mData != null ? mData : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_historique_layout, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        Historique item = mData.get(position);

        holder.tv_title.setText(item.getTitle());
        holder.tv_partner.setText(item.getPartner());
        // The date string is shown as stored, with no formatting here.
        holder.tv_date.setText(item.getDateHistorique());

        // Picasso refuses an empty path, so entries without an image keep the default picture.
        if (item.getUrlImage() != null && !item.getUrlImage().isEmpty()) {
            // The default picture also serves as the placeholder while the download runs, so a
            // recycled row does not show an earlier entry's image in the meantime.
            Picasso.get().load(item.getUrlImage()).placeholder(R.drawable.default_article)
                    .fit().centerCrop().into(holder.iv_image);
        } else {
            holder.iv_image.setImageResource(R.drawable.default_article);
        }

        // The listener is checked at tap time, so a null listener leaves rows inert.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.goToCorrespondantHistoriqueView(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces every row with the given list.
     */
    public void setData(List<Historique> data) {
        // The list is held as given, not copied; notifyDataSetChanged rebinds all rows since no
        // finer change is computed.
        this.mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title, tv_partner, tv_date;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_partner = itemView.findViewById(R.id.tv_partner);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    public interface HistoriqueListener {
        void goToCorrespondantHistoriqueView(Historique historique);
    }
}
