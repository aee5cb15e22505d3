package com.daltavia.base.service

import android.content.Intent
import app.core.message.model.chat.ChatBubbleMessage
import app.util.PrefUtils
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.MainActivity
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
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

/** The IM service MainActivity starts: while the member is logged in it acts on IM status and messages. */
@RunWith(RobolectricTestRunner::class)
class DaltaviaServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private var service: ServiceController<DaltaviaService>? = null

    /** Opens the launcher and runs the service it starts, as Android would. */
    private fun startFromTheLauncher(): DaltaviaService {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(DaltaviaService::class.java.name, started.component?.className)
        service = Robolectric.buildService(DaltaviaService::class.java, started).create().startCommand(0, 1)
        return service!!.get()
    }

    private fun strictInvite(nickname: String) = ChatBubbleMessage<CustomMsg>().apply {
        msgType = ChatBubbleMessage.MsgType.CUSTOM
        msgId = "m1"
        data = CustomMsg().apply {
            msgType = CustomMsgType.STRICT_ROOM_INVITE
            member = V2Member().also { it.id = "9"; it.nickname = nickname }
            room_id = "r1"
        }
    }

    @After
    fun stopAndForget() {
        service?.destroy()
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "")
        PrefUtils.saveBooleanCommit(app, "netease_im_need_login", false)
        while (shadowOf(app).nextStartedActivity != null) { /* drop what this test opened */ }
    }

    @Test
    fun aLoggedInMembersIMStatusIsKept() {
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "token-1")
        startFromTheLauncher()

        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        assertTrue(PrefUtils.getBoolean(app, "netease_im_need_login", false))
    }

    @Test
    fun withoutALoginTheServiceListensToNothing() {
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "")
        startFromTheLauncher()
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }

        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        ImManager.dispatchPrivateMessages(listOf(strictInvite("小雨")))
        assertFalse(PrefUtils.getBoolean(app, "netease_im_need_login", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
