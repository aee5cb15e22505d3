/*
 * Opens the target member's live room when the card's wreath button shows the go-to-room label. If
 * the viewer is already linked on mic, it shows a toast instead. The dialog is dismissed after
 * every tap, whatever the label.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import app.core.base.toast.ToastUtils
import app.extlib.download.RoomNavigator
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.databinding.DialogLiveMemberDetailBinding

/**
 * 打开直播间
 */
@NBSInstrumented
class LiveRoomClickListener(
    private val binding: DialogLiveMemberDetailBinding,
    private val owner: LiveMemberDetailDialog,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(286676)
        // Navigation needs the button text to equal this literal exactly; with any other label the
        // tap only closes the dialog.
        if (binding.daltaviaDialogManageWreaths.text == "去TA直播间") {
            if (owner.mLiveInfo?.inVideoRoomMe == true) {
                ToastUtils.show("正在连麦中，不能进入其他直播间")
            } else {
                // The scene type prefers the target's live_status scene_type value. It falls back
                // to the owner's mLiveInfo mode when either of those is null.
                RoomNavigator.openLiveRoom(
                    owner.context,
                    owner.mTargetMember?.live_status?.scene_id,
                    owner.mTargetMember?.live_status?.scene_type?.value ?: owner.mLiveInfo?.mMode
                )
            }
        }
        owner.dismiss()
        AppMethodBeat.o(286676)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
