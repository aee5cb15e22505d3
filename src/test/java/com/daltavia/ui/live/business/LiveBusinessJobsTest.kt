/*
 * Exercises LiveCheckViewModel and CommentRepository directly, without a room screen. The first
 * test feeds IM messages through ImDataSource.dispatch and collects the empty-check channel on the
 * main dispatcher. It also records what LiveCheckApi is asked to report. The second test runs
 * CommentRepository against a local MockWebServer. One refusing response and one accepting
 * response are queued, in the same order as the two calls.
 */
package com.daltavia.ui.live.business

import android.os.Looper
import app.core.live.room.check.data.repo.LiveCheckApi
import app.core.live.room.check.data.repo.LiveCheckRepo
import app.feature.business.live.room.data.source.ImDataSource
import com.daltavia.ui.live.business.checklive.LiveCheckViewModel
import com.module.live.core.room.guide.comment.repo.CommentApi
import com.module.live.core.room.guide.comment.repo.CommentMapper
import com.module.live.core.room.guide.comment.repo.CommentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The presenter's empty-broadcast check and the comment on a presenter, as the room's screens use them. */
@RunWith(RobolectricTestRunner::class)
class LiveBusinessJobsTest {

    @Test
    fun emptyBroadcastMessageRaisesTheCheckAndTheAnswerIsReported() {
        val reports = mutableListOf<Pair<String, Long>>()
        // Records each roomId and checkTs pair and returns success, so the report path needs no
        // network.
        val api = object : LiveCheckApi {
            override suspend fun reportEmptyLiveCheck(roomId: String, checkTs: Long): Response<Any> {
                reports += roomId to checkTs
                return Response.success(Any())
            }
        }
        val viewModel = LiveCheckViewModel(LiveCheckRepo(api), ImDataSource())
        val checks = mutableListOf<Long>()
        // The collector runs on Dispatchers.Main, which advances only when the shadowed main
        // looper is idled. It is idled here so the collector is subscribed before any message is
        // dispatched.
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.getEmptyCheckChannel().collect { checks += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // The PRESENTER_CHAT message also carries a check_ts of 5. The expected list has no 5, so
        // only PRESENTER_EMPTY_PLAY may raise the check.
        ImDataSource.dispatch("""{"msgType":"PRESENTER_CHAT","popup":{"check_ts":5}}""")
        ImDataSource.dispatch("""{"msgType":"PRESENTER_EMPTY_PLAY","popup":{"check_ts":1700000000}}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Both answers carry the same check timestamp. The first passes no room and the second
        // passes "1234".
        viewModel.emptyLiveCheck(1700000000, null)
        viewModel.emptyLiveCheck(1700000000, "1234")
        shadowOf(Looper.getMainLooper()).idle()
        // Cancels the GlobalScope collector so it does not outlive the test.
        job.cancel()

        // The check is raised once; only the answer with a room is reported, and it clears the check.
        assertEquals(listOf(1700000000L, 0L), checks)
        assertEquals(listOf("1234" to 1700000000L), reports)
    }

    @Test
    fun refusedCommentShowsTheServersReasonAndATakenOneItsMessage() {
        val server = MockWebServer()
        // The refusal comes as HTTP 422 with its own code and error text. The repository must
        // still return these as code and message rather than null.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"code":50012,"error":"已经评价过了"}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"评价成功"}"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(CommentApi::class.java)
        val repo = CommentRepository(api, CommentMapper())

        // runBlocking makes the calls in order, so the guest comment gets the 422 and the audience
        // comment gets the success.
        val refused = runBlocking { repo.commentByGuest("p1", "inv9", 2, "不专业") }
        val taken = runBlocking { repo.commentByAudience("p1", 1, 3, listOf("声音好听")) }
        // Without a timeout, takeRequest returns the first recorded request, the guest comment.
        // Its form body must carry invite_id and presenter_id.
        val first = server.takeRequest().body.readUtf8()
        server.shutdown()

        assertEquals(50012, refused?.code)
        assertEquals("已经评价过了", refused?.message)
        assertEquals("评价成功", taken?.message)
        assertTrue(first, first.contains("invite_id=inv9") && first.contains("presenter_id=p1"))
    }
}
