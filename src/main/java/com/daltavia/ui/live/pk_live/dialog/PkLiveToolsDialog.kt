/*
 * Shows a bottom grid of tool actions for a PK live room and sends each tap to a share, manager,
 * KTV or whole-room mic action. onViewCreated runs initData to build the item list, which gets a
 * mic toggle only when the current member is the room's presenter. It then runs initView, which
 * binds that list to the adapter and sizes the grid from it. handleItemClick ignores quick repeat
 * taps on the same item, picks the action by the item's label, and then dismisses the dialog
 * unless that action asked to stay open.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.pk_live.adapter.PkLiveToolsAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveToosModel
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.live.video.ktv.KTVSongDialogFragment
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.utils.text.StringUtils
import app.core.module.service.ServiceLocator
import app.core.base.toast.ToastUtils
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.ui.live.pk.ext.getConnectedPkMember
import app.core.ui.live.pk.ext.getLiveMode
import app.core.ui.live.pk.ext.isAudioRoom
import app.core.ui.live.pk.manager.PkLiveManager
import app.live.pkrtc.LiveRoomPresenter
import app.core.ui.live.share.panel.model.PkLiveShareInfo as ShareRoomRequest
import base.common.feature.live.video.ktv.model.SongMode
import kotlinx.android.synthetic.main.dialog_pk_live_tool.*
import me.daltavia.R

/**
 * Each action that needs a follow-up dialog shows it on operateFragmentManager rather than on this
 * fragment's own manager, and this dialog then dismisses itself.
 */
