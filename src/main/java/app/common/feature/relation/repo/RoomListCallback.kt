package app.common.feature.relation.repo

import android.content.Context
import app.common.feature.message.repo.BosomFriendRepository
import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.BosomFriendsGiftBean

/** Upgrading a bosom-friend bond: what the next level offers, and the upgrade request. */
class RoomListCallback {

    private val repository = BosomFriendRepository()

    /** Loads the upgrade offer of the bond of [category] with [targetId] ([isUpgrade] "1"). */
    fun loadBosomFriends(
        context: Context?,
        category: String?,
        targetId: String?,
        isUpgrade: String?,
        success: (BosomFriendsGiftBean?) -> Unit,
        failure: (BosomFriendsGiftBean?) -> Unit
    ) = repository.loadBosomFriendsGift(context, category, targetId, isUpgrade, success, failure)

    /**
     * Upgrades the bond of [category] with [targetId] with the chosen gift; [payType] tells who pays
     * ("2" oneself, "3" the other side), [scene] "msg" or "live".
     */
    fun upgradeBosomFriends(
        context: Context?,
        action: String?,
        category: String?,
        friendLevel: String?,
        giftId: String?,
        roseCount: String?,
        targetId: String?,
        scene: String?,
        roomType: String?,
        roomId: String?,
        payType: String?,
        success: (ApiResult?) -> Unit,
        failure: (Int?, String?) -> Unit
    ) {
        ApiFactory.create(BosomFriendRepository.BosomFriendApi::class.java)
            .postBosomFriend(action, category, friendLevel, giftId, roseCount, targetId, scene, roomType, roomId, payType, null)
            .enqueue(BosomFriendRepository.resultCallback(success, failure))
    }
}
