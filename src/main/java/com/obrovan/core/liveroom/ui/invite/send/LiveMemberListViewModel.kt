package com.obrovan.core.liveroom.ui.invite.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.network.factory.ApiFactory
import app.live.core.room.repo.RoomRepo
import com.app.base.core.feature.member.state.RoomMemberState
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * One list of the presenter's invite dialog: the members of a [source] ("room", "friend", ...)
 * who may be invited onto mic micId, page by page. A failed page loads as an empty one, so the
 * list's indicators stop.
 */
class LiveMemberListViewModel(
    private val api: MemberListApi = ApiFactory.create(MemberListApi::class.java),
) : ViewModel() {

    /** The app graph's constructor (DaggerAppComponent): it hands over the room; the lists come from [MemberListApi]. */
    constructor(roomRepo: RoomRepo) : this()

    interface MemberListApi {
        /** Page [page] of the members of [source] who may be invited onto mic [micId] of room [roomId]. */
        @GET("v3/live_rooms/invite/members")
        fun getMembers(
            @Query("room_id") roomId: String,
            @Query("source") source: String,
            @Query("mic_id") micId: Int,
            @Query("page") page: Int,
        ): Call<List<InviteListMember>>
    }

    private val memberState = MutableStateFlow<RoomMemberState>(RoomMemberState.Loading)
    private var page = 1

    fun memberStateFlow(): Flow<RoomMemberState> = memberState

    /** Loads the first page of [source] in [liveRoom], or with [isLoadMore] the next one. */
    fun loadMembers(liveRoom: LiveRoom?, source: String, micId: Int, isLoadMore: Boolean = false) {
        viewModelScope.launch { load(liveRoom, source, micId, isLoadMore) }
    }

    private suspend fun load(liveRoom: LiveRoom?, source: String, micId: Int, isLoadMore: Boolean) {
        val next = if (isLoadMore) page + 1 else 1
        if (!isLoadMore) {
            memberState.value = RoomMemberState.Loading
        }
        val members = if (liveRoom == null) {
            emptyList()
        } else {
            try {
                withContext(Dispatchers.IO) {
                    val response = api.getMembers(liveRoom.legacyRoomId, source, micId, next).execute()
                    if (response.isSuccessful) response.body().orEmpty() else emptyList()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
        if (!isLoadMore || members.isNotEmpty()) {
            page = next
        }
        memberState.value = RoomMemberState.Loaded(members, refresh = !isLoadMore)
    }
}
