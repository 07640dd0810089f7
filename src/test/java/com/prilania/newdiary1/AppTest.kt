/*
 * Drives the app's screens under Robolectric through their views. Each test starts activities,
 * clicks views by id, and reads texts, list counts and toasts. It checks the intents a screen
 * starts, either by starting the target activity with them or by reading their extras, and it
 * reads rows straight from DatabaseManager's DAOs. The click, start and dialog helpers call
 * settle() themselves, so posted main-thread work has run before the next assertion. Dialogs are
 * confirmed through answer(), which acts on the latest AlertDialog.
 */
package com.prilania.newdiary1

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.prilania.newdiary1.common.App
import com.prilania.newdiary1.dao.DatabaseManager
import com.prilania.newdiary1.entitys.DetailedListEntity
import com.prilania.newdiary1.ui.adapter.DetailedListClasssesAdapter
import com.prilania.newdiary1.ui.article.*
import com.prilania.newdiary1.ui.detailedlist.*
import com.prilania.newdiary1.ui.mime.main.MainActivity
import com.prilania.newdiary1.ui.mime.main.fra.*
import com.prilania.newdiary1.ui.wallpaper.WallpaperDetailActivity
import com.prilania.newdiary1.utils.CacheUtils
import com.viterbi.common.baseUi.*
import con.wlxtxaqp.viteb.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Calls getInstance on every access; after newDatabase has cleared the singleton, the first
     * call in a test builds a new manager for that test's app.
     */
    private val db get() = DatabaseManager.getInstance(app)

    /** Each test gets the database of its own fresh app, seeded anew. */
    @Before
    fun newDatabase() {
        // The private static field "instance" is read and written by reflection. The old manager
        // is closed and the field nulled, so getInstance cannot hand back the manager an earlier
        // test opened.
        val instance = DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as DatabaseManager?)?.close()
        instance.set(null, null)
    }

    /**
     * Eight rounds of a 30 ms real sleep, then 20 ms of main-looper time, with due tasks run: 240
     * ms of wall time and 160 ms of looper time per call.
     */
    private fun settle() = repeat(8) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * setup() takes the activity through create, start and resume before settle() runs, so views
     * and first data loads are in place when it returns.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    private fun main() = start(MainActivity::class.java)
    private fun View.click(id: Int) = requireViewById<View>(id).performClick().also { settle() }
    private fun Activity.click(id: Int) = window.decorView.click(id)
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = window.decorView.text(id)
    /**
     * R.id.rv is the default list, and both count and row use it.
     */
    private fun Activity.list(id: Int = R.id.rv) = requireViewById<RecyclerView>(id)
    private fun Activity.count(id: Int = R.id.rv) = list(id).adapter!!.itemCount
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails the test at that point.
     */
    private fun Activity.row(position: Int, id: Int = R.id.rv) = list(id).findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Each call takes the oldest started intent off Robolectric's record, so the calls must come
     * in the same order as the clicks that start screens.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity
    /**
     * Clicks a tab, then returns whichever fragment now fills R.id.container. The cast means it
     * only works on MainActivity.
     */
    private fun Activity.tab(id: Int) = click(id).let { (this as MainActivity).supportFragmentManager.findFragmentById(R.id.container) }
    /**
     * Gives the text of the most recent toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Depth-first search that checks the view itself first, then its children in order, and
     * returns the first view of the type.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** Types the text into the dialog on screen, if it has an input, and confirms it. */
    private fun answer(text: String = "") {
        // The text goes in before the positive button is pressed. In a dialog with no EditText,
        // such as a plain confirm, the text is simply unused.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.window!!.decorView.find(EditText::class.java)?.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun launcherOpensHomeAndTheTabsSwitch() {
        // Uses the manifest's launcher intent, which ties the launcher entry to MainActivity and
        // to OneMainFragment as the first tab shown.
        val main = start(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is OneMainFragment)
        assertTrue(main.tab(R.id.tv_tab_wallpaper) is ThreeMainFragment)
        assertTrue(main.tab(R.id.tv_tab_my) is MyMainFragment)
    }

    @Test
    fun homeShowsTodayTheLatestGuidesAndTheHeadline() {
        val main = main()
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), main.text(R.id.tv_day))
        assertEquals(7, main.count())
        assertEquals("云南大理", main.row(0).text(R.id.tv_title))
        assertEquals("泰国海岛跳岛游", main.text(R.id.tv_title))
        // The iv_01 click passes on the headline in the "title" extra. Row 0 passes its guide's
        // id, here 7.
        main.click(R.id.iv_01)
        assertEquals("泰国海岛跳岛游", main.next().getStringExtra("title"))
        main.row(0).performClick()
        assertEquals(7L, main.next().getLongExtra("id", 0))
    }

    @Test
    fun themeListsShowTheGuidesOfTheirType() {
        val main = main()
        // Each theme button starts ArticleListActivity with its own intent. Starting it with that
        // intent gives lists of 7, 2 and 1 guides.
        for ((id, count) in listOf(R.id.tv_001 to 7, R.id.tv_002 to 2, R.id.tv_004 to 1)) {
            main.click(id)
            assertEquals(count, start(ArticleListActivity::class.java, main.next()).count())
        }
        main.click(R.id.tv_002)
        val list = start(ArticleListActivity::class.java, main.next())
        list.row(1).performClick()
        assertEquals("日本京都赏枫", list.next().getStringExtra("title"))
    }

    @Test
    fun rankListsShowAllOrTheSecondHalf() {
        val main = main()
        // The two rank buttons give lists of 2 and 4 rows.
        for ((id, count) in listOf(R.id.iv_bd_02 to 2, R.id.iv_bd_03 to 4)) {
            main.click(id)
            assertEquals(count, start(ArticleRankListActivity::class.java, main.next()).count())
        }
    }

    @Test
    fun detailShowsTheGuideAndTheStarTogglesTheFavourite() {
        val detail = start(ArticleDetailActivity::class.java, Intent().putExtra("id", 1L).putExtra("title", "t"))
        assertEquals("杭州西湖一日游", detail.text(R.id.tv_title))
        // Guide 1 fills ll_content with 3 views.
        assertEquals(3, detail.requireViewById<ViewGroup>(R.id.ll_content).childCount)
        detail.click(R.id.iv_title_right)
        // Pressing the star twice takes countAll to 1 and then back to 0, with a matching toast
        // each time.
        assertEquals("收藏成功" to 1, toast() to db.articleEntityDao.countAll())
        detail.click(R.id.iv_title_right)
        assertEquals("取消收藏" to 0, toast() to db.articleEntityDao.countAll())

        // No guide has id 99, so the title falls back to the "title" extra and no content views
        // are added.
        val missing = start(ArticleDetailActivity::class.java, Intent().putExtra("id", 99L).putExtra("title", "t"))
        assertEquals("t", missing.text(R.id.tv_title))
        assertEquals(0, missing.requireViewById<ViewGroup>(R.id.ll_content).childCount)
    }

    @Test
    fun favouritesAreCountedAndListed() {
        val main = main()
        main.tab(R.id.tv_tab_my)
        main.click(R.id.layout_collect)
        assertEquals(View.VISIBLE, start(ArticleListActivity::class.java, main.next()).requireViewById<View>(R.id.tv_empty).visibility)

        // Marks guide 2 as a favourite directly through the DAO. Selecting the tab again must
        // re-read the count for tv_02 to show 1.
        db.articleEntityDao.update(db.articleEntityDao.queryById(2)[0].apply { isCollect = true })
        main.tab(R.id.tv_tab_my)
        assertEquals("已收藏1篇攻略", main.text(R.id.tv_02))
        main.click(R.id.layout_collect)
        val list = start(ArticleListActivity::class.java, main.next())
        assertEquals("收藏攻略" to 1, list.text(R.id.tv_title) to list.count())
    }

    @Test
    fun checklistsAreListedAndOpenInTheEditor() {
        // The row shows the budget with a ￥ prefix and the item names joined with 、.
        db.detailedListDao.insert(DetailedListEntity().apply {
            title = "周末"
            type = 2
            budget = 30
            items = listOf("水", "伞").map { DetailedListEntity.ItemBean().apply { name = it } }
        })
        val main = main()
        main.click(R.id.tv_005)
        val lists = start(DetailedListActivity::class.java, main.next())
        assertEquals(listOf("周末", "￥30", "水、伞"), listOf(R.id.tv_title, R.id.tv_budget, R.id.tv_items).map { lists.row(0).text(it) })
        lists.row(0).click(R.id.iv_more)
        val editor = start(DetailedListEditActivity::class.java, lists.next())
        assertEquals("编辑清单" to "物品清单(2)", editor.text(R.id.tv_title) to editor.text(R.id.tv_06))
        // A checklist of type 2 selects category index 1, one less than the type; saving it again
        // leaves a single row, so the editor updates it rather than adding one.
        assertEquals(1, editor.adapter!!.selectedIndex)
        editor.click(R.id.iv_save)
        assertEquals(1, db.detailedListDao.queryAll().size)
    }

    @Test
    fun editorBuildsAndSavesAChecklist() {
        val editor = start(DetailedListEditActivity::class.java)
        assertEquals("添加清单", editor.text(R.id.tv_title))
        editor.click(R.id.tv_add)
        // Confirming an empty name shows a toast and adds nothing, so the item count stays at 0.
        answer()
        assertEquals("请输入物品名称" to "物品清单(0)", toast() to editor.text(R.id.tv_06))
        editor.click(R.id.tv_add)
        answer("水")
        // Presses reduce, check and add count on the one item row; afterwards the count reads 2.
        for (id in listOf(R.id.iv_reduce_count, R.id.iv_check, R.id.iv_add_count)) editor.row(0, R.id.rv_item).click(id)
        assertEquals("2", editor.row(0, R.id.rv_item).text(R.id.tv_count))

        // Each budget line is added by name, and its amount is then set through a second dialog.
        // Confirming an empty amount is refused with a toast. The three lines add up to 30 + 20 +
        // 10 = ¥60.
        for ((position, name, amount) in listOf(Triple(0, "门票", "30"), Triple(1, "餐饮", "20"), Triple(2, "交通", "10"))) {
            editor.click(R.id.tv_add_budget)
            answer(name)
            editor.row(position, R.id.rv_budget).click(R.id.tv_amount)
            answer()
            assertEquals("请输入预算金额", toast())
            editor.row(position, R.id.rv_budget).click(R.id.tv_amount)
            answer(amount)
        }
        assertEquals("¥60", editor.text(R.id.et_budget))
        // The third row is held before any deletion: once row 1 is removed it moves to position 1,
        // and row(2) would no longer exist. Removing 20 and then 10 leaves ¥30 in one line.
        val third = editor.row(2, R.id.rv_budget)
        editor.row(1, R.id.rv_budget).click(R.id.iv_delete)
        third.click(R.id.iv_delete)
        assertEquals("¥30" to "预算清单(1)", editor.text(R.id.et_budget) to editor.text(R.id.tv_07))

        editor.click(R.id.tv_end_time)
        // DatePicker months start at 0, so (2027, 0, 2) is 2 January 2027, which the editor shows
        // as 2027-01-02.
        ShadowAlertDialog.getLatestAlertDialog().window!!.decorView.find(DatePicker::class.java)!!.updateDate(2027, 0, 2)
        answer()
        assertEquals("2027-01-02", editor.text(R.id.tv_end_time))

        // Category row 2 gives type 3 on save. Saving without a title shows a toast and writes
        // nothing to the database.
        editor.row(2, R.id.rv_classes).performClick()
        editor.click(R.id.iv_save)
        assertEquals("请输入标题", toast())
        assertTrue(db.detailedListDao.queryAll().isEmpty())
        editor.requireViewById<EditText>(R.id.et_title).setText("周末")
        editor.click(R.id.iv_save)
        assertEquals("保存成功" to true, toast() to editor.isFinishing)
        val saved = db.detailedListDao.queryAll().single()
        // The saved list has type 3, the ¥30 total as its budget, an item count of 2 and one
        // budget line. The checked item stays selected.
        assertEquals(listOf(3, 30, 2, 1), listOf(saved.type, saved.budget, saved.items!![0].count, saved.budgets!!.size))
        assertTrue(saved.items!![0].isSelected)
    }

    @Test
    fun categoryOfAnUnknownTypeKeepsTheSelection() {
        // Type 4 selects index 3. Type 9 matches no category and leaves index 3 selected.
        val adapter = DetailedListClasssesAdapter(app, DetailedListClassesProvider.getClassesList(), R.layout.item_detailed_list_classes)
        adapter.setSelectedData(4)
        adapter.setSelectedData(9)
        assertEquals(3, adapter.selectedIndex)
    }

    @Test
    fun wallpaperTabShowsLandscapesAndOpensOne() {
        val main = main()
        main.tab(R.id.tv_tab_wallpaper)
        assertEquals(3, main.count())
        main.row(0).performClick()
        val detail = start(WallpaperDetailActivity::class.java, main.next())
        // The wallpaper row passes its image in the "url" extra, and the detail screen sets a
        // drawable from it.
        assertTrue(detail.intent.getStringExtra("url")!!.endsWith("wp_1.png"))
        assertNotNull(detail.requireViewById<ImageView>(R.id.iv).drawable)
    }

    @Test
    fun cacheIsMeasuredAndCleared() {
        val file = File(app.cacheDir, "a")
        // 1536 × 1024 bytes is 1536 KB, at least 1024, so it shows as 1536 / 1024 = 1.5MB. The
        // rewrite to 2048 bytes gives 2.0KB.
        file.writeBytes(ByteArray(1536 * 1024))
        assertEquals("1.5MB", CacheUtils.getTotalCacheSize(app))
        file.writeBytes(ByteArray(2048))
        assertEquals("2.0KB", CacheUtils.getTotalCacheSize(app))
        val main = main()
        main.tab(R.id.tv_tab_my)
        assertEquals(CacheUtils.getTotalCacheSize(app), main.text(R.id.tv_cache))
        main.click(R.id.ll_mine_clear)
        // The clear happens only once the dialog is confirmed. After it, tv_cache shows 0KB and
        // the file is gone.
        answer()
        assertEquals("0KB" to "已清除缓存", main.text(R.id.tv_cache) to toast())
        assertFalse(file.exists())
    }

    @Test
    fun recommendationSwitchSurvivesARestart() {
        // The switch is flipped in one MainActivity, and a second, new one reads it back as off,
        // so the setting is stored rather than held by the first screen.
        main().apply { tab(R.id.tv_tab_my) }.click(R.id.st_gxh)
        val again = main().apply { tab(R.id.tv_tab_my) }
        assertFalse(again.requireViewById<Switch>(R.id.st_gxh).isChecked)
    }

    @Test
    fun myEntriesOpenTermsPrivacyFeedbackAndAbout() {
        val main = main()
        main.tab(R.id.tv_tab_my)
        main.click(R.id.ll_mine_tiaokuan)
        val terms = main.next()
        // The terms page takes its URL from App.TERMS_URL under "app_terms"; the screen's title
        // tells terms and privacy apart.
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"))
        assertEquals("用户协议", start(UserPrivacyOrAgreementActivity::class.java, terms).title)
        main.click(R.id.ll_mine_yinsi)
        assertEquals("隐私政策", start(UserPrivacyOrAgreementActivity::class.java, main.next()).title)
        main.click(R.id.ll_mine_message)
        // Pressing the feedback button with the input empty shows a toast.
        start(FeedbackActivity::class.java, main.next()).window.decorView.find(Button::class.java)!!.performClick()
        assertEquals("请输入反馈内容", toast())
        main.click(R.id.ll_mine_about_us)
        // The About entry is checked by the component class of its intent, without starting the
        // screen.
        assertEquals(AboutActivity::class.java.name, main.next().component!!.className)
    }
}
