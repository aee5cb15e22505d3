/*
 * Holds the member shown by the flash info dialog and the result of creating a conversation with
 * that member. inviteMember and createConversation each send one asynchronous request and publish
 * the outcome into a LiveData that the dialog observes. Neither method returns a value.
 */
package com.daltavia.ui.live.strict.flash.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StrictFlashInfoViewModel : ViewModel() {

    /**
     * Keeps the last published member, which new observers receive when they subscribe.
     */
    private val memberLiveData = MutableLiveData<V2Member?>()

    private val conversationIdLiveData = MutableLiveData<String?>()

    fun getMemberLiveData(): MutableLiveData<V2Member?> = memberLiveData

    fun getConversationIdLiveData(): MutableLiveData<String?> = conversationIdLiveData

    /**
     * Publishes the new id. It publishes null when the server sends no id, sends "0", or the
     * request fails, and publishes nothing for an unsuccessful status. A null member or recomId
     * still sends the request, with recomId as an empty string.
     */
    fun createConversation(member: V2Member?) {
        AppMethodBeat.i(281499)
        val strictId = member?.id
        val recomId = member?.recomId ?: ""
        val api = ApiClient.api().getConversationId(strictId, true, "11", recomId)
        api.enqueue(object : Callback<ConversationId?> {
            override fun onResponse(call: Call<ConversationId?>, response: Response<ConversationId?>) {
                AppMethodBeat.i(281496)
                if (response.isSuccessful()) {
                    val getConversationId = response.body()
                    val conversationId = getConversationId?.id
                    if (conversationId != null && "0" != conversationId) {
                        conversationIdLiveData.value = conversationId
                        AppMethodBeat.o(281496)
                        return
                    }
                    conversationIdLiveData.value = null
                }
                AppMethodBeat.o(281496)
            }

            override fun onFailure(call: Call<ConversationId?>, t: Throwable) {
                AppMethodBeat.i(281495)
                conversationIdLiveData.value = null
                AppMethodBeat.o(281495)
            }
        })
        AppMethodBeat.o(281499)
    }

    /**
     * On a successful response, publishes the returned body, which may be null. An unsuccessful
     * status or a failure leaves the member LiveData unchanged. A null room sends a null room id.
     */
    fun inviteMember(mTargetMemberId: String?, mRoom: LoveVideoRoom?) {
        AppMethodBeat.i(281500)
        ApiClient.api().postInvite(mTargetMemberId, "room", mRoom?.room_id, "strict_auth", 1)
            .enqueue(object : Callback<V2Member> {
                override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                    AppMethodBeat.i(281497)
                    if (response != null && response.isSuccessful()) {
                        memberLiveData.value = response.body()
                    }
                    AppMethodBeat.o(281497)
                }

                override fun onFailure(call: Call<V2Member>?, t: Throwable?) {}
            })
        AppMethodBeat.o(281500)
    }
}
