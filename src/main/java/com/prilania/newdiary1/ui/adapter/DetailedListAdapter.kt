/*
 * Fills each row from a DetailedListEntity: title, budget with a ￥ prefix, start and end dates
 * formatted from millisecond timestamps as yyyy-MM-dd, the item names joined into one string, and
 * an icon chosen by matching the entry's type against DetailedListClassesProvider. Taps on iv_more
 * go to buttonClickListener.
 */
package com.prilania.newdiary1.ui.adapter

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.prilania.newdiary1.entitys.DetailedListEntity
import com.prilania.newdiary1.ui.detailedlist.DetailedListClassesProvider
import con.wlxtxaqp.viteb.R

/**
 * 清单列表
 */
class DetailedListAdapter(context: Context?,list: List<DetailedListEntity>, layoutId: Int) : BaseRecylerAdapter<DetailedListEntity>(context,list, layoutId) {

    var buttonClickListener:ButtonClickListener<DetailedListEntity> ?= null

    var context : Context ?=null
    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val data = mDatas[position]
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_budget, "￥" + data.budget)
        holder.setText(R.id.tv_start_time, TimeUtils.millis2String(data.startTime, "yyyy-MM-dd"))
        holder.setText(R.id.tv_end_time, TimeUtils.millis2String(data.endTime, "yyyy-MM-dd"))
        if (!data.items.isNullOrEmpty()) {
            val str = StringBuilder()
            for (itemBean in data.items!!) {
                str.append(itemBean.name)
                str.append("、")
            }
            // Drops the trailing separator after the last name, so names a and b give "a、b"; the
            // non-empty check above ensures there is one to remove.
            str.deleteCharAt(str.length - 1)
            holder.setText(R.id.tv_items, str.toString())
        }else{
            holder.setText(R.id.tv_items, "")
        }
        // Takes the first class whose type equals the entry's; if none matches, iv is not set in
        // this pass.
        for (itemBean in DetailedListClassesProvider.getClassesList()) {
            if (itemBean.getType() == data.type) {
                holder.setImageResource(R.id.iv, itemBean.getResId())
                break
            }
        }
        holder.getView(R.id.iv_more).setOnClickListener {
            // Passes the position captured at bind time; nothing happens if no listener is set.
            buttonClickListener?.onButtonClick(it,position,data)
        }
    }

}
