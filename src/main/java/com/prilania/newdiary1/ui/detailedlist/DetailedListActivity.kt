/*
 * Shows the saved checklists. The list is filled in onResume, not initView, so a checklist saved
 * in DetailedListEditActivity appears on return. tv_add opens the editor with no extra, while a
 * row button opens it carrying that row under "data".
 */
package com.prilania.newdiary1.ui.detailedlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.SimplePaddingDecoration
import com.prilania.newdiary1.dao.DatabaseManager
import com.prilania.newdiary1.databinding.ActivityDetailedListBinding
import com.prilania.newdiary1.entitys.DetailedListEntity
import com.prilania.newdiary1.ui.adapter.DetailedListAdapter
import con.wlxtxaqp.viteb.R

/**
 * The saved checklists. The add control and each row's iv_more open the editor; the list reloads when the screen
 * shows again.
 */
class DetailedListActivity : BaseActivity<ActivityDetailedListBinding, BasePresenter<*, *>>() {

    var adapter: DetailedListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_detailed_list)
    }

    override fun initView() {
        binding.include.setTitleStr("清单")
        // Starts empty. onResume supplies the rows each time the screen shows.
        adapter = DetailedListAdapter(mContext, emptyList(), R.layout.item_detailed_list)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, SizeUtils.dp2px(12f)))
        binding.rv.adapter = adapter
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // The third lambda argument is the row passed as the "data" extra. Nothing else in the
        // Intent marks an edit.
        adapter?.buttonClickListener = BaseRecylerAdapter.ButtonClickListener { _, _, data ->
            startActivity(Intent(mContext, DetailedListEditActivity::class.java).putExtra("data", data))
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the adapter's rows with the full queryAll result, read on the main thread,
        // which allowMainThreadQueries permits.
        adapter?.addAllAndClear(DatabaseManager.getInstance(applicationContext).detailedListDao.queryAll())
    }

    /**
     * Only the back arrow and tv_add act. Any other id matches no branch.
     */
    override fun onClickCallback(v: View?) {
        when (v?.id) {
            R.id.iv_title_back -> finish()
            R.id.tv_add -> startActivity(Intent(mContext, DetailedListEditActivity::class.java))
        }
    }
}
