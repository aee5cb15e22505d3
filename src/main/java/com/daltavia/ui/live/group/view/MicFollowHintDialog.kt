package com.daltavia.ui.live.group.view

import android.content.Context
import app.core.base.toast.ToastUtils
import app.media.file.DateUtils
import app.network.api.ApiClient
import app.relation.config.ApiCallback
import app.util.PrefUtils
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId

/**
 * Asks a member who has just gone on mic in a group room to follow the room's leader. It is shown
 * once a day per room: showing it stores today's date with the room id under
 * "mic_follow_today_show", which the room checks first.
 */
class MicFollowHintDialog private constructor(private val dialog: CustomTextHintDialog) {

    fun isShowing(): Boolean = dialog.isShowing

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    companion object {
        private const val PREF_TODAY_SHOW = "mic_follow_today_show"
        private const val SOURCE = "small_team"

        /** Shows the dialog for the leader [member] of room [chatRoomId] and hands it to [onShown]. */
        @JvmStatic
        fun showDialog(context: Context, member: V2Member?, chatRoomId: String?, onShown: (MicFollowHintDialog) -> Unit) {
            val memberId = member?.id
            if (memberId.isNullOrEmpty()) return
            PrefUtils.saveStringCommit(context, PREF_TODAY_SHOW, "${DateUtils.todayDate()}_$chatRoomId")
            val hint = CustomTextHintDialog(context)
                .setTitleText("关注房主")
                .setContentText("关注${member?.nickname.orEmpty()}，开播时第一时间通知你")
                .setNegativeText("再想想")
                .setPositiveText("关注")
            hint.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    follow(memberId)
                    dialog.dismiss()
                }
            })
            hint.show()
            onShown(MicFollowHintDialog(hint))
        }

        private fun follow(memberId: String) {
            ApiClient.getService().getConversationId(memberId, true, SOURCE, null)
                .enqueue(object : ApiCallback<ConversationId>() {
                    override fun onSuccess(data: ConversationId?) {
                        ToastUtils.show("关注成功")
                    }
                })
        }
    }
}
