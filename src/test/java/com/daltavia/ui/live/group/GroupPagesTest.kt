/*
 * Points the team API interfaces at a local MockWebServer, then drives the create, detail, edit
 * and members pages and the invite dialog by clicks. It checks both the requests they send and
 * what they show. Each request is logged as one "METHOD path body" string in a queue that
 * request() reads in order, while waitFor() pumps the main looper until a page reacts to the
 * answer. The role field decides what the team JSON says about the viewer, so a test sets it
 * before opening the detail page. serve() and stop() swap the entries in ApiFactory's service map
 * and take them out again.
 */
package com.daltavia.ui.live.group

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.live.pkrtc.ModuleStarter
import app.network.api.LiveGroupApi
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.view.GroupInviteDialog
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.TitleBar2
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue

/** The small team's own pages on a server of this machine: create, detail, edit, members and the leader's mic invite. */
@RunWith(RobolectricTestRunner::class)
class GroupPagesTest {

    /**
     * Started by server.url() in serve() and shut down after every test.
     */
    private val server = MockWebServer()
    /**
     * Filled from the server's dispatch thread and read by the test thread, hence a blocking
     * queue.
     */
    private val requests = LinkedBlockingQueue<String>()

    /** The viewer's role in team t1 as the server answers it. */
    private var role = "audience"

    /**
     * The create helper's nested Retrofit interface, loaded by name so it can be put into the
     * service map like the public API.
     */
    private val createApi = Class.forName("app.main.feature.live.group.create.GroupCreateHelper\$Service")

    /**
     * Reads ApiFactory's private services map by reflection. An interface put here is handed out
     * bound to the local server.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * The nickname holds an escaped line break, which JSON turns into a newline; the detail test
     * expects the name shown without it. The JSON is built anew for each response, so the current
     * role is used.
     */
    private fun team() = """{"small_team_id":"t1","nickname":"周末\n登山队","slogan":"一起爬山","member_count":3,
        "small_teams_member":{"role":"$role"},
        "small_team_members":[{"role":"leader","member":{"id":"m1","nickname":"队长"}},{"role":"common","member":{"id":"m2","nickname":"队员"}}]}"""

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Drops the query string so routes match on the path alone.
                val path = request.path!!.substringBefore('?')
                // The body is URL-decoded so tests can match form fields such as name=周末登山队
                // directly. trim() removes the trailing space when the body is empty.
                requests.add("${request.method} $path ${URLDecoder.decode(request.body.readUtf8(), "UTF-8")}".trim())
                return when {
                    request.method == "POST" && path == "/v3/small_teams" -> MockResponse().setBody("""{"small_team_id":"t9"}""")
                    // This rule must come before the broader t1 prefix rule below, or the member
                    // list request would get the team JSON.
                    path == "/v3/small_teams/t1/members" -> MockResponse().setBody(
                        """[{"role":"leader","member":{"id":"m1","member_id":"m1","nickname":"队长"}},
                            {"role":"common","member":{"id":"m2","member_id":"m2","nickname":"队员"}}]"""
                    )
                    // DELETE requests fall through to the empty answer, so removing a member gets
                    // {}.
                    path.startsWith("/v3/small_teams/t1") && request.method != "DELETE" -> MockResponse().setBody(team())
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        // Reuses the app's Retrofit setup with the local base URL. Callbacks are posted to the
        // main looper, so they run only when a test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[LiveGroupApi::class.java] = retrofit.create(LiveGroupApi::class.java)
        services[createApi] = retrofit.create(createApi)
    }

    @After
    fun stop() {
        // Taken out so no later test gets a service bound to this stopped server.
        services.remove(LiveGroupApi::class.java)
        services.remove(createApi)
        server.shutdown()
        // Entering a team marks a room as being opened, which blocks the next one for a second
        ModuleStarter.setNavigating(false)
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 20 ms between checks so
     * network threads can answer. The closing assert fails the test on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The next request whose method and path start [prefix], with its form body. */
    private fun request(prefix: String): String {
        // Requests that do not match are consumed and lost, so tests ask for them in the order the
        // page sends them. poll gives null after five seconds with nothing new, and !! then fails
        // the test instead of hanging.
        while (true) {
            val request = requests.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!
            if (request.startsWith(prefix)) return request
        }
    }

    private fun detail(): GroupDetailActivity {
        // As the team room's avatar and the scheme /enter_group_detail open it
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity::class.java).putExtra("small_team_id", "t1")
        val page = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        // The ID line is filled from the detail response, so it marks that the team has loaded.
        waitFor { page.findViewById<TextView>(R.id.tv_group_id).text.toString() == "小队ID:t1" }
        return page
    }

