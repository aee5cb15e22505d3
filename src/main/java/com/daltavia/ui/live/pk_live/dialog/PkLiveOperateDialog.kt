/*
 * Shows a bottom sheet of live PK actions whose labels and button actions depend on `pkStatus`.
 * Statuses 0, 1 and 2 offer "play again" and "end challenge"; any other value offers "exit link"
 * and "start challenge". Each button sends a click tracking event, calls `PkLiveManager`, then
 * dismisses the sheet. Ending from status 1 goes through a confirmation dialog first. Building the
 * view also records one exposure event.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember

import app.core.module.service.ServiceLocator
import app.di.AppContext
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.base.sensors.SensorsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.common.toast.MessageUtil
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.ext.isVoiceRoom

import me.daltavia.R

class PkLiveOperateDialog(
        private val mContext: Context,
        private val liveId: String?,
        private val targetId: String?,
        val videoRoom: PkLiveRoom?,
        var pkStatus: Int
) : BaseBottomDialogFragment() {

    /**
     * The no-argument constructor fills in the application context, null ids, a null room and
     * status 0, so a sheet built this way has no room to act on.
     */
    constructor() : this(AppContext.getContext(), null, null, null, 0)

    /**
     * current user
     */
    private var currentMember: CurrentMember? = null

    /**
     * pk live Repository
     */
    private val pkLiveRepository = PkLiveManager(mContext)
    /**
     * Created on first use and then reused, so repeated taps on the end button reconfigure one
     * dialog instead of stacking several.
     */
    private var endPkDialog: CustomTextHintDialog? = null

    /**
     * The `mutual` label reads voice only when `isVoiceRoom()` is true, so a null room is reported
     * as video. `button` takes the tapped button's current text, so relabelling a button changes
     * the tracked value. If no `TrackApi` service is registered, nothing is sent.
     */
    private fun sensorsDialogClick(content: String?) {
        val click = SensorsClickEvent().apply {
            position = SensorsPosition.CENTER
            mutual = "${if (videoRoom?.isVoiceRoom() == true) "语音" else "视频"}PK连线中"
            button = content
        }
        ServiceLocator.getService(TrackApi::class.java)?.track(click)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pk_live_operate_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        currentMember = ExtCurrentMember.mine(mContext)

        // Only these three statuses get the in-challenge layout with the notice hidden. Every
        // other value, including negative ones, falls through to the linked layout.
        if (pkStatus == 0
                || pkStatus == 1
                || pkStatus == 2) {
            view?.findViewById<TextView>(R.id.text_title)?.text = "挑战中…"
            view?.findViewById<StateTextView>(R.id.btn_left)?.text = "再来一局"
            view?.findViewById<StateTextView>(R.id.btn_right)?.text = "结束挑战"
            view?.findViewById<TextView>(R.id.text_notice)?.visibility = View.GONE

            view?.findViewById<StateTextView>(R.id.btn_left)?.setOnClickListener {
                // The toast shows only when `inviteChallenge` invokes its callback. The sheet is
                // dismissed right away without waiting for that result.
                pkLiveRepository.inviteChallenge(videoRoom, targetId, 0) {
                    MessageUtil.show("已向对方发送挑战邀请，请稍后")
                }
                sensorsDialogClick(view?.findViewById<StateTextView>(R.id.btn_left)?.text?.toString())
                dismiss()
            }
            view?.findViewById<StateTextView>(R.id.btn_right)?.setOnClickListener {
                sensorsDialogClick(view?.findViewById<StateTextView>(R.id.btn_right)?.text?.toString())
                // Only status 1 asks for confirmation before leaving. Statuses 0 and 2 call
                // `exitPk` at once with the same arguments the confirmation would use.
                if (pkStatus == 1) showEndPkDialog()
                else pkLiveRepository.exitPk(liveId, targetId, 1)
                dismiss()
            }
        } else {
            /**
             * 连线中
             */
            view?.findViewById<TextView>(R.id.text_title)?.text = "连线中…"
            view?.findViewById<StateTextView>(R.id.btn_left)?.text = "退出连线"
            view?.findViewById<StateTextView>(R.id.btn_right)?.text = "开始挑战"
            view?.findViewById<TextView>(R.id.text_notice)?.visibility = View.VISIBLE

            // Leaving the link here uses the same `exitPk(liveId, targetId, 1)` call as ending a
            // challenge, with no confirmation.
            view?.findViewById<StateTextView>(R.id.btn_left)?.setOnClickListener {
                pkLiveRepository.exitPk(liveId, targetId, 1)
                sensorsDialogClick(view?.findViewById<StateTextView>(R.id.btn_left)?.text?.toString())
                dismiss()
            }
            view?.findViewById<StateTextView>(R.id.btn_right)?.setOnClickListener {
                // Starting a challenge passes 0 as the third argument, the same value the rematch
                // invite uses.
                pkLiveRepository.startChallenge(liveId, targetId, 0)
                sensorsDialogClick(view?.findViewById<StateTextView>(R.id.btn_right)?.text?.toString())
                dismiss()
            }
        }

        // Tapping the `emptyView` area closes the sheet without any action or click tracking.
        view?.findViewById<TextView>(R.id.emptyView)?.setOnClickListener {
            dismiss()
        }
        //曝光埋点
        ServiceLocator.getService(TrackApi::class.java)?.apply {
            track(SensorsExposeEvent().apply {
                page = SensorsTracker.trackerInstance.currentPage()
                module = "${if (videoRoom?.isVoiceRoom() == true) "语音" else "视频"}PK连线中"
                position = "bottom"
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns early while the dialog is already showing. Only the positive button calls `exitPk`;
     * the negative callback does nothing, so the challenge keeps running.
     */
    fun showEndPkDialog() {
        if (endPkDialog?.isShowing == true) return
        if (endPkDialog == null)
            endPkDialog = CustomTextHintDialog(mContext)

        endPkDialog?.setTitleText("你正在参加挑战，结束将输掉本场挑战。确认结束嘛？")?.setPositiveText("结束")?.setNegativeText("不结束")?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
            override fun onNegativeClick(dialog: CustomTextHintDialog) {

            }

            override fun onPositiveClick(dialog: CustomTextHintDialog) {
                pkLiveRepository.exitPk(liveId, targetId, 1)
            }
        })?.show()
    }
}
