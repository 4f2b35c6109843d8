/*
 * Shows distribution points as a numbered list in which each row gives a point's name, phone
 * number and opening hours. The list is handed in through the constructor and read directly when
 * binding, so the rows follow it in order.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.PointDeDistribution;

import java.util.List;

public class PointDeDistributionAdapter extends RecyclerView.Adapter<PointDeDistributionAdapter.MyAdapterViewHolder> {

    private List<PointDeDistribution> mData;
    private final Context context;

    public PointDeDistributionAdapter(final Context context, List<PointDeDistribution> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_distribution, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int pos) {
        // The visible number comes from the binding adapter position plus one, so the first row
        // reads "1.  " followed by its name, while the fields themselves are read at pos.
        int position = holder.getBindingAdapterPosition();
        holder.position_point_de_distribution.setText(String.valueOf(position + 1) + ".  " + this.mData.get(pos).getName());
        // Phone and hours are each prefixed with a localised label and a space.
        holder.phone_point_de_distribution.setText(context.getString(R.string.numero_telephone)+" "+mData.get(pos).getTelephone());
        holder.horaire_point_de_distribution.setText(context.getString(R.string.horaire)+" "+mData.get(pos).getHoraires());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * ViewHolder class.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView position_point_de_distribution;
        TextView phone_point_de_distribution;
        TextView horaire_point_de_distribution;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            position_point_de_distribution = (TextView) itemView.findViewById(R.id.position_point_de_distribution);
            phone_point_de_distribution = (TextView) itemView.findViewById(R.id.phone);
            horaire_point_de_distribution = (TextView) itemView.findViewById(R.id.horaire);
        }
    }
}
