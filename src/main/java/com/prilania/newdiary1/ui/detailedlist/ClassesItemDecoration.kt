package com.prilania.newdiary1.ui.detailedlist

import com.blankj.utilcode.util.SizeUtils
import com.viterbi.common.widget.view.GridSpacesItemDecoration

/**
 * Gaps between the cells of the five-column category grid.
 */
class ClassesItemDecoration : GridSpacesItemDecoration(5, SizeUtils.dp2px(8f), false)
