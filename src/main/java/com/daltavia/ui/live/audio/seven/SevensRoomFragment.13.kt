package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.ImageLoader
import app.core.live.room.seven.page.contract.SevensRoomView
import app.core.live.room.seven.page.convert.SevenRoomConverter
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.common.core.rtc.listener.BreakRuleListener
import app.core.base.sensors.SensorsTracker
import app.core.tracking.sensors.page.PageEvent
import app.core.base.sensors.page.PageTracker
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getSensorsTitle
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.LiveAvatarView
import com.daltavia.ui.live.audio.view.LiveApplyListDialog
import com.daltavia.ui.live.audio.view.adapter.LiveHeaderAudienceAdapter
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.live.video.widget.view.sideListView.SideVideoListViewV2
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener, DialogEventListener {
    private var audienceHorAdapter: LiveHeaderAudienceAdapter? = null
    private var isMePresenter = false
    private var mContext: Context? = null
    private var mGiftResponse: GiftResponse? = null
    var mSelf: View? = null
        private set
    var room: Room? = null
        private set
    var handler: DebounceHandler
    private var audienceList: ArrayList<ImChatRoomMember>? = null
    private var contributionList: ArrayList<ImChatRoomMember>? = null
    private val TIME_LIMIT_ONLINE_NUMBER: Long
    private var onlineNumberRunnable: Runnable? = null

    // Broadcasts the mic switch of the member whose avatar button was tapped
    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
        /**
         * Only a String member id triggers a broadcast; any other id type, and every action other
         * than OPEN_MIC and CLOSE_MIC, is ignored without error.
         */
        override fun onMicSwitch(
            type: ButtonAction,
            context: Any?,
            memberId: Any?,
            micIndex: Int
        ) {
            // Every AppMethodBeat.i here is paired with an AppMethodBeat.o carrying the same
            // number at each exit, so an early return added between them must also call o.
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.OPEN_MIC -> if (memberId is String) {
                    // The switch value is 1 for opening the mic and 0 for closing it.
                    broadCastMicSwitchMsg(memberId, 1)
                }
                ButtonAction.CLOSE_MIC -> if (memberId is String) {
                    broadCastMicSwitchMsg(memberId, 0)
                }
                else -> {}
            }
            AppMethodBeat.o(268799)
        }
    }

    /**
     * Builds the header: audience avatar strip, hidden audience count, close button, the throttled
     * online-number refresh, and the honey love video adjustments.
     */
    private fun initHeader() {
        AppMethodBeat.i(269240)
        // Without a context no adapter is created, so audienceHorAdapter stays null and the later
        // moreResID assignment is skipped.
        if (!(mContext == null)) {
            // The adapter is given contributionList, while the "more" cell opens audienceList, so
            // the strip and the full list can hold different members.
            audienceHorAdapter = LiveHeaderAudienceAdapter(
                mContext, contributionList,
                object : LiveHeaderAudienceAdapter.AudienceClickListener {
                    override fun onClick(uid: String?) {
                        AppMethodBeat.i(268965)
                        // An empty uid marks the "more" cell of the strip, which opens the full
                        // audience list; any other uid is a real member and opens that member's
                        // detail dialog.
                        if (TextUtils2.isEmptyText(uid)) {
                            showCurrentAudience(audienceList)
                            val trackerInstance = SensorsTracker.trackerInstance
                            trackerInstance.trackClick(trackerInstance.currentPageTitle(), "更多")
                        } else {
                            showDetailDialog(uid)
                            val trackerInstance2 = SensorsTracker.trackerInstance
                            trackerInstance2.trackClick(trackerInstance2.currentPageTitle(), "直播间在线头像栏")
                            trackerInstance2.trackEvent(
                                "mutual_click_template",
                                SensorsModel.build().mutual_click_type("点击")
                                    .mutual_object_type("member")
                                    .element_content("当前观众头像")
                                    .mutual_click_refer_page(trackerInstance2.referPageTitle())
                                    .mutual_object_ID(uid)
                                    .mutual_object_status("online")
                            )
                        }
                        AppMethodBeat.o(268965)
                    }
                }
            )
            if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
                val audienceList: GridView? =
                    mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.audienceList) as GridView?
                audienceList?.adapter = audienceHorAdapter
            }
        }
        if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
            val txtAudienceNum: TextView? =
                mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.txtAudienceNum) as TextView?
            txtAudienceNum?.visibility = View.INVISIBLE
        }
        if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
            val ivRoomClose: ImageView? =
                mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.iv_room_close) as ImageView?
            ivRoomClose?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(268966)
                    onBackPressed(true)
                    AppMethodBeat.o(268966)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // The online-number runnable runs through the debounce handler's throttle with
        // TIME_LIMIT_ONLINE_NUMBER as the window, so repeated header setups do not refresh the
        // count more often than that window allows.
        handler.throttle(
            onlineNumberRunnable,
            TIME_LIMIT_ONLINE_NUMBER.toLong()
        )

        // Honey love video mode: own "more" icon, video background and a lower header
        val room = room
        // The local copy of room keeps the mode check and the changes below working on one Room
        // even if the property is replaced meanwhile.
        if (room != null && room.isHoneyLoveVideoMode()) {
            if (audienceHorAdapter != null) {
                audienceHorAdapter!!.moreResID = com.obrovan.yueai.R.drawable.icon_honey_love_more_audience
            }
            val videoBg =
                mSelf?.findViewById<View?>(R.id.video_bg) as VideoBackgroundView?
            videoBg?.visibility = View.VISIBLE
            val header = mSelf?.findViewById<View?>(R.id.header)
            val headerLayoutParams =
                header?.layoutParams as? RelativeLayout.LayoutParams
            // Moves the header down by 30dp, converted to pixels for the current screen density;
            // this only takes effect if the header's parent is a RelativeLayout, because the safe
            // cast otherwise yields null.
            headerLayoutParams?.topMargin = DensityUtils.dp2px(30f)
        }
        AppMethodBeat.o(269240)
    }

    /**
     * Sets up the mic apply entry: a tap reports the click with the room's title, page, room id,
     * experiment id and recommendation id, then opens the apply list.
     */
    private fun initMicApply() {
        AppMethodBeat.i(269241)
        if (!(mSelf == null)) {
            val miApply: View? = mSelf!!.findViewById(R.id.miApply)
            if (miApply != null) {
                // NoDoubleClickListener(1000) ignores repeat taps within the given window, so a
                // quick double tap does not open two apply dialogs.
                miApply.setOnClickListener(object : NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(268967)
                        val trackerInstance = SensorsTracker.trackerInstance
                        val room = room
                        // All tracking fields are read from one snapshot of room, so the values
                        // sent belong to the same room even if the property changes while the
                        // click is handled.
                        val title = room?.let { it.getSensorsTitle(room!!.mode) }
                        val room1 = room
                        val pageName = room1?.let { it.getdotPage() }
                        val room2 = room
                        val roomId = room2?.room_id
                        val room3 = room
                        val expId = room3?.expId
                        val room4 = room
                        trackerInstance.trackApplyMicClick(title, pageName, roomId, expId, room4?.recom_id)
                        showListDialog(LiveApplyListDialog.ListType.LIST_APPLY)
                        AppMethodBeat.o(268967)
                    }
                })
            }
        }
        AppMethodBeat.o(269241)
    }

    /**
     * Wires the side drawer: the button opens it, the drawer listener follows its state, and taps
     * in the side list close it.
     */
    private fun initSideView() {
        AppMethodBeat.i(269242)
        if (!(mSelf == null)) {
            // findViewById results here are used without null checks, so the layout must contain
            // these three ids or this throws.
            mSelf!!.findViewById<ImageView>(R.id.seven_live_drawer_bt)
                .setOnClickListener(
                    DrawerButtonClickListener(mSelf, this)
                )
            mSelf!!.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                .addDrawerListener(DrawerLayoutListener(mSelf, this))
            mSelf!!.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
                .setOnClickViewListener(DrawerCloseListener(mSelf))
            mSelf!!.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
                .build(room?.let { SevenRoomConverter.convert(it) })
            // Drawer button visibility is checked only after the side list is built, so the check
            // sees the list's current content.
            checkDrawerButtonVisibility()
        }
        AppMethodBeat.o(269242)
    }

    /**
     * Nothing happens unless the gift response has a rose; the icon falls back to the built-in
     * rose drawable while loading or on failure.
     */
    private fun initSingleRoseBtn() {
        AppMethodBeat.i(269243)
        if (mGiftResponse?.rose != null) {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                mContext,
                if (mSelf == null) null else mSelf!!.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)
                    ?.singleRoseView,
                if (mGiftResponse == null) null else mGiftResponse!!.rose?.icon_url,
                com.obrovan.yueai.R.drawable.icon_rose
            )
            // The rose animation starts only when rose_count is above zero; a missing count is
            // treated as zero.
            if ((mGiftResponse?.rose_count ?: 0) > 0) {
                mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.startSingleRoseAnim()
            }
        }
        AppMethodBeat.o(269243)
    }

    /**
     * Sets up the five stage seats. Tapping a seat opens the member's detail dialog when the
     * current user is the presenter, and otherwise tracks the tap and opens the gift dialog for
     * that member. A second pass installs the mic switch callback on each seat's avatar view.
     */
    private fun initStage() {
        AppMethodBeat.i(269244)
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewPresenter: View? = viewStage.findViewById(R.id.presenter)
                if (viewPresenter != null) {
                    viewPresenter.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268973)
                            if (isMePresenter) {
                                val ownId = if (room == null) null else room!!.presenter?.id
                                showDetailDialog(ownId)
                            } else {
                                // Taps on the presenter seat are tracked with the "红娘" suffix, and
                                // taps on guest seats with "嘉宾".
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "红娘")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(if (room == null) null else room!!.presenter)
                            }
                            // Only the presenter and main guest seats refetch room info after a
                            // tap; the three guest seats do not.
                            fetchRoomInfo(false)
                            AppMethodBeat.o(268973)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewMainGuest: View? = viewStage.findViewById(R.id.mainGuest)
                if (viewMainGuest != null) {
                    viewMainGuest.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268974)
                            // Seats map to blind guest keys: mainGuest is "1", guest1 is "2",
                            // guest2 is "3", guest3 is "4".
                            val member =
                                room?.let { it.getCurrentBlindGuest("1") }
                            if (isMePresenter) {
                                // An empty seat gives a null member, so a null id or a null member
                                // reaches the dialog.
                                showDetailDialog(if (member == null) null else member.id)
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            fetchRoomInfo(false)
                            AppMethodBeat.o(268974)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest1: View? = viewStage.findViewById(R.id.guest1)
                if (viewGuest1 != null) {
                    viewGuest1.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268975)
                            val member =
                                room?.let { it.getCurrentBlindGuest("2") }
                            if (isMePresenter) {
                                showDetailDialog(if (member == null) null else member.id)
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268975)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest2: View? = viewStage.findViewById(R.id.guest2)
                if (viewGuest2 != null) {
                    viewGuest2.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268976)
                            val member =
                                room?.let { it.getCurrentBlindGuest("3") }
                            if (isMePresenter) {
                                showDetailDialog(
                                    if (member == null) null else member.id
                                )
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268976)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest3: View? = viewStage.findViewById(R.id.guest3)
                if (viewGuest3 != null) {
                    viewGuest3.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268977)
                            val member =
                                room?.let { it.getCurrentBlindGuest("4") }
                            if (isMePresenter) {
                                showDetailDialog(
                                    if (member == null) null else member.id
                                )
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268977)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                // The same presenter view gets both a click listener and a button callback, so it
                // must be a LiveAvatarView; any other view type makes the typed lookup fail.
                val viewPresenter: LiveAvatarView? = viewStage.findViewById(R.id.presenter)
                if (viewPresenter != null) {
                    // Each seat receives its own MicSwitchListener; they hold no state, so all
                    // seats broadcast the same way.
                    viewPresenter.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewMainGuest: LiveAvatarView? = viewStage.findViewById(R.id.mainGuest)
                if (viewMainGuest != null) {
                    viewMainGuest.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest1: LiveAvatarView? = viewStage.findViewById(R.id.guest1)
                if (viewGuest1 != null) {
                    viewGuest1.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest2: LiveAvatarView? = viewStage.findViewById(R.id.guest2)
                if (viewGuest2 != null) {
                    viewGuest2.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest3: LiveAvatarView? = viewStage.findViewById(R.id.guest3)
                if (viewGuest3 != null) {
                    viewGuest3.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        AppMethodBeat.o(269244)
    }
}
