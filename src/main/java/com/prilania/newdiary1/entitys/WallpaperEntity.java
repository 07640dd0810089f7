/*
 * A Room row for one wallpaper, keyed by url, so no two rows share a url. A second insert of the
 * same url fails under the default conflict rule. url starts empty rather than null to satisfy the
 * @NonNull key.
 */
package com.prilania.newdiary1.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A wallpaper picture and the category it is listed under.
 */
@Entity
public class WallpaperEntity implements Serializable {
    private String category;
    @PrimaryKey
    @NonNull
    private String url = "";

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }
}
