/*
 * Binds each ArticleEntity to a row: Glide decodes the cover URL as a bitmap into iv, the title
 * goes to tv_title, and tv_content gets the text of one content element.
 */
package com.prilania.newdiary1.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.prilania.newdiary1.entitys.ArticleEntity
import con.wlxtxaqp.viteb.R

class ArticleAdapter(context: Context?,list: List<ArticleEntity>?, layoutId: Int) : BaseRecylerAdapter<ArticleEntity>(context,list, layoutId) {
    var context: Context ?= null
    init {
        this.context = context
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: MyRecylerViewHolder, position: Int) {

        Glide.with(context!!)
            .asBitmap()
            .load(mDatas[position].coverUrl)
            .into(holder.getImageView(R.id.iv))

        holder.getTextView(R.id.tv_title).text = mDatas[position].title
        val element = mDatas[position].content
        // Only the first content element with type "0" is shown. If none matches, tv_content is empty.
        holder.getTextView(R.id.tv_content).text = ""
        for (i in element){
            if (TextUtils.equals("0",i.type)){
                holder.getTextView(R.id.tv_content).text = i.ct
                break
            }
        }
    }
}
