/*
 * Shows a summary row per theme: the theme title, its translation, and a progress bar filled from
 * the theme's percent. It has no click handling, and refresh replaces the list and redraws every
 * row.
 */
package com.meltavio.kajou.adapters.klms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.KlmsSummaryItemBinding;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyAdapterViewHolder> {
    /**
     * Stored as passed in and read directly by getItemCount and onBindViewHolder, so changed
     * contents show only after a notify call such as refresh.
     */
    private List<ThemeParentModel> mData;

    private final Context mContext;

    public ResultAdapter(Context mContext, List<ThemeParentModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ResultAdapter.MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_summary_item, parent, false);
        return new ResultAdapter.MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultAdapter.MyAdapterViewHolder holder, int position) {
        ThemeParentModel e = mData.get(position);
        holder.binding.tvTheme.setText(e.getTitle());
        holder.binding.tvThemeTrans.setText(e.getTitleTrans());
        // The cast truncates rather than rounds, e.g. 66.9 gives 66.
        holder.binding.progressBarSold.setProgress((int) e.getPercent());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsSummaryItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public void refresh(List<ThemeParentModel> parentModels) {
        this.mData = parentModels;
        notifyDataSetChanged();
    }
}
