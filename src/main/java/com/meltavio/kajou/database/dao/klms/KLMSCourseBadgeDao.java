package com.meltavio.kajou.database.dao.klms;

import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;

import java.util.List;

/**
 * Data access for klms_course_badge: one badge per course and sub-theme, with its progress.
 */
public interface KLMSCourseBadgeDao {

    void insertAll(List<CourseBadgeKLMS> listBadge);

    long insert(CourseBadgeKLMS courseKLMS);

    void updateBadge(CourseBadgeKLMS badgeKLMS);

    /**
     * Removes every badge of the course, whatever its sub-theme.
     */
    void deleteByCourseId(long courseId);

    void deleteBySubThemeId(long courseId, long subThemeId);

    /**
     * Sets percent for the one badge that matches both courseId and subthemeId.
     * getAllBadgeWithActive compares this value against 80.
     */
    void updateCoursePercent(long courseId, long subthemeId, float percent);

    List<CourseBadgeKLMS> getAllBadge(Long courseId);

    /**
     * Only the badges of the course whose percent has reached 80.
     */
    List<CourseBadgeKLMS> getAllBadgeWithActive(Long courseId);

    /**
     * Returns null when the course has no badge for this sub-theme.
     */
    CourseBadgeKLMS getBadgeById(long courseId, long subThemeId);
}
