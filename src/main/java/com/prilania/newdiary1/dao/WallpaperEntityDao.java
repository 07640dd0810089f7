/*
 * Inserts wallpapers as one list and reads back those of one category. The category must match
 * exactly, or the list comes back empty.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.newdiary1.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {

    @Insert
    void insert(List<WallpaperEntity> list);

    @Query("SELECT * FROM WallpaperEntity WHERE category = :category")
    List<WallpaperEntity> queryByCategory(String category);
}
