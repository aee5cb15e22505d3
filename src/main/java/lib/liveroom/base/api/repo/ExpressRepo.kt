package lib.liveroom.base.api.repo

import com.obrovan.core.liveroom.repo.bean.GiftConsumeRecord

/**
 * The blind-date room's requests that express favour to a guest: the gift a viewer likes a guest
 * with, the continued attention and the "no favour" answer. A gift answers the server's consume
 * record, null when it was not given.
 */
interface ExpressRepo {

    /** Keeps the attention on blind date [blindDateId]; whether the server took it. */
    suspend fun postContinuousAttention(blindDateId: String): Boolean

    /** Gives [giftCount] of gift [giftId] to member [id] in room [roomId]. */
    suspend fun sendGift(
        giftId: Int,
        id: String?,
        roomId: String?,
        sourceId: String?,
        giftCount: Int,
        extraId: String?,
        priceType: Int,
        sceneType: Int,
        recomId: String,
        actionFrom: String,
        payScene: String,
    ): GiftConsumeRecord?

    /** Likes the male guest of blind date [blindDateId] with gift [giftId]. */
    suspend fun postLikeMale(blindDateId: String, giftId: Int, recomId: String, payScene: String): GiftConsumeRecord?

    /** Tells the server that the video room [videoRoomId] brought no favour. */
    suspend fun postNoFavor(videoRoomId: String?)
}
