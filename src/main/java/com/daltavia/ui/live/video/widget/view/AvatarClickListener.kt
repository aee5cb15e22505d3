/*
 * Handles a tap on the member card's avatar. It picks a member detail route from the owner
 * dialog's source, sends a click event and then closes the dialog. The owner
 * LiveMemberDetailDialog supplies all state: source, model, target member, room and live info. The
 * binding is read only for the chat button's label. The work sits between paired trace and
 * instrumentation enter and exit calls, which must stay balanced.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import app.util.PageRouter
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog.ModelType as Mode
import me.daltavia.databinding.DialogLiveMemberDetailBinding

/**
 * 点击头像跳转
 */
@NBSInstrumented
class AvatarClickListener(
    private val binding: DialogLiveMemberDetailBinding,
    private val owner: LiveMemberDetailDialog,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(286668)
        // The branches are tried in order, so a source of "small_team" never reaches the
        // seven_room or recommend routing.
        when {
            owner.mSource == "small_team" -> {
                PageRouter.gotoMemberDetail(owner.context, owner.mTargetMember?.id, "small_team_room", null, owner.mTargetMember)
            }
            owner.mSource == "seven_room" -> {
                owner.gotoMemberDetailBySeven()
            }
            else -> {
                // Example: model RECOMMEND_HOOK_MEMBER gives the hook page tag. Any model other
                // than the two recommend modes falls back to the owner's mPageFrom.
                val pageFrom = when {
                    Mode.RECOMMEND_MEMBER == owner.mModel -> {
                        "video_recommend_member"
                    }
                    Mode.RECOMMEND_HOOK_MEMBER == owner.mModel -> {
                        "video_recommend_hook_member_from_video"
                    }
                    else -> {
                        owner.mPageFrom
                    }
                }
                // needOpenChat becomes true only when the chat button's text contains the
                // manage-chat string and the model is one of the two recommend modes. A null text
                // or any other model leaves it false.
                var needOpenChat = false
                val chooseChatString = binding.daltaviaDialogManageChat.text
                chooseChatString?.let {
                    if (it.toString().contains(
                            owner.getString(R.string.daltavia_dialog_manage_chat)
                        ) && (Mode.RECOMMEND_MEMBER == owner.mModel || Mode.RECOMMEND_HOOK_MEMBER == owner.mModel)
                    ) {
                        needOpenChat = true
                    }
                }
                PageRouter.gotoRecommendDetail(owner.context, owner.mTargetMember?.id, pageFrom, owner.mRoomId, needOpenChat, owner.mLiveInfo?.recomId, owner.mLiveInfo?.matchmakerIdM)
            }
        }
        // The label joins a fixed prefix and the role with an underscore; for example,
        // liveRoleSensor "host" gives "头像_host". It is sent after every branch, before the dialog
        // is dismissed.
        owner.mutualClickTemplate("头像_${owner.liveRoleSensor}")

        owner.dismiss()
        AppMethodBeat.o(286668)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
