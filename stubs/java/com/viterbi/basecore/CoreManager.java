/* Stand-in for com.viterbi.basecore.CoreManager, the maker's ad service, which is not rebuilt: see BaseCoreManager. */
package com.viterbi.basecore;

public class CoreManager extends BaseCoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }
}
