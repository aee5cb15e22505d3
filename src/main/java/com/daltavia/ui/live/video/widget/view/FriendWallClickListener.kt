/*
 * Handles a tap on the close-friend wall entry. It uses the same source-based routing as the
 * avatar tap, but every route call gets an extra trailing true argument. Double taps are filtered
 * by NoDoubleClickListener. Unlike the avatar path, the dialog is not dismissed here.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import app.util.PageRouter
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog.ModelType as Mode
import me.daltavia.databinding.DialogLiveMemberDetailBinding

/**
 * 查看挚友墙
 */
class FriendWallClickListener(
    private val binding: DialogLiveMemberDetailBinding,
    private val owner: LiveMemberDetailDialog,
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View) {
        AppMethodBeat.i(286688)
        // small_team is checked first, then seven_room; any other source goes to the
        // recommend-detail route.
        when {
            owner.mSource == "small_team" -> {
                PageRouter.gotoMemberDetail(
                    owner.context,
                    owner.mTargetMember?.id,
                    "small_team_room",
                    null,
                    owner.mTargetMember,
                    true
                )
            }
            owner.mSource == "seven_room" -> {
                owner.gotoMemberDetailBySeven(true)
            }
            else -> {
                // RECOMMEND_MEMBER maps to "video_recommend_member" and RECOMMEND_HOOK_MEMBER maps
                // to the hook tag; any other model uses owner.mPageFrom.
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
                // Example: model RECOMMEND_MEMBER with a chat label containing the manage-chat
                // string gives needOpenChat true. The same label under any other model leaves it
                // false.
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
                PageRouter.gotoRecommendDetail(
                    owner.context,
                    owner.mTargetMember?.id,
                    pageFrom,
                    owner.mRoomId,
                    needOpenChat,
                    owner.mLiveInfo?.recomId,
                    owner.mLiveInfo?.matchmakerIdM,
                    true
                )
            }
        }
        // Sent after routing, with the viewer's role appended after an underscore.
        owner.mutualClickTemplate("挚友墙_${owner.liveRoleSensor}")

        AppMethodBeat.o(286688)
    }
}
