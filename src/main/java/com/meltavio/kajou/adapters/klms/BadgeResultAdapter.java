/*
 * Shows a row of badge icons for a results screen. Each icon is loaded from its image URL with
 * Picasso and tinted the same blue whatever the badge's progress. It has no click handling, and
 * refresh replaces the list and redraws all rows.
 */
package com.meltavio.kajou.adapters.klms;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.databinding.KlmsCourseBageItemBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BadgeResultAdapter extends RecyclerView.Adapter<BadgeResultAdapter.MyAdapterViewHolder> {
    private List<CourseBadgeKLMS> mData;

    private final Context mContext;

    public BadgeResultAdapter(Context mContext, List<CourseBadgeKLMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BadgeResultAdapter.MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_course_bage_item, parent, false);
        return new BadgeResultAdapter.MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeResultAdapter.MyAdapterViewHolder holder, int position) {
        CourseBadgeKLMS item = mData.get(position);
        // Picasso loads in the background and cancels any earlier request aimed at the same
        // ImageView, so a recycled holder does not end up with a previous badge's image.
        Picasso.get().load(item.getBadgeImage()).into(holder.binding.ivIcon);

        // No 80 percent threshold applies here: every badge gets the completed color.
        int color = ContextCompat.getColor(mContext, R.color.colorLMSMenuBlue);
        holder.binding.ivIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsCourseBageItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public void refresh(List<CourseBadgeKLMS> badgeModels) {
        this.mData = badgeModels;
        notifyDataSetChanged();
    }
}