    @Test
    fun aNamedTeamIsCreatedAndEntered() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity::class.java)
            .putExtra("images", ArrayList<Serializable>() as Serializable)
            .putExtra("create_small_team_scene", "小队tab")
        val page = Robolectric.buildActivity(CreateGroupActivity::class.java, intent).setup().get()
        // The spaces around the name are typed on purpose; the request is expected to carry the
        // trimmed name.
        page.findViewById<EditText>(R.id.et_small_team_name).setText(" 周末登山队 ")
        page.findViewById<TextView>(R.id.tv_build_team).performClick()

        val body = request("POST /v3/small_teams")
        assertTrue(body, body.contains("name=周末登山队") && body.contains("scene=小队tab"))
        // The page closes itself after creating, then starts the room for the id the server
        // returned, t9.
        waitFor { page.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started intent; single() fails unless exactly one of them is the team room.
        val room = generateSequence { shadowOf(page).nextStartedActivity }.single { it.component?.className == LiveGroupActivity::class.java.name }
        assertEquals("t9", room.getStringExtra("small_team_id"))
    }

    @Test
    fun theDetailPageShowsTheTeamAndAnAudienceAsksToJoin() {
        val page = detail()
        assertEquals("周末登山队", page.findViewById<TextView>(R.id.tv_group_name).text.toString())
        assertEquals("3名成员", page.findViewById<TextView>(R.id.tv_group_member_count).text.toString())
        // Only a lower bound is checked, against the two members listed in the team JSON.
        assertTrue(page.findViewById<RecyclerView>(R.id.rv_group_member_list).adapter!!.itemCount >= 2)
        // With role audience the edit entry is hidden; the leader test below expects it visible.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_editor_group_detail).visibility)

        val button = page.findViewById<TextView>(R.id.bt_exit_group)
        assertEquals("申请加入", button.text.toString())
        button.performClick()
        // The join request is only checked for arriving; its body is not looked at.
        assertTrue(request("POST /v3/small_teams/t1/apply_join").isNotEmpty())
        waitFor { ShadowToast.showedToast("申请发送成功") }
    }

    @Test
    fun theLeaderEditsTheSloganFromTheDetailPage() {
        // Set before detail() so the team JSON reports the viewer as leader.
        role = "leader"
        val detail = detail()
        val edit = detail.findViewById<View>(R.id.tv_editor_group_detail)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        val intent = generateSequence { shadowOf(detail).nextStartedActivity }.single { it.component?.className == EditGroupActivity::class.java.name }
        val page = Robolectric.buildActivity(EditGroupActivity::class.java, intent).setup().get()

        // The counter shows the loaded slogan's length against a limit of 150: 一起爬山 is four
        // characters.
        assertEquals("4/150", page.findViewById<TextView>(R.id.tv_small_team_frame_words).text.toString())
        page.findViewById<EditText>(R.id.et_small_team_slogan).setText("一起爬山看日出")
        page.findViewById<TextView>(R.id.tv_right_title).performClick()
        // Only what changed is sent: the name stays empty
        val body = request("PUT /v3/small_teams/t1")
        // name=& means the name field is present but empty, while the new slogan is sent in full.
        assertTrue(body, body.contains("name=&") && body.contains("slogan=一起爬山看日出"))
        waitFor { page.isFinishing }
        assertTrue(ShadowToast.showedToast("修改成功"))
    }

    @Test
    fun theLeaderRemovesAMemberFromTheMembersPage() {
        role = "leader"
        val detail = detail()
        detail.findViewById<View>(R.id.ll_group_look_member).performClick()
        val intent = generateSequence { shadowOf(detail).nextStartedActivity }.single { it.component?.className == LiveGroupMembersActivity::class.java.name }
        val page = Robolectric.buildActivity(LiveGroupMembersActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        // Measuring and laying out at a phone size makes the RecyclerView bind view holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("队员", row.findViewById<TextView>(R.id.text_name).text.toString())
        row.findViewById<View>(R.id.manageButton).performClick()
        // The manage button opens a popup window, whose content view holds the remove item.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.text_remove).performClick()

        assertTrue(request("DELETE /v3/small_teams/t1/members/m2").isNotEmpty())
        // The local server answers the DELETE with {}, after which one row is expected to remain.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("成员列表(2人)", page.findViewById<TitleBar2>(R.id.titleBar).findViewById<TextView>(R.id.middleTitle).text.toString())
    }

    @Test
    fun theLeadersMicInviteIsAcceptedWithTheMicrophone() {
        // The microphone permission is granted up front, as accepting the invite goes with the
        // microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // As the team room shows the invite of its leader
        val dialog = GroupInviteDialog(host, null, CupidInviteDialogListener())
        dialog.show()
        // setData comes after show(), with the leader as the inviting member. The dialog shows
        // that member's nickname.
        dialog.setData(STLiveMember().apply {
            small_team_id = "t1"
            role = STLiveMember.Role.LEADER
            member = V2Member().apply { id = "m1"; nickname = "队长" }
        })
        assertEquals("队长", dialog.findViewById<TextView>(R.id.tv_nickname).text.toString())

        dialog.findViewById<TextView>(R.id.tv_positive).performClick()
        // The whole logged line is compared, so the body must be exactly status=1.
        assertEquals("POST /v3/small_teams/t1/switch_mic status=1", request("POST /v3/small_teams/t1/switch_mic"))
        // Accepting also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
