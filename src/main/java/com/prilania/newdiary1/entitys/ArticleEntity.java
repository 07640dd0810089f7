package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A travel guide: its type (0 domestic and latest, 1 abroad and headline, 2 scenic spots), title, cover and content
 * blocks. isCollect marks a favourite.
 */
@Entity
public class ArticleEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private String title;
    private String coverUrl;
    private List<ContentBean> content;
    private boolean isCollect;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * One block of a guide: type "0" is text in ct, any other type is a picture whose URL is ct.
     */
    public static class ContentBean {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }
    }
}
