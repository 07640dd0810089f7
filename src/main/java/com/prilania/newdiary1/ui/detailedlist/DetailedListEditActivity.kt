/*
 * Screen for creating a new detailed list or editing an existing one, passed in as the "data"
 * extra. Edit mode is chosen when that extra is present: its title, type, dates, items and budgets
 * are loaded into the views and adapters. A five-column category grid, an item list and a budget
 * list are each backed by their own adapter, and add, delete and amount edits go through
 * EditDialog callbacks that refresh the counts and the budget total. Saving reads everything back
 * out of the adapters into the entity, then inserts or updates it through the DAO and closes the
 * screen.
 */
package com.prilania.newdiary1.ui.detailedlist

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.manu.mdatepicker.ILil_2
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.utils.ToastUtils
import com.prilania.newdiary1.dao.DatabaseManager
import com.prilania.newdiary1.databinding.ActivityDetailedListEditBinding
import com.prilania.newdiary1.entitys.DetailedListClasses
import com.prilania.newdiary1.entitys.DetailedListEntity
import com.prilania.newdiary1.ui.adapter.DetailedListClasssesAdapter
import com.prilania.newdiary1.ui.adapter.DetailedListItemAdapter
import com.prilania.newdiary1.dialog.EditDialog
import con.wlxtxaqp.viteb.R
import java.util.Calendar

/**
 * Views come from the generated data binding, and no presenter logic is used here.
 */
class DetailedListEditActivity : BaseActivity<ActivityDetailedListEditBinding, BasePresenter<*, *>>() {

    /**
     * Null means add mode. Otherwise the same instance is changed in place and written back with
     * update on save.
     */
    var entity: DetailedListEntity? = null

    var adapter: DetailedListClasssesAdapter? = null

    var itemAdapter: DetailedListItemAdapter? = null

    var budgetAdapter: DetailedListItemAdapter? = null

    /**
     * Both times are epoch milliseconds. initData resets them to the current time or to the
     * entity's stored values, and DatePickerListener gets this activity to work with.
     */
    var startTime: Long = 0

    var endTime: Long = 0

