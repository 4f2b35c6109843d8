/*
 * Binds one sub-theme row of the expandable theme list: title, description, image, alternating
 * background, and a progress bar with a status icon. A view-all button shows only on a group's
 * last child, labelled with the French string and the same string in the course's original
 * language. ThemeAdapter keeps one holder per inflated view and calls bind each time that view is
 * reused.
 */
package com.meltavio.kajou.adapters.klms;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.KlmsSubthemeItemBinding;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;

import java.util.Locale;

public class ThemeChildrenVH {
    KlmsSubthemeItemBinding binding;
    private ResourcesLocale resFR, resCourse;
    /**
     * Built on first use and then kept, since both locale resources are fixed for this holder.
     */
    private String allText = "";

    public ThemeChildrenVH(View itemView, CourseKLMS courseKLMS) {
        binding = DataBindingUtil.bind(itemView);
        resFR = new ResourcesLocale(itemView.getContext(), new Locale("fr"));
        // The course's original language code is used directly as the locale.
        resCourse = new ResourcesLocale(itemView.getContext(), new Locale(courseKLMS.getOriginalLanguage()));
    }

    public void bind(ThemeChildrenModel item, ThemeParentModel themeParentModel,  int position, ThemeAdapter.ThemeListener listener, boolean isLastChild){
        binding.tvArticleTitle.setText(item.getTitle());
        binding.tvArticleDes.setText(item.getDescription());

        if((position+1) % 2 != 0 ){ // Item Chẵn
            binding.bgCard.setBackgroundResource(R.drawable.round_border_theme_gray);
        }else{
            binding.bgCard.setBackgroundResource(R.drawable.round_border_theme_white);
        }

        // Nút View all chỉ xuất hiện ở vị trí cuối cùng
        if(isLastChild){
            binding.viewAll.rootView.setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(allText)){
                // French text first, then " / ", then the course-language text.
                allText = resFR.getString(R.string.klms_viewall_title)+" / "+resCourse.getString(R.string.klms_viewall_title);
            }

            binding.viewAll.tvViewAll.setText(allText);
            int colorItem = Function.getColor(themeParentModel.getColor());
            binding.viewAll.rlViewAll.setBackgroundColor(colorItem);
        }else{
            binding.viewAll.rootView.setVisibility(View.GONE);
        }

        ImageUtils.displayImage(item.getImage(), binding.ivArticle);

        // Above 0 shows the icon, with a check at exactly 100 and a play icon otherwise; 0 or
        // below hides it and empties the bar. The cast truncates, so 99.5 shows a play icon and
        // fills to 99.
        if(item.getPercent() > 0){
            binding.progressBar.setProgress((int) item.getPercent());
            binding.icon.setVisibility(View.VISIBLE);
            if(item.getPercent() == 100){
                binding.icon.setImageResource(R.drawable.np_check_white);
            }else{
                binding.icon.setImageResource(R.drawable.np_play_white);
            }
        }else{
            binding.icon.setVisibility(View.GONE);
            binding.progressBar.setProgress(0);
        }

        // Reports view all with the child's parent id, not the group's.
        binding.viewAll.rootView.setOnClickListener(v -> {
            if(listener != null){ listener.viewAllTheme(item.getParentId(), themeParentModel); }
        });
    }
}
