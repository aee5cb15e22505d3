package com.daltavia.ui.live.video.ktv.view

import android.app.AlertDialog
import android.content.Context
import app.di.AppUtils
import com.daltavia.model.live.LiveMember

/**
 * Asks who sings the next song: the members on the current video room's stage (presenter and
 * guests). [onSelected] hears the chosen member's id and nickname.
 */
class KtvSelectSingerDialog(
    private val context: Context,
    private val onSelected: (singerId: String?, nickname: String?) -> Unit
) {

    fun show() {
        val room = AppUtils.getVideoRoom(context)
        val members: List<LiveMember> = listOfNotNull(room?.member, room?.invite_male?.member, room?.invite_female?.member)
            .distinctBy { it.member_id }
        if (members.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle("选择演唱者")
            .setItems(members.map { it.nickname ?: "" }.toTypedArray()) { dialog, which ->
                onSelected(members[which].member_id, members[which].nickname)
                dialog.dismiss()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
