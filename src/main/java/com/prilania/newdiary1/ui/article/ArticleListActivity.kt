/*
 * Lists articles either for one category type or, when opened through startCollected, the
 * collected ones. onCreate copies the intent extras into type, title and isCollect. initView and
 * setTopBg then read those fields to choose the header image, the title bar styling and which
 * presenter load to run. Results arrive in onListData, which fills the adapter and toggles the
 * empty-state view. Tapping an item opens ArticleDetailActivity with that item's id and title.
 */
package com.prilania.newdiary1.ui.article

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.SimplePaddingDecoration
import com.prilania.newdiary1.databinding.ActivityArticleListBinding
import com.prilania.newdiary1.entitys.ArticleEntity
import com.prilania.newdiary1.ui.adapter.ArticleAdapter

import con.wlxtxaqp.viteb.R

class ArticleListActivity : BaseActivity<ActivityArticleListBinding, IArticlePresenter>(), IArticleView {

    var adapter: ArticleAdapter? = null
    /**
     * 0 when the "type" extra is absent, as it is with startCollected, whose load ignores type.
     */
    var type: Int = 0

    var title: String? = null

    var isCollect = false

    companion object {
        fun start(context: Context, type: Int, title: String) {
            var intent = Intent(context, ArticleListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Sets only the flag and passes no title, so title stays null and no case in setTopBg's
         * title switch matches.
         */
        fun startCollected(context: Context, isCollect: Boolean) {
            var intent = Intent(context, ArticleListActivity::class.java)
            intent.putExtra("isCollect", isCollect)
            context.startActivity(intent)
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        adapter?.setOnItemClickLitener(object :
            BaseRecylerAdapter.OnItemClickLitener<ArticleEntity> {
            override fun onItemClick(
                view: View?,
                position: Int,
                data: ArticleEntity
            ) {
                // Only id and title travel in the intent; the detail screen reloads the full
                // entity by id.
                ArticleDetailActivity.start(mContext, data.id, data.title)
            }

        })
    }

    override fun initView() {
        // White back icon over the image header; setTopBg clears this tint again in collected
        // mode.
        binding.include.ivTitleBack.imageTintList = ColorStateList.valueOf(Color.WHITE)

        setTopBg()

        adapter = ArticleAdapter(mContext, null, R.layout.item_article2)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, SizeUtils.dp2px(16f)))
        binding.rv.adapter = adapter

        createPresenter(ArticleListPresenter(this))
        // Collected mode ignores type entirely.
        if (isCollect) {
            presenter.loadCollectedArticles()
        } else {
            presenter.loadArticles(type)
        }
    }


    private fun setTopBg() {
        // Exact string match on the intent title. An unmatched title leaves the layout's default
        // header image.
        when (title) {
            "国内游" -> {
                binding.ivTopBg.setImageResource(R.mipmap.ic_08)
            }

            "境外游" -> {
                binding.ivTopBg.setImageResource(R.mipmap.ic_09)
            }

            "周边游" -> {
                binding.ivTopBg.setImageResource(R.mipmap.ic_10)
            }

            "景区攻略" -> {
                binding.ivTopBg.setImageResource(R.mipmap.ic_11)
            }
        }

        if (isCollect) {
            binding.include.ivTitleBack.imageTintList = null
            binding.include.setTitleStr("收藏攻略")
            // INVISIBLE, unlike GONE, keeps the view's space, and maxHeight bounds that space to
            // 80dp.
            binding.ivTopBg.visibility = View.INVISIBLE
            binding.ivTopBg.maxHeight = SizeUtils.dp2px(80f)
        }
    }

    override fun onClickCallback(v: View?) {
        when (v?.id) {
            R.id.iv_title_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        title = intent.getStringExtra("title")
        isCollect = intent.getBooleanExtra("isCollect", false)
        setDataBindingLayout(R.layout.activity_article_list)
        // Dark status bar icons only in collected mode, where the header image is hidden;
        // otherwise light icons sit over the image.
        ImmersionBar.with(this).statusBarDarkFont(isCollect).init()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun onListData(data: List<ArticleEntity>, isHeadline: Int) {
        if (TextUtils.equals("国内游", title)) {
            // For that one title only, the list passes through this call before it reaches the
            // adapter.
            ILil.Ilil.IL1Iii_2.IL1Iii(data)
        }
        adapter?.addAllAndClear(data)
        // An empty result shows tvEmpty instead of a blank list.
        binding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onData(data: ArticleEntity?) {

    }
}
