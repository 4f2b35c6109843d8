/*
 * Lists exercises as cards with a title, a progress bar and a status icon chosen from the
 * exercise's percent value. onBindViewHolder hands the model to the holder's bind method, which
 * picks the progress drawable, the bar value and which status icons are visible. It then sets a
 * click handler that passes the model and its position to the SeriesClickListener given at
 * construction. refresh replaces the list and redraws every card.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.KlmsExerciseItemV2Binding;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;

import java.util.List;

public class ExerciseV2KLMSAdapter extends RecyclerView.Adapter<ExerciseV2KLMSAdapter.MyAdapterViewHolder> {

    private final FragmentActivity mContext;
    private List<ExerciseModel> mData;
    private SeriesClickListener listener;


    public ExerciseV2KLMSAdapter(FragmentActivity mContext, List<ExerciseModel> mData, SeriesClickListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.klms_exercise_item_v2, parent, false);
        return new ExerciseV2KLMSAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {

        ExerciseModel exerciseModel=mData.get(position);
        holder.binding.tvQuizzTitle.setText(exerciseModel.getTitle());
        // The holder needs the activity only to load progress drawables from its resources.
        holder.bind(exerciseModel,mContext);

        // The lambda passes the model and the position this card was bound at to the listener.
        holder.binding.rootView.setOnClickListener(view -> listener.onItemClick(exerciseModel,position));


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list itself and redraws every card.
     */
    public void refresh(List<ExerciseModel> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public interface  SeriesClickListener{
        void onItemClick(ExerciseModel item,int position);
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
         KlmsExerciseItemV2Binding binding;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


        /**
         * Each branch sets the bar drawable, the bar value and all four icon visibilities, so a
         * recycled card never keeps the state of an earlier exercise.
         */
        public void bind(ExerciseModel exerciseModel, FragmentActivity mContext) {
            binding.tvQuizzTitle.setText(exerciseModel.getTitle());

            // A percent in [0, 100) counts as in progress: exactly 1 shows the unlock drawable
            // with a full bar, and any other value uses the complete drawable filled to the
            // truncated percent, so 45.7 gives 45. Negative values and values of 100 or more go to
            // the else branch.
            if (exerciseModel.getPercent()>=0f && exerciseModel.getPercent()<100f) {
                if (exerciseModel.getPercent() == 1f) {
                    binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.custom_progressbar_series_unlock, null));
                    binding.progressBar.setProgress(100);
                } else {
                    binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.custom_progressbar_series_complete, null));
                    binding.progressBar.setProgress((int) exerciseModel.getPercent());
                }

                // In the in-progress state only the unlock icon is shown; the status, complete and
                // replay icons are hidden.
                binding.tvQuizzTitle.setTextColor(Color.WHITE);
                binding.ivStatusExercise.setVisibility(View.GONE);
                binding.ivStatusComplete.setVisibility(View.GONE);
                binding.ivStatusExerciseUnlock.setVisibility(View.VISIBLE);
                binding.ivReplayExercise.setVisibility(View.GONE);

            }else {
                // Finished state: a full bar with the complete drawable, and the complete and
                // replay icons shown in place of the unlock icon.
                binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.custom_progressbar_series_complete,null));
                binding.progressBar.setProgress(100);
                binding.tvQuizzTitle.setTextColor(Color.WHITE);
                binding.ivStatusExercise.setVisibility(View.GONE);
                binding.ivStatusComplete.setVisibility(View.VISIBLE);
                binding.ivStatusExerciseUnlock.setVisibility(View.GONE);
                binding.ivReplayExercise.setVisibility(View.VISIBLE);
            }

        }
    }
}
