/*
 * Shows RelationFreeBindDialog for an offer with three relation types and a target member. It
 * checks the target's nickname, the bind label built from each type's name, and that the close
 * button runs the callback and dismisses the dialog.
 */
package com.daltavia.ui.message.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.me.bean.RelationFreeBindBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The live room's free bosom-friend offer: one bind button per offered relation type; closing it tells the room. */
@RunWith(RobolectricTestRunner::class)
class RelationFreeBindDialogTest {

    @Test
    fun theOfferNamesItsThreeRelationsAndClosingTellsTheRoom() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val offer = RelationFreeBindBean().apply {
            desc = "免费绑定一次"
            target = RelationFreeBindBean.FreeBindMember().apply { id = "9"; nickname = "小雨" }
            // Ids follow list order from 1: 挚友 is 1, 兄弟 is 2, 姐妹 is 3.
            bosom_friend_type_config = listOf("挚友", "兄弟", "姐妹").mapIndexed { i, name ->
                RelationFreeBindBean.FreeBindType().apply { bosom_friend_type = name; bosom_friend_type_id = i + 1 }
            }
        }
        var closed = 0
        // The trailing lambda counts close calls.
        val dialog = RelationFreeBindDialog(host, offer, 1, "room1") { closed++ }
        dialog.show()
        // Idling runs work posted while the dialog is shown.
        ShadowLooper.idleMainLooper()

        assertEquals("小雨", dialog.findViewById<TextView>(R.id.tv_target_nick).text.toString())
        // Each label is "绑" plus the type's name, and each type lands on its own view.
        assertEquals("绑挚友", dialog.findViewById<TextView>(R.id.tv_bindlove).text.toString())
        assertEquals("绑兄弟", dialog.findViewById<TextView>(R.id.tv_bindbrother).text.toString())
        assertEquals("绑姐妹", dialog.findViewById<TextView>(R.id.tv_bindsister).text.toString())

        dialog.findViewById<View>(R.id.iv_close).performClick()
        // At least once, so a callback run more than once still passes.
        assertTrue(closed >= 1)
        // The close click also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
