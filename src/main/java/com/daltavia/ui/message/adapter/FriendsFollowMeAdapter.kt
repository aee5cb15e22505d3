/*
 * Shows follow members in a RecyclerView in one of two modes, switched by vipMode. In VIP mode
 * each row shows the member's real avatar, nickname, age, city, online status and a follow marker.
 * Otherwise it shows a blurred placeholder resource, chosen by the viewer's gender and the row
 * position, and hides the info panel. Every bind records the avatar it used in
 * member.showing_avatar, and avatar taps pass the member and its position to memberClickListener.
 * Callers fill members and set vipMode directly, so after changing either they must notify the
 * adapter themselves.
 */
package com.daltavia.ui.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.likeme.util.LikeMeUtil
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember.mine
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RelationshipStatus
import me.daltavia.databinding.ItemFriendsFollowMeBinding

class FriendsFollowMeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Resolved once when the adapter is built; bindMember only reads its gender.
     */
    private val currentMember = mine(AppContextProvider.getContext())

    var vipMode = false
    var memberClickListener: ((FollowMember, Int) -> Unit)? = null
    val members = mutableListOf<FollowMember>()

    /**
     * Lazy, so the list is fetched on the first non-VIP bind and then cached, which keeps each
     * position mapped to the same placeholder on later rebinds.
     */
    private val maleAvatarIds by lazy {
        LikeMeUtil.getRandomBlurAvatarList()
    }

    private val femaleAvatarIds by lazy {
        LikeMeUtil.getRandomMaleBlurAvatarList()
    }

    class FriendsLikeMeViewHolder(val binding: ItemFriendsFollowMeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only source of holders here.
        bindMember(holder as FriendsLikeMeViewHolder, position)
    }

    //创建viewHolder
    fun createHolder(parent: ViewGroup, viewType: Int): FriendsLikeMeViewHolder {
        val binding = DataBindingUtil.inflate<ItemFriendsFollowMeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_friends_follow_me,
            parent,
            false
        )!!
        return FriendsLikeMeViewHolder(binding)
    }

    //绑定viewHolder
    fun bindMember(holder: FriendsLikeMeViewHolder, position: Int) {
        val member = members[position]
        val binding = holder.binding
        if (vipMode) {
            val memberBean = member.member
            // Stores the real URL, which may be null, so the click handler sees what was shown.
            member.showing_avatar = memberBean?.avatar_url

            ImageLoader.loadCircleImage(
                binding.ivAvatar,
                memberBean?.avatar_url,
                radius = DensityUtils.dpToPx(16)
            )
            binding.apply {
                layoutVipInfo.visibility = View.VISIBLE
                layoutNoVipInfo.visibility = View.GONE

                tvNickname.text = memberBean?.nickname

                //FOLLOWED 关系下限制昵称最大宽度
                if (member.relation == RelationshipStatus.Relation.FOLLOWED) {
                    tvNickname.maxWidth = DensityUtils.dpToPx(48)
                } else {
                    tvNickname.maxWidth = DensityUtils.dpToPx(100)
                }

                // When memberBean or age is null, Kotlin's nullable toString produces the text
                // "null".
                tvAge.text = memberBean?.age.toString()
                tvCity.text = memberBean?.location
                tvFollow.visibility =
                    if (member.relation == RelationshipStatus.Relation.FRIEND) View.GONE else View.VISIBLE
                onlineText.updateMemberStatus(memberBean?.online)
                onlineText.setBackgroundResource(R.drawable.bg_os_online_follow_me)
            }
        } else {
            // A female viewer gets femaleAvatarIds and any other viewer gets maleAvatarIds, each
            // indexed by position through getBlurAvatarRes.
            val res = if (currentMember.isFemale())
                LikeMeUtil.getBlurAvatarRes(femaleAvatarIds, position)
            else
                LikeMeUtil.getBlurAvatarRes(maleAvatarIds, position)

            // Stores the resource id as a decimal string, not a URL.
            member.showing_avatar = res.toString()

            //加载资源图片
            ImageLoader.loadResourceImage(
                binding.ivAvatar,
                res,
                radius = DensityUtils.dpToPx(16)
            )
            binding.apply {
                layoutVipInfo.visibility = View.GONE
                layoutNoVipInfo.visibility = View.VISIBLE
            }
        }

        // Replaced on every bind; member and position are captured at bind time, so after items
        // move the reported position can be stale until the row rebinds.
        binding.ivAvatar.setOnClickListener {
            memberClickListener?.invoke(member, position)
        }
    }
}
