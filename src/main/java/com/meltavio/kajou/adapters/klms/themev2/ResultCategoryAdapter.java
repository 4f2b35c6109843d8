/*
 * Binds one summary row per theme category from a list held as given, not copied. The holder binds
 * the inflated klms_summary_large_item through data binding, and each bind colors both titles from
 * the category's color, then averages the percent of the category's parent themes into the
 * progress bar and the percent label.
 */
package com.meltavio.kajou.adapters.klms.themev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.databinding.KlmsSummaryLargeItemBinding;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;
import java.util.Locale;

/**
 * Result rows per theme category: title pair in the category color and the category's progress,
 * the mean of its themes' progress (a category without themes shows 0).
 */
public class ResultCategoryAdapter extends RecyclerView.Adapter<ResultCategoryAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private final List<ThemeCategoriesModel> mData;

    public ResultCategoryAdapter(Context mContext, List<ThemeCategoriesModel> mData) {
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
        ThemeCategoriesModel item = mData.get(position);
        // Function.getColor turns the category's color value into the one int both title views
        // use.
        int color = Function.getColor(item.getColor());

        holder.binding.tvTheme.setText(item.getTitre());
        holder.binding.tvThemeTrans.setText(item.getTranslatedtitle());
        holder.binding.tvTheme.setTextColor(color);
        holder.binding.tvThemeTrans.setTextColor(color);

        // The sum and the mean are kept in a float and the cast below truncates, so themes at 50,
        // 75 and 80 give 205 / 3 = 68.33 and show 68. A null or empty theme list skips the
        // division, so nothing is divided by zero, and the row shows 0.
        float sum = 0;
        List<ThemeParentModel> themes = item.getThemeParentModelList();
        if (themes != null && !themes.isEmpty()) {
            for (ThemeParentModel theme : themes) {
                sum += theme.getPercent();
            }
            sum /= themes.size();
        }
        int progress = (int) sum;
        holder.binding.progressBarSold.setProgress(progress);
        // The default locale formats the digits and %% prints a literal percent sign, giving text
        // such as 68%.
        holder.binding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsSummaryLargeItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
