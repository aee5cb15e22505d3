/*
 * Tests the IM service the way the app starts it. The launcher intent sets up MainActivity, the
 * service start it makes is taken from the shadow application and run, and IM status and private
 * messages are then dispatched through ImManager. Outcomes are read from preferences and from the
 * activities the app or a dialog starts. Helpers build custom chat messages for a strict-room
 * invite and for a video-room invite. An after-test step destroys the service, clears the stored
 * token and flag, and drains started activities so that the tests stay independent.
 */
package com.daltavia.base.service

import android.content.Intent
import android.widget.TextView
import app.core.message.model.chat.ChatBubbleMessage
import app.util.PrefUtils
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import app.di.PopupGuard
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.LiveInviteForLikeActivity
import com.daltavia.ui.live.video.bean.VideoInviteMsg
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity
import com.daltavia.ui.live.strict.invite.Strict1V1InviteDialogActivity
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import modules.shared.base.common.model.LiveGroupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.junit.Rule
import me.daltavia.start.SignedIn

/** The IM service MainActivity starts: while the member is logged in it acts on IM status and messages. */
@RunWith(RobolectricTestRunner::class)
class DaltaviaServiceTest {

    /**
     * The logged-out test calls this rule's after() early and then expects the service to react to
     * nothing.
     */
    @get:Rule
    val signedIn = SignedIn()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null until a test starts the service, so teardown destroys only a service that
     * actually ran.
     */
    private var service: ServiceController<DaltaviaService>? = null

    /** Opens the launcher and runs the service it starts, as Android would. */
    private fun startFromTheLauncher(): DaltaviaService {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup runs the activity through create, start and resume, and MainActivity starts
        // DaltaviaService during that sequence.
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // nextStartedService returns the earliest service start that has not been read yet.
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(DaltaviaService::class.java.name, started.component?.className)
        service = Robolectric.buildService(DaltaviaService::class.java, started).create().startCommand(0, 1)
        return service!!.get()
    }

    /**
     * Builds a custom strict-room invite from member 9 with the given nickname, for room r1 in
     * video mode.
     */
    private fun strictInvite(nickname: String) = ChatBubbleMessage<CustomMsg>().apply {
        msgType = ChatBubbleMessage.MsgType.CUSTOM
        msgId = "m1"
        data = CustomMsg().apply {
            msgType = CustomMsgType.STRICT_ROOM_INVITE
            member = V2Member().also { it.id = "9"; it.nickname = nickname }
            room_id = "r1"
            mode = "video"
        }
    }

    /**
     * Builds a custom video-room invite for room v9 with an empty invite payload; the type
     * defaults to ASYNC_VIDEO_INVITE.
     */
    private fun roomInvite(type: CustomMsgType = CustomMsgType.ASYNC_VIDEO_INVITE) = ChatBubbleMessage<CustomMsg>().apply {
        msgType = ChatBubbleMessage.MsgType.CUSTOM
        msgId = "m2"
        data = CustomMsg().apply {
            msgType = type
            videoRoomMsg = VideoRoomMsg().also {
                it.videoRoom = VideoRoom().apply { room_id = "v9" }
                it.videoInviteMsg = VideoInviteMsg()
            }
        }
    }

