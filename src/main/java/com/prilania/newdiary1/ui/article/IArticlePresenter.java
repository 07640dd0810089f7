/*
 * Requests a screen makes for guides: by type, by id, or only the collected ones.
 */
package com.prilania.newdiary1.ui.article;

public interface IArticlePresenter {

    void loadArticles(int type);

    void loadArticle(long id);

    void loadCollectedArticles();
}
