/*
 * Binds a list of ThemeChildrenModel to cards showing image, title and description. A tap on a
 * card's llParent view passes that card's model to the listener, not its position.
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
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.databinding.KlmsChildThemeItemV2Binding;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;

import java.util.List;

/**
 * Sub-themes of one theme: image, title and translated title. A tap opens the sub-theme.
 */
public class ChildThemeV2Adapter extends RecyclerView.Adapter<ChildThemeV2Adapter.MyAdapterViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, so the caller must notify the adapter after changing it; a null list
     * shows no rows.
     */
    private final List<ThemeChildrenModel> mData;
    private final ChildThemeListener listener;

    /**
     * The listener may be null; taps are then ignored.
     */
    public ChildThemeV2Adapter(Context mContext, List<ThemeChildrenModel> mData, ChildThemeListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_child_theme_item_v2, parent, false);
        return new MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        ThemeChildrenModel item = mData.get(position);

        holder.binding.tvTitle.setText(item.getTitle());
        // The second text view shows the sub-theme's description.
        holder.binding.tvDes.setText(item.getDescription());
        ImageUtils.displayImage(item.getImage(), holder.binding.ivChildTheme);

        // The listener is set again on each bind with the model captured then, so a recycled card
        // reports the item it currently shows.
        holder.binding.llParent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickChildTheme(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsChildThemeItemV2Binding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public interface ChildThemeListener {
        void onClickChildTheme(ThemeChildrenModel model);
    }
}
