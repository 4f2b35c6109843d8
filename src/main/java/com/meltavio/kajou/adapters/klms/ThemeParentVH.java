/*
 * Binds one theme group row: the title and its translation in the theme's color, a color strip, a
 * progress bar with percent text, and an arrow that turns when the group is expanded. The progress
 * fill is then set to a fixed menu blue by editing the bar's drawable layers.
 */
package com.meltavio.kajou.adapters.klms;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.databinding.KlmsThemeItemBinding;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.Locale;

public class ThemeParentVH {
    KlmsThemeItemBinding binding;

    public ThemeParentVH(View itemView) {
        binding = DataBindingUtil.bind(itemView);
    }

    public void bind(ThemeParentModel item, int position, boolean isExpanded){
        binding.tvThemeTitle.setText(item.getTitle());
        binding.tvThemeTitleTrans.setText(item.getTitleTrans());

        int colorItem = Function.getColor(item.getColor());

        binding.tvThemeTitle.setTextColor(colorItem);
        binding.tvThemeTitleTrans.setTextColor(colorItem);
        binding.vThemeColor.setBackgroundColor(colorItem);

        // Truncated, e.g. 42.8 becomes 42 and the text reads "42%"; "%%" prints a literal percent
        // sign.
        int progress = (int) item.getPercent();
        binding.progressBarSold.setProgress(progress);
        binding.tvStudyPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));

        binding.ivArrowTheme.setColorFilter(new PorterDuffColorFilter(colorItem, PorterDuff.Mode.SRC_ATOP));

        // The first group sits flush at the top, and every later group gets dp_20 of top padding
        // as a gap.
        if(position == 0){
            binding.getRoot().setPadding(0, 0, 0, 0);
        }else{
            binding.getRoot().setPadding(
                    0,
                    binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20),
                    0,
                    0
            );
        }

        // 90 degrees when open and 0 when closed, set on every bind because the view is reused.
        binding.ivArrowTheme.setRotation(isExpanded ? 90 : 0);

        // Expects the progress drawable to be a LayerDrawable whose progress layer is a
        // ScaleDrawable wrapping a GradientDrawable. Any exception from these casts leaves the
        // bar's color as it was.
        try {
            LayerDrawable layer = (LayerDrawable) binding.progressBarSold.getProgressDrawable();
            if (layer != null) {
                ScaleDrawable scaleDrawable = (ScaleDrawable) layer.findDrawableByLayerId(android.R.id.progress);
                GradientDrawable progressDrawable = (GradientDrawable) scaleDrawable.getDrawable();
                progressDrawable.setColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorLMSMenuBlue));
            }
        } catch (Exception e) {}
    }
}
