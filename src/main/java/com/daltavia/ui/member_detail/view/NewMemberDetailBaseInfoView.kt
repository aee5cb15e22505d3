/*
 * Builds the header block of a member detail page and fills it from a V2Member: nickname, age,
 * badges, description, monologue, tags, gifts, matchmaker stats, strict-select card, follow or
 * friend button and the invisibility toggle. init inflates the layout, loads the viewer and the
 * V3Configuration, and subscribes to the activity-scoped MemberInfoViewModel. After that,
 * notifyBaseInfo is the main entry point. It records the member, works out isMe and the theme
 * colors, and then runs the update helpers in a fixed order. Those helpers read the shared fields,
 * so they depend on notifyBaseInfo setting them first. refreshFollowButton and setInvisibleBtn are
 * called on their own with relation data. The follow, invisibility and avatar requests write their
 * results back into the same child views when the responses arrive.
 */
package com.daltavia.ui.member_detail.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.flexbox.FlexboxLayoutManager
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.business.moment.view.CustomLinearLayout
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.memberDetailDrawableBackRes
import com.daltavia.model.ext.memberDetailDrawableStart
import com.daltavia.model.ext.memberDetailText
import com.daltavia.model.ext.memberDetailTextColor
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import com.daltavia.ui.me.bean.CheckMeStatus
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.FriendsCountView
import com.daltavia.ui.me.view.MemberOnlineStatusTextView
import com.daltavia.ui.member_detail.adapter.GiftsListAdapter
import com.daltavia.ui.member_detail.event.EventBecomeFriend
import com.daltavia.ui.member_detail.event.EventGetRelation
import com.daltavia.ui.member_detail.event.EventInitGiftsData
import com.daltavia.ui.member_detail.info.BaseInfoTagsListAdapter
import com.daltavia.ui.member_detail.info.MemberInfoViewModel
import com.daltavia.ui.member_detail.model.ThemeControlData
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout

import app.di.AuthStatusHelper
import app.modules.base.utils.activity.ActivityUtil
import app.media.file.TextUtils2 as TextUtil
import app.common.ui.privilege.check.vip.VipPrivilegeChecker as InvisibleChecker
import app.modules.feature.message.util.ChatRouter
import base.common.module.message.listener.ConversationSubscriptionHelper
import common.module.ui.theme.widget.color.ColorValidator
import lib.app.business.member.MemberService
import lib.app.business.member.check.PageSourceChecker
import lib.app.business.member.listener.OnInfoViewClickListener
import app.core.feature.member.api.MemberApi
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory.ApiBuilder
import app.core.base.sensors.SensorsTracker as SensorsStat
import app.core.base.track.ActionTracker.EventName
import app.core.feature.common.utils.ToastUtil
import lib.app.im.relation.RelationCache
import core.module.common.account.auth.VerifyStatus
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.app.module.track.event.types.ExposeEvent
import lib.app.module.track.event.types.TrackEvent
import app.module.framework.auth.type.AuthType
import app.core.realname.RealNameAuthHelper
import app.util.PrefUtils
import lib.app.utils.VipUtil
import app.network.api.ApiClient

import me.daltavia.R.id

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import constants.app.page.source.PageRefConstants
/**
 * Both constructors run init, so the layout is already inflated before any setter is called. The
 * class is open, and init, updateBasicLabelViews and notifyBaseInfo can be overridden, so a
 * subclass that overrides them takes over their ordering.
 */
