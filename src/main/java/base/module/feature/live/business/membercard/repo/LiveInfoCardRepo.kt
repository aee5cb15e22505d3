package base.module.feature.live.business.membercard.repo

import android.content.Context
import android.widget.Toast
import app.common.feature.log.LogManager
import app.core.base.network.factory.ApiFactory
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The live room's member card (the graph's LiveMemberCardRepository): loads the member shown and the
 * room's admins into flows, and runs the presenter's and admins' actions on the member, answering
 * each through its callback once the server took it.
 */
class LiveInfoCardRepo(private val api: LiveMemberCardApi = ApiFactory.create(LiveMemberCardApi::class.java)) {

    private val memberFlow = MutableSharedFlow<V2Member>(replay = 1)

    /** Whether the admin list was loaded, and the admins' member ids. */
    private val adminListFlow = MutableSharedFlow<Pair<Boolean, List<Long>?>>(replay = 1)

    fun observeMember(): Flow<V2Member> = memberFlow

    /** The member card's names (LiveNewMemberCardViewModel) for [observeMember] and [fetchMember]; [extra] is not sent. */
    fun getMemberInfoFlow(): Flow<V2Member> = observeMember()

    suspend fun getMemberInfo(memberId: String, scene: String?, roomId: String?, extra: String? = null) =
        fetchMember(memberId, scene, roomId)

    fun observeAdminList(): Flow<Pair<Boolean, List<Long>?>> = adminListFlow

    /** Loads member [memberId] as [scene] room [roomId] shows them, and that room's admins. */
    suspend fun fetchMember(memberId: String, scene: String?, roomId: String?) {
        request { api.getMemberInfo(memberId, scene, roomId) }?.let { memberFlow.emit(it) }
        val admins = if (roomId.isNullOrEmpty()) null else request { api.getAdminIds(roomId) }
        adminListFlow.emit(Pair(admins != null, admins))
    }

    suspend fun reportVisit(scene: String?, memberIds: List<String>) {
        request { api.reportVisit(scene, memberIds) }
    }

    fun fetchRelationship(targetId: String, onResult: (RelationshipStatus) -> Unit) {
        api.relationshipStatus(targetId, SOURCE).enqueue(callback { it?.let(onResult) })
    }

    fun fetchExtInfo(targetId: String, roomId: String?, liveId: String, type: Int, onResult: (ExtInfoBean) -> Unit) {
        api.getExtInfo(roomId, targetId, liveId, type).enqueue(callback { it?.let(onResult) })
    }

    /** Gives or takes back [targetId]'s [role]; [onResult] gets the role the server set, or null when it refused. */
    fun setRole(targetId: String?, roomId: String?, role: String, status: String, onResult: (RoomRole?) -> Unit) {
        api.setRole(roomId, targetId, role, status).enqueue(callback(always = true, onResult))
    }

    fun requestKickout(targetId: String?, roomId: String?, onDone: () -> Unit) {
        val mine = ExtCurrentMember.mine(AppContext.getContext()).id
        api.kickOut(roomId, mine, targetId).enqueue(callback { onDone() })
    }

    fun realKickout(roomId: String?, chatRoomId: String?, targetId: String?, onDone: (Any?) -> Unit) {
        api.chatRoomKickOut(roomId, chatRoomId, targetId).enqueue(callback(always = true, onDone))
    }

    fun markChatRoomTempMute(roomId: String?, targetId: String?, mute: Int, onDone: (Any?) -> Unit) {
        api.markTempMute(roomId, targetId, mute).enqueue(callback(always = true, onDone))
    }

    suspend fun requestFreeAddFriend(roomId: String?, targetId: String?, source: String?, liveId: String, mode: String, onDone: (Any?) -> Unit) {
        request { api.freeAddFriend(roomId, targetId, source, liveId, mode) }?.let(onDone)
    }

    /** The conversation with [targetId] that a super like opens; [onSuccess] gets its id. */
    fun fetchTargetInfo(targetId: String, onSuccess: (String) -> Unit) {
        api.getConversationId(targetId, true, SOURCE).enqueue(callback<ConversationId> { it?.id?.let(onSuccess) })
    }

    fun shareMember(context: Context, targetId: String?, roomId: String?) {
        api.shareMember(roomId, targetId).enqueue(callback {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()
        })
    }

    private suspend fun <T> request(call: suspend () -> Response<T>): T? =
        try {
            val response = call()
            if (response.isSuccessful) response.body() else null.also { log("${response.code()} ${response.message()}") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log(e.message)
            null
        }

    /** Hands a successful answer to [onResult]; with [always] a failure reaches it too, as null. */
    private fun <T> callback(always: Boolean = false, onResult: (T?) -> Unit): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onResult(response.body())
            else {
                log("${call.request().url()} ${response.code()}")
                if (always) onResult(null)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            log("${call.request().url()} ${t.message}")
            if (always) onResult(null)
        }
    }

    private fun log(message: String?) {
        LogManager.getLogger().e(TAG, message ?: "")
    }

    private companion object {
        const val TAG = "LiveInfoCardRepo"
        const val SOURCE = "live_member_card"
    }
}
