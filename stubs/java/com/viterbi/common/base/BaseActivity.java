/* Stand-in for com.viterbi.common.base.BaseActivity, the maker's own base library that no registry serves. */
package com.viterbi.common.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VB, P> extends FragmentActivity {
    protected VB binding;
    protected P presenter;
    protected Context mContext = this;

    /** Inflates the layout, shows it, binds it through VB's static bind(View), then initView() and bindEvent(). */
    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = bind(getClass(), root);
        initView();
        bindEvent();
    }

    /** Creates the binding named by the first type argument of the screen's direct superclass. */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> screen, View root) {
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[0];
            return (VB) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /** No loading dialog is ever shown by the screens, so there is none to hide. */
    protected void hideLoadingDialog() {
    }

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void onClickCallback(View v);
}
