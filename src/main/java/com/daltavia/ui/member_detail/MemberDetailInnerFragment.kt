package com.daltavia.ui.member_detail

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.core.feature.member.api.MemberApi
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.util.PrefUtils
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.HeadImageView
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.member_detail.event.EventGetRelation
import com.daltavia.ui.member_detail.event.EventUploadImage
import com.daltavia.ui.member_detail.view.DoubleButtonView
import com.daltavia.ui.member_detail.view.NewMemberDetailBaseInfoView
import com.daltavia.ui.member_detail.model.ThemeControlData
import com.daltavia.view.tablayout.TabLayoutManager
import lib.base.feature.data.bus.events.EventMomentResponse
import lib.core.ui.live.video.friend.CryptoUtil
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A member's profile page: reads the routed arguments (target_id, detail_from, member_info ...),
 * shows the member it was given at once, loads the member from the server and hands each part of
 * the page to the notify* steps, which subclasses (MemberDetailInnerFragmentB) fill in.
 */
open class MemberDetailInnerFragment : BaseFragment() {

    var fgManager: FragmentManager? = null
    var currentMember: CurrentMember? = null
    var v3Configuration: V3Configuration? = null
    /** The member shown; null until the first member arrives. */
    var target: V2Member? = null
    var targetId: String? = null
    var sourceId: String? = null
    var comeFrom: String? = null
    var videoRoomId: String? = null
    var liveRoomId: String? = null
    var fromSingle: Boolean = false
    var cupid: String? = null
    var actionFrom: String? = null

    var mTabLayoutManager: TabLayoutManager? = null
    var mMomentPosition: Int = -1
    var oldPosition: Int = 0
    /** Set while a tab change comes from a tap on a title, so the swipe tracking skips it. */
    var handClick: Boolean = false

    /** The avatar pictures the big picture viewer pages through. */
    val photoUrls: ArrayList<String> = ArrayList()

    /** Sources (detail_from) whose pages show no brand badge around the avatar. */
    val mNotShowBrand: ArrayList<String?> = arrayListOf()

    var mHasSetBackgroundImg: Boolean = false

    private var relationship: Boolean = false
    private var inMemberDetailPage: Boolean = false
    private val tabStartTimes = HashMap<Int, Long>()

    override fun getLayoutId(): Int = R.layout.daltavia_activity_member_detail_new_style

    override fun isUseEventBus(): Boolean = true

    override fun initArgumentData(arguments: Bundle?) {
        targetId = arguments?.getString("target_id")
        sourceId = arguments?.getString("source_id")
        comeFrom = arguments?.getString("detail_from")
        videoRoomId = arguments?.getString("video_room_id")
        liveRoomId = arguments?.getString("live_room_id")
        fromSingle = arguments?.getBoolean("fromSingle", false) ?: false
        cupid = arguments?.getString("cupid")
        actionFrom = arguments?.getString("action_from")
        relationship = arguments?.getBoolean("relationship_friend", false) ?: false
        inMemberDetailPage = arguments?.getBoolean("is_member_detail", false) ?: false
        target = arguments?.getSerializable("member_info") as? V2Member
        currentMember = ExtCurrentMember.mine(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
        // No target means the page shows the current member (the Me tab).
        if (TextUtils2.isEmptyText(targetId)) {
            targetId = currentMember?.id
        }
    }

    override fun initDataAndView() {
        fgManager = childFragmentManager
    }

    override fun lazyLoadDataAndView() {
        super.lazyLoadDataAndView()
        target?.let { bindMember(it) }
        loadMember()
    }

    /** Loads the member from the server; a failed request keeps what is shown, a refusal shows the server's reason. */
    fun loadMember() {
        val id = targetId ?: return
        MemberApi.fetchMemberInfo(id, object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                val member = response.body()
                if (isAdded && response.isSuccessful && member != null) {
                    bindMember(member)
                } else if (isAdded && !response.isSuccessful) {
                    ApiClient.handleErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
            }
        })
    }

    /** Shows [member] on every part of the page. */
    open fun bindMember(member: V2Member) {
        notifyMemberChanged(member)
        notifyTitleBar(member)
        notifyBaseInfo(member)
        notifyViewPager(member)
        notifyTableLayout(member, false)
        notifyTheme()
        notifyFollowButton(member)
    }

    /** The relation with the member shown, as the relationship buttons last heard it. */
    var relation: RelationshipStatus? = null

    /** What the relationship buttons report: a follow that went through reloads the relation. */
    private val relationListener = object : DoubleButtonView.Listener {
        override fun onRelationshipUpdated(relation: RelationshipStatus?) {
            this@MemberDetailInnerFragment.relation = relation
        }

        override fun onRelationChanged(status: Int) {}

        override fun onFriendRequestResult(success: Boolean) {}

        override fun onFollowResult(isSuccess: Boolean) {
            if (isSuccess) {
                view?.findViewById<DoubleButtonView>(R.id.followButton)?.getRelationShip(null)
            }
        }

        override fun onAddFriendByGift() {}

        override fun onVideoCallClick() {}
    }

    /** Sends the friend requests made with a gift (made the first time one is asked for). */
    var addFriendManage: CryptoUtil? = null

