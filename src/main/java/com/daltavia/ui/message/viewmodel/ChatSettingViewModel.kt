package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import app.network.api.GuardInfo
import app.network.api.getGuardInfo
import app.network.api.setConversationTop
import app.network.api.setFootprint
import app.network.api.unFollow
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The chat settings' requests: pin the conversation, switch the footprint, my guard level for the
 * other member, and unfollow. Each answer that succeeds is posted to the setting's live data; a
 * failed one leaves the switch as the server had it (the previous value is posted again).
 */
class ChatSettingViewModel : ViewModel() {

    private val topState = MutableLiveData<Boolean>()
    private val footprintEnabled = MutableLiveData<Boolean>()
    private val unFollowResult = MutableLiveData<Boolean>()
    private val guardInfo = MutableLiveData<Int>()
    private val relationChanged = MutableLiveData<Boolean>()

    fun getTopState(): LiveData<Boolean> = topState

    fun getFootprintEnabled(): LiveData<Boolean> = footprintEnabled

    fun getUnFollowResult(): LiveData<Boolean> = unFollowResult

    fun getGuardInfo(): LiveData<Int> = guardInfo

    fun getRelationChanged(): LiveData<Boolean> = relationChanged

    /** [type] 2 pins, 1 unpins. */
    fun setTop(conversationId: String?, type: Int) {
        val wanted = type == 2
        ApiClient.getApi().setConversationTop(conversationId, type).enqueue(resultCallback { ok ->
            topState.value = if (ok) wanted else !wanted
        })
    }

    fun setFootprint(memberId: String?, enable: Boolean) {
        ApiClient.getApi().setFootprint(memberId, enable).enqueue(resultCallback { ok ->
            footprintEnabled.value = if (ok) enable else !enable
        })
    }

    fun requestGuardInfo(memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        ApiClient.getApi().getGuardInfo(memberId).enqueue(object : Callback<GuardInfo?> {
            override fun onResponse(call: Call<GuardInfo?>, response: Response<GuardInfo?>) {
                if (response.isSuccessful) guardInfo.value = response.body()?.level ?: 0
            }

            override fun onFailure(call: Call<GuardInfo?>, t: Throwable) {}
        })
    }

    /** After the server agreed, the page hears the result and that the relation changed. */
    fun unFollow(memberId: String?, recomId: String?) {
        if (memberId.isNullOrEmpty()) return
        ApiClient.getApi().unFollow(memberId, recomId).enqueue(resultCallback { ok ->
            if (ok) {
                unFollowResult.value = true
                relationChanged.value = true
            }
        })
    }

    private fun resultCallback(onDone: (Boolean) -> Unit) = object : Callback<ApiResult> {
        override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
            onDone(response.isSuccessful)
        }

        override fun onFailure(call: Call<ApiResult>, t: Throwable) {
            onDone(false)
        }
    }
}
