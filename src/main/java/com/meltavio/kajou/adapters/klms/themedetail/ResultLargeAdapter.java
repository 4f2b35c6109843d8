/*
 * Binds a list of ThemeParentModel to summary rows through data binding. The percentage is cast to
 * int once, and that same value feeds both the bar and the label.
 */
package com.meltavio.kajou.adapters.klms.themedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.KlmsSummaryLargeItemBinding;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;
import java.util.Locale;

/**
 * Large result rows: theme title, its translation, a progress bar and the percentage.
 */
public class ResultLargeAdapter extends RecyclerView.Adapter<ResultLargeAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    /**
     * Held by reference; a null list shows no rows.
     */
    private final List<ThemeParentModel> mData;

    public ResultLargeAdapter(Context mContext, List<ThemeParentModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_summary_large_item, parent, false);
        return new MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        ThemeParentModel e = mData.get(position);
        holder.binding.tvTheme.setText(e.getTitle());
        holder.binding.tvThemeTrans.setText(e.getTitleTrans());
        // The cast drops any fraction, so a percent of 67.9 gives a bar at 67 and the label "67%".
        int progress = (int) e.getPercent();
        holder.binding.progressBarSold.setProgress(progress);
        // "%%" prints a literal percent sign after the number.
        holder.binding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsSummaryLargeItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            // The binding is taken from the view inflated above rather than created by inflating
            // through the binding class.
            binding = DataBindingUtil.bind(v);
        }
    }
}
