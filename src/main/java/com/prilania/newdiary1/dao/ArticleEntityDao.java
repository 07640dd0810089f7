package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {

    @Insert
    void insert(List<ArticleEntity> list);

    /** The guides of one type, latest first. */
    @Query("SELECT * FROM ArticleEntity WHERE type = :type ORDER BY id DESC")
    List<ArticleEntity> queryByType(int type);

    /** The guide with that id, or an empty list. */
    @Query("SELECT * FROM ArticleEntity WHERE id = :id")
    List<ArticleEntity> queryById(long id);

    @Query("SELECT * FROM ArticleEntity WHERE isCollect")
    List<ArticleEntity> queryCollected();

    /** The number of collected guides. */
    @Query("SELECT COUNT(*) FROM ArticleEntity WHERE isCollect")
    int countAll();

    @Update
    void update(ArticleEntity entity);
}