    @After
    fun stopAndForget() {
        service?.destroy()
        // Commit writes synchronously, so the next test starts with no token and the flag false.
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "")
        PrefUtils.saveBooleanCommit(app, "netease_im_need_login", false)
        // Drained so that no started activity leaks into the next test's checks.
        while (shadowOf(app).nextStartedActivity != null) { /* drop what this test opened */ }
    }

    @Test
    fun aLoggedInMembersIMStatusIsKept() {
        startFromTheLauncher()

        // While the member is logged in, the UNLOGIN status makes the service set
        // netease_im_need_login.
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        assertTrue(PrefUtils.getBoolean(app, "netease_im_need_login", false))
    }

    @Test
    fun aStrictRoomInviteOpensTheInvitePopupNamingTheInviter() {
        startFromTheLauncher()
        // Drained so that the next started activity read is the one the message opens.
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }

        ImManager.dispatchPrivateMessages(listOf(strictInvite("小雨")))
        val popup = shadowOf(app).nextStartedActivity
        assertEquals(Strict1V1InviteDialogActivity::class.java.name, popup.component?.className)
        val page = Robolectric.buildActivity(Strict1V1InviteDialogActivity::class.java, popup).setup().get()
        assertEquals("小雨", page.findViewById<TextView>(R.id.live_invite_accept_nickname).text.toString())
        // The popup intent carries the room type and a room built from the invite's room_id.
        assertEquals(LiveGroupModel.STRICT_VIDEO_MATCH_ROOM, popup.getSerializableExtra("strict_invite_room_type"))
        assertEquals("r1", (popup.getSerializableExtra("strict_invite_room") as LoveVideoRoom).room_id)
    }

    @Test
    fun aCustomMessageWithoutContentStillLetsTheInviteAfterItPopUp() {
        startFromTheLauncher()
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }
        // A custom message with no data is sent first; it must not stop the invite that follows it
        // from opening the popup.
        val unreadable = ChatBubbleMessage<CustomMsg>().apply { msgType = ChatBubbleMessage.MsgType.CUSTOM; msgId = "m0" }

        ImManager.dispatchPrivateMessages(listOf(unreadable, strictInvite("小雨")))
        assertEquals(Strict1V1InviteDialogActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun anAcceptedStrictInviteOpensTheRoomWithTheInvitesCharge() {
        // A user token is stored before the service starts.
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "token-1")
        startFromTheLauncher()
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }

        // The is_free and consume_type values set on the invite are expected on the room that the
        // accept button opens.
        ImManager.dispatchPrivateMessages(listOf(strictInvite("小雨").apply { (data as CustomMsg).apply { is_free = true; consume_type = "card" } }))
        val page = Robolectric.buildActivity(Strict1V1InviteDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<TextView>(R.id.live_invite_accept_accept).performClick()

        // Read from the dialog's own shadow, because the dialog is what starts the room page.
        val room = shadowOf(page).nextStartedActivity.getSerializableExtra("loveVideoRoom") as LoveVideoRoom
        assertEquals(listOf("r1", true, "card"), listOf(room.room_id, room.is_free, room.consume_type))
    }

    @Test
    fun aRoomInvitePopsUpOverTheMainPageButNotOverTheReception() {
        // Cleared so that popup state left by earlier tests does not block this popup.
        PopupGuard.resetAllState()
        startFromTheLauncher()
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }

        ImManager.dispatchPrivateMessages(listOf(roomInvite()))
        assertEquals(LiveInviteForLikeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // Once the reception page is set up, the same invite opens nothing.
        Robolectric.buildActivity(MatchMakerReceptionActivity::class.java).setup()
        while (shadowOf(app).nextStartedActivity != null) { /* what the reception page opened */ }
        ImManager.dispatchPrivateMessages(listOf(roomInvite()))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A matchmaker's video invite over the main page opens the invite dialog, which stays open. */
    @Test
    fun aVideoInviteOverTheMainPageShowsTheInviteDialog() {
        PopupGuard.resetAllState()
        startFromTheLauncher()
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }

        ImManager.dispatchPrivateMessages(listOf(roomInvite(CustomMsgType.CM_VIDEO_INVITE)))
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(LiveInviteDialogActivity::class.java.name, dialog?.component?.className)
        // isFinishing is false after setup, which means the dialog did not close itself at once.
        assertFalse(Robolectric.buildActivity(LiveInviteDialogActivity::class.java, dialog).setup().get().isFinishing)
    }

    @Test
    fun withoutALoginTheServiceListensToNothing() {
        // Calls the rule's after() before the service starts, so the service is created with no
        // login.
        signedIn.after()
        service = Robolectric.buildService(DaltaviaService::class.java).create().startCommand(0, 1)

        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        ImManager.dispatchPrivateMessages(listOf(strictInvite("小雨")))
        // Neither the status nor the invite has any effect: the flag stays false and no activity
        // starts.
        assertFalse(PrefUtils.getBoolean(app, "netease_im_need_login", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
