/*
 * Receives the course, badges and theme categories from the second badge fragment but stores only
 * the context, which is replaced on each initData call.
 */
package com.meltavio.kajou.ui.klms.badgev2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;

import java.util.List;

public class KlmsBadgeV2ViewModel extends ViewModel {
    private Context context;

    public void initData(Context context, CourseKLMS courseKLMS, List<CourseBadgeKLMS> videoKLMS, List<ThemeCategoriesModel> themeParentModel) {
        this.context = context;
    }
}
