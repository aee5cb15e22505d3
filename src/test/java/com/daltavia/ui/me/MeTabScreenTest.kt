package com.daltavia.ui.me

import android.content.Intent
import android.widget.TextView
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.widget.FragMeLineItem
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main screen's mine tab, opened by its tab name as a push or the tab bar opens it. */
@RunWith(RobolectricTestRunner::class)
class MeTabScreenTest {

    @After
    fun forgetMember() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    /** The tab draws the stored profile before its refresh, and its settings row opens the settings page. */
    @Test
    fun mineTabShowsTheStoredMemberAndOpensSettings() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "m1"; token = "t1"; nickname = "Anna" })
        val intent = Intent(app, MainActivity::class.java).putExtra("tab_name", MainActivity.TAB_MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.findFragmentByTag("main_tab_" + MainActivity.TAB_MINE)
        assertTrue(tab is DaltaviaMeFragment2)
        val view = tab!!.requireView()
        assertEquals("Anna", view.findViewById<TextView>(R.id.mi_my_nickname).text.toString())
        // The stored profile carries no info score, so the basic info row asks for it to be completed.
        assertEquals("需完善", view.findViewById<FragMeLineItem>(R.id.basic_item).txtRight.text.toString())
        view.findViewById<FragMeLineItem>(R.id.setting_item).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
