/*
 * Renders one list that mixes a theme header with its sub-themes. The view type comes from the
 * element's class. Binding then picks the header or the sub-theme path by holder class. The header
 * path colors the titles and drives the expandable description. The sub-theme path alternates
 * backgrounds by position, shows progress with a play or check icon, and reports taps with the
 * row's position at the moment of the tap.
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
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.databinding.KlmsSubthemeItemBinding;
import com.meltavio.kajou.databinding.ThemeKlmsDetailHeaderBinding;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;
import java.util.Locale;

/**
 * Theme detail list built by KlmsThemeHttpViewModel: a ThemeParentModel header (titles,
 * expandable description, progress) followed by one row per ThemeChildrenModel sub-theme. A tap
 * on a sub-theme hands its position and model to the listener.
 */
public class ThemeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SUB_THEME = 1;

    private final Context mContext;
    /**
     * Holds Object so the header and sub-themes share one list; any element that is not a
     * ThemeParentModel must be a ThemeChildrenModel.
     */
    private final List<Object> mData;
    private final ThemeDetailListener listener;

    public ThemeDetailAdapter(Context mContext, List<Object> mData, ThemeDetailListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element other than a ThemeParentModel is typed as a sub-theme, which is why the
        // cast in onBindViewHolder relies on the list holding only these two classes.
        return mData.get(position) instanceof ThemeParentModel ? TYPE_HEADER : TYPE_SUB_THEME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.theme_klms_detail_header, parent, false);
            return new HeaderViewHolder(v);
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_subtheme_item, parent, false);
        return new SubThemeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class matches the view type chosen above, so each holder gets
        // the model class it expects.
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, (ThemeParentModel) mData.get(position));
        } else {
            bindSubTheme((SubThemeViewHolder) holder, (ThemeChildrenModel) mData.get(position), position);
        }
    }

    private void bindHeader(HeaderViewHolder holder, ThemeParentModel item) {
        // The same converted color is applied to both the title and its translation.
        int color = Function.getColor(item.getColor());
        holder.binding.tvThemeTitle.setText(item.getTitle());
        holder.binding.tvThemeTitleTrans.setText(item.getTitleTrans());
        holder.binding.tvThemeTitle.setTextColor(color);
        holder.binding.tvThemeTitleTrans.setTextColor(color);
        holder.binding.tvThemeDes.setText(item.getDescription());

        int progress = (int) item.getPercent();
        holder.binding.progressBarTheme.setProgress(progress);
        holder.binding.tvStudyPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));

        // The label follows the description's current state, so a rebound header keeps a label
        // that matches whether the text is open or closed.
        holder.binding.tvReadMore.setText(holder.binding.tvThemeDes.isExpanded() ? R.string.read_less : R.string.read_more);
        holder.binding.tvReadMore.setOnClickListener(v -> {
            // isExpanded still holds the state before the toggle, so the label names the next one.
            holder.binding.tvReadMore.setText(holder.binding.tvThemeDes.isExpanded() ? R.string.read_more : R.string.read_less);
            // The toggle comes after the label change; swapping these two steps would make the
            // label name the current state instead of the next one.
            holder.binding.tvThemeDes.toggle();
        });
    }

    private void bindSubTheme(SubThemeViewHolder holder, ThemeChildrenModel item, int position) {
        holder.binding.tvArticleTitle.setText(item.getTitle());
        holder.binding.tvArticleDes.setText(item.getDescription());
        // The included view-all block is hidden on every sub-theme row.
        holder.binding.viewAll.rootView.setVisibility(View.GONE);

        // The header takes position 0, so the first sub-theme (position 1) is gray, then white.
        if (position % 2 != 0) {
            holder.binding.bgCard.setBackgroundResource(R.drawable.round_border_theme_gray);
        } else {
            holder.binding.bgCard.setBackgroundResource(R.drawable.round_border_theme_white);
        }

        ImageUtils.displayImage(item.getImage(), holder.binding.ivArticle);

        // A percent of 0 or less hides the icon and empties the bar. Anything above 0 shows the
        // play icon unless it is exactly 100, which shows the check; for example, 45 gives a bar
        // at 45 with play.
        if (item.getPercent() > 0) {
            holder.binding.progressBar.setProgress((int) item.getPercent());
            holder.binding.icon.setVisibility(View.VISIBLE);
            holder.binding.icon.setImageResource(item.getPercent() == 100 ? R.drawable.np_check_white : R.drawable.np_play_white);
        } else {
            holder.binding.icon.setVisibility(View.GONE);
            // Resetting to 0 clears the progress a recycled row may still show.
            holder.binding.progressBar.setProgress(0);
        }

        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it reflects moves since binding, counts the
                // header, and is RecyclerView.NO_POSITION when the row no longer has one.
                listener.onClickSubTheme(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ThemeKlmsDetailHeaderBinding binding;

        HeaderViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    static class SubThemeViewHolder extends RecyclerView.ViewHolder {
        KlmsSubthemeItemBinding binding;

        SubThemeViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    /**
     * The position passed includes the header, so the first sub-theme arrives as 1.
     */
    public interface ThemeDetailListener {
        void onClickSubTheme(int position, ThemeChildrenModel data);
    }
}
