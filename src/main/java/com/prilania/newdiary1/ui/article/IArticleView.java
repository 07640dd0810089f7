package com.prilania.newdiary1.ui.article;

import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;

/**
 * What a screen that shows guides is told by its presenter.
 */
public interface IArticleView {

    void hideLoading();

    /** A list of guides; 0 for a list, -1 for the guides of the headline's type. */
    void onListData(List<ArticleEntity> data, int isHeadline);

    /** One guide, or null when there is none. */
    void onData(ArticleEntity data);
}
