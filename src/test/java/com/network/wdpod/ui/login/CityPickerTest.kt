/*
 * Drives the calling-code picker end to end with the device in simplified Chinese. The SMS login
 * screen opens CityActivity for a result, and the test reads the rows it shows. It then touches
 * the side letter bar, filters by code and by name, and clicks a row. The picker's result is
 * passed back to the login screen by hand through Robolectric's receiveResult. The chosen code
 * must then show on the login screen and be used when the code is sent.
 */
package com.network.wdpod.ui.login

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.city.PinyinUtil
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.LoginSteps.click
import com.network.wdpod.ui.login.LoginSteps.loginHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: the calling-code picker, opened from the SMS login, with the device in simplified Chinese. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class CityPickerTest {
    @Test
    fun countriesAreGroupedByPinyinTheSideBarJumpsSearchFindsByNameOrCodeAndThePickGoesBack() {
        val phone = "13900000006"
        val login = AppHost.next(loginHome(phone), LoginPhoneCodeActivity::class.java)
        click(login, R.id.phone_code_l)
        // The request is peeked, not taken, so the started-activity queue is left as it was for
        // AppHost.next. The intent is kept to carry the picker's result back at the end.
        val request = shadowOf(login).peekNextStartedActivityForResult().intent
        val city = AppHost.next(login, CityActivity::class.java)
        val list = city.binding.rvPick
        // A row is either a bare TextView (a letter header) or a row holding tv_name, so the list
        // reads as letters followed by names. Only rows laid out as children are read.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it).let { row -> (row.findViewById(R.id.tv_name) ?: row as TextView).text.toString() } }
        assertEquals("A", rows()[0])
        assertTrue(PinyinUtil.getPingYin(rows()[1]).startsWith("a"))

        val side = city.binding.side
        // The touch lands at 25.5/27 of the bar's height, for example y = 510 on a 540 px bar, and
        // the test expects that spot to pick Z.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, side.height * 25.5f / 27, 0))
        assertEquals("Z", city.binding.dialog.text.toString())
        AppHost.idle()
        val z = (list.adapter as CityActivity.CAdapter).getLetterPosition("Z")
        val shown = list.layoutManager as LinearLayoutManager
        assertTrue(z in shown.findFirstVisibleItemPosition()..shown.findLastVisibleItemPosition())
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 0f, 0))
        assertEquals(View.GONE, city.binding.dialog.visibility)

        city.binding.etSearch.setText("44")
        AppHost.idle()
        assertEquals(listOf("A", "安哥拉", "Y", "英国"), rows())
        city.binding.etSearch.setText("英国")
        AppHost.idle()
        assertEquals(listOf("Y", "英国"), rows())
        list.getChildAt(1).performClick()
        assertTrue(city.isFinishing)
        // Robolectric does not deliver a finished activity's result by itself, so the picker's
        // result code and intent are handed to the login screen here.
        shadowOf(login).receiveResult(request, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        assertEquals("+ 44", login.binding.countryCode.text.toString())
        click(login, R.id.phone_code_code)
        // The server keys the code by calling code and phone joined with a space, so this waits
        // until a send used 44.
        AppHost.idleUntil { AppHost.server.lastCode("44 $phone") != null }
        assertEquals(Activity.RESULT_OK, shadowOf(city).resultCode)
    }
}
