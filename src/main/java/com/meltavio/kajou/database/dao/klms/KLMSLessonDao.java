package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;

import com.meltavio.kajou.database.entities.klms.LessonKLMS;

import java.util.List;

/**
 * Data access for klms_lesson rows, looked up and deleted by their parentID (the sub-theme).
 */
public interface KLMSLessonDao {

    void insertAll(List<LessonKLMS> lessonKLMS);

    long insert(LessonKLMS lessonKLMS);

    void deleteByParentId(long parentId);

    void updatePercent(float percent, long id);

    List<LessonKLMS> getAllLesson();

    List<LessonKLMS> getAllLessonByParentId(long subThemeId);

    /**
     * Same query as getAllLessonByParentId, but the result is re-emitted whenever klms_lesson
     * changes.
     */
    LiveData<List<LessonKLMS>> getAllLessonByParentIdLive(long subThemeId);
}
