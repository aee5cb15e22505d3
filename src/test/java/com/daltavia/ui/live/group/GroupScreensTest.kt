/*
 * Opens the reception and create pages with the extras their callers put in the intent, then
 * checks what they show and what a click does. The reception page gets a SmallTeam parsed from
 * JSON, and its chat button must start exactly one team room with the team's id. The create page,
 * with no name typed, must refuse to create and ask for a name by toast.
 */
package com.daltavia.ui.live.group

import android.content.Intent
import android.widget.TextView
import com.daltavia.ui.live.group.model.SmallTeam
import com.google.gson.Gson
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** The small team's reception page and create page, opened with the extras their callers give. */
@RunWith(RobolectricTestRunner::class)
class GroupScreensTest {

    @Test
    fun theReceptionPageNamesTheLeaderAndItsChatButtonOpensTheTeam() {
        // Only the fields the page reads are given. With sex 0, the chat button is expected to
        // read 和他聊聊, and title_theme shows as the slogan.
        val team = Gson().fromJson(
            """{"small_team_id":"88","title_theme":"周末一起去爬山","member":{"sex":0,"birthday_str":"1995-03-01"}}""",
            SmallTeam::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), CupidSmallTeamReceptionActivity::class.java)
            .putExtra("small_team", team)
        val page = Robolectric.buildActivity(CupidSmallTeamReceptionActivity::class.java, intent).setup().get()

        assertEquals("和他聊聊", page.findViewById<TextView>(R.id.bt_chat).text.toString())
        assertEquals("周末一起去爬山", page.findViewById<TextView>(R.id.tv_slogan).text.toString())

        page.findViewById<TextView>(R.id.bt_chat).performClick()
        // generateSequence drains the started intents until none is left. More than one may start,
        // so the team room is picked out by class name.
        val started = generateSequence { shadowOf(page).nextStartedActivity }.toList()
        val group = started.single { it.component?.className == LiveGroupActivity::class.java.name }
        assertEquals("88", group.getStringExtra("small_team_id"))
    }

    @Test
    fun theCreatePageAsksForANameBeforeCreating() {
        // GroupCreateHelper opens the page with the server's banners and the scene
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity::class.java)
            .putExtra("images", ArrayList<Serializable>() as Serializable)
            .putExtra("create_small_team_scene", "小队tab")
        val page = Robolectric.buildActivity(CreateGroupActivity::class.java, intent).setup().get()

        assertTrue(page.findViewById<TextView>(R.id.tv_notify_friends).text.startsWith("通知我在"))
        // Clicking with the name field empty must only show the prompt toast.
        page.findViewById<TextView>(R.id.tv_build_team).performClick()
        assertEquals("请输入小队名称", ShadowToast.getTextOfLatestToast())
    }
}
