/*
 * Edits a list of checklist items: each row shows a check mark, the name, and either count
 * controls (type 0) or an amount (any other type). Check and count taps write straight into the
 * ItemBean objects in mDatas and redraw that row. Delete and amount taps both go to listener,
 * which can tell them apart by the clicked view. getCheckItem, getData and getTotalAmount read the
 * results back, and setData merges a saved list in by name.
 */
package com.prilania.newdiary1.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.prilania.newdiary1.entitys.DetailedListEntity
import con.wlxtxaqp.viteb.R

/**
 * 清单item适配器
 */
class DetailedListItemAdapter(context: Context,list: List<DetailedListEntity.ItemBean>?, layoutId: Int, type: Int = 0) : BaseRecylerAdapter<DetailedListEntity.ItemBean>(context,list, layoutId) {

     var listener : ButtonClickListener<DetailedListEntity.ItemBean> ?= null
    // 0 显示条目数量, 其他显示条目金额
    val type: Int

    val context : Context
    init {
        this.context = context
        this.type = type
    }
    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val data = mDatas[position]
        holder.setImageResource(R.id.iv_check,if (data.isSelected) R.mipmap.ic_checked else R.mipmap.ic_check)
        holder.getView(R.id.ll_count).visibility = if (this.type==0) View.VISIBLE else  View.GONE
        holder.getView(R.id.tv_amount).visibility = if (this.type==0) View.GONE else  View.VISIBLE
        holder.setText(R.id.tv,data.name)
        holder.setText(R.id.tv_count,data.count.toString())
        holder.setText(R.id.tv_amount,data.amount.toString())
        holder.getView(R.id.iv_check).setOnClickListener {
            data.isSelected = !data.isSelected
            // bindingAdapterPosition is read at click time, so the right row redraws even after
            // earlier rows were removed.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.getView(R.id.iv_add_count).setOnClickListener {
            data.count = data.count+1
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.getView(R.id.iv_reduce_count).setOnClickListener {
            // This button never takes count below 1: at 1 a tap leaves it at 1 but still redraws
            // the row.
            if (data.count>1){
                data.count = data.count-1
            }
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.getView(R.id.iv_delete).setOnClickListener {
            listener?.onButtonClick(it,holder.bindingAdapterPosition,data)
        }

        holder.getView(R.id.tv_amount).setOnClickListener {
            listener?.onButtonClick(it,holder.bindingAdapterPosition,data)
        }
    }

    fun addItem(str: String) {
        val itemBean: DetailedListEntity.ItemBean = DetailedListEntity.ItemBean()
        itemBean.name = str
        itemBean.count = 1
        itemBean.isSelected = false
        addItem(itemBean, true)
    }

    fun getCheckItem():List<DetailedListEntity.ItemBean>{
        val list: MutableList<DetailedListEntity.ItemBean> = ArrayList()
        for (item in mDatas) {
            if (item.isSelected && item.count > 0) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * Returns mDatas itself, so edits made through the row controls are visible to the caller.
     */
    fun getData():List<DetailedListEntity.ItemBean>  = mDatas


    fun getTotalAmount(): Int {
        var sum = 0
        // Sums amount over every item, selected or not.
        for (item in mDatas){
            sum+=item.amount
        }
        return sum
    }

    /**
     * Positions outside the list are ignored.
     */
    fun removeItem(position: Int){
        if (position in mDatas.indices) {
            mDatas.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun setData(list: MutableList<DetailedListEntity.ItemBean>) {
        // Nothing happens unless both lists have entries. Each incoming item marks every current
        // item with the same name as selected and copies its count. The matched incoming items are
        // then removed from the caller's list and the rest appended, but only when at least one
        // name matched. Example: current [A, B], incoming [B with count 3, C] leaves B selected
        // with count 3, the incoming list as [C], and the adapter list as [A, B, C].
        if (list.isNotEmpty() && !mDatas.isNullOrEmpty()) {
            val newData = ArrayList<DetailedListEntity.ItemBean>()
            for (item in list) {
                for (mData in mDatas) {
                    if (TextUtils.equals(item.name,mData.name)){
                        mData.count = item.count
                        mData.isSelected = true
                        newData.add(item)
                    }
                }
            }
            if (newData.isNotEmpty()){
                list.removeAll(newData)
                if (list.isNotEmpty()){
                    mDatas.addAll(list)
                }
            }
            notifyDataSetChanged()
        }
    }
}
