/*
 * Adds a headline load to the guide-loading calls.
 */
package com.prilania.newdiary1.ui.article;

public interface ArticleBasePresenter extends IArticlePresenter {

    void loadHeadline(int type);
}
