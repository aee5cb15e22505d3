package com.daltavia.ui.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.pay.CashierWebViewActivity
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

    /** The rows' split-out listeners: the ID is copied, the private service page opens, a member without VIP is sent to the cashier. */
    @Test
    fun mineTabRowsCopyTheIdAndOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1234"; token = "t1"; nickname = "Anna" })
        val intent = Intent(app, MainActivity::class.java).putExtra("tab_name", MainActivity.TAB_MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val view = main.supportFragmentManager.findFragmentByTag("main_tab_" + MainActivity.TAB_MINE)!!.requireView()
        view.findViewById<android.view.View>(R.id.btn_copy).performClick()
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied.isNotEmpty() && view.findViewById<TextView>(R.id.text_id).text.endsWith("ID: $copied"))
        view.findViewById<android.view.View>(R.id.private_custome_item).performClick()
        assertTrue(PrefUtils.getBoolean(app, "pref_key_private_custome_click"))
        assertEquals(PrivateCustomeFragment::class.java.name,
            shadowOf(main).nextStartedActivity.getStringExtra(DialogLauncher.FRAGMENT_CLASS_NAME))
        view.findViewById<android.view.View>(R.id.invisible_item).performClick()
        assertEquals(CashierWebViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
