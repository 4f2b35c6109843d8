/*
 * Shows course badges with image, title and translated title. The image and title are tinted blue
 * when the badge's percent is at least 80 and grey otherwise. Only a tap on an unfinished badge
 * reaches the CourseBadgeKLMSListener, and only when one was passed to the three-argument
 * constructor. refresh replaces the list and redraws all rows.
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
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.databinding.KlmsCourseBageLargeItemBinding;

import java.util.List;

public class BadgeListAdapter extends RecyclerView.Adapter<BadgeListAdapter.MyAdapterViewHolder> {
    private List<CourseBadgeKLMS> mData;

    private final Context mContext;

    /**
     * Left null by the two-argument constructor, and then taps do nothing.
     */
    CourseBadgeKLMSListener callback;

    public BadgeListAdapter(Context mContext1, List<CourseBadgeKLMS> mData) {
        mContext = mContext1;
        this.mData = mData;
    }

    public BadgeListAdapter(Context mContext1, List<CourseBadgeKLMS> mData, CourseBadgeKLMSListener callback) {
        mContext = mContext1;
        this.mData = mData;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BadgeListAdapter.MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_course_bage_large_item, parent, false);
        return new BadgeListAdapter.MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeListAdapter.MyAdapterViewHolder holder, int position) {
        CourseBadgeKLMS item = mData.get(position);
        ImageUtils.displayImage(item.getBadgeImage(), holder.binding.ivBadge);

        holder.binding.tvBadgeTitle.setText(item.getTitle());
        holder.binding.tvBadgeTitleTrans.setText(item.getTitleTranslate());

        int color;
        // 80 is inclusive: a badge at 80 counts as complete, one at 79.9 does not.
        if(item.getPercent() >= 80){ // Badge complete
            color = ContextCompat.getColor(mContext, R.color.colorLMSMenuBlue);
        }else{ // Badge not complete
            color = ContextCompat.getColor(mContext, R.color.badge_disable);
        }

        // SRC_IN keeps the image's shape but replaces its colors with the tint, so the badge shows
        // as a single-color icon.
        holder.binding.ivBadge.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        holder.binding.tvBadgeTitle.setTextColor(color);

        // The listener is attached to every row, but it forwards only badges below 80 percent;
        // taps on completed badges are ignored.
        holder.binding.getRoot().setOnClickListener(v -> {
            if(item.getPercent() < 80) {if(this.callback != null){this.callback.onClickBadge(item);}}
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsCourseBageLargeItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Stores the new list as given and calls notifyDataSetChanged, so every visible row is bound
     * again.
     */
    public void refresh(List<CourseBadgeKLMS> parentModels) {
        this.mData = parentModels;
        notifyDataSetChanged();
    }

    public interface CourseBadgeKLMSListener {
        void onClickBadge(CourseBadgeKLMS item);
    }
}
