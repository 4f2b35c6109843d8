/*
 * Lists languages to choose from, where each LanguageModel carries either a source language or a
 * destination language. Source rows show the original name without a flag. Destination rows show a
 * flag and a name in the app language stored in KajouSharedPrefs, falling back to the original
 * name. Taps go to the OnSelectLanguageCallback given through setCallback, and each row's
 * background follows the model's selected flag.
 */
package com.meltavio.kajou.adapters.klms;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.LanguageKLMSUtils;
import com.meltavio.kajou.databinding.LanguageSelectionLayoutItemBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.klms.model.LanguageModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.MyAdapterViewHolder> {
    private List<LanguageModel> mData;

    private final Context mContext;
    /**
     * The constructor does not set this; only setCallback assigns it.
     */
    private OnSelectLanguageCallback callback;

    public LanguageSelectionAdapter(Context mContext, List<LanguageModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public LanguageSelectionAdapter.MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.language_selection_layout_item, parent, false);
        return new LanguageSelectionAdapter.MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageSelectionAdapter.MyAdapterViewHolder holder, int position) {
        LanguageModel item = mData.get(position);

        // The source language is checked first, so a model with both languages set is shown as a
        // source language.
        if(item.getSourceLanguageKLMS() != null){
            holder.binding.ivFlag.setVisibility(View.GONE);
            holder.binding.tvLanguage.setText(item.getSourceLanguageKLMS().getOriginalName());

            holder.binding.clParent.setOnClickListener(v -> {
                callback.onSourceLanguageSelection(item, position);
            });

        }else if(item.getDestinationLanguageKLMS() != null){
            holder.binding.ivFlag.setVisibility(View.VISIBLE);

            Picasso.get()
                .load(mData.get(position).getDestinationLanguageKLMS().getFlagImage())
                .into(holder.binding.ivFlag);

            // The stored app language code is lowercased before the lookup, e.g. "FR" becomes
            // "fr".
            String language_app = KajouSharedPrefs.getInstance(mContext).getDataString("LANGUAGE_APP");

            String languageName = LanguageKLMSUtils.getLanguageByIsoCode(item.getDestinationLanguageKLMS().getCompleteJson(), language_app.toLowerCase());

            // No name for the app language: use the language's own original name.
            if(languageName == null){
                languageName = item.getDestinationLanguageKLMS().getOriginalName();
            }

            // An empty name also shows the original name on screen.
            if(TextUtils.isEmpty(languageName)){
                holder.binding.tvLanguage.setText(item.getDestinationLanguageKLMS().getOriginalName());
            }else{
                holder.binding.tvLanguage.setText(languageName);
            }

            // Copied into an effectively final local so the lambda can capture it. The value saved
            // is the name resolved above, not always the text shown.
            String finalLanguage = languageName;
            holder.binding.clParent.setOnClickListener(v -> {
                // Saved before the callback runs, so a handler that reads this preference sees the
                // new value.
                KajouSharedPrefs.getInstance(mContext).saveDataString("LANGUAGE_NAME_DESTINATION_FROM_ISO", finalLanguage);
                callback.onDestinationLanguageSelection(item, position);
            });
        }

        // Both branches set a background on every bind, so a recycled row never keeps another
        // item's selected look.
        if(item.isSelected()){
            holder.binding.clParent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.language_bg_selected));
        }else{
            holder.binding.clParent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.language_bg_unselected));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        LanguageSelectionLayoutItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public void refresh(List<LanguageModel> languageModels) {
        this.mData = languageModels;
        notifyDataSetChanged();
    }

    public void setCallback(OnSelectLanguageCallback callback){
        this.callback = callback;
    }

    public interface OnSelectLanguageCallback {
        void onSourceLanguageSelection(LanguageModel languageModel, int position);
        void onDestinationLanguageSelection(LanguageModel languageModel, int position);
    }
}
