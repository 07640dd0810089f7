/* Stand-in for com.viterbi.basecore.PagePosition of the maker's ad service (not rebuilt): the pages that report to it. */
package com.viterbi.basecore;

public enum PagePosition {
    HOME, MINE
}
