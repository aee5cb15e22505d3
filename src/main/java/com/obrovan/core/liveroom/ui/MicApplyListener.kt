/*
 * Reacts to taps on mic seats: an empty seat opens a fee confirmation dialog, and an occupied seat
 * opens that member's info card. The dialog's buttons go to MicApplyDialogListener, which reaches
 * the fragment through this object.
 */
package com.obrovan.core.liveroom.ui

import android.graphics.Color
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import platform.core.live.base.config.LiveConfigProvider
import app.core.base.live.ui.mic.listener.OnMicClickListener as MicClickListener

/**
 * 点击空麦位弹出上麦费用确认框, 点击有人的麦位展示资料卡
 */
internal class MicApplyListener(val fragment: LiveRoomFragment) : MicClickListener {
    override fun onMicClick(position: Int, member: RtcMember?) {
        AppMethodBeat.i(59899);
        if (member == null) {
            // Presenters and users already on an audio mic get no dialog.
            if (fragment.viewModel.isSelfPresenter() || fragment.viewModel.hasSelfAudioMic()) {
                AppMethodBeat.o(59899);
                return
            }
            // The cost falls back to 20 roses when no config is loaded.
            val cost = LiveConfigProvider.getConfig()?.video_room_audio_mic_rose ?: 20
            var message = "${cost}玫瑰/次"
            val singleTeamInfo = fragment.viewModel.getSingleTeamInfo().value
            if (singleTeamInfo?.hasPaidSingleGroupPrivilege() == true) {
                val discount = fragment.viewModel.getSingleTeamInfo().value?.payfee_single_cfg?.mic_discount ?: 10
                // The discount is in tenths, and 10 means full price. For example, cost 20 with
                // discount 8 gives (20 * 8 / 10f).toInt() = 16.
                if (discount != 10) {
                    val actualCost = (cost * discount / 10f).toInt()
                    message = "金牌团员${discount}折，本次上麦${actualCost}玫瑰"
                }
            }
            val dialog = UiKitTextHintDialog(fragment.requireContext())
                .setTitleText("您即将语音上麦")
                .setContentText(message)
                .setPositiveText("确认")
                .setNegativeText("不去了")
                .setOnClickListener(MicApplyDialogListener(this, position))
            dialog.show()
            // The button is fetched after show(); if it is null, the colour stays unchanged.
            dialog.getPositiveButton()?.setTextColor(Color.BLACK)
        } else {
            fragment.showInfoCardDialog(member.id)
        }
        AppMethodBeat.o(59899);
    }

}
