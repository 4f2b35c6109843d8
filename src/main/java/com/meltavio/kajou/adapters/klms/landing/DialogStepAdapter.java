/*
 * Draws a row of numbered dialogue steps. The background of each step depends on its active flag
 * and on whether it is the first, the last or a middle item, so the row reads as one joined strip.
 * Each bind also sets the label from the dialogue id and a click handler that hands the
 * DialogModel to the listener given to the constructor. Callers mark steps active on their
 * DialogModel objects and then call refresh to redraw.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.ItemDialogBinding;

import java.util.List;
import java.util.Locale;

public class DialogStepAdapter extends RecyclerView.Adapter<DialogStepAdapter.MyAdapterViewHolder> {

    private final Context mContext;
    private List<DialogModel> mData;
    private final DialogStepListener listener;

    public DialogStepAdapter(Context mContext, List<DialogModel> mData, DialogStepListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog, parent, false);
        return new DialogStepAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        DialogModel dialogModel=mData.get(position);
        if (dialogModel.isActive()){
            // Position picks the shape: index 0 gets the start piece, the last index the end piece
            // and every other index the middle piece; in a one-item list index 0 is also the last,
            // and the start piece wins because it is tested first.
            if (position==0){
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_active_start);
            }else if (position==mData.size()-1){
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_active_end);
            }else {
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_active_middle);
            }
            // Active steps use the green text colour; the inactive branch below uses gray, so
            // every bind sets a colour and recycled rows never keep an old one.
            holder.binding.tvDialogStep.setTextColor(ContextCompat.getColor(mContext,R.color.colorTestGreen));
        }else {
            if (position==0){
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_start);
            } else if (position==mData.size()-1){
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_end);
            }else {
                holder.binding.rlStepActive.setBackgroundResource(R.drawable.round_dialog_number_middle);
            }
            holder.binding.tvDialogStep.setTextColor(ContextCompat.getColor(mContext,R.color.colorGray49));
        }

        // The id is turned into a string before formatting, so the klms_conversation resource
        // receives "3" for dialog id 3, formatted with the default locale.
        holder.binding.tvDialogStep.setText(String.format(Locale.getDefault(),mContext.getString(R.string.klms_conversation),""+dialogModel.getDialogId()));

        // The lambda captures this row's DialogModel, so a recycled view reports the step it shows
        // now.
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(dialogModel));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list itself and redraws every step, which also recomputes the start, middle
     * and end shapes.
     */
    public void refresh(List<DialogModel> articleCMS) {
        mData = articleCMS;
        notifyDataSetChanged();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemDialogBinding binding;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface DialogStepListener{
        void onItemClick(DialogModel stepModel);
    }
}