    var budget = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_detailed_list_edit)
    }

    /**
     * Each listener is attached only if its adapter already exists when this runs, so it relies on
     * initView having created the adapters first. Otherwise item selection and delete buttons
     * would do nothing.
     */
    override fun bindEvent() {
        binding!!.setOnClickListener { v: View ->
            onClickCallback(
                v
            )
        }
        if (adapter != null) {
            adapter!!.setOnItemClickLitener(object :
                BaseRecylerAdapter.OnItemClickLitener<DetailedListClasses?> {
                // Only one category is selected at a time, and the full refresh redraws the old
                // and the new selection.
                override fun onItemClick(view: View, position: Int, itemData: DetailedListClasses?) {
                    if (adapter != null) {
                        adapter!!.selectedIndex = position
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                }
            })
        }
        if (itemAdapter != null) {
            itemAdapter!!.listener = (object :
                BaseRecylerAdapter.ButtonClickListener<DetailedListEntity.ItemBean> {
                override fun onButtonClick(
                    v: View,
                    position: Int,
                    itemData: DetailedListEntity.ItemBean
                ) {
                    // Clicks on other child views of an item row are ignored. After a delete, the
                    // header counts are refreshed.
                    if (v.id == R.id.iv_delete) {
                        if (itemAdapter != null) {
                            itemAdapter!!.removeItem(position)
                        }
                        setItemCount()
                    }
                }
            })
        }
        if (budgetAdapter != null) {
            budgetAdapter!!.listener = (object :
                BaseRecylerAdapter.ButtonClickListener<DetailedListEntity.ItemBean> {
                @SuppressLint("SetTextI18n")
                override fun onButtonClick(
                    v: View,
                    position: Int,
                    itemData: DetailedListEntity.ItemBean
                ) {
                    if (v.id == R.id.iv_delete) {
                        if (budgetAdapter != null) {
                            budgetAdapter!!.removeItem(position)
                        }
                        setItemCount()

                        // The total is recomputed from the remaining budget rows so the label
                        // matches the list. For example, after deleting a 200 row from rows 200
                        // and 300, it shows ¥300.
                        binding!!.etBudget.text = "¥" + budgetAdapter?.getTotalAmount()
                    } else if (v.id == R.id.tv_amount) {
                        // Tapping a budget row's amount opens a dialog. An empty entry shows a
                        // toast and leaves the amount unchanged.
                        EditDialog(mContext, "输入预算", "请输入预算金额", 1) {
                            if (TextUtils.isEmpty(it)) {
                                ToastUtils.showShort("请输入预算金额")
                                return@EditDialog
                            }
                            // The typed text replaces the row's amount. Only that row is redrawn,
                            // and then the total label is rebuilt from all rows.
                            itemData.amount = it.toInt()

                            budgetAdapter?.notifyItemChanged(position)

                            binding!!.etBudget.text = "¥" + budgetAdapter?.getTotalAmount()
                        }.show()
                    }
                }
            })
        }
    }

    override fun initView() {
        // A missing extra gives null here, which puts the screen in add mode.
        entity = intent.getSerializableExtra("data") as DetailedListEntity?
        adapter = DetailedListClasssesAdapter(
            mContext,
            DetailedListClassesProvider.getClassesList(),
            R.layout.item_detailed_list_classes
        )
        // Category cells are laid out five per row. An item and budget list both start empty and
        // are filled by initData in edit mode.
        binding!!.rvClasses.setLayoutManager(GridLayoutManager(mContext, 5))
        binding!!.rvClasses.addItemDecoration(ClassesItemDecoration())
        binding!!.rvClasses.setAdapter(adapter)
        itemAdapter = DetailedListItemAdapter(mContext, null, R.layout.item_detailed_list_item)
        binding!!.rvItem.setLayoutManager(LinearLayoutManager(mContext))
        binding!!.rvItem.setAdapter(itemAdapter)
        budgetAdapter =
            DetailedListItemAdapter(mContext, null, R.layout.item_detailed_list_item, 1)
        binding!!.rvBudget.setLayoutManager(LinearLayoutManager(mContext))
        binding!!.rvBudget.setAdapter(budgetAdapter)
        // initData must run after the adapters exist, because it loads the entity's data into
        // them.
        initData()
        CoreManager.getInstance().loadInto(this, binding!!.container5)
    }

    private fun initData() {
        startTime = Calendar.getInstance().timeInMillis
        endTime = startTime
        // In edit mode, an entity with 3 items and 2 budgets fills both lists. setItemCount then
        // shows 3 and 2, and the dates show the stored range.
        if (entity != null) {
            binding!!.include.setTitleStr("编辑清单")
            binding!!.etTitle.setText(entity!!.title)
            startTime = entity!!.startTime
            endTime = entity!!.endTime

            if (adapter != null) {
                adapter!!.setSelectedData(entity!!.type)
            }
            if (itemAdapter != null) {
                itemAdapter!!.addAllAndClear(entity!!.items)
            }
            if (budgetAdapter != null) {
                budgetAdapter!!.addAllAndClear(entity!!.budgets)
            }

            // The budget label is derived from the loaded rows, not from the entity's stored
            // budget field.
            binding!!.etBudget.text = "¥" + budgetAdapter?.getTotalAmount()
        }
        if (null == entity) {
            binding!!.include.setTitleStr("添加清单")
        }
        // Counts and dates are refreshed in both modes. In add mode both date labels show today.
        setItemCount()
        setDate()
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            // An empty name shows a toast and adds nothing. A valid name becomes a new row, and
            // the count is updated.
            R.id.tv_add -> EditDialog(mContext, "添加物品", "请输入物品名称") {
                if (TextUtils.isEmpty(it)) {
                    ToastUtils.showShort("请输入物品名称")
                    return@EditDialog
                }
                if (itemAdapter != null) {
                    itemAdapter!!.addItem(it)
                }
                setItemCount()
            }.show()

            R.id.tv_add_budget -> EditDialog(mContext, "添加预算", "请输入预算名称") {
                if (TextUtils.isEmpty(it)) {
                    ToastUtils.showShort("请输入预算名称")
                    return@EditDialog
                }

                if (budgetAdapter != null) {
                    budgetAdapter!!.addItem(it)
                }
                setItemCount()
            }.show()

            // save is not called directly. It is handed to CoreManager.runAction, which decides
            // whether and when it runs.
            R.id.iv_title_right,R.id.iv_save -> CoreManager.getInstance().runAction(this) { save() }
            R.id.tv_start_time -> showDatePicker(0)
            R.id.tv_end_time -> showDatePicker(1)
            else -> {}
        }
    }

    /**
     * An empty or whitespace-only title aborts with a toast before the entity is touched, so
     * nothing is created or saved.
     */
    fun save() {
        // 保存
        val title = binding!!.etTitle.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        // The mode is recorded before a new entity is created, because afterwards the entity is
        // non-null in both cases.
        var isAdd = false
        if (entity == null) {
            entity = DetailedListEntity()
            isAdd = true
        }
        if (entity != null) {
            entity!!.title = title
            // With no selected category the type falls back to 1, and the budget falls back to 0.
            // For example, budget rows of 100 and 250 store 350.
            entity!!.type = adapter?.getSelectedData()?.getType() ?: 1
            entity!!.budget = budgetAdapter?.getTotalAmount() ?: 0
            entity!!.startTime = startTime
            entity!!.endTime = endTime
            entity!!.items = itemAdapter?.getData()
            // 获取预算清单
            entity!!.budgets = budgetAdapter?.getData()

            val detailedListDao = DatabaseManager.getInstance(applicationContext).detailedListDao
            // A new entity is inserted and an existing one is updated, then the screen closes
            // after the toast.
            if (isAdd) {
                detailedListDao.insert(entity)
            } else {
                detailedListDao.update(entity)
            }
            ToastUtils.showShort("保存成功")
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDate() {
        // Both labels show only the date part, so times on the same day look identical.
        binding!!.tvStartTime.text = TimeUtils.millis2String(startTime, "yyyy-MM-dd")
        binding!!.tvEndTime.text = TimeUtils.millis2String(endTime, "yyyy-MM-dd")
    }

    /**
     * Both header counts come from the adapters' current row counts. Every add and delete calls
     * this.
     */
    fun setItemCount() {
        binding!!.tv06.text = "物品清单(" + itemAdapter?.itemCount + ")"
        binding!!.tv07.text = "预算清单(" + budgetAdapter?.itemCount + ")"
    }

    /**
     * pickType 0 is the start date and 1 is the end date, matching the two time labels in
     * onClickCallback. The selected value is handled by DatePickerListener with this activity.
     */
    fun showDatePicker(pickType: Int) {
        ILil_2.iIlLiL(this)
            .I1I(true)
            .l丨Li1LL(Gravity.CENTER)
            .I丨iL(false)
            .L丨1丨1丨I(true)
            .Ilil("large")
            .I丨L(Color.parseColor("#FF9800"))
            .iI丨LLL1(DatePickerListener(pickType, this))
            .ILil()
            .show()
    }
}
