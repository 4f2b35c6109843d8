/*
 * Binds the fragment's list to grid tiles by position. Each bind writes the title and uses
 * getImage as a resource id for the tile's background. No click handling is set here.
 */
package com.meltavio.kajou.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.ArrayList;

/**
 * Grid of the cards offered on the internet (OnInternetFragment): each tile shows the card's name
 * on the background picked for it. The list is the fragment's own, filled when the server answers.
 */
public class CardsOnInternetAdapter extends RecyclerView.Adapter<CardsOnInternetAdapter.MyAdapterViewHolder> {
    private final FragmentActivity mContext;
    /**
     * Shared with the fragment by reference; the fragment must notify the adapter after filling it
     * from the server's answer.
     */
    private final ArrayList<CourseTitleLMS> mData;

    public CardsOnInternetAdapter(FragmentActivity mContext, ArrayList<CourseTitleLMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity as context, so tiles take the activity's theme.
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_all_cours, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        CourseTitleLMS card = mData.get(position);
        holder.tv_card_name.setText(card.getTitle());
        // getImage must be a drawable or color resource id; 0 removes the tile's background.
        holder.ll_card.setBackgroundResource(card.getImage());
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        View ll_card;
        TextView tv_card_name;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_card = itemView.findViewById(R.id.ll_categorie);
            tv_card_name = itemView.findViewById(R.id.tv_categorie_title);
        }
    }
}