@SuppressLint("SetTextI18n")
open class NewMemberDetailBaseInfoView : RelativeLayout {
    /**
     * These two labels alternate on R.id.textInvisible. setInvisibleBtn chooses one from hiddenOn.
     * A successful add switches the label to NOT_INVISIBLE_TEXT, and a successful delete switches
     * it back to INVISIBLE_TEXT.
     */
    internal val INVISIBLE_TEXT = "对他隐身"
    internal val NOT_INVISIBLE_TEXT = "取消隐身"
    /**
     * inflate is given this as its root, so the inflated children are attached to this view and
     * the returned root is this view itself. For that reason, view?.findViewById and the plain
     * findViewById used in the strict-select code search the same tree.
     */
    var view: View? = null
    /**
     * These defaults hold only until notifyBaseInfo overwrites them from ThemeControlData. Helpers
     * that run before that call use these colors.
     */
    var infoTextColor: Int = Color.parseColor("#303030")
    var infoBackgroundColor: Int = Color.parseColor("#F5F5F5")
    /**
     * This is loaded once in init and not refreshed later. Comparing its id with a member's id
     * decides isMe, the copy-id button, the self-only auth icons and the strict-select
     * permissions.
     */
    var currentMember: CurrentMember? = null
    /**
     * This is the last member given to notifyBaseInfo. trackClickEvent uses its id, so events sent
     * before the first notifyBaseInfo call carry a null id.
     */
    private var mMember: V2Member? = null
    internal var mCurrentRelation: RelationshipStatus? = null
    private var isExpand = false
    /**
     * notifyBaseInfo sets this before it runs any helper. setVipView, setNobleIcon and
     * setInvisibleBtn read it, so calling them on a fresh view treats the page as someone else's.
     */
    var isMe = false
    internal var comeFrom: String? = null
    /**
     * These one-shot flags make each exposure event fire at most once per view instance, even
     * though refreshFollowButton can run many times.
     */
    private var mTrackedFriendRoseExpose = false
    private var mTrackedSendRingExpose = false
    /**
     * This holds the unfollow confirmation dialog so that onDetachedFromWindow can dismiss it if
     * it is still showing.
     */
    private var mDisplayingDialog: Dialog? = null
    /**
     * The friend-request rose price is read from here. While this is null,
     * setFollowingButtonWithRose uses 20.
     */
    private var mConfigurationModel: ConfigurationModel? = null
    /**
     * This comes from preferences in init. A null value hides the IP line and the challenge medal,
     * and it skips the police-mark description.
     */
    private var v3Configuration: V3Configuration? = null
    /**
     * This stays null when init cannot reach a FragmentActivity. In that case updateMemberInfoTags
     * does nothing and no tags are ever shown.
     */
    private var mMemberInfoViewModel: MemberInfoViewModel? = null
    /**
     * The host sets this listener. It receives the single-team and strict-select taps, and while
     * it is null those taps do nothing apart from tracking.
     */
    var mViewClickLisnter: OnInfoViewClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * This sends the add request asynchronously. Only a SUCCESS_CODE result changes the label to
     * NOT_INVISIBLE_TEXT and shows a success toast. Any other code leaves the UI unchanged.
     */
    internal fun addInvisibleUser(userId: String?) {
        ApiBuilder.create(MemberService::class.java).addInvisibleUser(userId)
            .enqueue(object : ApiCallback<ApiResult>(context) {
                override fun onIResult(
                    data: ApiResult?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {
                    if (code == ApiCode.SUCCESS_CODE.value()) {
                        view?.let {
                            val tv = view!!.findViewById<TextView>(R.id.textInvisible)
                            if (tv != null) {
                                tv.text = NOT_INVISIBLE_TEXT
                            }
                        }
                        ToastUtil.show("对他隐身成功")
                    }

                    return true
                }
            })
    }

    /**
     * This only asks for confirmation. The dialog's listener is given this view and the member and
     * handles the actual unfollow. Keeping the dialog in mDisplayingDialog lets
     * onDetachedFromWindow close it.
     */
    internal fun cancelFollow(member: V2Member?) {
        val context = context
        mDisplayingDialog =
            CustomTextHintDialog(context).setTitleText("确定取消关注？").setPositiveText("确定").setNegativeText("不了")
                .setOnClickListener(UnfollowDialogListener(this, member))
                .apply { show() }
    }

    /**
     * Checks the viewer's avatar review state before starting face-based auth. A failed call shows
     * an error toast, but only while the activity is alive. An unsuccessful HTTP response does
     * nothing.
     */
    internal fun checkAvatarStatus() {
        ApiBuilder.create(MemberService::class.java).checkAvatar()
            .enqueue(object : Callback<CheckMeStatus> {
                override fun onFailure(call: Call<CheckMeStatus>, t: Throwable) {
                    if (!ActivityUtil.isActivityAlive(context)) {
                        return
                    }
                    ApiClient.showErrorToast(context, "请求失败", t)
                }

                override fun onResponse(
                    call: Call<CheckMeStatus>,
                    response: Response<CheckMeStatus>
                ) {
                    if (response.isSuccessful) {
                        val checkMeStatus = response.body()
                        // A missing body is treated the same as an avatar that is still under
                        // review. Only avatar == 0 moves on to record the status and start
                        // FV_BIO_ONLY auth.
                        if (checkMeStatus == null || checkMeStatus.avatar != 0) {
                            ToastUtil.show("头像审核中")
                            return
                        }
                        AuthStatusHelper.setStatus(AuthStatusHelper.AVATAR_STATUS)
                        RealNameAuthHelper.startAuth(
                            context,
                            AuthType.FV_BIO_ONLY,
                            false,
                            1
                        )
                    }
                }
            })
    }

    /**
     * This mirrors addInvisibleUser. A SUCCESS_CODE result puts INVISIBLE_TEXT back on the label
     * and shows a toast, and other codes leave the label unchanged.
     */
    internal fun deleteInvisibleUser(userId: String?) {
        ApiBuilder.create(MemberService::class.java).deleteInvisibleUser(userId)
            .enqueue(object : ApiCallback<ApiResult>(context) {
                override fun onIResult(
                    data: ApiResult?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {
                    if (code == ApiCode.SUCCESS_CODE.value()) {
                        view?.let {
                            val tv = view!!.findViewById<TextView>(R.id.textInvisible)
                            if (tv != null) {
                                tv.text = INVISIBLE_TEXT
                            }
                        }
                        ToastUtil.show("取消隐身成功")
                    }

                    return true
                }
            })
    }

    /**
     * The steps run in this order: inflate, load the configuration and the viewer, then attach the
     * tags observer. The observer can call internalNotifyTagsChanged, which needs view to exist
     * already.
     */
    open fun init() {
        view = inflate(context, R.layout.ui_view_member_detail_base_info, this)
        v3Configuration = PrefUtils.getV3Configuration(context)

        currentMember = ExtCurrentMember.mine(context)

        // The FragmentActivity is found either directly or one level down through a
        // ContextWrapper's baseContext. Any other kind of context gives null, and the view model
        // is skipped.
        val activity = if (context is FragmentActivity)
            context as FragmentActivity
        else if (context is ContextWrapper) {
            (context as ContextWrapper).baseContext as FragmentActivity
        } else
            null

        activity?.let {
            // ViewModelProvider(activity) returns one instance per activity, so tags computed by
            // updateMemberInfo on that shared model come back through tagsLiveData. The observer
            // is registered once the activity is at least CREATED.
            ViewModelProvider(activity).get(MemberInfoViewModel::class.java).also { model ->
                activity.lifecycleScope.launchWhenCreated {
                    // 标签列表数据变化时刷新标签视图
                    model.tagsLiveData.observe(activity) { tags ->
                        internalNotifyTagsChanged(tags)
                    }
                }
                mMemberInfoViewModel = model
            }
        }
    }

    /**
     * An empty list is ignored, so tags that are already shown stay in place. The first non-empty
     * list sets up the recycler: it makes it visible, turns off change animations, and gives it a
     * flexbox layout and a new adapter. Later lists only update the existing adapter, and only if
     * it is a BaseInfoTagsListAdapter.
     */
    internal fun internalNotifyTagsChanged(tags: List<String>) {
        if (tags.isEmpty()){
            return
        }
        view?.let {
            var targetView = it.findViewById<RecyclerView>(R.id.rv_group_tags)
            targetView?.let { recycler ->
                when (val adapter = recycler.adapter) {
                    null -> {
                        recycler.visibility = View.VISIBLE
                        (recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                            false
                        recycler.layoutManager = FlexboxLayoutManager(context)
                        recycler.adapter = BaseInfoTagsListAdapter().apply {
                            updateTags(tags)
                        }
                    }
                    else -> {
                        (adapter as? BaseInfoTagsListAdapter)?.updateTags(tags)
                    }
                }
            }
        }
    }

    /**
     * This is used for the live path. When the button text equals follow_text, the follow label
     * and its layout are shown. Any other text hides both. The rose friend button is hidden in
     * either case, and the label's text is left as it is.
     */
    private fun onInflateDefault(friend_button_text: String?) {
        if (friend_button_text == context.getString(R.string.follow_text)) {
            view?.let {
                it.findViewById<TextView>(R.id.textFollow)?.visibility = View.VISIBLE
            }
            view?.let {
                it.findViewById<FrameLayout>(R.id.follow_bt_layout)?.visibility = View.VISIBLE
            }
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.visibility = View.GONE
            }
        } else {
            view?.let {
                it.findViewById<TextView>(R.id.textFollow)?.visibility = View.GONE
            }
            view?.let {
                it.findViewById<FrameLayout>(R.id.follow_bt_layout)?.visibility = View.GONE
            }
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.visibility = View.GONE
            }
        }
    }

    /**
     * The method stops at once if the layout has no textFollow. Otherwise it shows the button
     * layout and stores the relation, which drives the label text, icon, background and color
     * below.
     */
    private fun onInflateRelationViews(event: EventGetRelation?) {
        view?.let {
            val textFollow = it.findViewById<TextView>(R.id.textFollow) ?: return
            view?.findViewById<FrameLayout>(R.id.follow_bt_layout)?.visibility = View.VISIBLE
            mCurrentRelation = event?.relationship

            // The live style is chosen either by the flag or by a button text equal to the
            // send-gift-add-friend string, even when isFromLive is false.
            val isFromLive = (event?.isFromLive ?: false) ||
                event?.buttonText == textFollow.resources.getString(R.string.daltavia_detail_send_gift_add_friend)
            // Without a relation this label is empty, so the follow label is not changed below.
            val friend_button_text =
            mCurrentRelation?.let { it.memberDetailText(textFollow.context,isFromLive) } ?: ""
            // Because of short-circuit evaluation, the rose button is never evaluated on the live
            // path. Otherwise setFollowingButtonWithRose runs first. When it shows the rose button
            // it returns true, and the plain follow label is skipped.
            if (isFromLive || !setFollowingButtonWithRose(mCurrentRelation)) {
                if (!TextUtil.isEmptyText(friend_button_text)) {
                    textFollow.visibility = View.VISIBLE
                    textFollow.text = friend_button_text
                    textFollow.setCompoundDrawablesRelative(
                        mCurrentRelation?.let {
                            it.memberDetailDrawableStart(textFollow.context
                            )
                        },
                        null,
                        null,
                        null
                    )
                    // A missing relation passes 0, which removes any background left from an
                    // earlier call. A missing text color falls back to black.
                    textFollow.setBackgroundResource(
                        mCurrentRelation?.let {
                            it.memberDetailDrawableBackRes()
                        } ?: 0)
                    textFollow.setTextColor(
                        mCurrentRelation?.let {
                            it.memberDetailTextColor(textFollow.context
                            )
                        } ?: Color.BLACK)
                }

                // The first time the label equals send_avatar_ring_text, this asks for gift data
                // through the event bus and records the exposure. The flag stops later refreshes
                // from posting again.
                if (!mTrackedSendRingExpose && friend_button_text == textFollow.resources.getString(
                        R.string.send_avatar_ring_text
                    )
                ) {
                    EventBusManager.post(EventInitGiftsData())
                    trackExposeEvent("赠送花环")
                    mTrackedSendRingExpose = true
                }
            }
        }
    }

    /**
     * This sends a generic click template event for the member object. flag is reported as the
     * success value and eleTxt as the element content.
     */
    internal fun sendInvibleClikEvent(flag: Boolean, eleTxt: String?) {
        SensorsStat.trackerInstance.trackEvent("mutual_click_template",
            SensorsModel.build().mutual_click_type("点击")
                .mutual_click_is_success(flag)
                .mutual_object_type("member").element_content(eleTxt))
    }

    /**
     * This sends a like-type click event with the refer page, the member id and the member's
     * online state. eleTxt defaults to the follow label, and postFollow relies on that default.
     */
    internal fun sensorsFollow(member: V2Member?, flag: Boolean, eleTxt: String? = "关注") {
        SensorsStat.trackerInstance.trackEvent("mutual_click_template",
            SensorsModel.build().mutual_click_type("like")
                .mutual_object_type("member").mutual_click_refer_page(SensorsStat.trackerInstance.getReferTitle())
                .mutual_click_is_success(flag).element_content(eleTxt).mutual_object_ID(
                    member?.id
                ).mutual_object_status(member?.onlineState).title("个人详情信息"))
    }

    /**
     * The age label is always made visible. An age of 0 or less leaves it with only the sex icon.
     * sex == 0 gets the blue male style, and any other value gets the pink female style.
     */
    private fun setAgeView(member: V2Member) {
        view?.let {
            val tvAge = it.findViewById<StateTextView>(R.id.tv_info_labels_age)
            tvAge?.let { ageTextView ->
                ageTextView.visibility = View.VISIBLE
                val age = member.age
                ageTextView.text =
                    if (age > 0) age.toString() else ""
                if (member.sex == 0) {
                    ageTextView.setNormalBackgroundColor(Color.parseColor("#59ACFF"))
                    ageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.daltavia_icon_sex_male3,
                        0,
                        0,
                        0
                    )
                } else {
                    ageTextView.setNormalBackgroundColor(Color.parseColor("#FF72D0"))
                    ageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.daltavia_icon_sex_female3,
                        0,
                        0,
                        0
                    )
                }
            }
        }

    }

    /**
     * The matchmaker icon appears only for matchmakers, and it is suppressed on the two love-video
     * page sources. For example, a matchmaker viewed from "page_love_video_room_list" gets GONE.
     */
    private fun setCupidIdentityView(member: V2Member, source: String?) {
        view?.let {
            val mIvMatchMaker: ImageView = it.findViewById<ImageView>(R.id.ivMatchMaker) ?: return

            // 当前是 LOVE 模式 ,不显示红娘图标
            val cureLovePage = source == "page_love_video"
                || source == "page_love_video_room_list"
            // 设置 CUPID 图标
            val visibility = if (member.is_matchmaker && !cureLovePage) View.VISIBLE else View.GONE
            // When the visibility already matches, the method returns without setting the image,
            // so the icon from the earlier bind is kept.
            if (mIvMatchMaker.visibility == visibility) {
                return
            }
            mIvMatchMaker.visibility = visibility
            // is_teach or is_trump chooses cupid3 whatever the sex. Otherwise sex == 0 chooses
            // cupid2 and any other value chooses cupid1.
            mIvMatchMaker.setImageResource(
                if (member.is_teach || member.is_trump)
                    R.drawable.icon_dialog_live_member_cupid3
                else
                    if (member.sex == 0) R.drawable.icon_dialog_live_member_cupid2 else R.drawable.icon_dialog_live_member_cupid1
            )
        }
    }

    /**
     * This returns true only when status.showSuperLike() holds and the rose friend button has
     * taken the place of the follow label. The caller uses that result to skip the normal follow
     * styling.
     */
    private fun setFollowingButtonWithRose(status: RelationshipStatus?): Boolean {
        var show = false
        if (status != null && status.showSuperLike()) {
            show = true
            // For example, with no configuration model the button reads "加好友 | 20".
            val becomeFriendPrice = if (mConfigurationModel != null) mConfigurationModel!!.friend_request_rose_count else 20
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.text =
                    "加好友 | $becomeFriendPrice"
            }
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)
                    ?.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // A tap only posts EventBecomeFriend. Whatever subscribes to that
                            // event sends the friend request.
                            EventBusManager.post(EventBecomeFriend())
                            trackClickEvent("加好友20玫瑰")
                        }
                    })
            }
            view?.let {
                it.findViewById<TextView>(R.id.textFollow)?.visibility = View.GONE
            }
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.visibility = View.VISIBLE
            }
            if (!mTrackedFriendRoseExpose) {
                trackExposeEvent("加好友20玫瑰")
            }
            mTrackedFriendRoseExpose = true
        } else {
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.visibility = View.GONE
            }
        }
        return show
    }

    /**
     * The location label is made visible only when both ab_position and its shownText are present.
     * This method never hides it.
     */
    private fun setLocationLabel(member: V2Member) {
        val abPosition = member.ab_position
        if (abPosition != null) {
            view?.let {
                val locationTextView =
                    it.findViewById<StateTextView>(R.id.tv_info_labels_ablocation)
                val locationText = abPosition.shownText ?: return
                if (locationTextView != null) {
                    locationTextView.visibility = View.VISIBLE
                    locationTextView.text = locationText
                }
            }
        }
    }

    /**
     * The noble badge is shown only when the viewer is a matchmaker or has any PK audio, PK video
     * or video hall permission, or when the page is the viewer's own, or when the source is a love
     * page. Otherwise the method returns and leaves the icon as it was.
     */
    private fun setNobleIcon(member: V2Member, source: String?) {
        view?.let {
            val nobleIconView = it.findViewById<ImageView>(R.id.iv_info_noble_icon) ?: return

            val mine = currentMember
            val permission = mine?.permission
            val isPermission =
                mine?.isMatchmaker == true || permission?.pk_audio_permission == true || permission?.pk_video_permission == true || permission?.video_hall_permission == true

            if (!isPermission && !isMe && !PageSourceChecker.isLovePage(source)) return

            // member_privilege.name takes priority over noble_name. When both are null, an empty
            // name is looked up. A result of 0 means there is no icon, and the view is hidden.
            var nobleName = member.member_privilege?.name
            if (nobleName == null) {
                nobleName = member.noble_name
            }

            val nobleIcon = NobleVipClientBean.nobleVipNewIcon(nobleName ?: "")

            if (nobleIcon != 0) {
                nobleIconView.visibility = View.VISIBLE
                nobleIconView.setImageResource(nobleIcon)
            } else {
                nobleIconView.visibility = View.GONE
            }
        }
    }

    /**
     * A live status cached by the conversation subscription store takes priority over the online
     * flag in the member payload, so the label follows the newer value when one exists.
     */
    private fun setOnlineView(member: V2Member) {
        val liveStatus = ConversationSubscriptionHelper.store.getLiveStatus(member.id)
        val status = liveStatus?.member?.online ?: member.online
        view?.let {
            val memOnline = it.findViewById<MemberOnlineStatusTextView>(R.id.info_online)
            if (memOnline != null) {
                memOnline.updateMemberStatus(status)
            }
        }
    }

    /**
     * The icon is visible when the member has passed zhima auth, or when this is the viewer's own
     * profile. On their own unverified profile the viewer sees the "no auth" image, and tapping it
     * starts RP_BIO_ONLY auth. Tapping a passed icon does nothing.
     */
    private fun setRealNameAuth(member: V2Member) {
        view?.let {
            val realNameAuthView = it.findViewById<ImageView>(R.id.iv_real_name_authentication) ?: return
            val id = member.id
            val status = member.zhima_auth
            val visibility =
                if (status == VerifyStatus.PASS ||
                        id == currentMember?.id
                ) View.VISIBLE else View.GONE
            val imageRes = if (member.zhima_auth == VerifyStatus.PASS)
                R.drawable.ic_real_name_auth else R.drawable.ic_real_name_no_auth
            realNameAuthView.visibility = visibility
            realNameAuthView.setImageResource(imageRes)
            realNameAuthView.setOnClickListener {
                if (member.zhima_auth != VerifyStatus.PASS) {
                    RealNameAuthHelper.startAuth(context, AuthType.RP_BIO_ONLY, false, 1)
                }
            }
        }
    }

    /**
     * status is compared with the literal "avaliable". A match shows the verified image. The
     * viewer's own profile shows the icon even without a match, using the unverified image. The
     * click handler receives the status.
     */
    private fun setVideoAuth(member: V2Member) {
        view?.let {
            val videoAuthView = it.findViewById<ImageView>(R.id.iv_video_authentication) ?: return
            val id = member.id
            val status = member.video_auth?.status
            val visibility = status == "avaliable" || id == (currentMember?.id ?: null)
            val imageRes =
                if (status == "avaliable") R.drawable.ic_avatar_auth_new else R.drawable.ic_avatar_no_auth_new
            if (visibility) {
                videoAuthView.setImageResource(imageRes)
                videoAuthView.setOnClickListener(VideoAuthListener(this, status, 1000))
                videoAuthView.visibility = View.VISIBLE
            } else {
                videoAuthView.visibility = View.GONE
            }

        }

    }

    /**
     * The badge is visible for VIP members and also on the viewer's own page. A non-VIP viewer
     * looking at themselves gets the "not VIP" image. A tap opens the VIP page and records the
     * click.
     */
    private fun setVipView(member: V2Member) {
        view?.let {
            val vipView = it.findViewById<ImageView>(R.id.ivVip) ?: return

            val isVip = member.is_vip || isMe
            val vip = member.is_vip

            val visibility =
                if (isVip)
                    View.VISIBLE else View.GONE
            val imageRes = if (vip) R.drawable.icon_daltavia_vip else R.drawable.icon_daltavia_vip_not
            vipView.visibility = visibility
            vipView.setImageResource(imageRes)
            vipView.setOnClickListener(object : NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(v: View?) {
                    VipUtil.startVipPage(context, null,
                        EventName.CLICK_MEMBER_DETAIL_VIP_FLAG.value())
                    SensorsStat.trackerInstance
                        .trackClickWithTitle(SensorsStat.trackerInstance.getCurrentTitle(), "vip标识")
                }
            })
        }
    }

    /**
     * The event is built for the member stored by the last notifyBaseInfo, with a fixed page
     * title. When no TrackApi is registered, the event is dropped.
     */
    internal fun trackClickEvent(action_text: String?) {
        val event = TrackEvent(mMember?.id, "member", null, null, action_text)
            .put("\$title", "个人详情动态")
        ServiceLocator.get(TrackApi::class.java)?.track(event)
    }

    /**
     * Exposure events use the same page title as trackClickEvent. Like clicks, they are dropped
     * when ServiceLocator has no TrackApi.
     */
    private fun trackExposeEvent(spm: String?) {
        val exposeEvent = ExposeEvent(spm, "个人详情动态")
        ServiceLocator.get(TrackApi::class.java)?.track(exposeEvent)
    }

    /**
     * Without a theme (theme_id <= 0) the divider is a fixed light gray. With a theme, the divider
     * uses infoTextColor combined with a fixed mask, so it follows the theme text color.
     */
    private fun updateBottomDivideView() {
        if (ThemeControlData.theme_id <= 0) {
            view?.let {
                it.findViewById<View>(R.id.view_info_divider)
                    ?.setBackgroundColor(Color.parseColor("#E5E5E5"))
            }
        } else {
            view?.let {
                it.findViewById<View>(R.id.view_info_divider)
                    ?.setBackgroundColor(infoTextColor and 3003121663L.toInt())
            }

        }
    }

    /**
     * isScene is true only when the member's live scene_id equals their own member_id and the
     * scene type is PK_ROOM, meaning they are hosting a PK room.
     */
    private fun updateCupidInfoView(member: V2Member) {
        val isScene = if (member.live_status?.scene_id == member.member_id) {
            member.live_status?.scene_type == LiveStatus.SceneType.PK_ROOM
        } else {
            false
        }
        var isShow = false

        // With a theme, the counts use the theme text color. Without one they use a fixed dark
        // gray, while the row titles always use infoTextColor.
        val infoColor =
            if (ThemeControlData.theme_id > 0)
                infoTextColor
            else
                Color.parseColor("#333333")

        //单身团 数量
        if ((member.is_matchmaker || isScene) && member.single_count > 0) {
            isShow = true

            view?.let {
                it.findViewById<StateRelativeLayout>(R.id.rl_single_team)
                    ?.setNormalBackgroundColor(infoBackgroundColor)
            }
            view?.let {
                it.findViewById<TextView>(R.id.tv_single)?.setTextColor(infoTextColor)
            }

            view?.let {
                it.findViewById<TextView>(R.id.tv_single_team_count)?.setTextColor(
                    infoColor
                )
            }

            view?.let {
                it.findViewById<StateRelativeLayout>(R.id.rl_single_team)?.visibility =
                    View.VISIBLE
            }

            view?.let {
                it.findViewById<StateRelativeLayout>(R.id.rl_single_team)?.setOnClickListener(
                    object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            mViewClickLisnter?.onSingleTeamClick()
                        }
                    })
            }
            view?.let {
                it.findViewById<TextView>(R.id.tv_single_team_count)?.text =
                    "${member.single_count}人"
            }
        }
        // 配对 数量
        if (member.is_matchmaker && member.partnership_count > 0) {
            isShow = true
            view?.let { it.findViewById<StateRelativeLayout>(R.id.rl_match_up)?.visibility = View.VISIBLE }
            view?.let {
                it.findViewById<StateRelativeLayout>(R.id.rl_match_up)
                    ?.setNormalBackgroundColor(infoBackgroundColor)
            }
            view?.let { it.findViewById<TextView>(R.id.tv_match_up_count)?.setTextColor(infoColor) }
            view?.let {
                it.findViewById<TextView>(
                    R.id.tv_match_up
                )?.setTextColor(infoTextColor)
            }
            view?.let { it.findViewById<TextView>(R.id.tv_match_up_count)?.text = "${member.partnership_count}对" }
            view?.let { it.findViewById<LinearLayout>(R.id.ll_cupid_honor)?.visibility = View.VISIBLE }
        }

        // 红娘 信息展示
        if (isShow) {
            view?.let { it.findViewById<LinearLayout>(R.id.ll_cupid_honor)?.visibility = View.VISIBLE }
        } else {
            view?.let {
                it.findViewById<LinearLayout>(R.id.ll_cupid_honor)?.visibility = View.GONE
            }
        }
    }

    /**
     * A null gift list leaves the section untouched. Any non-null list, even an empty one, shows
     * it. The recycler is disabled, and taps are handled by the GiftListClickListener on the
     * container.
     */
    private fun updateGiftList(member: V2Member) {
        val gifts = member.gifts
        if (gifts != null) {
            view?.let { it.findViewById<TextView>(R.id.tv_gift_title)?.setTextColor(infoTextColor) }
            view?.let { it.findViewById<TextView>(R.id.tv_ranking)?.setTextColor(infoTextColor) }
            view?.let { it.findViewById<ImageView>(R.id.arrow_right)?.setColorFilter(infoTextColor) }

            val giftView =
                view?.findViewById<CustomLinearLayout>(R.id.ll_info_gifts)
            giftView?.let {
                giftView.visibility = View.VISIBLE
            }
            view?.let {
                it.findViewById<CustomLinearLayout>(R.id.ll_info_gifts)
                    ?.setOnInterceptTouchEvent(true)
            }
            view?.let {
                giftView?.setOnClickListener(GiftListClickListener(giftView, 1000, member))
            }

            view?.let {
                val rv = it.findViewById<RecyclerView>(R.id.rv_info_gifts) ?: return@let

                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                rv.adapter = GiftsListAdapter(gifts)
                rv.isEnabled = false
            }
        }

    }

    /**
     * The id row is shown only for a non-empty member_id, and the copy button only on the viewer's
     * own profile. Both lines use infoTextColor with a theme and a fixed gray without one.
     */
    private fun updateInfoInApp(member: V2Member) {
        val textColor = if (ThemeControlData.theme_id > 0) infoTextColor else Color.parseColor("#606060")
        view?.let {
            it.findViewById<TextView>(R.id.tv_userId)?.let { userIdTextView ->
                userIdTextView.setTextColor(textColor)
                if (!TextUtil.isEmptyText(member.member_id)) {
                    view?.findViewById<LinearLayout>(R.id.member_detail_id_ll)?.visibility =
                        View.VISIBLE
                    val copyBtn = view?.findViewById<Button>(R.id.member_detail_id_copy_bt)
                    copyBtn?.visibility = if (currentMember?.id == member.id) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    view?.findViewById<Button>(R.id.member_detail_id_copy_bt)
                        ?.setOnClickListener(CopyIdClickListener(userIdTextView, this, textColor, member))
                    userIdTextView.text = userIdTextView.context.getString(R.string.daltavia_id, member.member_id)
                } else {
                    view?.findViewById<LinearLayout>(R.id.member_detail_id_ll)?.visibility = View.GONE
                }
            }
        }

        // 展示 IP 属地
        view?.let {
            it.findViewById<TextView>(R.id.tv_ip_address)?.let { textView ->
                textView.setTextColor(textColor)
                val config = v3Configuration
                // The IP line needs a loaded configuration whose showIP() is true. An empty
                // province is shown as "未知".
                if (config != null && config.showIP()) {
                    textView.visibility = View.VISIBLE
                    textView.text = "IP属地：" + if (TextUtil.isEmptyText(member.ip_province)) "未知" else member.ip_province
                } else {
                    textView.visibility = View.GONE
                }
            }
        }
    }

    private fun updateMemberAlbum(member: V2Member?) {
        view?.let {
            it.findViewById<RecyclerView>(R.id.gv_album)
        }
    }

    /**
     * Tags are not set here directly. The view model computes them and publishes them through
     * tagsLiveData, and the observer in init then calls internalNotifyTagsChanged.
     */
    private fun updateMemberInfoTags(member: V2Member?) {
        // 设置 Member Info Tags 标签列表数据
        mMemberInfoViewModel?.let {
            it.updateMemberInfo(member,currentMember)
        }
    }


    /**
     * An empty nickname gives empty text. The challenge medal image appears only when the member
     * has a non-empty medal and the configuration's new_year_challenge.medal flag is true.
     */
    private fun updateNickNameViews(member: V2Member) {
        view?.let {
            it.findViewById<TextView>(R.id.nickname)?.let { nickNameTextView ->
                nickNameTextView.text =
                    if (TextUtil.isEmptyText(member.nickname)) "" else member.nickname
                nickNameTextView.setTextColor(infoTextColor)
            }
        }

        val friendChallengeMedalIv =
            view?.findViewById<ImageView>(R.id.iv_luck_star)
        val extendBrand = member.extend_brand
        if (!TextUtil.isEmptyText(extendBrand?.medal) && v3Configuration?.new_year_challenge?.medal == true) {
            friendChallengeMedalIv?.visibility = View.VISIBLE
            ImageLoader.loadImage(friendChallengeMedalIv, member.extend_brand?.medal)
        } else
            friendChallengeMedalIv?.visibility = View.GONE
    }

    /**
     * The card is shown when the member's strict_info.showStrict() holds and either there is
     * recommend text or the viewer is the member's cupid. When those conditions fail, the method
     * returns without hiding a card left visible by an earlier bind.
     */
    private fun updateStrictlySelect(member: V2Member?) {
        val visible =
            if (member != null && member.strict_info?.showStrict() == true && (!member.strict_info?.recommend_pics_text.isNullOrEmpty() || member.strict_info?.cupid_id == currentMember?.id)) View.VISIBLE else View.GONE

        if (visible == View.GONE) {
            return
        }

        findViewById<ConstraintLayout>(R.id.layout_strictly_select).visibility = visible

        findViewById<TextView>(R.id.tv_strictly_select_content).text =
            member?.strict_info?.recommend_pics_text?.joinToString() ?: ""
        // A viewer who is neither strict-enabled nor the member's cupid gets the blurred
        // background and the auth button. INVISIBLE keeps the content and "all" button in the
        // layout so the card keeps its size.
        if (currentMember?.strict_info?.showStrict() != true && member?.strict_info?.cupid_id != currentMember?.id) {
            findViewById<TextView>(R.id.tv_strictly_select_content).visibility = View.INVISIBLE
            findViewById<StateTextView>(R.id.btn_strictly_select_guests_all).visibility =
                View.INVISIBLE
            findViewById<ImageView>(R.id.bg_strictly_select).setBackgroundResource(R.drawable.bg_member_detail_strictly_select_vague)
            findViewById<StateTextView>(R.id.btn_strictly_select_guests_auth).visibility =
                View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_strictly_select_content).visibility = View.VISIBLE
            findViewById<StateTextView>(R.id.btn_strictly_select_guests_all).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.bg_strictly_select).setBackgroundResource(R.drawable.bg_member_detail_strictly_select)
            findViewById<StateTextView>(R.id.btn_strictly_select_guests_auth).visibility =
                View.GONE
        }

        // Both buttons get click handlers whichever of them is visible. The auth button opens the
        // auth page instead of calling the host listener.
        findViewById<StateTextView>(R.id.btn_strictly_select_guests_all)?.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
               mViewClickLisnter?.onStrictlySelectClick()
                SensorsStat.trackerInstance.trackClick("缘选资料")
            }
        })
        findViewById<StateTextView>(R.id.btn_strictly_select_guests_auth)?.setOnClickListener {
            SensorsStat.trackerInstance.trackClick("缘选资料")
            MemberApi.openAuthPage(context)
        }
    }

    /**
     * Only setNobleIcon and setCupidIdentityView use source. setVipView and setNobleIcon read
     * isMe, which notifyBaseInfo sets before calling this.
     */
    open fun updateBasicLabelViews(member: V2Member, source: String?) {
        setAgeView(member)
        setOnlineView(member)
        setLocationLabel(member)
        setVipView(member)
        setRealNameAuth(member)
        setVideoAuth(member)
        setNobleIcon(member, source)
        setCupidIdentityView(member, source)
    }

    /**
     * A police_mark entry for member_id takes priority. It shows the certificate description, and
     * the labels line is not built at all.
     */
    fun updateDescriptionViews(member: V2Member) {
        val userDesc = v3Configuration?.police_mark?.get(member.member_id)
        if (userDesc != null) {
            view?.let {
                val userDescTv = it.findViewById<TextView>(R.id.tv_cert_desc) ?: return

                userDescTv.visibility = View.VISIBLE
                userDescTv.text = userDesc.desc
            }
        } else {
            view?.let {
                val tvLabel = it.findViewById<TextView>(R.id.tv_labels) ?: return
                var labelText = ""
                member.labels?.let {
                    it.forEachIndexed { index, labelModel ->
                        val value = labelModel.value
                        // Only indexes 0 and 1 are used, and the first character of each value is
                        // dropped. For example, the values "xAB" and "yCD" become "AB · CD".
                        if (value != null && index <= 1) {
                            var subString = value.substring(1)
                            if (index > 0) {
                                subString = " · $subString"
                            }
                            labelText = "$labelText$subString"
                        }
                    }
                }

                if (!TextUtil.isEmptyText(labelText)) {
                    tvLabel.text = labelText
                    tvLabel.visibility = View.VISIBLE
                } else {
                    tvLabel.visibility = View.GONE
                }

                if (ThemeControlData.theme_id > 0) {
                    tvLabel.setTextColor(infoTextColor)
                } else {
                    tvLabel.setTextColor(Color.parseColor("#606060"))
                }
            }
        }
    }

    /**
     * The member's own monologue is shown when present. Otherwise the content of the first
     * configured monologue text is shown as a default. With no configured texts the line is
     * hidden, and the method returns before setting the text color.
     */
    fun updateMonologueViews(member: V2Member) {
        view?.let {
            val tvMonologue = it.findViewById<TextView>(R.id.tv_monologue) ?: return

            if (TextUtil.isEmptyText(member.monologue)) {
                val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
                val monologues = moduleConfiguration?.me?.monologue_texts
                if (monologues!=null && !monologues.isNullOrEmpty()) {
                    val defaultContent =
                        if (moduleConfiguration != null && moduleConfiguration.me?.monologue_texts != null && moduleConfiguration.me?.monologue_texts!![0]?.content != null)
                            moduleConfiguration.me?.monologue_texts!![0]!!.content
                        else
                            null
                    tvMonologue.text = defaultContent
                } else {
                    tvMonologue.visibility = View.GONE
                    return
                }
            } else {
                tvMonologue.visibility = View.VISIBLE
                tvMonologue.text = member.monologue
            }
            tvMonologue.setTextColor(infoTextColor)
        }

    }

    /**
     * This closes the unfollow dialog if it is still showing, so it does not outlive the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mDisplayingDialog != null && mDisplayingDialog!!.isShowing) {
            mDisplayingDialog!!.dismiss()
        }
    }

    /**
     * An empty member id shows a toast and sends no request. Otherwise textView is made
     * unclickable while the follow request is in flight, so repeated taps do not send duplicates.
     */
    fun postFollow(member: V2Member?, textView: TextView?, from: Boolean) {
        if (TextUtil.isEmptyText(member?.id)) {
            ToastUtil.showRes(R.string.live_group_toast_no_uid)
            return
        }

        textView?.isClickable = false
        ChatRouter.follow(context, member?.id, "0",
            PageRefConstants.MEMBER_DETAIL, member?.recomId, "dt_user",
            object : ChatRouter.ConversationCallback(context){
                override fun onResponse(
                    call: Call<ConversationId>?,
                    response: Response<ConversationId>?
                ) {
                    // When the activity is gone, the response is ignored, and textView stays
                    // unclickable.
                    if (!ActivityUtil.isActivityAlive(this@NewMemberDetailBaseInfoView.context)) {
                        return
                    }

                    textView?.isClickable = true
                    // On success, the button and its layout are hidden, the follow is recorded in
                    // RelationCache, and a success event is tracked. An unsuccessful non-null
                    // response shows the server error and tracks a failure. A null response only
                    // makes textView clickable again.
                    if (response?.isSuccessful == true) {
                        ToastUtil.showRes(R.string.follow_toast_follow_success)
                        textView?.visibility = View.GONE
                        view?.let{
                            it.findViewById<FrameLayout>(R.id.follow_bt_layout)?.visibility = View.GONE
                        }

                        RelationCache.recordFollow(member?.id)
                        sensorsFollow(member, true)
                    } else if (response != null) {
                        ApiClient.showResponseError(this@NewMemberDetailBaseInfoView.context, response)
                        sensorsFollow(member, false)
                    }
                }

                override fun onFailure(call: Call<ConversationId>?, t: Throwable?) {
                    textView?.isClickable = true
                    sensorsFollow(member, false)
                }
            })
    }

    /**
     * The follow area is bound only when there is an event and the member is not the viewer. Two
     * null ids count as equal, so that case hides everything. The live path uses onInflateDefault
     * and the other path uses onInflateRelationViews. Both attach FollowButtonListener to
     * textFollow.
     */
    fun refreshFollowButton(mine: CurrentMember?, v2Member: V2Member?, event: EventGetRelation?) {
        if (event != null && mine?.id != v2Member?.id) {
            if (event.isFromLive) {
                onInflateDefault(event.buttonText)
            } else {
                onInflateRelationViews(event)
            }
            view?.let {
                it.findViewById<TextView>(R.id.textFollow)
                    ?.setOnClickListener(FollowButtonListener(this, v2Member, 1000))
            }
        } else {
            view?.let {
                it.findViewById<TextView>(R.id.textFollow)?.visibility = View.GONE
            }
            view?.let {
                it.findViewById<FrameLayout>(R.id.follow_bt_layout)?.visibility = View.GONE
            }
            view?.let {
                it.findViewById<TextView>(R.id.become_friend_bt)?.visibility = View.GONE
            }
        }
    }

    /**
     * true switches the main texts to white and gives the monologue a light background. false goes
     * back to the theme-dependent colors, using gray for the second friends-count color and
     * clearing the monologue background.
     */
    fun setCustomTheme(flag: Boolean) {
        view?.let {
            if (flag) {
                it.findViewById<TextView>(R.id.nickname)?.setTextColor(Color.WHITE)
                it.findViewById<TextView>(R.id.tv_labels)?.setTextColor(Color.WHITE)
                it.findViewById<TextView>(R.id.tv_cert_desc)?.setTextColor(Color.WHITE)
                it.findViewById<FriendsCountView>(R.id.member_detail_friends_count)?.setTextColor(
                    Color.WHITE, Color.WHITE
                )
                it.findViewById<StateLinearLayout>(R.id.member_detail_monologue_bg)
                    ?.setNormalBackgroundColor(
                        Color.parseColor("#F8F8F8")
                    )
            } else {
                it.findViewById<TextView>(R.id.nickname)?.setTextColor(infoTextColor)
                if (ThemeControlData.theme_id > 0) {
                    it.findViewById<TextView>(R.id.tv_labels)?.setTextColor(infoTextColor)
                } else {
                    it.findViewById<TextView>(R.id.tv_labels)?.setTextColor(
                        Color.parseColor("#606060")
                    )
                }
                it.findViewById<TextView>(R.id.tv_cert_desc)
                    ?.setTextColor(Color.parseColor("#606060"))
                it.findViewById<FriendsCountView>(R.id.member_detail_friends_count)
                    ?.setTextColor(infoTextColor, Color.parseColor("#989898"))
                it.findViewById<StateLinearLayout>(R.id.member_detail_monologue_bg)
                    ?.setNormalBackgroundColor(0)
            }
        }
    }

    /**
     * The toggle is hidden for a missing member id, for the viewer's own page, or when
     * InvisibleChecker refuses the viewer, who is read fresh here. isMe is read, so this belongs
     * after notifyBaseInfo.
     */
    fun setInvisibleBtn(mMember: V2Member?, hiddenOn: Boolean) {
        view?.let {
            val textInvisible = it.findViewById<TextView>(R.id.textInvisible) ?: return

            val mine = ExtCurrentMember.mine(context)
            if (mMember?.id.isNullOrEmpty() || isMe || !InvisibleChecker.canUseInvisible(context, mine)) {
                textInvisible.visibility = View.GONE
            } else {
                textInvisible.visibility = View.VISIBLE
                if (hiddenOn) {
                    textInvisible.text = NOT_INVISIBLE_TEXT
                } else {
                    textInvisible.text = INVISIBLE_TEXT
                }
                textInvisible.setOnClickListener(InvisibleButtonListener(this, mMember, 1000))
            }
        }
    }

    /**
     * This replaces only the recommendation text. The card's visibility, blur and buttons are left
     * as updateStrictlySelect set them.
     */
    fun updateStrictMatchmakerRecommend(bean: MatchmakerRecommendBean) {
        findViewById<TextView>(R.id.tv_strictly_select_content)?.let {
            it.text = bean.recommend_pics_text?.joinToString() ?: ""
        }
        findViewById<TextView>(R.id.tv_strictly_select_content)?.invalidate()
    }


    /**
     * A null member is ignored and the previous contents stay. mMember, comeFrom and isMe are set
     * first, because later helpers and click tracking read them.
     */
    open fun notifyBaseInfo(member: V2Member?, source: String?) {
        if (member == null) {
            return
        }
        mMember = member
        comeFrom = source

        isMe = member.id == currentMember?.id
        // 初始化主题的 字色
        val themeControlData = ThemeControlData
        // An unparseable theme text color falls back to an opaque dark gray.
        infoTextColor =
            ColorValidator.parseColorOrDefault(themeControlData.textColor, 0xff333333.toInt())

        // 初始化主题的 tag 背色
        infoBackgroundColor =
            if (themeControlData.theme_id > 0) {
                val homeTagBackColor = ColorValidator.convertColor(themeControlData.home_tag_back_color)
                ColorValidator.parseColorOrDefault(homeTagBackColor, 0x00f8f8f8) and 3003121663.toInt()
            } else {
                ColorValidator.parseColorOrDefault(themeControlData.home_tag_back_color, 0x00f5f5f5)
            }


        // The order here matters only in that every helper runs after the colors and isMe above.
        // updateBottomDivideView depends only on the theme and infoTextColor.
        updateNickNameViews(member)
        updateBasicLabelViews(member, source)
        updateDescriptionViews(member)
        updateMonologueViews(member)
        updateMemberInfoTags(member)
        updateMemberAlbum(member)
        updateInfoInApp(member)
        updateGiftList(member)
        updateCupidInfoView(member)
        updateStrictlySelect(member)
        updateBottomDivideView()
    }

    /**
     * This shows the friends-count view on a cleared background, draws its line and starts loading
     * its data. It then zeroes the monologue container's margins, but only when its layout params
     * are LinearLayout.LayoutParams.
     */
    fun initFriendsCountView() {
        view?.let {
            val friendsCount = it.findViewById<FriendsCountView>(R.id.member_detail_friends_count)
            friendsCount?.let {
                friendsCount.getBaseView()?.setNormalBackgroundColor(0)
                friendsCount.visibility = View.VISIBLE
                friendsCount.showLine()
                friendsCount.initData()
            }


        }

        val layoutParams =
            view?.findViewById<LinearLayout>(R.id.member_detail_monologue_bg)
                ?.layoutParams
        val llParams = (layoutParams as? LinearLayout.LayoutParams)
        llParams?.setMargins(0, 0, 0, 0)
    }

}
