/*
 * Loads the "url" extra into iv with Glide and closes when the title bar's back arrow is clicked.
 * With no such extra, getStringExtra returns null and Glide is handed null. Other clicks reaching
 * onClickCallback are ignored.
 */
package com.prilania.newdiary1.ui.wallpaper

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.prilania.newdiary1.databinding.ActivityWallpaperDetailBinding
import con.wlxtxaqp.viteb.R

/**
 * Shows the wallpaper picture of the extra "url".
 */
class WallpaperDetailActivity : BaseActivity<ActivityWallpaperDetailBinding, BasePresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_wallpaper_detail)
    }

    override fun initView() {
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.iv)
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    override fun onClickCallback(v: View?) {
        if (v?.id == R.id.iv_title_back) {
            finish()
        }
    }
}
