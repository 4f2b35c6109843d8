/*
 * Declares the one call through which a badge screen's view model receives the context, the
 * course, its badge list and its theme parent list.
 */
package com.meltavio.kajou.ui.klms.badge;

import android.content.Context;

import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.List;

public interface IFuncBadgeLocal {
    void initData(Context context, CourseKLMS courseKLMS, List<CourseBadgeKLMS> videoKLMS, List<ThemeParentModel> themeParentModelList);
}
