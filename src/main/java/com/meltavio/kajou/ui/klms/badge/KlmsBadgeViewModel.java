/*
 * Keeps only the context passed to initData by the badge fragment; the course, badge list and
 * theme list it also receives are not stored.
 */
package com.meltavio.kajou.ui.klms.badge;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;

public class KlmsBadgeViewModel extends ViewModel implements IFuncBadgeLocal {

    private Context context;

    @Override
    public void initData(final Context context, final CourseKLMS courseKLMS, final List<CourseBadgeKLMS> videoKLMS, List<ThemeParentModel> themeParentModelList) {
        this.context = context;
    }
}
