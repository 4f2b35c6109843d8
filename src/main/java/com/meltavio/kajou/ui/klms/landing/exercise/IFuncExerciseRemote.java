/*
 * Declares the single step that fetches remote exercise files.
 */
package com.meltavio.kajou.ui.klms.landing.exercise;

public interface IFuncExerciseRemote {
    void downloadFiles();
}
