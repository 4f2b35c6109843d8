/*
 * Shows exercise progress as a row of line segments, one per StepModel, each drawn with the active
 * drawable when its step is selected and the inactive one otherwise. The adapter has no click
 * handling; callers change the selection on their StepModel list and call refresh to redraw all
 * segments.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.StepLayoutLineItemBinding;
import com.meltavio.kajou.ui.klms.model.StepModel;

import java.util.List;

public class ExerciseStepAdapter extends RecyclerView.Adapter<ExerciseStepAdapter.MyAdapterViewHolder> {

    private final Context mContext;
    private List<StepModel> mData;

    public ExerciseStepAdapter(Context mContext, List<StepModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.step_layout_line_item, parent, false);
        return new ExerciseStepAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // Both branches set a background, so a recycled segment never keeps the look of the row it
        // showed before.
        if (mData.get(position).isSelected()){
            holder.binding.vLineStep.setBackgroundResource(R.drawable.round_exercise_step_active);
        }else {
            holder.binding.vLineStep.setBackgroundResource(R.drawable.round_exercise_step_inactive);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list itself, not a copy, and redraws every segment.
     */
    public void refresh(List<StepModel> articleCMS) {
        mData = articleCMS;
        notifyDataSetChanged();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        StepLayoutLineItemBinding binding;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
