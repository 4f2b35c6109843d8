/*
 * Room queries for favoriscourselms rows, filtered by menu or reference. The varargs insert aborts
 * on a key clash, insertAll replaces clashing rows, and the entity deletes match by primary key
 * while deleteCourse matches by reference.
 */
package com.meltavio.kajou.database.dao.lms.favoriscourselms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;

import java.util.List;

@Dao
public interface FavorisCourseLMSDao {
    @Query("SELECT * FROM favoriscourselms WHERE menu=:menu")
    List<FavorisCourseLMS> getAllCourseLMSByFavoris(String menu);

    @Query("SELECT * FROM favoriscourselms WHERE menu =:menu")
    List<FavorisCourseLMS> getAllCourseLMSByCategory(String menu);

    @Query("SELECT * FROM favoriscourselms WHERE menu !=\"\"")
    List<FavorisCourseLMS> getAllCourseLMSAutreByFavoris();

    @Query("SELECT * FROM favoriscourselms")
    List<FavorisCourseLMS> getAllCourseLMS();


    /**
     * Returns null when no row has this reference, and returns the first row read when several do.
     */
    @Query("SELECT * FROM favoriscourselms WHERE reference=:reference")
    FavorisCourseLMS getCourseLMS(String reference);

    @Insert
    void insertCourseLMS(FavorisCourseLMS... courseLMS);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FavorisCourseLMS> reminderEntity);

    @Delete
    void deleteCourseLMS(FavorisCourseLMS reminderEntity);

    @Delete
    void deleteAll(List<FavorisCourseLMS> reminderEntity);

    /**
     * Deletes by the reference column, so no loaded entity is needed and every row sharing that
     * reference is removed.
     */
    @Query("DELETE FROM favoriscourselms WHERE reference=:reference")
    void deleteCourse(String reference);
}
