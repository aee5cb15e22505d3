package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.media.file.ActivityUtils
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiClient
import app.util.ConfigManager
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The video slot of the guest a video room invited up (its [videoInvite]). A guest who is new by
 * the matchmaker's free add-friend config may be added as a friend for free (a free friend request
 * sent as gift 1, as the member page does); the free offer is shown once per guest in a dialog
 * ([FreeAddFriendDialogRunnable]) and ends with any relationship change.
 */
class VideoAudienceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val TAG: String = VideoAudienceView::class.java.simpleName

    interface AudienceViewListener {
        /** The viewer must open the guest's data card to add them (no free add). */
        fun showOpenDataCardView(member: LiveMember?)

        fun onShowApplyToPrivateDialog(vipRoomId: String?, isShowPrivateToast: Boolean)
    }

    var listener: AudienceViewListener? = null
    var videoRoom: VideoRoom? = null
    var videoInvite: VideoInvite? = null

    /** The free add-friend offer still stands for this guest. */
    var isShowFreeAddFriend = true
    var freeAddFriendDialog: CustomTextHintDialog? = null

    /** Whether the free add-friend dialog is due for the guest now. */
    val showFreeAddFriends: Boolean get() = isFreeAddFriend()

    /** The guest may be added for free: the offer stands and the config counts the guest as new. */
    fun isFreeAddFriend(): Boolean {
        if (!isShowFreeAddFriend) return false
        val member = videoInvite?.member ?: return false
        return ConfigManager.getV3Config()?.matchmaker_free_add_friend?.canFreeAndFriend(member.member_id, member.created_at) == true
    }

    fun getLastInviteMemberId(): String? = videoInvite?.member?.member_id

    /** The free add-friend dialog was shown for this guest already (the last guest prompted is kept). */
    fun checkSavedLocalLastMember(): Boolean =
        prefs().getString(KEY_LAST_MEMBER, null).let { it != null && it == getLastInviteMemberId() }

    /** Keeps this guest as the last one the free add-friend dialog was shown for. */
    fun localSavedShowedMember() {
        prefs().edit().putString(KEY_LAST_MEMBER, getLastInviteMemberId()).apply()
    }

    /** Sends the guest a free friend request from this room; the offer ends once it is accepted. */
    fun requestFreeAddFriend() {
        val targetId = getLastInviteMemberId()
        ApiClient.getApiService().sendGift(1, targetId, FREE_FRIEND_REQUEST, videoRoom?.room_id ?: "1", 1, "", 0, 0L, null)
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                    if (!ActivityUtils.isValid(context)) return
                    if (response.isSuccessful) {
                        isShowFreeAddFriend = false
                        ChatRouter.refreshRelation(targetId)
                    } else {
                        ApiClient.showResponseError(context, response)
                    }
                }

                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    if (!ActivityUtils.isValid(context)) return
                    ApiClient.handleFailure(context, "请求失败", t)
                }
            })
    }

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS = "video_audience_view"
        const val KEY_LAST_MEMBER = "free_add_friend_last_member"
        const val FREE_FRIEND_REQUEST = "FreeFriendRequest"
    }
}
