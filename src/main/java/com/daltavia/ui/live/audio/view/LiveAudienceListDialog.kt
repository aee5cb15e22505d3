/*
 * Lists the chat-room members it is given as avatar-and-nickname rows in a bottom dialog, and
 * shows the empty placeholder when there are none. Each call to setList builds a new adapter.
 */
package com.daltavia.ui.live.audio.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.ui.live.audio.seven.bean.Room
import me.daltavia.R

/** The members now in the seven-seat room's chat room. */
class LiveAudienceListDialog(
    context: Context?,
    private val dialogType: DialogType,
    private val room: Room?
) : Dialog(context!!, R.style.BottomLivingDialog) {

    enum class DialogType { LIST_MORE, LIST_ONLINE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_rest_dialog_member_list)
    }

    /**
     * show() runs before the views are looked up, because onCreate sets the content view, and
     * without it every findViewById would return null.
     */
    fun setList(title: String, members: List<ImChatRoomMember>?, type: DialogRecyclerAdapter.AdapterType) {
        if (!isShowing) show()
        findViewById<TextView>(R.id.live_rest_list_title)?.text = title
        val list = findViewById<RecyclerView>(R.id.live_rest_list) ?: return
        val adapter = DialogRecyclerAdapter(context, type)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // A null members list yields no rows, which shows the empty placeholder; no onAction is
        // passed, so SELECT_GUESTS rows get no action button here.
        val rows = members.orEmpty().map { DialogRecyclerAdapter.Row(it.account, it.nick, it.avatar, it) }
        adapter.setRows(rows)
        findViewById<View>(R.id.live_rest_list_empty)?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }
}
