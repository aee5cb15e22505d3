package base.common.feature.live.relation.presenter

import android.content.Context
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiClient
import com.daltavia.ui.me.bean.FriendRelationIdsBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.message.bean.v1.ConversationId
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The relation (follow, friend) requests a live room makes about its members, for the page of
 * [context] when it has one. The rooms add the requests they make here.
 */
class RelationPresenter @JvmOverloads constructor(private val context: Context? = null) {

    /** Follows [memberId]; the views observing the relation (ChatRouter.observeRelation) get the new one. */
    fun follow(memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        ApiClient.getApi().postFollow(memberId, SOURCE, null, null, null).enqueue(object : Callback<ConversationId?> {
            override fun onResponse(
                call: Call<ConversationId?>,
                response: Response<ConversationId?>
            ) {
                if (response.isSuccessful) ChatRouter.refreshRelation(memberId) else ApiClient.handleError(context, response)
            }

            override fun onFailure(call: Call<ConversationId?>, t: Throwable) {
                ApiClient.handleError(context, "关注失败", t)
            }
        })
    }

    /** The current member's relation with [memberId]; [onResult] runs only with an answer. */
    fun fetchRelation(memberId: String?, onResult: (RelationshipStatus) -> Unit) {
        if (memberId.isNullOrEmpty()) return
        ApiClient.getApi().relationshipStatus(memberId, SOURCE).enqueue(object : Callback<RelationshipStatus> {
            override fun onResponse(call: Call<RelationshipStatus>, response: Response<RelationshipStatus>) {
                val status = response.body()
                if (response.isSuccessful && status != null) onResult(status)
            }

            override fun onFailure(call: Call<RelationshipStatus>, t: Throwable) {}
        })
    }

    /** The bosom-friend relation of the first pair of [ids]; [onResult] gets null when there is none. */
    fun fetchRelation(ids: FriendRelationIdsBean, onResult: (FriendRelationshipBean?) -> Unit) {
        if (ids.ids.isNullOrEmpty()) {
            onResult(null)
            return
        }
        ApiClient.getApi().checkBosomFriends(ids).enqueue(object : Callback<List<FriendRelationshipBean>> {
            override fun onResponse(call: Call<List<FriendRelationshipBean>>, response: Response<List<FriendRelationshipBean>>) {
                onResult(if (response.isSuccessful) response.body()?.firstOrNull() else null)
            }

            override fun onFailure(call: Call<List<FriendRelationshipBean>>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /** The bosom-friend relations of all pairs of [ids], in their order; [onResult] gets null when the request fails. */
    fun getRelationIds(ids: FriendRelationIdsBean, onResult: (List<FriendRelationshipBean>?) -> Unit) {
        ApiClient.getApi().checkBosomFriends(ids).enqueue(object : Callback<List<FriendRelationshipBean>> {
            override fun onResponse(call: Call<List<FriendRelationshipBean>>, response: Response<List<FriendRelationshipBean>>) {
                onResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<List<FriendRelationshipBean>>, t: Throwable) {
                onResult(null)
            }
        })
    }

    private companion object {
        const val SOURCE = "live_room"
    }
}
