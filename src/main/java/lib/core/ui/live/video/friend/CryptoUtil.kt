package lib.core.ui.live.video.friend

import android.content.Context
import app.network.api.ApiClient
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Friend requests made with a gift: [addFriend] sends one of the gift (the configured rose) to the
 * member, which the server takes as a friend request, and tells the listener how it went.
 */
class CryptoUtil {

    /** Told whether a friend request (its gift) went through. */
    interface AddFriendListener {
        fun onSuccess(record: GiftConsumeRecord?)

        fun onFailure()
    }

    /**
     * Sends [gift] to [member] ([liveMember] when there is no member) as a friend request of
     * [conversationType] (default "FriendRequest") in scene [sceneId] ("1" when none);
     * [packageGiftId] the package gift used (0: none), [recomId] the recommendation the member came
     * from. [room] is the room the request is made in (null: none); it does not change the request.
     */
    fun addFriend(
        context: Context,
        gift: Gift?,
        liveMember: LiveMember?,
        conversationType: String?,
        member: V2Member?,
        sceneId: String?,
        listener: AddFriendListener?,
        room: Any?,
        packageGiftId: Int,
        recomId: String?
    ) {
        val targetId = member?.id ?: liveMember?.member_id
        if (gift == null || targetId.isNullOrEmpty()) {
            listener?.onFailure()
            return
        }
        ApiClient.getApiService().sendGift(
            gift.gift_id, targetId,
            if (conversationType.isNullOrEmpty()) "FriendRequest" else conversationType,
            if (sceneId.isNullOrEmpty()) "1" else sceneId,
            1, "", packageGiftId, System.currentTimeMillis(), recomId
        ).enqueue(object : Callback<GiftConsumeRecord> {
            override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                if (response.isSuccessful) {
                    listener?.onSuccess(response.body())
                } else {
                    ApiClient.showErrorMessage(context, response)
                    listener?.onFailure()
                }
            }

            override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                ApiClient.handleFailure(context, "请求失败", t)
                listener?.onFailure()
            }
        })
    }
}
