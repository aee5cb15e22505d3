/*
 * Fills one side-room row from a SideRoomBean and routes the row click to onItemClick. bind writes
 * the avatar, nickname and an age/location line, then a room-type badge, a waiting-mic icon and a
 * friend marker. Holders are recycled, so the badge and icon are first reset to hidden. scene_type
 * then decides what to reveal.
 */
package com.obrovan.core.liveroom.ui.side

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveItemSideRoomBinding
import com.obrovan.core.liveroom.ui.side.bean.SideRoomBean
import app.common.feature.gift.model.SceneType
import app.core.base.image.loader.ImageLoader

class SideRoomViewHolder(private val binding: LiveItemSideRoomBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((View) -> Unit)? = null

    fun bind(bean: SideRoomBean) {
        // show_member is used before member. If both are null, bind returns at once, so the views
        // and click listener from an earlier bind stay in place.
        val member = bean.show_member ?: bean.member ?: return
        ImageLoader.load(binding.avatarImg, member.avatar_url)
        binding.nicknameText.text = member.nickname
        // An age of zero or below gives an empty string, which also drops the separator.
        val ageString = if (member.age > 0) "${member.age}岁" else ""
        val province = member.getLocationWithProvince()
        // The separator appears only when both parts are non-empty. With age 25 and a province,
        // the line is the age text, then " | ", then the province. With age alone, it is just the
        // age text.
        val splitChar = if (ageString != "" && province != "") " | " else ""
        binding.baseInfoText.text = "$ageString$splitChar$province"

        binding.txtLiveType.setBackgroundResource(0)
        binding.txtLiveType.visibility = View.GONE
        binding.txtLiveType.text = "三方公开"
        binding.imageWaitMic.visibility = View.GONE
        val sceneType = bean.scene_type

        // For video rooms, the first matching description check sets the badge. If none matches,
        // the badge stays hidden from the reset above.
        if (sceneType == SceneType.VIDEO_ROOM.value) {
            if (bean.containsSimpleDesc("语音专属相亲")) {
                binding.txtLiveType.text = "语音"
                binding.txtLiveType.visibility = View.VISIBLE
                binding.txtLiveType.setBackgroundResource(
                    R.drawable.shape_live_love_card_view6
                )
            } else if (bean.containsSimpleDesc("私密相亲") ||
                bean.containsSimpleDesc("专属")
            ) {
                binding.txtLiveType.text = "专属"
                binding.txtLiveType.visibility = View.VISIBLE
                binding.txtLiveType.setBackgroundResource(
                    R.drawable.shape_live_love_card_view6
                )
            }
            // waiting_for is only read for video rooms. In every other case the icon stays hidden.
            if (bean.waiting_for) {
                binding.imageWaitMic.setImageResource(R.drawable.video_side_wait_mic)
                binding.imageWaitMic.visibility = View.VISIBLE
            }
        } else if (sceneType == SceneType.ROOM.value) {
            binding.txtLiveType.text = "七人交友"
            if ("video" == bean.room_mode) {
                binding.txtLiveType.text = "七人天使"
            }
            binding.txtLiveType.visibility = View.VISIBLE
            binding.txtLiveType.setBackgroundResource(
                R.drawable.shape_live_love_audio_card_view
            )
        }
        val txtFriend = binding.txtFriend
        // Exact match on the relation text. Anything else, including null, hides the marker.
        if ("你的好友" == member.relation_desc) {
            txtFriend.visibility = View.VISIBLE
        } else {
            txtFriend.visibility = View.GONE
        }
        // The listener is set again on each bind. It reads onItemClick when the click happens, so
        // a callback assigned after bind still runs.
        binding.root.setOnClickListener {
            onItemClick?.invoke(it)
        }
    }
}
