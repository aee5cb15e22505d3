/*
 * Opens another member's page the way the app does, through PageRouter and the wrapper activity,
 * against a MockWebServer that answers the member info, the relation and two POSTs. Before each
 * test the moment module's routes are registered and member 1 is saved as the signed-in member.
 * ApiService and MemberApi.Service are also replaced in ApiFactory's services map with clients on
 * the server, and the after hook undoes all of this. Each test sets relation before opening the
 * page, then idles the main looper until the expected text or POST appears.
 */
package com.daltavia.ui.member_detail

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.core.common.router.constant.RouteType
import app.core.common.router.module.api.RouteModule
import app.core.common.router.module.meta.ModuleMeta
import app.core.common.router.module.meta.RouteMeta
import app.core.feature.member.api.MemberApi
import app.network.api.ApiService
import app.util.PageRouter
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.video.bean.ApplyFriendGift
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomHintDialog
import app.module.feature.member.detail.MemberRelationshipManager
import com.daltavia.ui.member_detail.manager.RelationshipButtonClickListener
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.daltavia.ui.member_detail.view.DoubleButtonView
import com.daltavia.ui.message.MessageUI
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Another member's page, opened as the app opens it: its relationship buttons learn the relation
 * with the member; "发消息" opens the conversation with them, the base info's "关注" follows them.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDetailButtonsTest {

    /**
     * One server per test instance; the dispatcher set in the before hook decides every reply.
     */
    private val server = MockWebServer()
    /**
     * Both interfaces are swapped in and removed together, so the before and after hooks share
     * this one list.
     */
    private val replaced = listOf(ApiService::class.java, MemberApi.Service::class.java)
    /**
     * Copy-on-write, because the server's thread adds to it while the test thread reads it in
     * idleUntil.
     */
    private val posts = CopyOnWriteArrayList<String>()
    /**
     * Body returned for the relationship request; the dispatcher reads it only when that request
     * arrives, so each test sets it before opening the page.
     */
    private var relation = ""

    /**
     * Reflective view of ApiFactory's private services map; writing an entry replaces the
     * factory's service for that interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** The chat page's route, as the app's route table (AppModule, still left out) has it. */
    class ChatRoute : RouteModule {
        override fun getMeta(): ModuleMeta = ModuleMeta().apply {
            // Maps /message/detail to MessageUI as an activity route, so a route to that path
            // resolves to the chat screen.
            getRoutes().put("/message/detail", RouteMeta("/message/detail", RouteType.ACTIVITY, MessageUI::class.java))
        }
    }

    /** The member page's route, as the app's route table (AppModule, still left out) has it. */
    class DetailRoute : RouteModule {
        override fun getMeta(): ModuleMeta = ModuleMeta().apply {
            // Maps /member/detail to the wrapper activity, so openFriendWall has a page to start.
            getRoutes().put("/member/detail", RouteMeta("/member/detail", RouteType.ACTIVITY, MemberDetailActivityWapper::class.java))
        }
    }

    @Before
    fun answerOnTheMainThread() {
        // The page's moment tab class comes from MomentModule's route table, which the app's (left out) ModuleManager registers.
        Router.register(MomentModule())
        // Signed in as member 1, which differs from the page's member 42, so the page belongs to
        // someone else.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Member 42's info, with a nickname and sex 1 for the page to show.
                request.path == "/v3/members/42/info" -> MockResponse().setBody("""{"id":"42","member_id":"42","nickname":"小林","sex":1}""")
                // A prefix match lets a query string on the relationship request through; the body
                // is whatever the running test put in relation.
                request.path?.startsWith("/v3/members/42/relationship") == true -> MockResponse().setBody(relation)
                // The gift POST is recorded in posts before the reply, so a test can tell it was
                // sent.
                request.method == "POST" && request.path == "/v3/gifts/5/consume" -> {
                    posts.add(request.path!!)
                    MockResponse().setBody("{}")
                }
                // The follow POST is recorded the same way and answered with an id body.
                request.method == "POST" && request.path == "/v3/members/42/follow" -> {
                    posts.add(request.path!!)
                    MockResponse().setBody("""{"id":"c7"}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // newBuilder keeps the factory's client and converters but points at the server; replies
        // are posted to the main looper and run only when the test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        // The entries are removed before shutdown, so no later lookup returns a client aimed at a
        // closed server.
        replaced.forEach { services.remove(it) }
        server.shutdown()
        // Saving an empty member and resetting the cached one undoes the before hook's sign-in.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    /**
     * requireView throws if the fragment has no view, so a page that fails to build fails here.
     */
    private fun openMemberPage(): View = openInnerPage().requireView()

    private fun openInnerPage(): MemberDetailInnerFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // PageRouter only asks the host to start the page; the shadow keeps that intent, and the
        // wrapper is built from it, so the page gets exactly the router's extras.
        PageRouter.startMemberDetailForResult(host, "42", "test", null)
        val page = Robolectric.buildActivity(MemberDetailActivityWapper::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The wrapper is expected to host the inner fragment in fragmentLayout; the cast throws
        // otherwise.
        return page.supportFragmentManager.findFragmentById(R.id.fragmentLayout) as MemberDetailInnerFragment
    }

    /**
     * Polls at most 250 rounds of 20 ms, about five seconds, idling the main looper each round so
     * posted replies run. On timeout it returns quietly, and the assert that follows fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            // The sleep gives the server's thread time to answer between rounds.
            Thread.sleep(20)
        }
    }

    @Test
    fun theMessageButtonOpensTheConversationWithTheMember() {
        // Registers the chat route this test needs so that MessageUI can be opened.
        Router.register(ChatRoute())
        // With a friend relation and conversation c9, the buttons are expected to read 发消息 and the
        // chat to open on c9.
        relation = """{"relation":"friend","conversation_id":"c9"}"""
        val buttons = openMemberPage().findViewById<DoubleButtonView>(R.id.followButton)
        idleUntil { buttons.getButtonText() == "发消息" }
        assertEquals("发消息", buttons.getButtonText())

        // getSingleButton is expected to be non-null once the relation is a friend; the !! fails
        // the test otherwise.
        buttons.getSingleButton()!!.performClick()

        // The application's shadow gives the next started intent, whichever context started it.
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessageUI::class.java.name, chat.component?.className)
        assertEquals("c9", chat.getStringExtra("conversation_id"))
    }

    @Test
    fun theFollowButtonFollowsTheMember() {
        // With relation none, the base info's follow button is expected to read 关注.
        relation = """{"relation":"none"}"""
        val page = openMemberPage()
        val follow = page.findViewById<TextView>(R.id.textFollow)
        // The button is in the layout from the start; the relation's answer gives it its text.
        idleUntil { follow.text.toString() == "关注" }
        assertEquals("关注", follow.text.toString())
        assertEquals(View.VISIBLE, follow.visibility)

        follow.performClick()
        // Waits for both the recorded POST and the hidden button, since either may come first.
        idleUntil { posts.isNotEmpty() && follow.visibility == View.GONE }

        // Exactly one POST, the follow for member 42.
        assertEquals(listOf("/v3/members/42/follow"), posts)
        assertEquals(View.GONE, follow.visibility)
    }

    /** Adding a friend with a rose: a balance under the configured wealth asks to confirm the roses, enough wealth sends the rose at once. */
    @Test
    fun addingAFriendAsksToConfirmTheRosesUnlessTheWealthAllows() {
        relation = """{"relation":"none"}"""
        val inner = openInnerPage()
        // The configuration is set straight on the fragment: a wealth threshold of 100, and a rose
        // with gift id 5 priced at 20.
        inner.v3Configuration = V3Configuration().apply {
            apply_friend_gift = ApplyFriendGift().apply {
                add_friend_wealth = "100"
                apply_friend_rose = Gift().apply { gift_id = 5; price = 20 }
            }
        }
        val member = V2Member().apply { id = "42" }
        // Builds a new action on each call with empty Ref holders, so only the wealth passed to
        // invoke differs between the two calls.
        fun action() = AddFriendGiftAction(inner, Ref.ObjectRef(), member, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef())

        // A wealth of 10 is below the threshold of 100, so a confirm dialog is expected and
        // nothing is posted.
        action().invoke(inner.requireContext(), 10f)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomHintDialog && dialog.isShowing)
        assertTrue(posts.isEmpty())

        // A wealth of 500 reaches the threshold of 100, so the rose is sent at once as a POST to
        // gift 5's consume path.
        action().invoke(inner.requireContext(), 500f)
        idleUntil { posts.isNotEmpty() }
        assertEquals(listOf("/v3/gifts/5/consume"), posts)
    }

    /** The relationship button's click goes by its label: "关注" follows the member. */
    @Test
    fun aFollowLabelledButtonFollowsTheMember() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The manager is built straight for member 42, with no page opened.
        val manager = MemberRelationshipManager(activity, V2Member().apply { id = "42" }, "test")
        val button = TextView(activity).apply { text = "关注" }

        // The listener reads the label of the button it is given, and 关注 picks the follow POST
        // asserted below.
        RelationshipButtonClickListener(manager, button, "").onClick(button)
        idleUntil { posts.isNotEmpty() }

        assertEquals(listOf("/v3/members/42/follow"), posts)
    }

    /** A room member card's friend wall opens the member's page on their relations. */
    @Test
    fun theFriendWallOpensTheMemberPageOnTheRelations() {
        // Registers the member page route so openFriendWall resolves to the wrapper activity.
        Router.register(DetailRoute())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        PageRouter.openFriendWall(host, "42", "live_room", "r1", false, "rec1", "p9", true)

        // The started intent is expected to carry 42 as target_id, rec1 as recommend_id and
        // relationship as true; the other arguments are not checked.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("42", page.getStringExtra("target_id"))
        assertEquals("rec1", page.getStringExtra("recommend_id"))
        assertTrue(page.getBooleanExtra("relationship", false))
    }
}
