/*
 * Fills each wallpaper cell by having Glide load that row's url into the iv ImageView. Loading
 * into a recycled view replaces the request the view had before, so a scrolled cell does not keep
 * an older picture.
 */
package com.prilania.newdiary1.ui.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.prilania.newdiary1.entitys.WallpaperEntity
import con.wlxtxaqp.viteb.R

class WallpaperListAdapter(context: Context?, list: List<WallpaperEntity>?, layoutId: Int) :
    BaseRecylerAdapter<WallpaperEntity>(context, list, layoutId) {

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        Glide.with(holder.itemView).load(mDatas[position].url).into(holder.getImageView(R.id.iv))
    }
}
