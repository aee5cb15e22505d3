package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.core.base.image.loader.ImageLoader
import app.media.file.ActivityUtils
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiClient
import app.util.ConfigManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import me.daltavia.databinding.LiveVideoViewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A video seat of a video room's stage: the presenter's, or the slot of the guest the room invited up (its
 * [videoInvite]). It shows the member on it (avatar, nickname, age and place) and its video, or waits for an
 * invite when empty. A guest who is new by the matchmaker's free add-friend config may be added as a friend for
 * free (a free friend request sent as gift 1, as the member page does); the free offer is shown once per guest in
 * a dialog ([FreeAddFriendDialogRunnable]) and ends with any relationship change.
 */
class VideoAudienceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoBaseView(context, attrs) {

    val TAG: String = VideoAudienceView::class.java.simpleName

    interface AudienceViewListener {
        /** The viewer must open the guest's data card to add them (no free add). */
        fun showOpenDataCardView(member: LiveMember?)

        fun onShowApplyToPrivateDialog(vipRoomId: String?, isShowPrivateToast: Boolean)
    }

    val binding: LiveVideoViewBinding = LiveVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: AudienceViewListener? = null
    var videoRoom: VideoRoom? = null
    var videoInvite: VideoInvite? = null
    /** The member the seat shows (null: empty). */
    var seatMember: LiveMember? = null
        private set

    /** The free add-friend offer still stands for this guest. */
    var isShowFreeAddFriend = true
    var freeAddFriendDialog: CustomTextHintDialog? = null

    /** Whether the free add-friend dialog is due for the guest now. */
    val showFreeAddFriends: Boolean get() = isFreeAddFriend()

    /** Shows [invite]'s guest on this seat of [room]; no invite: the seat waits for one. */
    fun showGuest(room: VideoRoom?, invite: VideoInvite?) {
        if (invite?.member?.member_id != videoInvite?.member?.member_id) isShowFreeAddFriend = true
        videoInvite = invite
        showMember(room, invite?.member)
        val guestId = invite?.member?.member_id
        binding.bottomAddFriend.visibility = if (guestId == null || guestId == ExtCurrentMember.mine(context).id) View.GONE else View.VISIBLE
        if (guestId != null) binding.bottomAddFriend.showView(guestId, false, AddFriendListener(this), "video_room")
    }

    /** Shows [member] on this seat of [room]: avatar, nickname, age and place; none: the seat waits for an invite. */
    fun showMember(room: VideoRoom?, member: LiveMember?) {
        videoRoom = room
        seatMember = member
        if (member == null) clearVideoViews()
        binding.textWaitInvite.visibility = if (member == null) View.VISIBLE else View.GONE
        binding.bottomInfoLayout.visibility = if (member == null) View.GONE else View.VISIBLE
        binding.bottomNickname.text = member?.nickname.orEmpty()
        binding.bottomBaseInfo.text = listOfNotNull(member?.age?.takeIf { it > 0 }?.let { "${it}岁" }, member?.location).joinToString(" ")
        ImageLoader.loadCircleImage(binding.circleAvatar, member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        binding.circleAvatar.visibility = binding.bottomInfoLayout.visibility
        binding.bottomAddFriend.visibility = View.GONE
        refreshMic(member?.member_id)
    }

    /** Marks whether the seat's member [memberId] may speak in the room. */
    fun refreshMic(memberId: String?) {
        binding.micImg.visibility = if (memberId == null) View.GONE else View.VISIBLE
        binding.micImg.setImageResource(if (videoRoom?.memberCanSpeak(memberId) == true) R.drawable.icon_video_on_white else R.drawable.icon_video_off_white)
    }

    /** The free add-friend offer stands and the config counts the guest as new. */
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

    override fun getVideoLayout(): LinearLayout? = findViewById(R.id.videoLayout)

    override fun showLoading() {
        binding.textLoadingView.visibility = View.VISIBLE
    }

    override fun showLoading(member: V2Member?) = showLoading()

    override fun hideLoading() {
        binding.textLoadingView.visibility = View.GONE
    }

    override fun setBreakRule(flag: Boolean) = Unit

    private companion object {
        const val PREFS = "video_audience_view"
        const val KEY_LAST_MEMBER = "free_add_friend_last_member"
        const val FREE_FRIEND_REQUEST = "FreeFriendRequest"
    }
}
