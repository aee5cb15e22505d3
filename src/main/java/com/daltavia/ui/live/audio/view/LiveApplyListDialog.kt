package com.daltavia.ui.live.audio.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.room.action.LiveRoomActionPresenter
import app.live.room.button.ButtonAction
import app.network.api.ApiClient
import app.network.api.getMicApplyList
import app.platform.live.room.member.button.ButtonCallBack
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The members asking for a seat of the seven-seat room. The presenter ([DialogType.LIST_RADIO])
 * picks one to bring on stage: the callback gets [ButtonAction.TYPE_AGREE], the room, the picked
 * applicant and how many applicants are left. A viewer ([DialogType.LIST_APPLY]) asks for a seat
 * with the apply button.
 */
class LiveApplyListDialog(
    context: Context?,
    private val dialogType: DialogType,
    private val callback: ButtonCallBack<Any?, Any?>?,
    private val room: Room?
) : Dialog(context!!, R.style.BottomLivingDialog) {

    enum class DialogType { LIST_APPLY, LIST_RADIO, LIST_MORE }

    /** The dialog kinds under the name the room's apply button uses. */
    object ListType {
        @JvmField val LIST_APPLY = DialogType.LIST_APPLY
        @JvmField val LIST_RADIO = DialogType.LIST_RADIO
    }

    private var adapter: DialogRecyclerAdapter? = null
    private var applicants: List<MicRequests> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_rest_dialog_member_list)
    }

    /** Shows [title] and loads the room's applicants into rows of [type]. */
    fun setApplyMembers(owner: Fragment?, title: String, type: DialogRecyclerAdapter.AdapterType) {
        if (!isShowing) show()
        findViewById<TextView>(R.id.live_rest_list_title)?.text = title
        findViewById<View>(R.id.applyButton)?.apply {
            visibility = if (dialogType == DialogType.LIST_APPLY) View.VISIBLE else View.GONE
            setOnClickListener { applyForMic() }
        }
        val list = findViewById<RecyclerView>(R.id.live_rest_list) ?: return
        val rowsAdapter = DialogRecyclerAdapter(context, type) { row -> pick(row.source as? MicRequests) }
        adapter = rowsAdapter
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = rowsAdapter
        val roomId = room?.room_id ?: return
        ApiClient.getApi().getMicApplyList(roomId).enqueue(object : Callback<MicApply> {
            override fun onResponse(call: Call<MicApply>, response: Response<MicApply>) {
                if (owner != null && !owner.isAdded) return
                applicants = response.body()?.request_members ?: emptyList()
                showRows()
            }

            override fun onFailure(call: Call<MicApply>, t: Throwable) {
                applicants = emptyList()
                showRows()
            }
        })
    }

    private fun showRows() {
        adapter?.setRows(applicants.map { DialogRecyclerAdapter.Row(it.member?.member_id, it.member?.nickname, it.member?.avatar_url, it) })
        findViewById<View>(R.id.live_rest_list_empty)?.visibility = if (applicants.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A viewer asks for a seat; the callback gets [ButtonAction.APPLY_MIC] once the server took it. */
    private fun applyForMic() {
        LiveRoomActionPresenter.getInstance().applyForMic(context, room, object : LiveRoomActionPresenter.MicApplyListener {
            override fun onApplyMicState(state: ButtonAction) {
                callback?.onClick(state, room, null, applicants.size)
                dismiss()
            }
        })
    }

    private fun pick(request: MicRequests?) {
        if (request == null || dialogType != DialogType.LIST_RADIO) return
        applicants = applicants.filter { it !== request }
        callback?.onClick(ButtonAction.TYPE_AGREE, room, request, applicants.size)
        dismiss()
    }
}
