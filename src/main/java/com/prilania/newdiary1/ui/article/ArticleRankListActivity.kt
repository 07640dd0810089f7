/*
 * Shows a ranked list of articles for one category, with a header title image and background
 * chosen by the intent title. initView reads type and title, sets up the RecyclerView with an
 * ArticleAdapter, creates an ArticleListPresenter and requests that type's articles. The result
 * reaches onListData, which always passes the list to ILil.Ilil.IL1Iii_2.IL1Iii first. It then
 * gives the adapter either the whole list or its second half, depending on the title. Tapping an
 * item opens ArticleDetailActivity for it.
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
import com.viterbi.basecore.BaseCoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.SimplePaddingDecoration
import com.prilania.newdiary1.databinding.ActivityArticleRankListBinding
import com.prilania.newdiary1.entitys.ArticleEntity
import com.prilania.newdiary1.ui.adapter.ArticleAdapter

import con.wlxtxaqp.viteb.R

class ArticleRankListActivity : BaseActivity<ActivityArticleRankListBinding, IArticlePresenter>(), IArticleView {

    var adapter: ArticleAdapter? = null
    var type: Int = 0

    var title: String? = null

    companion object {
        fun start(context: Context, type: Int, title: String) {
            var intent = Intent(context, ArticleRankListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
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
                // Only id and title are passed; the detail screen loads the rest of the article
                // itself.
                ArticleDetailActivity.start(mContext, data.id, data.title)
            }

        })
    }

    override fun initView() {
        // Unlike ArticleListActivity, the extras are read here rather than in onCreate, but still
        // before setTopBg and loadArticles use them.
        type = intent.getIntExtra("type", 0)
        title = intent.getStringExtra("title")

        binding.include.ivTitleBack.imageTintList = ColorStateList.valueOf(Color.WHITE)

        setTopBg()

        adapter = ArticleAdapter(mContext, null, R.layout.item_article2)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, SizeUtils.dp2px(16f)))
        binding.rv.adapter = adapter

        createPresenter(ArticleListPresenter(this))
        presenter.loadArticles(type)
        BaseCoreManager.getInstance().showForActivity(this);
    }


    /**
     * Sets both the title image and the background. A title outside these three keeps the layout
     * defaults for both.
     */
    private fun setTopBg() {
        when (title) {
            "大咖解说榜单" -> {
                binding.ivTopTitle.setImageResource(R.mipmap.ic_12)
                binding.ivTopBg.setImageResource(R.mipmap.ic_15)
            }

            "旅行记忆" -> {
                binding.ivTopTitle.setImageResource(R.mipmap.ic_14)
                binding.ivTopBg.setImageResource(R.mipmap.ic_17)
            }

            "海上出行玩法" -> {
                binding.ivTopTitle.setImageResource(R.mipmap.ic_13)
                binding.ivTopBg.setImageResource(R.mipmap.ic_16)
            }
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
        setDataBindingLayout(R.layout.activity_article_rank_list)
        // Always light status bar icons, which sit over the image header.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun onListData(data: List<ArticleEntity>, isHeadline: Int) {
        // Runs before the split below, so the shown half is taken from the list as it stands after
        // this call returns.
        ILil.Ilil.IL1Iii_2.IL1Iii(data)
        // With 5 articles, subList(2, 5) shows indexes 2 to 4, so an odd count puts the middle
        // item in the shown half. An empty list gives subList(0, 0), which is empty, and this
        // screen has no empty-state view.
        if (TextUtils.equals("旅行记忆", title)) {
            // this list only shows the second half of the loaded articles
            adapter?.addAllAndClear(data.subList(data.size / 2, data.size))

        } else {
            adapter?.addAllAndClear(data)
        }
    }

    override fun onData(data: ArticleEntity?) {

    }
}
