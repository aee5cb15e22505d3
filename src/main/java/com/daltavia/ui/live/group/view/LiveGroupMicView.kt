package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.live.team.effect.SvgaEffectManager
import com.bumptech.glide.Glide
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.V2Member

/**
 * The group room's stage: a seat for each member on the mic (in the team's order), then the
 * count of mic applications that the leader can open. Seats show the member's avatar and name,
 * light up while the member speaks, and carry the member's rank after an upgrade.
 */
class LiveGroupMicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** What a tap on the stage asks of the room. */
    interface MicListener {
        /** Opens the mic applications ([isApply]) or the online members. */
        fun onApplyListToggled(isApply: Boolean)

        /** The member whose welcome plays when the current user enters changed. */
        fun onEnterWelcomeMemberChanged(member: STLiveMember)
        fun onRankIconClicked(member: V2Member?)
        fun onAvatarClicked(member: V2Member?, isOnMic: Boolean)
    }

    /** Hands a seat's effect view the gift playing for member [targetId] (of gift [type]), if any. */
    fun interface GiftProvider {
        fun getGift(targetId: String?, type: Int): Gift?
    }

    /** A seat's view (holding its gift effect views), kept per member by the effect manager. */
    class AvatarViewHolder(private val view: View?) {
        fun getView(): View? = view
    }

    private var listener: MicListener? = null
    private val seats = LinkedHashMap<String, STLiveMember>()
    private val speaking = HashSet<String>()
    private val ranks = HashMap<String, String>()
    private val relations = HashMap<String, String>()
    private var meEnterWelcomeMember: STLiveMember? = null
    private var giftEffectView: SmallTeamGiftSendAndEffectView? = null
    /** Plays an avatar gift (category 1) on the seat of the member it goes to, with its sound. */
    private val svgaEffectManager = SvgaEffectManager().apply {
        queryCurrentGift = GiftProvider { id, type -> giftEffectView?.currentMemberSmallTeamAvatarGift(id, type) }
    }
    private val seatsLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val applyText = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /** The ids of the members on the stage who are online. */
    val stageOnlineUids: List<String>
        get() = seats.filter { !it.value.offline }.keys.toList()

    /** The number of seats taken. */
    val membersCount: Int get() = seats.size

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(seatsLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(applyText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        applyText.setOnClickListener { listener?.onApplyListToggled(true) }
        setOnClickListener { listener?.onApplyListToggled(false) }
    }

    fun setOnClickViewListener(listener: MicListener?) {
        this.listener = listener
    }

    fun setSmallTeamGiftSendAndEffectView(view: SmallTeamGiftSendAndEffectView?) {
        giftEffectView = view
    }

    /** The member whose welcome plays for the current user: the first one on the stage. */
    fun getMeEnterWelcomeMember(): STLiveMember? = meEnterWelcomeMember

    fun cleanMeEnterWelcomeMember() {
        meEnterWelcomeMember = null
    }

    /** The team's members on the mic changed: the seats follow [smallTeam]'s mic list. */
    fun notifyLiveMemberChanged(smallTeam: SmallTeam?) = notifyMemberListChanged(smallTeam, true)

    /** Redraws the seats from [smallTeam] when they changed or [isNeedRefresh]. */
    fun notifyMemberListChanged(smallTeam: SmallTeam?, isNeedRefresh: Boolean) {
        val onMic = LinkedHashMap<String, STLiveMember>()
        smallTeam?.micMembersMap?.forEach { (id, member) -> onMic[id] = member }
        if (!isNeedRefresh && onMic.keys.toList() == seats.keys.toList()) return
        seats.clear()
        seats.putAll(onMic)
        val first = seats.values.firstOrNull()
        if (first != null && meEnterWelcomeMember == null) {
            meEnterWelcomeMember = first
            listener?.onEnterWelcomeMemberChanged(first)
        }
        drawSeats()
    }

    /** [memberId] went on or off line: only their seat is redrawn. */
    fun notifySingleMemberStatus(smallTeam: SmallTeam?, memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        val member = smallTeam?.micMembersMap?.get(memberId)
        if (member == null) seats.remove(memberId) else seats[memberId] = member
        drawSeats()
    }

    /** The members speaking now: their seats light up, the others go back. */
    fun notifyUserSpeakChanged(speakIds: ArrayList<String>) {
        speaking.clear()
        speaking.addAll(speakIds)
        val meId = ExtCurrentMember.mine(context)?.id
        for (i in 0 until seatsLayout.childCount) {
            val seat = seatsLayout.getChildAt(i)
            seat.alpha = if (seat.tag in speaking) 1f else SILENT_ALPHA
            val seatId = seat.tag as? String
            if (seatId != null && seats[seatId]?.offline == true && seatId != meId) seat.alpha = OFFLINE_ALPHA
        }
    }

    /** [count] applications wait for a mic; none hides the counter. */
    fun notifyApplyCountsChanged(count: Int) {
        applyText.visibility = if (count > 0) View.VISIBLE else View.GONE
        applyText.text = count.toString()
    }

    fun notifyHonorRankUpgrade(userId: String?, rank: Int?) = setRank(userId, rank, "荣誉")

    fun notifyLikeRankUpgrade(userId: String?, rank: Int?) = setRank(userId, rank, "喜爱")

    /** [memberId] and [targetId] became a couple: both seats show it. */
    fun refreshRelationLine(memberId: String?, targetId: String?) {
        if (memberId.isNullOrEmpty() || targetId.isNullOrEmpty()) return
        relations[memberId] = targetId
        relations[targetId] = memberId
        drawSeats()
    }

    /** While a gift plays over the stage, the seats step back. */
    fun startGiftEffect(gift: Gift?, isSelfSend: Boolean) {
        if (gift != null) seatsLayout.alpha = GIFT_ALPHA
        // The seats are the members on the mic.
        svgaEffectManager.startGiftEffect(gift, isSelfSend, true)
    }

    fun stopGiftEffect(gift: Gift?, isSelfSend: Boolean) {
        seatsLayout.alpha = 1f
        svgaEffectManager.stopGiftEffect(gift, isSelfSend, true)
    }

    /** Empties the stage (the room closed or changed). */
    fun clean() {
        seats.clear()
        speaking.clear()
        ranks.clear()
        relations.clear()
        meEnterWelcomeMember = null
        notifyApplyCountsChanged(0)
        drawSeats()
    }

    fun releaseRes() {
        clean()
        svgaEffectManager.clearAll()
        giftEffectView = null
        listener = null
    }

    private fun setRank(userId: String?, rank: Int?, kind: String) {
        if (userId.isNullOrEmpty() || rank == null) return
        ranks[userId] = "$kind$rank"
        drawSeats()
    }

    private fun drawSeats() {
        svgaEffectManager.clearAll()
        seatsLayout.removeAllViews()
        val meId = ExtCurrentMember.mine(context)?.id
        for ((id, stMember) in seats) {
            val member = stMember.member
            val seat = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                tag = id
                alpha = if (id in speaking) 1f else SILENT_ALPHA
            }
            val avatar = ImageView(context)
            val size = (AVATAR_DP * resources.displayMetrics.density).toInt()
            // The seat's gift effect lies over the avatar; attached, it replays the gift still showing.
            val effect = SmallTeamEffectGiftView(context)
            effect.normalSvgaView().setData(id, true, svgaEffectManager.queryCurrentGift, 1)
            val avatarFrame = FrameLayout(context)
            avatarFrame.addView(avatar, FrameLayout.LayoutParams(size, size))
            avatarFrame.addView(effect, FrameLayout.LayoutParams(size, size))
            seat.addView(avatarFrame, LayoutParams(size, size))
            svgaEffectManager.holderMap[id] = AvatarViewHolder(avatarFrame)
            if (!member?.avatar_url.isNullOrEmpty()) Glide.with(avatar).load(member?.avatar_url).into(avatar)
            val name = TextView(context).apply {
                text = member?.nickname ?: ""
                maxLines = 1
            }
            seat.addView(name)
            val badge = listOfNotNull(ranks[id], relations[id]?.let { "CP" }).joinToString(" ")
            if (badge.isNotEmpty()) {
                seat.addView(TextView(context).apply {
                    text = badge
                    setOnClickListener { listener?.onRankIconClicked(member) }
                })
            }
            if (stMember.offline && id != meId) seat.alpha = OFFLINE_ALPHA
            seat.setOnClickListener { listener?.onAvatarClicked(member, true) }
            seatsLayout.addView(seat)
        }
    }

    private companion object {
        const val AVATAR_DP = 44
        const val SILENT_ALPHA = 0.85f
        const val OFFLINE_ALPHA = 0.4f
        const val GIFT_ALPHA = 0.5f
    }
}
