/*
 * Exercises five common views in one Robolectric activity, each test building its view and driving
 * it by direct calls and clicks. Before each test, the shared ApiFactory's service map is reached
 * by reflection and its ApiService entry is replaced by one aimed at a local MockWebServer that
 * answers every request with 404. Retrofit callbacks from that service are posted to the main
 * looper and counted. After each test, that entry, the server, the one-key number and the current
 * scene are reset, because all four live in process-wide objects that later tests would otherwise
 * see.
 */
package com.daltavia.view.common

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import app.common.live.room.mic.apply.scene.SceneCode
import app.common.live.room.mic.apply.scene.SceneManager
import app.util.PrefUtils
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.login.auth.PhoneAuthContainerFragment
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.bean.v2.MessageMember
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter
import lib.core.feature.login.onekey.OneKeyManagerHolder
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The common views: the chat page's live float entry, the like-pair effect, the navigation bar, the phone-auth page, the video's preparation. */
@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {

    /**
     * Lazy, so the activity is built only in tests that touch it. Because JUnit makes a new
     * instance for each test, each test gets its own activity.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Reads the private services map of the ApiFactory instance by reflection on every access.
     * Setup and teardown put the test's ApiService into this map and take it out again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Every request gets a 404 whatever its path, so no real room data is ever returned to the
     * views.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
    }
    /**
     * Counts callbacks that the Retrofit executor has run on the main looper. The float-entry test
     * polls this count to know that the room reply has been delivered.
     */
    private var replies = 0

    /** Retrofit calls back on the main thread on a device (the float entry's tap asks for the room). */
    @Before
    fun callbacksOnTheMainThread() {
        // The service is built from the app's own Retrofit through newBuilder, so its
        // configuration carries over and only the base URL and callback executor change. Each
        // callback is posted to the main looper and increments replies after it runs.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post { it.run(); replies++ } }.build().create(ApiService::class.java)
    }

    @After
    fun tearDown() {
        // Without this removal, the next test's setup would overwrite this entry, but any other
        // test class would still see the mock-server service.
        services.remove(ApiService::class.java)
        server.shutdown()
        OneKeyManagerHolder.securityNum = null
        SceneManager.getInstance().setScene(null)
    }

    @Test
    fun liveFloatEntryShowsTheRoomAndATapKeepsTheChatAsApplyMicScene() {
        // The conversation starts with only a user and no live status, so the first showView must
        // keep the entry gone.
        val conversation = V2ConversationBeanAdapter(V2ConversationBean().apply {
            user = MessageMember().apply { id = "m7"; nick_name = "小雨" }
        })
        val view = VideoLivingFloatView(host)
        host.setContentView(view)
        view.showView(conversation)
        assertEquals(View.GONE, view.visibility)

        // A live video-room status with scene id r9. The text the view shows comes from a string
        // resource, not from this status's simple_desc.
        conversation.setLiveStatus(LiveStatus().apply {
            is_live = true; scene_type = LiveStatus.SceneType.VIDEO_ROOM; simple_desc = "语音专属相亲"; scene_id = "r9"
        })
        view.showView(conversation)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(host.getString(R.string.conversation_one_to_one_float_desc),
            view.findViewById<TextView>(R.id.tv_conversation_top_desc).text.toString())

        // The tap sets the current scene to the main conversation and stores that scene in the
        // preference map under the scene id r9. It also sends the room request that the loop below
        // waits for.
        view.getMBaseView()!!.performClick()
        assertEquals(SceneCode.MAIN_CONVERSATION, SceneManager.getInstance().getScene())
        assertEquals(SceneCode.MAIN_CONVERSATION, PrefUtils.getMapByKey<Any>(host, "pref_key_save_apply_mic_scene")["r9"])
        // The room's reply is let in before the test ends, so that it reaches no later test.
        val end = System.currentTimeMillis() + 5000
        // Drains the main looper every 20 ms for at most five seconds, stopping as soon as the
        // executor has run at least one callback.
        while (replies == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun likePairEffectSendsTheMessageAndCloses() {
        val view = LikePairEffectView(host)
        host.setContentView(view)
        var sends = 0
        view.setOnClickViewListener(object : LikePairEffectView.OnClickViewListener {
            override fun onClickSendMessage() { sends++ }
        })
        view.setDefaultEffect("", "")
        // setDefaultEffect makes the whole view visible, shows the default effect and leaves the
        // SVGA effect view gone.
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.defaultEffectView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.svgaEffectView).visibility)

        // One click on the send button calls the listener exactly once and starts a close
        // animation on the content layout.
        view.findViewById<View>(R.id.sendMsgButton).performClick()
        assertEquals(1, sends)
        // The close fade runs to its end: the effect hides.
        val closing = view.findViewById<View>(R.id.contentLayout).animation!!
        // Two manual steps, at time 0 and at 10 000 ms, start the animation and carry it past its
        // end. The main looper is then idled so any work queued at that end runs before visibility
        // is checked.
        closing.getTransformation(0, Transformation())
        closing.getTransformation(10_000, Transformation())
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun naviBarAreaPassesATapToItsVisibleChild() {
        val bar = NaviBar(host)
        var taps = 0
        // Only the left text has a listener. With the left image gone, a click on the left area
        // container must reach the text, and the test counts exactly one tap.
        bar.leftText.setOnClickListener { taps++ }
        bar.leftImage.visibility = View.GONE
        bar.findViewById<View>(R.id.daltavia_navi_left).performClick()
        assertEquals(1, taps)
        // The conversation area is gone on a freshly built bar.
        assertEquals(View.GONE, bar.conversationArea.visibility)
    }

    @Test
    fun phoneAuthPromptOpensTheAuthPageOneKeyOnlyWithANumberToken() {
        // With no one-key number set, the positive click starts the container activity carrying
        // the phone-auth fragment with auth type default.
        PhoneAuthDialogListener(host).onPositiveClick(CustomTextHintDialog(host))
        var intent = shadowOf(host).nextStartedActivity
        assertEquals(DialogLauncher.CONTAINER_ACTIVITY, intent.component!!.className)
        assertEquals(PhoneAuthContainerFragment::class.java.name, intent.getStringExtra(DialogLauncher.FRAGMENT_CLASS_NAME))
        assertEquals("default", intent.getBundleExtra(DialogLauncher.FRAGMENT_ARGUMENTS)!!.getString("key_phone_auth_type"))

        // Once a security number exists, showPhoneAuthPage asks for auth type one_key and marks
        // the origin as other_page.
        OneKeyManagerHolder.securityNum = "token-1"
        CustomSingleButtonDialog.showPhoneAuthPage(host)
        intent = shadowOf(host).nextStartedActivity
        assertEquals("one_key", intent.getBundleExtra(DialogLauncher.FRAGMENT_ARGUMENTS)!!.getString("key_phone_auth_type"))
        assertEquals("other_page", intent.getBundleExtra(DialogLauncher.FRAGMENT_ARGUMENTS)!!.getString("key_phone_auth_from"))
    }

    @Test
    fun preparedVideoReportsAndDropsItsCoverHalfASecondLater() {
        val video = CustomVideoView(host)
        host.setContentView(video)
        val states = ArrayList<Int>()
        val progress = ArrayList<Int>()
        video.setCustomVideoViewListener(object : CustomVideoView.CustomVideoViewListener {
            override fun onState(view: VideoView?, state: Int, code: Int) { states.add(state) }
        })
        video.setCustomVideoViewProgresser(object : CustomVideoView.CustomVideoViewProgresser {
            override fun onProgress(view: VideoView?, current: Int, max: Int) { progress.add(current) }
        })
        // The file address is never decoded under Robolectric's VideoView shadow, so preparation
        // is triggered by hand below.
        video.setUp("file:///none/clip.mp4", null, CustomVideoView.Mode.NORMAL)
        val cover = video.findViewById<ImageView>(R.id.image_bg)
        assertEquals(View.VISIBLE, cover.visibility)

        // Calls, with a null player, the prepared listener that the view set on its inner
        // VideoView, as the platform would when the video becomes ready.
        shadowOf(video.getVideoView()).onPreparedListener.onPrepared(null)
        assertTrue(video.hasVideoPrepared)
        assertEquals(listOf(CustomVideoView.ON_PREPARED_STATE), states)
        // Preparation reports exactly one state, ON_PREPARED_STATE, and one progress tick, and it
        // hides the play icon.
        assertEquals(1, progress.size)
        assertEquals(View.GONE, video.findViewById<View>(R.id.icon_play).visibility)
        assertEquals(View.VISIBLE, cover.visibility)
        // The cover is still shown right after preparation. Advancing the main looper by 500 ms
        // runs the delayed step that hides it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, cover.visibility)
        video.destroy()
    }
}
