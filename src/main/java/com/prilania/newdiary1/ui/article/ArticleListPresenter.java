/*
 * Each public method wraps one ArticleEntityDao query in load. load runs the query on RxJava's io
 * scheduler, then calls the given consumer and view.hideLoading on the main thread. The list calls
 * pass the flag 0 with their rows. loadHeadline queries by type too but passes -1. loadArticle
 * turns the id query's list into its first row, or null.
 */
package com.prilania.newdiary1.ui.article;

import com.blankj.utilcode.util.Utils;
import com.prilania.newdiary1.dao.ArticleEntityDao;
import com.prilania.newdiary1.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Reads the guides off the main thread and hands them to the view on it.
 */
public class ArticleListPresenter implements ArticleBasePresenter {
    private final IArticleView view;

    public ArticleListPresenter(IArticleView view) {
        this.view = view;
    }

    @Override
    public void loadArticles(int type) {
        load(() -> dao().queryByType(type), data -> view.onListData(data, 0));
    }

    @Override
    public void loadHeadline(int type) {
        load(() -> dao().queryByType(type), data -> view.onListData(data, -1));
    }

    @Override
    public void loadCollectedArticles() {
        load(() -> dao().queryCollected(), data -> view.onListData(data, 0));
    }

    @Override
    public void loadArticle(long id) {
        // An unknown id gives an empty list, which becomes null for onData.
        load(() -> dao().queryById(id), data -> view.onData(data.isEmpty() ? null : data.get(0)));
    }

    private ArticleEntityDao dao() {
        // Looked up on each query. getInstance returns the one shared database and builds it,
        // seeding included, on first use.
        return DatabaseManager.getInstance(Utils.getApp()).getArticleEntityDao();
    }

    /**
     * On an error only the stack trace is printed, and neither answer nor hideLoading runs.
     */
    private <T> void load(Callable<T> query, Consumer<T> answer) {
        Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    answer.accept(data);
                    view.hideLoading();
                }, Throwable::printStackTrace);
    }
}
