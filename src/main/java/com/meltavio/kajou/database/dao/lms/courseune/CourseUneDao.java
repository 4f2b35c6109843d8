/*
 * Room access to courseunelms rows, which are read back by cardId and implemented by
 * CourseUneDao_Impl. The varargs insert replaces rows on a key conflict, insertAll aborts on one,
 * and deletes match rows by courseuneid.
 */
package com.meltavio.kajou.database.dao.lms.courseune;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.CourseUneLMS;

import java.util.List;

@Dao
public interface CourseUneDao {
    @Query("SELECT * FROM courseunelms WHERE cardId =:cardId")
     List<CourseUneLMS> getAllCourseUne(Long cardId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     void insertCourseUne(CourseUneLMS ... courseUne);

    @Insert
     void insertAll(List<CourseUneLMS> reminderEntity);

    @Delete
     void deleteCourseUne(CourseUneLMS reminderEntity);

    @Delete
     void deleteAll(List<CourseUneLMS> reminderEntity);

    @Query("DELETE FROM courseunelms")
    void deleteAllQuery();


}
