/*
 * Covers the moment list fragment as a topic or member screen hosts it. `open` puts a fragment
 * made for tag "t7" and member "m9" into a plain FragmentActivity. Rows are produced by asking the
 * fragment for an item type and then creating and binding its card by hand, without laying out the
 * list. The tests check argument injection, deletion from the page's data, select-mode taps, which
 * card a live moment switches to, and the comment button's navigation. `texts` gathers only
 * visible text, so assertions reflect what a user would see.
 */
package com.daltavia.business.moment.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentInputTextActivity
import com.daltavia.business.moment.ui.adapter.MomentType
import com.daltavia.business.moment.ui.fragment.BaseMomentFragment
import com.daltavia.business.moment.ui.fragment.MomentListFragment
import com.daltavia.business.moment.ui.fragment.MomentListFragmentInjection
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.core.router.inject.AndroidInjector
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentLive
import com.daltavia.feature.moment.common.bean.MomentMember
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.ui.moment.views.MomentLiveAudioCardView
import com.daltavia.ui.moment.views.MomentLiveVideoCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The moment list page (a topic's or a member's moments), hosted as its screens host it. */
@RunWith(RobolectricTestRunner::class)
class MomentListScreenTest {

    /**
     * The returned activity is needed by tests that inspect started Intents or build rows with an
     * activity context.
     */
    private fun open(): Pair<FragmentActivity, MomentListFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // `newInstance` returns the base type, hence the cast. The two ids go into the fragment's
        // arguments.
        val fragment = MomentListFragment.newInstance(tagId = "t7", memberId = "m9") as MomentListFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * A moment with nothing but its id, enough for list membership and row type choice.
     */
    private fun moment(id: String) = Moment().apply { moment_id = id }

    @Test
    fun listOpensAndADeletedMomentLeavesIt() {
        val (_, fragment) = open()
        // The injector copies the arguments into tagId and memberId. The test runs it explicitly
        // and then reads the fields.
        MomentListFragmentInjection().inject(fragment, AndroidInjector())
        assertEquals("t7", fragment.tagId)
        assertEquals("m9", fragment.memberId)
        val list = fragment.requireView().findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
        val page = fragment.page!!
        // The list is expected to render through the page's adapter, not a second one.
        assertSame(page.getAdapter(), list.adapter)

        val first = moment("1")
        val second = moment("2")
        page.addItem(first)
        page.addItem(second)
        assertTrue(fragment.getItemType(fragment.requireContext(), first, 0) is MomentType)
        // Deleting by moment and position 0 removes that moment from the page data and leaves the
        // others in order.
        fragment.onDeleteMoment(first, 0)
        assertEquals(listOf<Any>(second), page.getDataList())
    }

    @Test
    fun aTapOnARowInSelectModeSelectsItsMoment() {
        val (activity, fragment) = open()
        var selected: Moment? = null
        // Select mode has to be on before the tap, or the row's tap does not reach the listener.
        fragment.setSelectMoment(true)
        fragment.setonSelectMomentListener(object : BaseMomentFragment.MomentSelectListener {
            override fun onSelectMoment(moment: Moment, pos: Int) {
                selected = moment
            }
        })
        val moment = moment("5")
        // Position 3 is arbitrary but must be the same in getItemType and onBindData, since the
        // row binds by position.
        val row = fragment.getItemType(activity, moment, 3) as MomentType
        val card = row.onCreateView(FrameLayout(activity))
        row.onBindData(object : RecyclerView.ViewHolder(card) {}, 3)
        card.performClick()
        assertSame(moment, selected)
    }

    /**
     * Recursive walk that drops any subtree that is not VISIBLE, so text in hidden views never
     * counts as shown.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRowShowsItsMomentAndALiveMomentItsRoomCard() {
        val (activity, fragment) = open()
        val moment = moment("6").apply {
            content = "hello"; like_count = 3; comment_count = 2
            member = MomentMember().apply { id = "8"; nickname = "Ann" }
            moment_tag = RecommendEntity().apply { name = "travel" }
        }
        val row = fragment.getItemType(activity, moment, 0) as MomentType
        val holder = object : RecyclerView.ViewHolder(row.onCreateView(FrameLayout(activity))) {}
        row.onBindData(holder, 0)
        // The tag name is shown with a leading "#", and the like and comment counts appear as bare
        // numbers.
        assertTrue(texts(holder.itemView).containsAll(listOf("Ann", "hello", "#travel", "3", "2")))

        // Giving the moment a live block of the "Room" scene and rebinding the same holder
        // switches the row to the video live card.
        moment.moment_live = MomentLive().apply { scene_type = "Room" }
        row.onBindData(holder, 0)
        assertTrue(row.getCardView() is MomentLiveVideoCardView)
        // The live card shows the author and the room's fixed status text in place of the plain
        // moment content.
        assertTrue(texts(holder.itemView).containsAll(listOf("Ann", "多人交友中")))
    }

    @Test
    fun anAudioLiveMomentWithoutRoomNameOrNicknameShowsTheBareRoomTitle() {
        val (activity, fragment) = open()
        // An audio-scene live moment with no room name and no member nickname.
        val moment = moment("9").apply { moment_live = MomentLive().apply { scene_type = "PkAudioRoom" } }
        val row = fragment.getItemType(activity, moment, 0) as MomentType
        val holder = object : RecyclerView.ViewHolder(row.onCreateView(FrameLayout(activity))) {}
        row.onBindData(holder, 0)
        assertTrue(row.getCardView() is MomentLiveAudioCardView)
        val shown = texts(holder.itemView)
        // The missing nickname must not be printed as the literal "null" before the room suffix.
        // Only the bare suffix may appear.
        assertFalse(shown.toString(), "null的房间" in shown)
        assertTrue(shown.toString(), "的房间" in shown)
    }

    @Test
    fun aRowsCommentButtonOpensTheCommentInput() {
        // The comment button's route only resolves once the moment module is registered.
        Router.register(MomentModule())
        val (activity, fragment) = open()
        val row = fragment.getItemType(activity, moment("7"), 0) as MomentType
        val card = row.onCreateView(FrameLayout(activity))
        row.onBindData(object : RecyclerView.ViewHolder(card) {}, 0)
        card.findViewById<View>(R.id.comment_wapper).performClick()
        // Depending on which context starts it, the Intent is recorded on the activity or on the
        // application, so both are checked.
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MomentInputTextActivity::class.java.name, intent.component?.className)
    }
}
