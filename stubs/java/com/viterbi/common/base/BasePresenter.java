/* Stand-in for com.viterbi.common.base.BasePresenter, the maker's own base library that no registry serves:
 * the presenter type that BaseActivity and BaseFragment take. */
package com.viterbi.common.base;

public interface BasePresenter<V, M> {
}
