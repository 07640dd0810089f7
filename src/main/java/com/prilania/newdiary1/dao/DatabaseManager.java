/*
 * Holds the one Room database for guides, wallpapers and checklists, and fills it from
 * assets/data.json the first time its file is created. getInstance builds the database and opens
 * it at once, so the creation callback has already run when the flag is checked. Only on that
 * first run does it read the JSON into SeedData and insert both lists through the DAOs. Converters
 * turn the list fields of the entities into JSON text and back.
 */
package com.prilania.newdiary1.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.entitys.WallpaperEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's database. The screens query it on the main thread. The guides and wallpapers of assets/data.json are
 * inserted when the database is first created.
 */
@Database(entities = {ArticleEntity.class, WallpaperEntity.class, DetailedListEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseManager.Converters.class)
public abstract class DatabaseManager extends RoomDatabase {
    // Set once by getInstance under its lock and kept for the life of the process.
    private static DatabaseManager instance;

    public abstract ArticleEntityDao getArticleEntityDao();

    public abstract WallpaperEntityDao getWallpaperEntityDao();

    public abstract DetailedListDao getDetailedListDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // A one-element array, because the anonymous callback can only capture a final local.
            // The callback flips it when Room creates the file.
            boolean[] created = {false};
            instance = Room.databaseBuilder(context, DatabaseManager.class, "newdiary.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            created[0] = true;
                        }
                    })
                    .build();
            // Room opens the file lazily, so this forces the open now. Without it, onCreate would
            // not yet have run and the flag would still be false.
            instance.getOpenHelper().getWritableDatabase();
            if (created[0]) {
                // Seeding runs through the DAOs of the built instance, after the open, and only
                // when the file was new. Later launches find the flag false and skip it.
                instance.insertSeedData(context);
            }
        }
        return instance;
    }

    private void insertSeedData(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("data.json"), StandardCharsets.UTF_8)) {
            SeedData data = new Gson().fromJson(reader, SeedData.class);
            getArticleEntityDao().insert(data.articles);
            getWallpaperEntityDao().insert(data.wallpapers);
        } catch (IOException e) {
            throw new IllegalStateException("assets/data.json can't be read", e);
        }
    }

    // Gson fills these fields by name from the top-level keys articles and wallpapers of
    // data.json.
    private static class SeedData {
        List<ArticleEntity> articles;
        List<WallpaperEntity> wallpapers;
    }

    /** Lists are stored as JSON. */
    public static class Converters {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromContent(List<ArticleEntity.ContentBean> list) {
            return GSON.toJson(list);
        }

        @TypeConverter
        public static List<ArticleEntity.ContentBean> toContent(String json) {
            // The anonymous TypeToken keeps the element type, so Gson builds ContentBean objects
            // and not generic maps.
            return GSON.fromJson(json, new TypeToken<List<ArticleEntity.ContentBean>>() {
            }.getType());
        }

        @TypeConverter
        public static String fromItems(List<DetailedListEntity.ItemBean> list) {
            return GSON.toJson(list);
        }

        @TypeConverter
        public static List<DetailedListEntity.ItemBean> toItems(String json) {
            return GSON.fromJson(json, new TypeToken<List<DetailedListEntity.ItemBean>>() {
            }.getType());
        }
    }
}
