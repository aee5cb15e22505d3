/*
 * Handles the switch-mic button. small_team rooms go through checkSwitchSmallTeamMic and every
 * other source through switchMic; then a click event is sent and the dialog is dismissed. It runs
 * the same actions as ManageMicClickListener and differs only in which text view supplies the
 * tracking label.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.databinding.DialogLiveMemberDetailBinding

/**
 * 转麦
 */
@NBSInstrumented
class SwitchMicClickListener(
    private val binding: DialogLiveMemberDetailBinding,
    private val owner: LiveMemberDetailDialog,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(286683)
        if (owner.mSource == "small_team") {
            owner.checkSwitchSmallTeamMic()
        } else {
            owner.switchMic()
        }

        // The label is the switch-mic button's text at tap time plus the role, read before
        // dismiss; for example, text "A" and role "B" give "A_B".
        owner.mutualClickTemplate("${binding.tvDialogSwitchMic.text}_${owner.liveRoleSensor}")

        owner.dismiss()
        AppMethodBeat.o(286683)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
