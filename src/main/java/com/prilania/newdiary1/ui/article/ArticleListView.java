package com.prilania.newdiary1.ui.article;

/**
 * A screen that shows lists of guides and a headline.
 */
public interface ArticleListView extends IArticleView {
}
