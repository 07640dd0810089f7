/*
 * Shows category entries as icon plus label and highlights the one at selectedIndex with the
 * selected background and blue text, the rest with a white background and black text.
 * setSelectedData moves the highlight by type, and getSelectedData reads the highlighted entry
 * back.
 */
package com.prilania.newdiary1.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.prilania.newdiary1.entitys.DetailedListClasses
import con.wlxtxaqp.viteb.R

/**
 * 分类列表适配器
 */
class DetailedListClasssesAdapter(context: Context?,list: List<DetailedListClasses>, layoutId: Int) : BaseRecylerAdapter<DetailedListClasses>(context,list, layoutId) {
    var selectedIndex: Int = 0// 默认选择第一个
    var context : Context?=null
    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val iv: ImageView = holder.getView(R.id.iv) as ImageView
        iv.setImageResource(mDatas[position].getResId())
        iv.setBackgroundResource(
            if (selectedIndex == position) R.drawable.shape_bg_selected_4
            else R.drawable.shape_bg_white_4
        )
        holder.setText(R.id.tv, mDatas[position].getClasses())
        holder.getTextView(R.id.tv).setTextColor(
            if (selectedIndex == position) Color.parseColor("#1C65FF")
            else ContextCompat.getColor(context!!, com.kwad.sdk.R.color.black)
        )
    }


    /**
     * Expects selectedIndex to lie inside the list, which at the default 0 means at least one
     * entry.
     */
    fun getSelectedData(): DetailedListClasses {
        return mDatas[selectedIndex]
    }

    /**
     * 按类型设置选中item
     */
    fun setSelectedData(type: Int) {
        var i = 0
        val size: Int = mDatas.size
        // Stops at the first entry with this type; if none has it, selectedIndex keeps its old
        // value.
        while (i < size) {
            if (type == mDatas[i].getType()) {
                selectedIndex = i
                break
            }
            i++
        }
        // Redraws every row so both the old and the new highlighted rows update.
        notifyDataSetChanged()
    }
}
