/*
 * Shows one article loaded by id and lets the user toggle its collected flag. start packs the id
 * and title into the intent. initView reads them back, shows the title, creates an
 * ArticleListPresenter and asks it to load the article. The result comes back through onData,
 * which stores the entity in the title bar's right icon tag, sets that icon from isCollect and
 * appends a bold title plus one view per content block to llContent. A tap on the icon reads the
 * entity back from the tag, so toggling only works after onData has run with a non-null article.
 */
package com.prilania.newdiary1.ui.article

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.viterbi.basecore.BaseCoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.widget.view.MediumBoldTextView
import com.prilania.newdiary1.dao.DatabaseManager
import com.prilania.newdiary1.databinding.ActivityArticleDetailBinding
import com.prilania.newdiary1.entitys.ArticleEntity

import con.wlxtxaqp.viteb.R

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding, IArticlePresenter>(), IArticleView {

    /**
     * Set from the "id" extra in initView. If the extra is missing it becomes -1, not this initial
     * 0, and -1 is what loadArticle receives.
     */
    var id: Long = 0L

    var title: String? = null

    companion object {
        /**
         * Both extras are read back in initView under the same keys, "id" and "title".
         */
        fun start(context: Context, id: Long, title: String) {
            var intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    override fun initView() {
        id = intent.getLongExtra("id", -1)
        title = intent.getStringExtra("title")
        binding.include.setTitleStr(title)
        // A TextView only runs a marquee ellipsis while it is selected, so this matters when the
        // layout gives the title marquee ellipsizing.
        binding.include.tvTitle.isSelected = true
        createPresenter(ArticleListPresenter(this))
        // The presenter must exist before this call. Its answer arrives in onData, which replaces
        // the intent title with the stored article's title.
        presenter.loadArticle(id)
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
        BaseCoreManager.getInstance().showForActivity(this)
    }

    override fun onClickCallback(v: View?) {
        when (v?.id) {
            R.id.iv_title_back -> {
                finish()
            }

            R.id.iv_title_right -> {
                // The tag is null until onData stores the loaded entity, so taps before that do
                // nothing.
                val data: Any? = binding.include.ivTitleRight.tag
                if (data is ArticleEntity) {
                    changeCollectStatus(data)
                }

            }
        }
    }

    private fun changeCollectStatus(data: ArticleEntity) {
        // Flips the flag on the same instance held in the tag, so a second tap flips it back. The
        // DAO update then persists the change, and the icon is redrawn from the new value.
        data.isCollect = !data.isCollect
        val databaseManager = DatabaseManager.getInstance(getApplicationContext())
        databaseManager.getArticleEntityDao().update(data);
        if (data.isCollect) {
            ToastUtils.showShort("收藏成功")
        } else {
            ToastUtils.showShort("取消收藏")
        }
        binding.include.ivTitleRight.setImageResource(if (data.isCollect) R.mipmap.ic_collected else R.mipmap.ic_collect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_article_detail)
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun onListData(data: List<ArticleEntity>?, isHeadline: Int) {

    }

    /**
     * A null article leaves the screen with only the intent title and a right icon that ignores
     * taps.
     */
    override fun onData(data: ArticleEntity?) {
        if (data != null) {
            binding.include.setTitleStr(data.title)
            binding.include.ivTitleRight.setImageResource(if (data.isCollect) R.mipmap.ic_collected else R.mipmap.ic_collect)
            binding.include.ivTitleRight.tag = data

            val textView = MediumBoldTextView(mContext)
            textView.text = data.title
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            textView.setTextColor(Color.parseColor("#000000"))
            // getLayoutParams gives 16dp top and bottom margins, and LinearLayout adds the margins
            // of neighbouring views, so consecutive blocks sit 32dp apart.
            binding.llContent.addView(textView, getLayoutParams())
            // Content blocks are added in list order, and a null content list adds only the title.
            // Type "0" means ct holds text; every other type is treated as an image whose source
            // is ct.
            data.content?.forEach {
                if (TextUtils.equals("0", it.type)) {
                    binding.llContent.addView(createTextView(it.ct))
                } else {
                    binding.llContent.addView(createImageView(it))
                }
            }
        }
    }

    /**
     * Width matches the parent and height wraps, so with adjustViewBounds the height follows the
     * bitmap's aspect ratio once Glide delivers it.
     */
    fun createImageView(content: ArticleEntity.ContentBean): ImageView {
        val imageView = RoundedImageView(mContext)
        Glide.with(mContext).asBitmap().load(content.ct).into(imageView)
        imageView.layoutParams = getLayoutParams()
        imageView.adjustViewBounds = true
        imageView.cornerRadius = SizeUtils.dp2px(16f).toFloat()
        return imageView
    }

    fun createTextView(ct: String?): TextView {
        val textView = TextView(mContext)
        textView.setText(ct)
        textView.setTextColor(Color.parseColor("#333333"))
        textView.layoutParams = getLayoutParams()
        return textView
    }

    /**
     * Returns a new instance on each call, because one LayoutParams object should not be shared
     * between several views.
     */
    fun getLayoutParams(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            SizeUtils.dp2px(16f),
            0,
            SizeUtils.dp2px(16f)
        )
        return layoutParams
    }


}