class PkLiveToolsDialog(
    private val mContext: Context,
    val videoRoom: PkLiveRoom?,
    var liveManager: LiveRoomPresenter?,
    var operateFragmentManager: FragmentManager
) : BaseBottomDialogFragment() {

    private val list = arrayListOf<PkLiveToosModel>()
    /**
     * The labels are shown on the items and also act as their keys: handleItemClick matches on the
     * item's desc, so a label must be the same string in initData and in the when branches.
     */
    val BTN_SHARE = "分享"
    val BTN_MANAGER = "管理列表"
    val BTN_CHANGE_MODE = "转厅"
    val BTN_CHANGE_PRESENTER = "更换主持人"
    val BTN_KTV = "KTV"
    val CLEAR_CONTRIBUTION = "清空贡献值"
    val BTN_CLOSE_ALL_MIC = "全房闭麦"
    val BTN_OPEN_ALL_MIC = "全房解麦"

    private var changeModeDialog: CustomTextHintDialog? = null

    /**
     * Last handled item label and its time, used to drop a repeat tap on that item within one
     * second.
     */
    private var mClickedItemDesc: String? = null
    private var mClickedItemTime: Long = 0
    private var currentMember: CurrentMember? = null


    /**
     * currentMember must be set first, because isMePresenter compares its id with the room
     * member's id.
     */
    private fun initData() {
        currentMember = ExtCurrentMember.mine(mContext)
        list.add(PkLiveToosModel(com.obrovan.yueai.R.drawable.icon_pk_live_tools_share, BTN_SHARE))
        list.add(PkLiveToosModel(com.obrovan.yueai.R.drawable.icon_pk_live_tools_manager, BTN_MANAGER))
        list.add(PkLiveToosModel(com.obrovan.yueai.R.drawable.icon_pk_live_tools_ktv, BTN_KTV))
        if (isMePresenter()) {
            // The toggle offers the opposite of the current state: when every mic is already
            // closed, it offers to open them.
            if (liveManager?.isAllMicClosed() == true) {
                list.add(PkLiveToosModel(com.obrovan.yueai.R.drawable.icon_pk_open_all_mic, BTN_OPEN_ALL_MIC))
            } else {
                list.add(PkLiveToosModel(com.obrovan.yueai.R.drawable.icon_pk_close_all_mic, BTN_CLOSE_ALL_MIC))
            }
        }
    }

    private fun initView() {
        recyclerView?.adapter = PkLiveToolsAdapter(mContext, list)
        // A grid of 1 to 3 items uses that many columns, and anything else uses 4. For example, 3
        // items give one row of 3, and 5 items give 4 columns across 2 rows.
        val spanCount = if (list.size in 1..3) list.size else 4
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
        (recyclerView?.adapter as? PkLiveToolsAdapter)?.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<PkLiveToosModel> {
            override fun onItemClick(position: Int, listData: PkLiveToosModel?) {
                handleItemClick(position, listData)
            }
        }
        // A tap on the area around the grid closes the dialog.
        root?.setOnClickListener {
            dismiss()
        }

    }

    private fun handleItemClick(position: Int, listData: PkLiveToosModel?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 防止一秒内重复点击
        if (!StringUtils.isEmpty(mClickedItemDesc) && mClickedItemDesc == listData?.desc && currentTimeMillis - mClickedItemTime < 1000) {
            return
        }
        // Only the refused mode change below sets this to false, so the dialog stays open to show
        // the toast.
        var shouldDismiss = true
        mClickedItemDesc = listData?.desc
        mClickedItemTime = currentTimeMillis

        when (listData?.desc) {
            BTN_SHARE -> {
                LiveShareBottomDialogFragment.show(context, ShareRoomRequest(videoRoom))
            }

            BTN_MANAGER -> {
                context?.also {
                    PkLiveManagerDialog(it, videoRoom).show(operateFragmentManager, "PkLiveManagerDialog")
                }
            }
            BTN_CHANGE_MODE -> {
                // While a PK member is connected, the mode change is refused before any confirm
                // dialog is shown.
                if (videoRoom?.getConnectedPkMember() != null) {
                    // 已经PK中不可转厅
                    ToastUtils.show("连线中不可转厅")
                    shouldDismiss = false
                } else {
                    showChangeModeDialog()
                }
            }
            BTN_CHANGE_PRESENTER -> {
                PkChangePresenterDialog(videoRoom).show(operateFragmentManager, "PkChangePresenterDialog")
            }
            BTN_KTV -> {
                // Only the presenter passes the current song mode, and everyone else passes an
                // empty string.
                val ktvSongDialog = mContext?.let { context ->
                    KTVSongDialogFragment(context, videoRoom?.room_id, if (isMePresenter()) SongMode.current() else "", 0, liveManager?.getKtvProgram(), liveManager?.getLiveId(), videoRoom?.getLiveMode()?.toString())
                }
                ktvSongDialog?.show(operateFragmentManager, "ktvSongDialog")
            }
            CLEAR_CONTRIBUTION -> {
                clearContribution()
            }

            BTN_CLOSE_ALL_MIC, BTN_OPEN_ALL_MIC -> {
                PkLiveManager().changeAllMicState(videoRoom?.room_id, "PkRoom", videoRoom?.live_id, if (listData.desc == BTN_CLOSE_ALL_MIC) 1 else 2) { // 1、开启禁麦 2、解除禁麦
                    // The local flag is inverted, not set from the request, so it stays correct
                    // only while it matched the label that was tapped. It changes only in this
                    // callback.
                    liveManager?.setAllMicClosed(!(liveManager?.isAllMicClosed() ?: false))
                }
            }
        }

        if (shouldDismiss) {
            dismiss()
        }
    }

    private fun sensorsDialogClick(title: String) {
        val showBtnClickEvent = SensorsClickEvent()
        showBtnClickEvent.setPosition(SensorsPosition.CENTER)
        // The title prefix depends on whether the room is an audio room or a video room.
        showBtnClickEvent.setTitle("${if (videoRoom?.isAudioRoom() == true) "语音" else "视频"}PK连线中")
        showBtnClickEvent.setButtonContent(title)
        ServiceLocator.get(TrackApi::class.java)?.track(showBtnClickEvent)
    }

    fun clearContribution() {
        CustomTextHintDialog(mContext).setTitleText("是否清空贡献值?").setContentText("确认后将清空当前所有麦位的贡献值").setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {


            }

            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                // Runs only after the user confirms, and clears contribution for this room's
                // live_id and room_id.
                PkLiveManager(context).clearContribution(videoRoom?.live_id, videoRoom?.room_id)
            }
        }).show()
    }

    /**
     * False when the room member's id is null or empty, so two missing ids never count as a match.
     */
    fun isMePresenter() = if (!TextUtils.isEmpty(videoRoom?.member?.id)) (videoRoom?.member?.id == currentMember?.id) else false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_pk_live_tool, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, because the adapter and the span count both read the
        // list.
        initData()
        initView()
    }

    /**
     * 确认转厅的弹框。已创建后并显示，则不再重复创建
     */
    fun showChangeModeDialog() {
        // 已创建后并显示，则不再重复创建
        if (changeModeDialog != null && changeModeDialog!!.isShowing) {
            return
        }

        // The dialog is created once and then reused, but its title, buttons and listener are set
        // again on each call.
        if (changeModeDialog == null) {
            changeModeDialog = mContext?.let {
                CustomTextHintDialog(it)
            }
        }
        changeModeDialog?.setTitleText("确认转为语聊派对吗？")?.setPositiveText("确认转厅")?.setNegativeText("取消")?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {

            }

            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                // On confirm, the mode change is sent with empty callbacks, so the dialog makes no
                // UI update for its result.
                PkLiveManager().changeRoomMode(videoRoom?.live_id, videoRoom?.room_id, { }) {}
            }
        })?.show()
    }
}
