/*
 * Builds the course home's category rows, each with its own nested horizontal list of theme cards.
 * onBindViewHolder styles the header from the category's color and icon and wires the header's
 * taps to onClickAllTheme. It also gives the inner RecyclerView a fresh ThemeHomeAdapter in
 * compact mode, whose taps come back as onClickTheme with the category attached. The listener may
 * be null, and every tap checks it before calling.
 */
package com.meltavio.kajou.adapters.klms.themev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.databinding.KlmsThemeCategoryBinding;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;

/**
 * Home rows of the language course, one per theme category: logo on the category color, title
 * pair, and a horizontal strip of the category's themes. The header opens the whole category, a
 * theme card opens that theme.
 */
public class ThemeCategoriesAdapter extends RecyclerView.Adapter<ThemeCategoriesAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private final List<ThemeCategoriesModel> mData;
    private final ThemeCategoriesListener listener;

    public ThemeCategoriesAdapter(Context mContext, List<ThemeCategoriesModel> mData, ThemeCategoriesListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_theme_category, parent, false);
        return new MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        ThemeCategoriesModel item = mData.get(position);
        int color = Function.getColor(item.getColor());

        ImageUtils.displayImage(item.getThemesCategoryIcon(), holder.binding.ivCategoryLogo);
        holder.binding.flLogo.setBackgroundColor(color);
        holder.binding.tvTitle.setTextColor(color);
        holder.binding.tvSub.setTextColor(color);
        holder.binding.tvTitle.setText(item.getTitre());
        holder.binding.tvSub.setText(item.getTranslatedtitle());

        // The click listeners are rebuilt on every bind so that a recycled holder reports the
        // category now at this position, not the one it showed before. Only the arrow and the main
        // title open the whole category; the translated subtitle gets no listener.
        View.OnClickListener allThemeListener = v -> {
            if (listener != null) {
                listener.onClickAllTheme(item);
            }
        };
        holder.binding.ivNext.setOnClickListener(allThemeListener);
        holder.binding.tvTitle.setOnClickListener(allThemeListener);

        // Each bind makes a new horizontal layout manager and a new child adapter. Passing the
        // category as themeCategoriesModel colors the child titles, and false selects the compact
        // card. The child reports only the theme, so the lambda adds the category captured here
        // before calling onClickTheme.
        holder.binding.rvChildrenTheme.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.rvChildrenTheme.setAdapter(new ThemeHomeAdapter(mContext, item.getThemeParentModelList(), item, false, model -> {
            if (listener != null) {
                listener.onClickTheme(item, model);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsThemeCategoryBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Callbacks for the two tap targets of a row: the category header and one of its theme cards.
     */
    public interface ThemeCategoriesListener {
        void onClickAllTheme(ThemeCategoriesModel theme);

        void onClickTheme(ThemeCategoriesModel theme, ThemeParentModel selectedTheme);
    }
}
