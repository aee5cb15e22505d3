/*
 * Shows a centered dialog that lets the current user open the blessed bag of the user passed to
 * setData, inside a video room, PK live room or small team. onViewCreated runs initView, initData
 * and initListener in that order: the view model is created, the labels are filled from
 * configuration, an exposure event is sent, and then the click handlers and LiveData observers are
 * attached. Tapping open resolves the scene fields and asks the view model to open the bag. The
 * view model's three LiveData streams then decide what happens next: a gift record sends a success
 * event built from those scene fields, a message opens rose purchase, and a refresh closes the
 * dialog.
 */
package com.daltavia.ui.live.blessed_bag.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.blessed_bag.OpenBlessedViewModel
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.databinding.DialogLuckyBagOpenBinding
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker as ActionTypes
import common.modules.app.message.bean.ConversationType
import app.core.ui.live.room.action.LiveRoomUtils
import app.main.ui.live.video.utils.LiveSceneUtils
import app.util.ConfigManager
import app.util.PageRouter

/**
 * 开启挚友福袋弹窗
 */
@NBSInstrumented
class OpenBlessedBagDialog : DialogFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Inflated only in onCreateView when still null, so a recreated view reuses the same binding.
     */
    private var mBinding: DialogLuckyBagOpenBinding? = null
    /**
     * Null until initView runs, so initListener must run after initView or none of the observers
     * are attached.
     */
    private var mViewModel: OpenBlessedViewModel? = null
    /**
     * Read only by the gift success event, for the sender's seat state and the guest list.
     */
    private var currentMember: CurrentMember? = null

    // 配置信息
    private var v3Config: V3Configuration? = null

    // 礼物相关
    private var scene_type: String? = null
    /**
     * Together with scene_type and recom_id, this is written only by getSceneType, which runs on
     * each open tap. The fields stay null until the first tap.
     */
    private var scene_id: String? = null
    private var recom_id: String? = null

    /**
     * Comes only from setData. It is passed to openBlessedBag and reported as the gift target.
     */
    private var targetId: String? = null
    private var nickname: String? = null
    private var mOnDismissListener: OnDismissListener? = null

    /**
     * Checks small team first, then video room, then PK room. The first room that is present
     * decides the source page, and no room gives an empty string. For example, with no small team
     * or video room and a PK room whose mode is "111", the result is "page_pk_live_audio_room".
     */
    private fun actionFrom(): String {
        AppMethodBeat.i(271563)
        var from = ""
        when {
            AppUtils.getSmallTeam2(context) != null -> {
                from = "small_team_room"
            }
            AppUtils.getVideoRoom(context) != null -> {
                from = "page_live_love_room"
            }
            LiveRoomUtils.getPkLiveRoom() != null -> {
                // Any PK mode other than "110", "111" or "113" leaves the result empty.
                when (LiveRoomUtils.getPkLiveRoom()?.mode) {
                    "110" -> {
                        from = "page_pk_live_video_room"
                    }
                    "111" -> {
                        from = "page_pk_live_audio_room"
                    }
                    "113" -> {
                        from = "page_pk_live_video_hall_room"
                    }
                }
            }
        }
        AppMethodBeat.o(271563)
        return from
    }

    /**
     * Checks rooms in the opposite order to actionFrom, and each match overwrites the earlier one.
     * So a small team wins over a PK room, which wins over a video room. For example, if both a
     * video room and a small team exist, scene_type becomes the SMALL_TEAM value. When no room
     * matches, the fields keep their previous values.
     */
    private fun getSceneType() {
        AppMethodBeat.i(271564)
        AppUtils.getVideoRoom(context)?.let { room ->
            scene_type = ConversationType.VideoRoom.value
            scene_id = room.room_id
            recom_id = room.recom_id
        }
        LiveRoomUtils.getPkLiveRoom()?.let { room ->
            scene_id = room.room_id
            recom_id = room.recom_id
            scene_type = LiveSceneUtils.getConversationType(room).value
        }
        AppUtils.getSmallTeam2(context)?.let { team ->
            scene_id = team.small_team_id
            recom_id = team.recom_id
            scene_type = ConversationType.SMALL_TEAM.value
        }
        AppMethodBeat.o(271564)
    }

    private fun initData() {
        AppMethodBeat.i(271565)
        // Sent on each view creation, so it fires again if the view is rebuilt.
        SensorsTracker.track("common_popup_expose", SensorsModel.build().common_popup_type("开启挚友福袋"))
        AppMethodBeat.o(271565)
    }

    private fun initListener() {
        AppMethodBeat.i(271566)
        mBinding?.openLuckyBag?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(271550)
                // Runs before openBlessedBag so the request, and the later tracking and purchase
                // routing, use the room active at tap time.
                getSceneType()
                // 开启
                mViewModel?.openBlessedBag(targetId, scene_type, scene_id, recom_id)
                SensorsTracker.track("common_popup_click", SensorsModel.build().common_popup_type("开启挚友福袋").common_popup_button_content("开启福袋"))
                AppMethodBeat.o(271550)
            }
        })

        mBinding?.closeImage?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(271551)
            // Unlike dismiss(), this does not throw if the state has already been saved.
            dismissAllowingStateLoss()
            AppMethodBeat.o(271551)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        // 赠送礼物的回调Observer
        mViewModel?.giftRecordLiveData?.observe(this, Observer {
            AppMethodBeat.i(271552)
            // The refer event is the BLESSED_BAG action value, so this success event is tied to
            // the bag being opened.
            sensorsGiftSendSuccess(it, ActionTypes.ActionType.BLESSED_BAG.value)
            AppMethodBeat.o(271552)
        })
        // The emitted value is ignored. Any emission first sets the pay scene and then opens rose
        // purchase with a count of 0, the source page from actionFrom and the scene_id from the
        // last open tap.
        mViewModel?.messageLiveData?.observe(this, Observer {
            AppMethodBeat.i(271555)
            payScene()
            PageRouter.buyRoseWithCount(context, actionFrom(), scene_id, 0)
            AppMethodBeat.o(271555)
        })
        // Any emission closes the dialog, whatever value it carries.
        mViewModel?.refreshLiveData?.observe(this, Observer {
            AppMethodBeat.i(271556)
            dismissAllowingStateLoss()
            AppMethodBeat.o(271556)
        })
        AppMethodBeat.o(271566)
    }

    private fun initView() {
        AppMethodBeat.i(271567)
        currentMember = ExtCurrentMember.mine(context)
        v3Config = ConfigManager.getV3Configuration()

        // Scoped to this dialog, so the view model lives only as long as the fragment.
        mViewModel = ViewModelProvider(this).get(OpenBlessedViewModel::class.java)
        // Nicknames longer than 6 characters are cut to the first 6 and followed by "...". For
        // example, "abcdefgh" becomes "abcdef...的挚友福袋". A null nickname has length 0 and is shown
        // as an empty name.
        mBinding?.tvTitle?.text = if ((nickname?.length ?: 0) > 6) "${nickname?.subSequence(0, 6)}...的挚友福袋" else "${nickname ?: ""}" + "的挚友福袋"
        val luckyBagConfig = v3Config?.lucky_bag_config
        // Both labels fall back to fixed text when lucky_bag_config or its fields are missing.
        mBinding?.tvContent?.text = luckyBagConfig?.but_content ?: "开启福袋"
        mBinding?.tvRosePrice?.text = luckyBagConfig?.price_content ?: "(99玫瑰)"
        AppMethodBeat.o(271567)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(OpenBlessedBagDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(OpenBlessedBagDialog::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog", container)
        AppMethodBeat.i(271568)
        if (mBinding == null) {
            mBinding = DialogLuckyBagOpenBinding.inflate(inflater, container, false)
        }
        val rootView = mBinding?.root
        AppMethodBeat.o(271568)
        NBSFragmentSession.fragmentOnCreateViewEnd(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog")
        return rootView
    }

    override fun onDestroyView() {
        AppMethodBeat.i(271569)
        super.onDestroyView()
        AppMethodBeat.o(271569)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog", this)
        AppMethodBeat.i(271570)
        super.onStart()
        // Window settings are applied on every start, after super.onStart() has shown the dialog.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0.7f)
        dialog?.window?.setWindowAnimations(R.style.dialog_zoom)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A tap outside does not close the dialog, leaving the close image and the refresh stream
        // as the ways it dismisses itself.
        dialog?.setCanceledOnTouchOutside(false)
        AppMethodBeat.o(271570)
        NBSFragmentSession.fragmentStartEnd(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(271571)
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView creates the view model that initListener observes.
        initView()
        initData()
        initListener()
        AppMethodBeat.o(271571)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(OpenBlessedBagDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(OpenBlessedBagDialog::class.java.name,
            "com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, OpenBlessedBagDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Returns this so callers can chain it before showing. Call it before the view is created, or
     * the title shows an empty name. The values are kept only in fields, not in arguments, so a
     * fragment rebuilt by the system gets null target and nickname.
     */
    fun setData(targetId: String?, nickname: String?): OpenBlessedBagDialog {
        this.targetId = targetId
        this.nickname = nickname
        return this
    }

    /**
     * Every matching room sets its pay scene in turn, so when several are present the small team
     * call runs last.
     */
    private fun payScene() {
        AppMethodBeat.i(271572)
        AppUtils.getVideoRoom(context)?.let {
            PageTracker.setVideoRoomPayScene(it)
        }
        LiveRoomUtils.getPkLiveRoom()?.let {
            PageTracker.setPkLiveRoomPayScene(it)
        }
        AppUtils.getSmallTeam2(context)?.let {
            PageTracker.setPayScene(PageName.SMALL_TEAM)
        }
        AppMethodBeat.o(271572)
    }

    /**
     * 记录送礼成功埋点
     */
    private fun sensorsGiftSendSuccess(record: GiftConsumeRecord, action: String) {
        // The consumed rose amount is count times unit price; for example, 3 gifts at 99 give 297.
        // The guest list comes only from a video room and is null elsewhere. gift_sent_is_onface
        // is always reported as false.
        AppMethodBeat.i(271573)
        SensorsTracker.track("gift_sent_success",
            SensorsModel.build().rose_consume_amount(record.count * record.gift.price)

                // 送礼场景
                .situation_type(scene_type).room_ID(scene_id).recom_id(recom_id)

                //直播间嘉宾id列表
                .guest_list(AppUtils.getVideoRoom(context)?.getSensorsGuestList(currentMember))

                // 目标ID
                .target_ID(targetId)

                // 礼物信息
                .gift_name(record.gift.name).gift_ID("${record.gift.gift_id}").gift_amount(record.count).gift_price(record.gift.price)

                // (礼物接受人状态)
                .target_user_state(AppUtils.getSeatState(context, targetId))

                // 用户状态
                .user_state(AppUtils.getSeatState(context, currentMember?.id))

                // (该次送礼事件 是否在直播间上麦)
                .gift_sent_is_onface(false).gift_sent_success_refer_event(action)
        )
        AppMethodBeat.o(271573)
    }

    interface OnDismissListener
}
