/*
 * Shows selectable theme tiles, each with an icon, title and background, and a check frame that
 * follows the item's checked flag. Tapping a tile flips the flag on the model item itself and
 * redraws the list. getListSelectedItem then collects the checked items. Selection lives only in
 * the ThematiquePref objects, so it lasts as long as the caller keeps the same list.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ThematiquePref;

import java.util.ArrayList;
import java.util.List;

public class ThematiquesPrefsAdapter extends RecyclerView.Adapter<ThematiquesPrefsAdapter.MyAdapterViewHolder>{

    private Context mContext;
    private ArrayList<ThematiquePref> mData ;

    @Override
    public int getItemCount() {
        // There is no null check, so the adapter must be built with a non-null list.
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from each theme's getIdth value, which is what a stable-id RecyclerView
        // would use to match rows across updates.
        return mData.get(position).getIdth();
    }

    /**
     * Returns the checked themes in list order as a new list, so callers can keep it without
     * affecting the adapter; with nothing checked it is empty.
     */
    public List<ThematiquePref> getListSelectedItem() {
        List<ThematiquePref> newList = new ArrayList<>();

        for (ThematiquePref card : mData) {
            if (card.getIsChecked()) {
                newList.add(card);
            }
        }
        return newList;
    }
    public ThematiquesPrefsAdapter(Context context, ArrayList<ThematiquePref> data) {
        mContext = context;
        mData = data;
    }
    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prefs_thematiques, parent, false);
        MyAdapterViewHolder viewHolder = new MyAdapterViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(MyAdapterViewHolder myAdapterViewHolder, int i) {
        ThematiquePref item = mData.get(i);
        myAdapterViewHolder.iconeThem.setImageResource(item.getIcone());
        myAdapterViewHolder.titre.setText(item.getTitle());
        // getColorBack is used here as an image resource id, not a colour value.
        myAdapterViewHolder.bground.setImageResource(item.getColorBack());
        // The check frame is set on every bind, in both directions, so a recycled holder never
        // keeps the previous item's state.
        if (item.getIsChecked())  {
            myAdapterViewHolder.frameChecked.setVisibility(View.VISIBLE);
        } else {
            myAdapterViewHolder.frameChecked.setVisibility(View.GONE);
        }
        myAdapterViewHolder.itemThem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle writes to the item captured at bind time, and notifyDataSetChanged
                // rebinds all rows so the check frame reflects the new flag.
                item.setIsChecked(!item.getIsChecked());
                notifyDataSetChanged();
            }
        });
    }


    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView titre;
        ImageView bground;
        ImageView iconeThem;
        FrameLayout frameChecked;
        ConstraintLayout itemThem;
        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            titre = (TextView) itemView.findViewById(R.id.titre_them);
            bground = (ImageView) itemView.findViewById(R.id.image_color);
            iconeThem =(ImageView) itemView.findViewById(R.id.image_them);
            frameChecked =(FrameLayout) itemView.findViewById(R.id.frame_consulted);
            itemThem =(ConstraintLayout) itemView.findViewById(R.id.itemThem);
        }
    }
}
