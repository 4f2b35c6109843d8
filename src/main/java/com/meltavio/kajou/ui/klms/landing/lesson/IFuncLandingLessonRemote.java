/*
 * Declares the download of a sub-theme's lesson package.
 */
package com.meltavio.kajou.ui.klms.landing.lesson;

import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

public interface IFuncLandingLessonRemote {
    void downloadFile(SubThemeKLMS subThemeKLMS);
}
