package lib.app.message.repo.request

import android.content.Context
import app.core.relation.data.repository.RelationRepository
import app.network.api.ApiClient
import app.network.api.getBosomAgreeMessages
import app.network.api.readBosomInvitation
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.BestFriendsAgreeBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The bosom-friend invitation dialog's requests: answering it, its texts, marking it seen. */
class BosomFriendRequester : RelationRepository() {

    fun send(
        context: Context?,
        action: String?,
        category: String?,
        giftId: String?,
        giftAmount: String?,
        targetMemberId: String?,
        scene: String?,
        roomType: String?,
        roomId: String?,
        success: () -> Unit,
        error: (Int?, String?) -> Unit,
    ) = updateRelation(context, action, category, targetMemberId, giftId, giftAmount, scene, roomType, roomId, success, error)

    /** The invitation's texts; [onResult] gets null when they cannot be had. */
    fun fetchAgreeMessages(targetId: String?, isSelf: String?, status: String?, category: String?, onResult: (BestFriendsAgreeBean?) -> Unit) {
        ApiClient.getApi().getBosomAgreeMessages(targetId, isSelf, status, category).enqueue(object : Callback<BestFriendsAgreeBean?> {
            override fun onResponse(call: Call<BestFriendsAgreeBean?>, response: Response<BestFriendsAgreeBean?>) {
                onResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<BestFriendsAgreeBean?>, t: Throwable) = onResult(null)
        })
    }

    fun queryStatus(status: Int?, targetId: String?) {
        ApiClient.getApi().readBosomInvitation(status, targetId).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {}

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }
}