    /** A friend request made with a gift: one that went through reloads the relation with the member. */
    inner class AddFriendCallback : CryptoUtil.AddFriendListener {
        override fun onSuccess(record: GiftConsumeRecord?) {
            view?.findViewById<DoubleButtonView>(R.id.followButton)?.getRelationShip(null)
        }

        override fun onFailure() {}
    }

    /**
     * Asks [member] for friendship by sending the configured friend-request rose at once (a member
     * whose wealth allows it is not asked to confirm the roses spent; see AddFriendGiftAction).
     */
    fun followBySendGift(member: V2Member) {
        val context = context ?: return
        val manager = addFriendManage ?: CryptoUtil().also { addFriendManage = it }
        manager.addFriend(
            context, v3Configuration?.apply_friend_gift?.apply_friend_rose, member.toLiveMember(),
            null, member, sourceId, AddFriendCallback(), null, 0, member.recomId
        )
    }

    /** Another member's page shows the relationship buttons (say hi, send message ...) for them. */
    open fun notifyFollowButton(member: V2Member) {
        if (isSelf()) return
        view?.findViewById<DoubleButtonView>(R.id.followButton)
            ?.setView(member, comeFrom, sourceId, false, actionFrom, relationListener)
    }

    /** The relation the buttons fetched: the base info's follow button shows what it allows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGetRelation(event: EventGetRelation) {
        view?.findViewById<NewMemberDetailBaseInfoView>(R.id.newBaseInfoLayout)
            ?.refreshFollowButton(currentMember, target, event)
    }

    fun isSelf(): Boolean = !TextUtils2.isEmptyText(targetId) && targetId == currentMember?.id

    /** True when the page was opened from a relationship card (it opens collapsed on the friend wall). */
    fun isRelationship(): Boolean = relationship

    /** True when this page is the Me tab rather than a member detail page of its own. */
    fun isMeTab(): Boolean = !inMemberDetailPage && isSelf()

    open fun notifyMemberChanged(member: V2Member) {
        target = member
    }

    open fun notifyBaseInfo(member: V2Member) {
        view?.findViewById<View>(R.id.newBaseInfoLayout)?.visibility = View.VISIBLE
    }

    open fun notifyViewPager(b: V2Member) {
        photoUrls.clear()
        b.avatar_url?.let { photoUrls.add(it) }
        ImageLoader.load(view?.findViewById<ImageView>(R.id.iv_avatar), b.avatar_url, R.drawable.daltavia_img_avatar_bg_home, true)
        setHeadImageView()
    }

    open fun notifyTableLayout(b: V2Member, isNewTheme: Boolean) {
    }

    open fun notifyTitleBar(b: V2Member) {
        setTitleBar(true)
        view?.findViewById<View>(R.id.image_back)?.setOnClickListener { activity?.finish() }
    }

    /** Applies the profile theme's background, or clears it when the member has no theme. */
    open fun notifyTheme() {
        setCustomTheme(ThemeControlData.theme_id > 0)
    }

    /** Shows the theme's background picture when [show] is set and there is one, else the plain page. */
    fun setCustomTheme(show: Boolean) {
        val back = view?.findViewById<ImageView>(R.id.iv_root_back) ?: return
        val url = ThemeControlData.home_back_url
        if (show && !TextUtils2.isEmptyText(url)) {
            ImageLoader.load(back, url)
            mHasSetBackgroundImg = true
        } else {
            back.setImageDrawable(null)
            mHasSetBackgroundImg = false
        }
    }

    /** [overImage]: the bar lies over the avatar picture, so the status bar icons turn light. */
    fun setTitleBar(overImage: Boolean) {
        val window = activity?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !overImage
    }

    /** [color] with its alpha set to [fraction] (0..1) of opaque. */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val alpha = (Color.alpha(color) * fraction.coerceIn(0f, 1f)).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /** The owner's own avatar block (with the change-avatar entry) shows only on their own page. */
    fun setHeadImageView() {
        val head = view?.findViewById<HeadImageView>(R.id.member_detail_self_avatar) ?: return
        head.visibility = if (isSelf()) View.VISIBLE else View.GONE
        if (isSelf()) {
            head.setView(target, true, null)
        }
    }

    /** Tab view tracking: [start] marks when tab [position] was entered; the end sends how long it was seen. */
    fun dotStartOrEnd(position: Int, start: Boolean) {
        if (position < 0) return
        if (start) {
            tabStartTimes[position] = SystemClock.elapsedRealtime()
        } else {
            val begin = tabStartTimes.remove(position) ?: return
            val title = mTabLayoutManager?.getTitles()?.getOrNull(position)
            SensorsTracker.track("member_detail_tab_view", title, targetId, SystemClock.elapsedRealtime() - begin)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMomentResponse(event: EventMomentResponse) {
    }

    /** A new album picture was uploaded: the member is loaded again to show it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUploadImageSuccess(image: EventUploadImage) {
        if (image.success) {
            loadMember()
        }
    }

    override fun onPause() {
        super.onPause()
        dotStartOrEnd(oldPosition, false)
    }

    override fun onResume() {
        super.onResume()
        if (target != null) {
            dotStartOrEnd(oldPosition, true)
        }
    }
}
