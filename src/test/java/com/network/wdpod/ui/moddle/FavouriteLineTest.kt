/*
 * Walks the line picker as a user would. It favourites lines from three places (a line's detail
 * page, the search results and the History tab) and checks that the Favourite tab lists all of
 * them. The top-level helpers are internal so other tests in the package can use them. openLines
 * opens LineActivity from the main screen, search opens SearchLineActivity and waits for a
 * measured first result, tab switches the picker's tabs, and names reads the server names an
 * adapter holds. AppDatabase.instance is cleared before each test.
 */
package com.network.wdpod.ui.moddle

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.adapter.DetailAdapter
import com.network.wdpod.view.TopTabBar
import com.mirevo.network.wandoupod.db.AppDatabase
import com.mirevo.network.wandoupod.db.LineInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

internal fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)
/**
 * Reads the adapter's items rather than the laid-out rows, so rows scrolled out of view still
 * count. Every item is cast to LineInfoEntity.
 */
internal fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items.map { (it as LineInfoEntity).serverName }
/**
 * index is the tab's child position in TopTabBar. The test uses 1 for History and 2 for Favourite,
 * matching the lists it reads next.
 */
internal fun tab(lines: Activity, index: Int) = lines.findViewById<TopTabBar>(R.id.topTabBar).getChildAt(index).performClick().also { AppHost.idle() }
internal fun openLines(main: Activity) = main.findViewById<View>(R.id.line_cl).performClick().let { AppHost.next(main, LineActivity::class.java) }

/** Searches [text] in a new SearchLineActivity and waits until its first answer is tested. */
internal fun search(lines: Activity, text: String): SearchLineActivity {
    lines.findViewById<View>(R.id.line_search_ll).performClick()
    val search = AppHost.next(lines, SearchLineActivity::class.java)
    // The search is fired by an Enter key-up on the field.
    search.findViewById<EditText>(R.id.search_tool_text).apply { setText(text) }
        .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    // An empty list counts as -1, so this waits until there is a first result whose pingMs is zero
    // or more.
    AppHost.idleUntil { ((list(search, R.id.search_list).adapter as DetailAdapter).items.firstOrNull()?.pingMs ?: -1) >= 0 }
    return search
}

@RunWith(RobolectricTestRunner::class)
class FavouriteLineTest {
    @Before fun reset() { AppDatabase.instance = null }

    @Test
    fun linesFavouritedInDetailSearchAndHistoryShowInTheFavouriteTabAndStaySoWhenPicked() {
        val main = AppHost.startMain()
        AppHost.signIn("13920000003")
        var lines = openLines(main)
        var search = search(lines, "北京电信")
        // Picking the first 北京电信 result here is what puts 北京电信1 in the History tab used further
        // down.
        AppHost.clickRow(list(search, R.id.search_list), 0)
        AppHost.back(search, lines)
        AppHost.back(lines, main)

        // Detail: 杭州联通1 favourited; system back and the toolbar return to the picker.
        lines = openLines(main)
        val provinces = list(lines, R.id.line_group_recycle)
        // The province groups load later, so row 3 is clicked only once all four are listed.
        AppHost.idleUntil { provinces.adapter!!.itemCount == 4 }
        AppHost.clickRow(provinces, 3)
        val province = AppHost.next(lines, ProvinceActivity::class.java)
        AppHost.clickRow(list(province, R.id.province_list), 0)
        val detail = AppHost.next(province, LineDetailActivity::class.java)
        AppHost.idleUntil { (list(detail, R.id.detail_list).adapter as DetailAdapter).items[0].pingMs >= 0 }
        // Clicking imageView2 inside the row favourites the line without picking it.
        AppHost.clickRow(list(detail, R.id.detail_list), 0, R.id.imageView2)
        // The detail page is left by the system back, and the province page below by its toolbar,
        // so both ways back are covered.
        detail.onBackPressedDispatcher.onBackPressed()
        AppHost.back(detail, province)
        // The toolbar's navigation button is found as its first ImageButton child.
        province.findViewById<MaterialToolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
        AppHost.back(province, lines)
        assertFalse(lines.isFinishing)
        tab(lines, 2)
        assertEquals(listOf("杭州联通1"), names(list(lines, R.id.favorite_list)))

        // Search: 广州移动1 favourited; History: 北京电信1 favourited.
        search = search(lines, "广州")
        AppHost.clickRow(list(search, R.id.search_list), 0, R.id.imageView2)
        search.onBackPressedDispatcher.onBackPressed()
        AppHost.back(search, lines)
        tab(lines, 1)
        val history = list(lines, R.id.history_list)
        // In History the favourite toggle is sc_rl, and the row is found by name, not by position.
        AppHost.clickRow(history, names(history).indexOf("北京电信1"), R.id.sc_rl)
        tab(lines, 2)
        // Compared as sets, so only membership is checked, not order.
        assertEquals(setOf("北京电信1", "杭州联通1", "广州移动1"), names(list(lines, R.id.favorite_list)).toSet())

        // Picked from search, 杭州联通1 stays a favourite; a pick from the Favourite tab closes the picker.
        search = search(lines, "杭州")
        // Picking 杭州联通1 from search must not undo its favourite.
        AppHost.clickRow(list(search, R.id.search_list), 0)
        AppHost.back(search, lines)
        AppHost.back(lines, main)
        lines = openLines(main)
        tab(lines, 2)
        val favourites = list(lines, R.id.favorite_list)
        assertEquals(setOf("北京电信1", "杭州联通1", "广州移动1"), names(favourites).toSet())
        // A pick in the Favourite tab closes LineActivity, and the main page then shows the picked
        // line's name.
        AppHost.clickRow(favourites, names(favourites).indexOf("广州移动1"))
        AppHost.back(lines, main)
        assertEquals("广州移动1", main.supportFragmentManager.fragments.filterIsInstance<ModelFragment>().single().binding.lineName.text.toString())
    }
}
