/*
 * Turns a list of members who liked the current user into rows of a RecyclerView and routes taps
 * to a profile page, a live room or a listener. onCreateViewHolder inflates item_liked_me_list,
 * and onBindViewHolder hands each row to initItem, which fills the text and badges, asks
 * initLiveStatusView whether a live ring is shown, and attaches the click listeners. The avatar
 * decoration is applied separately in onViewAttachedToWindow, and its animation view is hidden in
 * onViewDetachedFromWindow. The adapter reads the list it was given directly, so callers that
 * change it must notify the adapter themselves.
 */
package com.daltavia.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.view.CustomStageAvatarView
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.ui.me.view.MemberOnlineStatusTextView
import com.daltavia.ui.message.activity.VisitorRecordActivity
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.common.live.data.mode.stat.ChatAvatarTracker
import lib.core.effect.svga.AssetPaths
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import app.util.PageRouter
import app.util.PrefUtils
import app.util.LiveStatusBinder
import me.daltavia.R

/**
 * statPage is forwarded unchanged as the "detail_from" extra whenever a row or avatar opens a
 * member detail page.
 */
class LikedMeListAdapter(
    private val context: Context,
    private val likedMeList: ArrayList<LikedMeMember>,
    private val statPage: String?
) : RecyclerView.Adapter<LikedMeListAdapter.MyViewHolder>() {
    private val TAG = LikedMeListAdapter::class.java.simpleName
    /**
     * Read once when the adapter is created; it only decides, together with v3Configuration,
     * whether VIP icons are hidden.
     */
    var mCurrentMember: CurrentMember? = ExtCurrentMember.mine(context)
    /**
     * If this is null, the VIP-icon check falls through to each member's own is_vip flag.
     */
    var v3Configuration: V3Configuration? = PrefUtils.getV3Configuration(context)

    /**
     * Produces the ring color string that initLiveStatusView uses to tint the wave view.
     */
    private var mLiveStatusManager: LiveStatusBinder? = LiveStatusBinder()

    /**
     * When null, taps still navigate, but nothing is told about the tapped member or about
     * VIP-icon taps.
     */
    var onLikedMeListAdapterItemClick: LikedMeListAdapterItemClick? = null

    /**
     * Only the root view is kept, so every bind looks its child views up again with findViewById.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
    }

    /**
     * 头像装扮特效
     */
    private fun initAvatarRingEffectView(
        holder: MyViewHolder,
        position: Int
    ) {
        // Layouts without an avatarView skip decoration entirely.
        val stageAvaterView = holder.v.findViewById<CustomStageAvatarView>(R.id.avatarView) ?: return
        // Clears any role left from a previous item so a recycled row does not keep another
        // member's decoration.
        stageAvaterView.setStageAvatarRole(null)
        val member = likedMeList[position].member
        // With no member or no brand, the row keeps the cleared avatar set just above.
        val brand = member?.brand ?: return
        // svga 特效
        if (!StringUtils.isEmpty(brand.svga_name)) {
            val svgaPath = AssetPaths.EffectPathResolver.resolve(brand.svga_name)
            // If the name resolves to an empty path, control falls through to the static
            // decoration below.
            if (!StringUtils.isEmpty(svgaPath)) {
                stageAvaterView.getSvgaView()?.setSvg(svgaPath, false)
                stageAvaterView.getSvgaView()?.play()
                // Returning here means an animated effect and a static decoration are never both
                // applied.
                return
            }
        }
        // 静态装扮
        stageAvaterView.setStageAvatarRole(brand.decorate)
    }

    /**
     * Fills one row from likedMeList[position] and replaces its listeners; position must be a
     * valid index, which onBindViewHolder provides.
     */
    private fun initItem(holder: MyViewHolder, position: Int) {
        // 第一条数据,特殊处理，需要在上面添加一个间隔
        holder.v.findViewById<View>(R.id.view_placeholder).visibility =
            if (position == 0) View.VISIBLE else View.GONE
        val likedMeMember = likedMeList[position]
        val member = likedMeMember.member
        Logger2.d(TAG, "initItem :: distance = ${member?.current_location?.distance}")
        if (member != null) {
            holder.v.findViewById<CustomStageAvatarView>(R.id.avatarView).setStageAvatar(member.avatar_url)
            holder.v.findViewById<TextView>(R.id.nickname).text = member.nickname
            // 内心独白
            if (!TextUtils2.isEmptyText(member.monologue) && member.monologue != "保密" && member.monologue_status == 0) {
                holder.v.findViewById<UiKitEmojiconTextView>(R.id.chatText).text = member.monologue
            } else {
                holder.v.findViewById<UiKitEmojiconTextView>(R.id.chatText).text = ""
            }
            // status --> 房间的入口的情况
            val hasEnterLiveIcon = !initLiveStatusView(holder, likedMeMember.live_status)

            // 是否在线
            holder.v.findViewById<TextView>(R.id.onlineStatus).visibility =
                if (hasEnterLiveIcon && member.online == 1) View.VISIBLE else View.GONE

            // -1 is sent while the live ring is shown; otherwise the member's own online value is
            // passed.
            holder.v.findViewById<MemberOnlineStatusTextView>(R.id.onlineText).updateMemberStatus(
                if (hasEnterLiveIcon) member.online else -1
            )
            // 年龄信息
            holder.v.findViewById<BaseInfoView>(R.id.info_sex_age).visibility = View.VISIBLE
            // Male members get the male icon and blue background; every other member gets the
            // female icon and pink background.
            holder.v.findViewById<BaseInfoView>(R.id.info_sex_age)
                .setInfoIcon(if (member.isMale()) com.obrovan.yueai.R.drawable.daltavia_icon_sex_male else com.obrovan.yueai.R.drawable.daltavia_icon_sex_female)
            holder.v.findViewById<BaseInfoView>(R.id.info_sex_age)
                .setInfoBackground(if (member.isMale()) com.obrovan.yueai.R.drawable.daltavia_shape_blue_info_bg else com.obrovan.yueai.R.drawable.daltavia_shape_pink_info_bg)
            holder.v.findViewById<BaseInfoView>(R.id.info_sex_age).setInfoText(member.age.toString())

            // 距离
            val distance = member.location
            // The member's location string is the distance label, and an empty one hides the
            // label.
            if (TextUtils2.isEmptyText(distance)) {
                holder.v.findViewById<BaseInfoView>(R.id.info_location).visibility = View.GONE
            } else {
                holder.v.findViewById<BaseInfoView>(R.id.info_location).visibility = View.VISIBLE
                holder.v.findViewById<BaseInfoView>(R.id.info_location).setInfoText(distance)
            }
            val buyVipPrivilege = v3Configuration?.buy_vip_privilege
            // A female viewer with like_open equal to 1 sees no VIP icon on any row; in every
            // other case, including missing configuration, the icon follows member.is_vip.
            if (mCurrentMember?.isFemale() == true && buyVipPrivilege?.like_open == 1) {
                holder.v.findViewById<ImageView>(R.id.vipIcon).visibility = View.GONE
            } else {
                holder.v.findViewById<ImageView>(R.id.vipIcon).visibility =
                    if (member.is_vip) View.VISIBLE else View.GONE
            }
        } else {
            // 无成员信息时清空
            holder.v.findViewById<CustomStageAvatarView>(R.id.avatarView).setStageAvatar(null)
            holder.v.findViewById<TextView>(R.id.nickname).text = ""
            holder.v.findViewById<UiKitEmojiconTextView>(R.id.chatText).text = ""
            holder.v.findViewById<BaseInfoView>(R.id.info_sex_age).visibility = View.GONE
            holder.v.findViewById<BaseInfoView>(R.id.info_location).visibility = View.GONE
            holder.v.findViewById<ImageView>(R.id.vipIcon).visibility = View.GONE
        }
        // created_at is shown exactly as received, with no date formatting.
        holder.v.findViewById<TextView>(R.id.dateText).text =
            if (!TextUtils2.isEmptyText(likedMeMember.created_at)) likedMeMember.created_at else ""

        // 点击事件
        holder.v.findViewById<RelativeLayout>(R.id.itemLayout)
            .setOnClickListener(object : View.OnClickListener {
                // With a null member, a row tap does nothing at all.
                override fun onClick(view: View) {
                    member?.let {
                        // A logged-out member only gets a toast, but the listener call after this
                        // if/else still runs for both branches.
                        if (it.logout) {
                            ToastUtils.show(com.obrovan.yueai.R.string.its_account_logout)
                        } else {
                            val intent = Intent()
                            intent.putExtra("target_id", member.id)
                            intent.putExtra("detail_from", statPage)
                            intent.putExtra("recommend_id", likedMeMember.recom_id)
                            // PageRouter fills in the target class of the intent before it is
                            // started.
                            PageRouter.setMemberDetailClass(context, intent)
                            context.startActivity(intent)
                        }
                        // The item callback fires only when this adapter lives in
                        // VisitorRecordActivity.
                        if (context is VisitorRecordActivity) {
                            onLikedMeListAdapterItemClick?.onLikedMeListAdapterItemClick(
                                likedMeMember
                            )
                        }
                    }
                }
            })
        holder.v.findViewById<CustomStageAvatarView>(R.id.avatarView)
            .setOnClickViewListener(object : CustomStageAvatarView.OnStageAvatarClickListener {
                override fun onClickAvatar() {
                    // Same rules as a row tap, except that a member who is currently live opens
                    // their room instead of the detail page.
                    member?.let {
                        // 是否注销
                        if (it.logout) {
                            ToastUtils.show(com.obrovan.yueai.R.string.its_account_logout)
                        } else {
                            // 跳转直播间或个人详情
                            if (likedMeMember.live_status != null && likedMeMember.live_status?.is_live() == true) {
                                // 埋点
                                ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value())
                                // The room is entered with source 9 and the recom_id from the live
                                // status, not the item's recom_id.
                                LiveRoomLauncher.enterRoomByStatusExt(
                                    context,
                                    likedMeMember.live_status,
                                    VideoRoomExt.build().setFromType(context.resources.getString(com.obrovan.yueai.R.string.system_invite))
                                        .setFromSource(9)
                                        .setRecomId(likedMeMember.live_status?.recom_id)
                                )
                            } else {
                                val intent = Intent()
                                intent.putExtra("target_id", member.id)
                                intent.putExtra("detail_from", statPage)
                                intent.putExtra("recommend_id", likedMeMember.recom_id)
                                PageRouter.setMemberDetailClass(context, intent)
                                context.startActivity(intent)
                            }
                        }
                        if (context is VisitorRecordActivity) {
                            onLikedMeListAdapterItemClick?.onLikedMeListAdapterItemClick(
                                likedMeMember
                            )
                        }
                    }
                }

                // The avatar view's icon has no action of its own in this list.
                override fun onClickIcon() {}
            })
        // vip 点击
        holder.v.findViewById<ImageView>(R.id.vipIcon).setOnClickListener {
            // Unlike the row and avatar callbacks, this fires for any host context; each bind
            // replaces the previous listener.
            onLikedMeListAdapterItemClick?.onClickVipIcon(likedMeMember)
        }
    }

    override fun getItemCount(): Int {
        return likedMeList.size
    }

    /**
     * Avatar decoration is not set here; it is applied when the row attaches to the window.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        initItem(holder, position)
    }

    fun setLikedMeListAdapterItemClick(onLikedMeListAdapterItemClick: LikedMeListAdapterItemClick) {
        this.onLikedMeListAdapterItemClick = onLikedMeListAdapterItemClick
    }

    interface LikedMeListAdapterItemClick {
        fun onLikedMeListAdapterItemClick(likedMeMember: LikedMeMember)
        fun onClickVipIcon(likedMeMember: LikedMeMember)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_liked_me_list, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Returns true only if the member is live and bindStatus yields a non-empty color. A live
     * member with an empty color returns false and leaves the live views untouched.
     */
    private fun initLiveStatusView(holder: MyViewHolder, status: LiveStatus?): Boolean {
        val v = holder.v
        if (status != null && status.is_live()) {
            val ringColor = mLiveStatusManager?.bindStatus(
                status,
                v.context,
                null,
                v.findViewById(R.id.livingSvga),
                v.findViewById(R.id.livingRing),
                null,
                v.findViewById(R.id.livingStatus)
            )

            if (!StringUtils.isEmpty(ringColor)) {
                v.findViewById<UiKitWaveView>(R.id.livingWave).setColor(Color.parseColor(ringColor))
                v.findViewById<UiKitWaveView>(R.id.livingWave)
                    .setInitialRadius(DensityUtils.dp(20).toFloat())
                v.findViewById<UiKitWaveView>(R.id.livingWave).visibility = View.VISIBLE
                return true
            }
        } else {
            // For a member who is not live, every live indicator is removed, so a recycled row
            // loses any ring from its previous item.
            v.findViewById<UiKitWaveView>(R.id.livingWave).visibility = View.GONE
            // 关闭 直播特效
            v.findViewById<RelativeLayout>(R.id.livingRing).setBackgroundResource(0)
            v.findViewById<RelativeLayout>(R.id.livingStatus).visibility = View.GONE
            v.findViewById<RelativeLayout>(R.id.livingSvga).visibility = View.GONE
        }
        return false
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 or stale while items change, so the range check below keeps
        // the list lookup in bounds.
        val postion = holder.adapterPosition
        val dataSize = likedMeList.size
        if (postion in 0 until dataSize) {
            initAvatarRingEffectView(holder, postion)
        }
    }

    override fun onViewDetachedFromWindow(holder: MyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Hides the animated avatar layer once the row leaves the screen.
        holder.v.findViewById<CustomStageAvatarView>(R.id.avatarView)?.getSvgaView()?.visibility =
            View.GONE
    }
}
