/* Stand-in for com.viterbi.basecore.BaseCoreManager, the maker's ad service, which is not rebuilt: it shows no ad,
 * runs actions at once and keeps the personalised-recommendation switch in SharedPreferences. */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    /* No ad: the next four leave the screen as it is. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void loadInto(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void onPageResume(Activity activity, PagePosition position) {
    }

    /** With no ad to show first, the action runs at once. */
    public void runAction(Activity activity, Runnable action) {
        action.run();
    }

    public boolean isPersonalRecommendOpen(Context context) {
        return preferences(context).getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public void setPersonalRecommendOpen(Context context, boolean open) {
        preferences(context).edit().putBoolean(KEY_PERSONAL_RECOMMEND, open).apply();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }
}
