/*
 * Lists the parent themes of one category and reports a tapped theme to an optional listener. The
 * layout flag given to the constructor is fixed for the adapter's life, so onCreateViewHolder
 * ignores viewType, inflates one of two layouts and hands the same flag to the holder. The holder
 * copies the five shared views out of the matching binding. onBindViewHolder then works only on
 * those copied views, so it behaves the same for both layouts.
 */
package com.meltavio.kajou.adapters.klms.themev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.databinding.KlmsThemeHomeItemBinding;
import com.meltavio.kajou.databinding.KlmsThemeListV2Binding;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;
import java.util.Locale;

/**
 * Parent themes of one category: image, title pair and progress, titled in the category's color.
 * isList picks the full-width row of the category list screen (klms_theme_list_v2); otherwise the
 * compact card of the home and "other themes" strips (klms_theme_home_item) is used.
 */
public class ThemeHomeAdapter extends RecyclerView.Adapter<ThemeHomeAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private final List<ThemeParentModel> mData;
    /**
     * May be null; since it is the same for every row, the titles then all keep the color their
     * layout gives them.
     */
    private final ThemeCategoriesModel themeCategoriesModel;
    private final boolean isList;
    private final ThemeHomeListener listener;

    public ThemeHomeAdapter(Context mContext, List<ThemeParentModel> mData, ThemeCategoriesModel themeCategoriesModel, boolean isList, ThemeHomeListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.themeCategoriesModel = themeCategoriesModel;
        this.isList = isList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(isList ? R.layout.klms_theme_list_v2 : R.layout.klms_theme_home_item, parent, false);
        return new MyAdapterViewHolder(v, isList);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        ThemeParentModel item = mData.get(position);

        holder.tvTitle.setText(item.getTitle());
        holder.tvDes.setText(item.getTitleTrans());
        if (themeCategoriesModel != null) {
            holder.tvTitle.setTextColor(Function.getColor(themeCategoriesModel.getColor()));
        }

        ImageUtils.displayImage(item.getImageUrl(), holder.ivTheme);

        // Any fraction in the percent is dropped, not rounded: 42.9 becomes 42 for both the bar
        // and the label.
        int progress = (int) item.getPercent();
        holder.progressBarSold.setProgress(progress);
        holder.tvStudyPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));

        // Replaced on every bind so a recycled card reports its current theme; the listener is
        // checked at tap time and may be null.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickTheme(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Both layouts carry the same views; the holder keeps them whichever binding inflated them.
     */
    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTheme;
        ProgressBar progressBarSold;
        TextView tvTitle, tvDes, tvStudyPercent;

        /**
         * isList must match the layout inflated for v, because each branch binds it as that
         * layout's own generated binding class.
         */
        public MyAdapterViewHolder(View v, boolean isList) {
            super(v);
            if (isList) {
                KlmsThemeListV2Binding binding = DataBindingUtil.bind(v);
                ivTheme = binding.ivTheme;
                progressBarSold = binding.progressBarSold;
                tvTitle = binding.tvTitle;
                tvDes = binding.tvDes;
                tvStudyPercent = binding.tvStudyPercent;
            } else {
                KlmsThemeHomeItemBinding binding = DataBindingUtil.bind(v);
                ivTheme = binding.ivTheme;
                progressBarSold = binding.progressBarSold;
                tvTitle = binding.tvTitle;
                tvDes = binding.tvDes;
                tvStudyPercent = binding.tvStudyPercent;
            }
        }
    }

    /**
     * Receives the tapped theme only; callers that need the category, as ThemeCategoriesAdapter
     * does, capture it themselves.
     */
    public interface ThemeHomeListener {
        void onClickTheme(ThemeParentModel model);
    }
}
