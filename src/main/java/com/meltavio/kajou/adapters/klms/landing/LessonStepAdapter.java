/*
 * Shows lesson progress as a row of step markers, one per StepModel, each using the active
 * drawable when its step is selected and the inactive one otherwise. It has no click handling;
 * callers update the selection on their StepModel list and call refresh to redraw.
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
import com.meltavio.kajou.databinding.StepLayoutItemBinding;
import com.meltavio.kajou.ui.klms.model.StepModel;

import java.util.List;

public class LessonStepAdapter extends RecyclerView.Adapter<LessonStepAdapter.MyAdapterViewHolder> {

    private final Context mContext;
    private List<StepModel> mData;

    public LessonStepAdapter(Context mContext, List<StepModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.step_layout_item, parent, false);
        return new LessonStepAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // Both branches set the background, so a recycled marker never keeps the state of the row
        // it showed before.
        if (mData.get(position).isSelected()){
            holder.binding.vStep.setBackgroundResource(R.drawable.round_step_lesson_active);
        }else {
            holder.binding.vStep.setBackgroundResource(R.drawable.round_step_lesson_inactive);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list itself and redraws every marker; getItemCount reads its size, so the
     * list must not be null.
     */
    public void refresh(List<StepModel> articleCMS) {
        mData = articleCMS;
        notifyDataSetChanged();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        StepLayoutItemBinding binding;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
