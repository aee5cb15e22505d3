/*
 * Handles the Retrofit result for a member's extra info in VideoMemberManageDialog by switching
 * two singles-team nameplate layouts, grey and pink. Failure and every response first hide both
 * layouts. After that, at most one is shown: grey when peach.is_gray is true and the viewer
 * qualifies, pink otherwise. The shown layout gets the sign-in day count and team name, and a
 * click on it opens the dialog's peach sign page for the dialog's member.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.ui.live.video.bean.MemberExtInfoBean

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 单身团铭牌信息请求回调
 */
internal class SinglesNameplateCallback constructor(private val dialog: VideoMemberManageDialog) : Callback<ResponseWrapper<MemberExtInfoBean>>{
    override fun onFailure(
        call: Call<ResponseWrapper<MemberExtInfoBean>>,
        t: Throwable,
    ) {
        AppMethodBeat.i(287688)
        dialog.findViewById<View>(R.id.layout_singles_team_grey)?.visibility =
            View.GONE
        dialog.findViewById<View>(R.id.layout_singles_team_pink)?.visibility =
            View.GONE
        AppMethodBeat.o(287688)
    }

    override fun onResponse(
        call: Call<ResponseWrapper<MemberExtInfoBean>>,
        response: Response<ResponseWrapper<MemberExtInfoBean>>,
    ) {
        AppMethodBeat.i(287689)
        // Resetting both layouts first means a failed HTTP status, a non-zero code or a missing
        // peach leaves neither nameplate visible.
        dialog.findViewById<View>(R.id.layout_singles_team_grey)?.visibility =
            View.GONE
        dialog.findViewById<View>(R.id.layout_singles_team_pink)?.visibility =
            View.GONE
        // body() may be null, so a missing body fails the code check and nothing is shown.
        if (response.isSuccessful && response.body()?.code == 0) {
            val peach = response.body()?.data?.peach
            if (peach != null) {
                // 灰色铭牌只在查看本人或当前用户是主持人时展示
                if (peach.is_gray == true) {
                    // For example, viewer id 5 looking at member 5 passes, while viewer 5 looking
                    // at member 7 in a room with presenterId 9 returns with both hidden; two null
                    // ids compare equal and also pass.
                    val currentMemberId = dialog.currentMember?.id
                    val memberId = dialog.member?.id
                    val openRoomMemberId = dialog.videoRoom?.presenterId
                    if (!(currentMemberId == memberId || currentMemberId == openRoomMemberId)) {
                        // The early return still closes the trace marker so entry and exit stay
                        // paired.
                        AppMethodBeat.o(287689)
                        return
                    }
                }
                // is_gray is nullable, so both null and false take the pink branch.
                if (peach.is_gray == true) {
                    dialog.findViewById<View>(R.id.layout_singles_team_grey)?.visibility =
                        View.VISIBLE
                    dialog.findViewById<View>(R.id.layout_singles_team_pink)?.visibility =
                        View.GONE
                    dialog.findViewById<View>(R.id.layout_singles_team_grey)?.let {
                        // A missing sign_days is shown as 0 and a missing content as an empty
                        // string.
                        it.findViewById<TextView>(R.id.tv_sign_count)?.text =
                            (peach.sign_days ?: 0).toString()
                        it.findViewById<TextView>(R.id.tv_team_name)?.text = peach.content ?: ""
                        // The listener reads dialog.member when clicked, not when the response
                        // arrived.
                        it.setOnClickListener {
                            dialog.skipPeachSignPage(dialog.member)
                        }
                    }
                } else {
                    dialog.findViewById<View>(R.id.layout_singles_team_grey)?.visibility =
                        View.GONE
                    dialog.findViewById<View>(R.id.layout_singles_team_pink)?.visibility =
                        View.VISIBLE
                    dialog.findViewById<View>(R.id.layout_singles_team_pink)?.let {
                        it.findViewById<TextView>(R.id.tv_sign_count)?.text =
                            (peach.sign_days ?: 0).toString()
                        it.findViewById<TextView>(R.id.tv_team_name)?.text = peach.content ?: ""
                        it.setOnClickListener {
                            dialog.skipPeachSignPage(dialog.member)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(287689)
    }
}
