/*
 * Invites a member to a video link in the current PK live room and looks up chat conversation IDs.
 * inviteMember first checks whether the member already has a seat in that room, and only sends the
 * invite if they do not. fetchConversationId runs an asynchronous Retrofit request and passes
 * either the conversation ID or null to the caller's lambda through ConversationIdCallback.
 */
package com.daltavia.ui.live.strict.match.dialog.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import app.core.ui.live.room.action.LiveRoomUtils
import core.feature.app.live.pk.utils.PkLiveSeatUtils
import core.feature.app.message.convert.toConversation
import app.network.api.ApiClient
import app.network.api.getConversation
import com.app.core.common.toast.MessageUtil
import app.core.ui.live.pk.manager.PkLiveManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StrictMatchInviteViewModel : ViewModel() {
    private val _inviteResult = MutableLiveData<Boolean>()
    val inviteResult: MutableLiveData<Boolean> get() = _inviteResult

    /**
     * 邀请连线
     */
    fun inviteMember(member: V2Member?, source: String?, extra: String?) {
        AppMethodBeat.i(281862)
        val room = LiveRoomUtils.getPkLiveRoom()
        // When there is no room, the let block is skipped and the check fails, so the invite still
        // goes out with null room and live IDs.
        if (room?.let { PkLiveSeatUtils.getSeatInRoom(it, member?.id) } != null) {
            MessageUtil.showMessage("该嘉宾已在麦上")
            // AppMethodBeat.o must close the i call on every exit, including this early return.
            AppMethodBeat.o(281862)
            return
        }
        // The member is sent as a one-element list of their ID string, and the invite result is
        // thrown away by EmptyBooleanHandler.
        PkLiveManager().inviteMembers(
            listOf(member?.id.toString()),
            room?.room_id,
            room?.live_id,
            true,
            "video", EmptyBooleanHandler
        )
        AppMethodBeat.o(281862)
    }

    /**
     * 获取会话ID
     */
    fun fetchConversationId(targetId: String?, onSuccess: (String?) -> Unit) {
        AppMethodBeat.i(281863)
        // The request is enqueued, so onSuccess runs later from the callback, not before this
        // method returns.
        ApiClient.getApi().getConversation(targetId).enqueue(ConversationIdCallback(onSuccess))
        AppMethodBeat.o(281863)
    }

    private class ConversationIdCallback(private val onSuccess: (String?) -> Unit) :
        Callback<V1HttpConversationBean> {
        /**
         * A network failure is reported as a null ID.
         */
        override fun onFailure(call: Call<V1HttpConversationBean>, t: Throwable) {
            AppMethodBeat.i(281859)
            onSuccess(null)
            AppMethodBeat.o(281859)
        }

        override fun onResponse(
            call: Call<V1HttpConversationBean>,
            response: Response<V1HttpConversationBean>
        ) {
            AppMethodBeat.i(281860)
            // A non-2xx status or an empty body also gives null, so callers cannot tell these
            // apart from a network failure.
            if (response.isSuccessful && response.body() != null) {
                onSuccess(response.body()!!.toConversation().conversationId)
            } else {
                onSuccess(null)
            }
            AppMethodBeat.o(281860)
        }
    }

    private object EmptyBooleanHandler : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {

        }
    }

}
