/*
 * getClassesList builds a new five-entry list on each call, pairing each type number with its
 * label and mipmap icon. Callers therefore never share one list.
 */
package com.prilania.newdiary1.ui.detailedlist

import com.prilania.newdiary1.entitys.DetailedListClasses
import con.wlxtxaqp.viteb.R

/**
 * The checklist categories, types 1 to 5, each with its icon.
 */
object DetailedListClassesProvider {

    fun getClassesList(): List<DetailedListClasses> = listOf(
        DetailedListClasses(1, "旅行", R.mipmap.ic_class_1),
        DetailedListClasses(2, "出差", R.mipmap.ic_class_2),
        DetailedListClasses(3, "度假", R.mipmap.ic_class_3),
        DetailedListClasses(4, "探亲", R.mipmap.ic_class_4),
        DetailedListClasses(5, "其他", R.mipmap.ic_class_5)
    )
}
