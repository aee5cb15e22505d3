package com.obrovan.core.liveroom.ui.invite.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.network.factory.ApiFactory
import base.lib.core.arch.ui.kit.state.UiState
import com.daltavia.core.common.api.ApiResult
import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The presenter's "invite onto the mic" list: the members of the room (or small team) who may be
 * invited, and the invitation of the chosen ones. A sent invitation closes the dialog.
 */
class LiveMemberOnMicViewModel : ViewModel() {

    interface OnMicInviteApi {
        /** Members of a room of [roomType] ("room", "pk_room", "small_team", ...) who can be invited. */
        @GET("v3/live_rooms/on_mic/candidates")
        fun getMembers(@Query("room_type") roomType: String, @Query("small_team_id") stId: String): Call<List<InviteListMember>>

        /** Invites [memberIds] onto the mics of the room on channel [channelId]. */
        @FormUrlEncoded
        @POST("v3/live_rooms/on_mic/invite")
        fun invite(
            @Field("room_type") roomType: String,
            @Field("channel_id") channelId: String,
            @Field("member_ids[]") memberIds: List<String>,
            @Field("small_team_id") stId: String,
        ): Call<ApiResult>
    }

    private val memberList = MutableStateFlow<UiState<List<InviteListMember>>>(UiState.Loading)
    private val dismiss = MutableSharedFlow<Boolean>()

    private val api: OnMicInviteApi by lazy { ApiFactory.create(OnMicInviteApi::class.java) }

    fun getMemberListFlow(): Flow<UiState<List<InviteListMember>>> = memberList

    /** True once the invitation went out and the dialog can close. */
    fun getDismissFlow(): Flow<Boolean> = dismiss

    fun fetchMemberList(roomType: String, stId: String) {
        memberList.value = UiState.Loading
        viewModelScope.launch {
            memberList.value = try {
                val response = withContext(Dispatchers.IO) { api.getMembers(roomType, stId).execute() }
                if (response.isSuccessful) {
                    UiState.Success(response.body().orEmpty())
                } else {
                    UiState.Error("HTTP ${response.code()}")
                }
            } catch (e: Exception) {
                UiState.Error(e.message, e)
            }
        }
    }

    fun inviteOnMic(roomType: String, channelId: String, memberIds: List<String>, stId: String) {
        viewModelScope.launch {
            val sent = try {
                withContext(Dispatchers.IO) { api.invite(roomType, channelId, memberIds, stId).execute() }.isSuccessful
            } catch (e: Exception) {
                false
            }
            dismiss.emit(sent)
        }
    }
}
