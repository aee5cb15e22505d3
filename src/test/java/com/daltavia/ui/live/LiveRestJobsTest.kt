/*
 * Covers several live-room helpers without a running room. BlessedBagManage observes a lifecycle
 * the test drives by hand through a bare LifecycleOwner. A countdown that ends in the background
 * is delivered on resume, and destroying the owner disposes the timer. GagDialog is driven through
 * its views, and ShareRoomInviteInfo is turned into a map. StrictAuthInfoListAdapter rows are
 * bound and edited, and ImDataSource messages are sent to a flow-card ViewModel whose flow is
 * collected on the main dispatcher.
 */
package com.daltavia.ui.live

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.daltavia.ui.live.base.view.GagDialog
import com.daltavia.ui.live.blessed_bag.BlessedBagManage
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.ShareRoomInviteInfo
import com.daltavia.ui.live.strict.auth.dialog.info.StrictAuthInfoListAdapter
import com.daltavia.ui.live.strict.auth.dialog.info.holder.RemarkInfoItemViewHolder
import app.live.strict.auth.item.EditItem
import app.live.strict.auth.item.RemarkItem
import app.feature.business.live.room.data.source.ImDataSource
import com.daltavia.ui.live.business.flowcard.LiveFlowCardViewModel
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCard
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import io.reactivex.Observable
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The blessed bag countdown, the room's mute dialog, the room share invite and the strict room's
 * guest profile list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRestJobsTest {

    /**
     * An owner with no activity; the test moves its registry event by event.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        /**
         * Returns the registry, so each event the test sends reaches the observers added to it.
         */
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun blessedBagCountdownEndedInTheBackgroundIsDeliveredOnceOnResume() {
        val owner = Owner()
        val manage = BlessedBagManage()
        // The manager is added as an observer of the owner's lifecycle, so it receives the events
        // that follow.
        owner.registry.addObserver(manage)
        // Moving to RESUMED from the start also sends ON_CREATE and ON_START to the observer
        // first.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val delivered = mutableListOf<Long>()
        // Set after the first resume, so only deliveries from later events are recorded.
        manage.countdownCallback = { delivered += it }

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Marks a countdown that ended while the room was paused.
        manage.countdownPending = true
        // This resume delivers 0 once and clears the flag, so the second resume below delivers
        // nothing.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        // Exactly one delivery, of 0L, across two resumes.
        assertEquals(listOf(0L), delivered)
        assertFalse(manage.countdownPending)
    }

    @Test
    fun blessedBagDestroyDropsThePendingCountdownAndStopsTheTimer() {
        val owner = Owner()
        val manage = BlessedBagManage()
        owner.registry.addObserver(manage)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // A source that never ends keeps the disposable live, so only the destroy can dispose it.
        manage.disposable = Observable.never<Long>().subscribe()
        manage.countdownPending = true

        // From RESUMED, ON_DESTROY also passes through pause and stop before the destroy.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        assertTrue(manage.disposable!!.isDisposed)
        assertFalse(manage.countdownPending)
        manage.disposeTimer() // a second dispose is harmless
    }

    @Test
    fun muteDialogSendsTheChosenDurationInSeconds() {
        // The dialog takes its callback as an object, and chosen stays -1 until the callback runs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var chosen = -1
        val dialog = GagDialog(activity, object : GagDialog.GagDurationCallback {
            override fun onDurationSelected(length: Int) {
                chosen = length
            }
        })
        dialog.show()

        // Submitting before any duration is chosen shows a toast, keeps the dialog open and does
        // not call back.
        dialog.findViewById<RelativeLayout>(R.id.positiveBtn).performClick()
        assertEquals("请选择禁言时间", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(-1, chosen)

        // Tapping the third row and then the second checkbox leaves the third box unchecked, so
        // only one duration can be chosen at a time.
        dialog.findViewById<RelativeLayout>(R.id.layout_gag_time3).performClick()
        dialog.findViewById<CheckBox>(R.id.cb_gag2).performClick()
        assertFalse(dialog.findViewById<CheckBox>(R.id.cb_gag3).isChecked)
        dialog.findViewById<RelativeLayout>(R.id.positiveBtn).performClick()
        // The second option gives 24 * 60 * 60 = 86400 seconds.
        assertEquals(24 * 60 * 60, chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun roomShareInviteCarriesTheRoomAndThePresenter() {
        // The arguments are positional: room id, scene type and share type come first, then "77"
        // in sixth place, the room name in tenth and the member type in twelfth.
        val params = LiveShareParams("123", "seven_room", "friends_list", "tok", "ch9", "77", null, null,
            true, "七人房", null, "vip", false, null, null)
        val map = ShareRoomInviteInfo(params).toMap()
        assertEquals("123", map["room_id"])
        assertEquals("seven_room", map["scene_type"])
        assertEquals("77", map["anchor_id"])
        // Both anchor_id and recom_beautiful take the same sixth argument.
        assertEquals("77", map["recom_beautiful"])
        // The map sends "friends" here, not the "friends_list" it was given.
        assertEquals("friends", map["share_type"])
        assertEquals("vip", map["member_type"])
        assertEquals("七人房", map["room_name"])

        // With null params, the room fields are null, while share_type still holds "friends".
        val empty = ShareRoomInviteInfo(null)
        assertNull(empty.toMap()["room_id"])
        assertEquals("friends", empty.share_type)
    }

    @Test
    fun strictRoomProfileListShowsHintsAndTakesTheRemark() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val adapter = StrictAuthInfoListAdapter()
        var taps = 0
        // An editable item with a placeholder and no value.
        val education = EditItem().apply {
            key = "education"
            title = "学历"
            placeholder = "填写学历"
            setOnClickListener { taps++ }
        }
        val remark = RemarkItem()
        adapter.items.addAll(listOf(education, remark))

        // The holder class comes from the item's view type, so each item gets its own kind of row.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        val detail = row.itemView.findViewById<TextView>(R.id.tvInfoDetail)
        assertEquals("填写学历", detail.text.toString())
        // With no value, the placeholder is shown in #999999.
        assertEquals(Color.parseColor("#999999"), detail.currentTextColor)
        assertEquals("学历", row.itemView.findViewById<TextView>(R.id.tvInfoDesc).text.toString())
        // Tapping the detail text calls the item's own listener.
        detail.performClick()
        assertEquals(1, taps)

        val remarkRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        assertTrue(remarkRow is RemarkInfoItemViewHolder)
        adapter.onBindViewHolder(remarkRow, 1)
        // Typing into the remark field writes the text back to the RemarkItem and marks it
        // changed.
        remarkRow.itemView.findViewById<EditText>(R.id.etUserRemark).setText("爱笑")
        assertEquals("爱笑", remark.value)
        assertTrue(remark.isChanged)

        // The item gets a value and is made read-only, then is bound again into the same holder.
        education.value = "本科"
        education.isEditable = false
        adapter.onBindViewHolder(row, 0)
        assertEquals("本科", detail.text.toString())
        // A value is drawn in #666666, and the arrow is hidden when the item cannot be edited.
        assertEquals(Color.parseColor("#666666"), detail.currentTextColor)
        assertEquals(View.GONE, row.itemView.findViewById<ImageView>(R.id.ivListArrow).visibility)
    }

    @Test
    fun roomMessagesReachTheTrafficCardPanelByType() {
        val viewModel = LiveFlowCardViewModel(ImDataSource())
        val cards = mutableListOf<ReceiveFlowCard>()
        // The collector starts on the main dispatcher, so it runs only when the main looper is
        // idled.
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.flowCardFlow.collect { cards += it } }
        // Lets the collector subscribe before anything is sent.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the empty message returns false.
        assertFalse(ImDataSource.dispatch(""))
        // Text that is not JSON still returns true, yet no card comes out.
        assertTrue(ImDataSource.dispatch("not json"))
        // A stop message also returns true, and it adds no card either.
        assertTrue(ImDataSource.dispatch("""{"msgType":"FLOW_CARD_STOP"}"""))
        // Only the GET_FLOW_CARD message carries the title and count that end up in a card.
        assertTrue(ImDataSource.dispatch("""{"msgType":"GET_FLOW_CARD","flow_card_title":"流量卡","flow_card_num":2}"""))
        shadowOf(Looper.getMainLooper()).idle()
        // GlobalScope is not tied to the test, so the job is cancelled by hand.
        job.cancel()

        // Of the four messages sent, exactly one card reaches the collector.
        assertEquals(1, cards.size)
        assertEquals("流量卡", cards[0].flow_card_title)
        assertEquals(2, cards[0].flow_card_num)
    }
}
