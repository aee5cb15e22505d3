/*
 * Checks the more-tools module and the clip publish dialog. The first test registers a
 * LiveMoreToolsViewModel on a MockWebServer through Koin, opens a room, adds the module to its
 * more_tools_layout and sets room r2. It then opens the tools sheet, triggers its avatar button
 * and expects a POST for that room with the sheet closed. The second test shows PublishDialog with
 * a clip path and two guests, saves it and reads the draft back from preferences; it uses no
 * server.
 */
package com.daltavia.ui.live.business.tools

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.util.PrefUtils
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.widget.presenterView.PublishDialog
import com.daltavia.live.tools.repo.ToolsRepo
import com.daltavia.ui.live.video.LiveVideoButtonToolSetDialog
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The room's more-tools module (its `more_tools_layout`): the tools sheet and the avatar notice it sends for the room. */
@RunWith(RobolectricTestRunner::class)
class LiveMoreToolsScreenTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theToolsSheetsAvatarButtonAsksTheRoomsGuestsForAnAvatar() {
        // One queued answer for the avatar notice request.
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ToolsRepo.Api::class.java)
        loadKoinModules(module(override = true) { viewModel { LiveMoreToolsViewModel(ToolsRepo(api)) } })
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val tools = LiveMoreToolsFragment()
        room.childFragmentManager.beginTransaction().add(R.id.more_tools_layout, tools).commitNowAllowingStateLoss()
        // The room id r2 here becomes part of the notice path checked below.
        tools.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")

        tools.requireView().findViewById<View>(me.daltavia.R.id.iv_more_tools).performClick()
        // Robolectric's latest shown dialog is the sheet the tap just opened; the cast fails if
        // another dialog was shown last.
        val sheet = ShadowDialog.getLatestDialog() as LiveVideoButtonToolSetDialog
        val avatar = LiveVideoButtonBean().apply { setButtontype(LiveVideoButtonBean.ButtonType.ADDLOGO) }
        // Calls the sheet's listener with an ADDLOGO button at position 0 instead of tapping a
        // row, so the sheet's list never has to be laid out.
        sheet.onLister!!.onButtonClick(avatar, 0)

        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST", request?.method)
        assertEquals("/v3/video_rooms/r2/upload_avatar_notice", request?.path)
        // The sheet is dismissed once the avatar button has been handled.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aRecordedClipIsKeptAsADraftRecommendingBothGuests() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val male = LiveMember().apply { member_id = "m1"; nickname = "男嘉宾"; age = 30 }
        val female = LiveMember().apply { member_id = "f2"; nickname = "女嘉宾"; age = 28 }
        val dialog = PublishDialog(host, "/sdcard/record.mp4", male, female)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // One recommendation view per guest passed in: two guests give two children.
        assertEquals(2, dialog.findViewById<LinearLayout>(me.daltavia.R.id.moment_recommend_layout).childCount)

        dialog.findViewById<EditText>(me.daltavia.R.id.moment_edit).setText("今晚的相亲")
        dialog.findViewById<View>(me.daltavia.R.id.save).performClick()

        // The draft is JSON text under save_moment; the checks look for the typed content, the
        // clip path and both member ids in it, and print the draft if one fails.
        val draft = PrefUtils.getString(host, "save_moment")
        assertTrue(draft, draft.contains("\"content\":\"今晚的相亲\"") && draft.contains("/sdcard/record.mp4"))
        assertTrue(draft, draft.contains("\"m1\"") && draft.contains("\"f2\""))
        // Saving also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
