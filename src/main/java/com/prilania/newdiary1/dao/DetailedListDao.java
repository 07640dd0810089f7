/*
 * Inserts, updates and lists the trip checklists. queryAll returns them with the highest id first,
 * so the last inserted comes first.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.DetailedListEntity;

import java.util.List;

@Dao
public interface DetailedListDao {

    @Insert
    void insert(DetailedListEntity entity);

    @Update
    void update(DetailedListEntity entity);

    @Query("SELECT * FROM DetailedListEntity ORDER BY id DESC")
    List<DetailedListEntity> queryAll();
}
