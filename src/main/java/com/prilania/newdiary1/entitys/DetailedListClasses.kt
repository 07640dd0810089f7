/*
 * Holds one category entry: an integer type key, a display label in classes and a drawable
 * resource id in resId, each with a plain getter and setter; the adapters below match entries by
 * type to pick an icon or the highlighted row.
 */
package com.prilania.newdiary1.entitys

class DetailedListClasses {

    /**
     * 分类条目 属性: 类型, 类别, 图标id
     */
    private var classes: String = ""
    private var resId: Int = 0
    private var type: Int = 0

    constructor()

    constructor(type: Int, classes: String, resId: Int) {
        this.type = type
        this.classes = classes
        this.resId = resId
    }

    public fun getClasses(): String {
        return classes
    }

    public fun setClasses(classes: String) {
        this.classes = classes
    }

    public fun getType(): Int {
        return type
    }

    public fun setType(type: Int) {
        this.type = type
    }

    public fun getResId(): Int {
        return resId
    }

    public fun setResId(resId: Int) {
        this.resId = resId
    }

}
