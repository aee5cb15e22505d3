/*
 * A header row for the conversation list that shows one special conversation (liked-me, recent
 * visitors or say-hello) and decides what a tap does. setData fills the avatar, title, preview
 * text and unread badge from a Conversation. It then rewrites parts of them for visitor and
 * liked/say-hello conversations, and calls setListener again so the click handler uses that
 * conversation. The click handler branches on the public `type` field when the tap happens,
 * records page and source tracking, and then loads followers, hands off to a
 * VisitorRecordPresenter or opens the chat. With no conversation bound, a tap shows a toast
 * instead.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.message.SayHiListFragment
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import app.network.api.ApiClient
import app.network.api.getBeFollowedList
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.track.SourceTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import lib.core.common.utils.text.TextFormatter
import modules.shared.core.common.util.ContextUtils
import com.app.core.common.toast.MessageUtil
import app.likeme.util.LikeMeUtil
import app.core.feature.member.like.data.LikeMeRepository
import base.core.common.navigation.DialogLauncher
import app.common.feature.message.bean.Conversation
import daltavia.app.module.message.presenter.VisitorRecordPresenter
import app.modules.feature.message.util.ChatRouter
import app.util.ConfigManager
import app.util.ImageLoader as ImageDownloader
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 会话列表头部view
 *
 * 包括：
 * 1. 最近喜欢我
 * 2. 最近访问
 * 3. 最近打招呼
 *
 */
class ConversationTopView : FrameLayout {

    /**
     * Values for `type`, matched in the click listener's `when`; any other value makes a tap do
     * nothing.
     */
    companion object {
        const val VIEW_TYPE_LIKE_ME = 0
        const val VIEW_TYPE_RECENT_VISITOR = 1
        const val VIEW_TYPE_SAY_HELLO = 2
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Member, configuration, liked-me count and experiment flag are read once here.
     * setListener(null, null) means a tap before setData shows the type's toast rather than being
     * ignored.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(2131427860, this)
        currentMember = ExtCurrentMember.mine(context)
        v3Configuration = ConfigManager.getV3Configuration()
        likedMeCount = LikeMeRepository.getLikedMeCount(context)
        isLikedMeOptExp = LikeMeUtil.isChatLikesMeMember(context = context, currentMember = currentMember)
        setListener(null, null)
    }

    private var currentMember: CurrentMember? = null
    private var v3Configuration: V3Configuration? = null
    private var likedMeCount: Int = -1
    /**
     * Public and mutable. The listener reads it on each tap, so changing it after setListener
     * still changes which branch runs.
     */
    var type = VIEW_TYPE_LIKE_ME
    private var isAbMemberIncome: Boolean = false
    private var isLikedMeOptExp: Boolean = false
    /**
     * Created on the first visitor tap and reused afterwards, so it keeps the conversation from
     * that first call.
     */
    private var mVisitorJumpPresenter: VisitorRecordPresenter? = null

    /**
     * 调用关注列表的接口并跳转页面
     */
    private fun fetchBeFollowedList(conversation: Conversation, fragment: FriendsConversationFragment?) {
        // Both callbacks hide the loading indicator before checking the context, so it is cleared
        // even when the view's context is gone.
        fragment?.loadingShow(true)
        // Requests page 1; the response body is never read, and the request only decides whether
        // navigation happens.
        ApiClient.getApi().getBeFollowedList(1).enqueue(object : Callback<RequestMemberList?> {
            override fun onFailure(call: Call<RequestMemberList?>, t: Throwable) {
                fragment?.loadingShow(false)
                // A network failure still opens the list while the context exists, but leaves the
                // unread count as it is.
                if (!ContextUtils.isContextExist(context)) {
                    return
                }
                startFollowListActivity(conversation)
            }

            override fun onResponse(call: Call<RequestMemberList?>, response: Response<RequestMemberList?>) {
                fragment?.loadingShow(false)
                if (!ContextUtils.isContextExist(context)) {
                    return
                }
                // On an HTTP success the list opens and unread is cleared; on an error status
                // ApiClient shows the error and nothing opens.
                if (response.isSuccessful) {
                    startFollowListActivity(conversation)
                    resetUnreadCountZero(conversation)
                } else {
                    ApiClient.showErrorResponse(context, response)
                }
            }
        })
    }

    /**
     * 最近访客接口
     */
    private fun fetchVisitorRecordList(conversation: Conversation, fragment: FriendsConversationFragment?) {
        // The context is checked before the loading indicator is shown, so a dead context never
        // gets a spinner.
        if (!ContextUtils.isContextExist(context)) return
        fragment?.loadingShow(true)
        if (mVisitorJumpPresenter == null) {
            mVisitorJumpPresenter = VisitorRecordPresenter(context, conversation)
        }
        mVisitorJumpPresenter?.fetchVisitorRecords { success, list, resetUnread ->
            fragment?.loadingShow(false)
            // The unread count is cleared only when the presenter passes resetUnread as true.
            if (resetUnread) {
                resetUnreadCountZero(conversation)
            }
        }
    }

    /**
     * 重置会话未读数为0
     */
    private fun resetUnreadCountZero(conversation: Conversation) {
        // Only changes the in-memory field; the badge keeps its old number until setData runs
        // again.
        if (conversation.existOneSelf()) {
            conversation.unreadMsgCount = 0
        }
    }

    private fun startFollowListActivity(conversation: Conversation) {
        DialogLauncher.startFragment(context, SayHiListFragment::class.java)
    }


    /**
     * With a null conversation the avatar and title get nulls and the badge is hidden; the method
     * always ends by rebinding the listener.
     */
    fun setData(a1: Conversation?, fragment: FriendsConversationFragment?) {
        ImageLoader.load(findViewById<ImageView>(R.id.fun_avatar), a1?.otherSideMember()?.avatar_url, circle = true)
        findViewById<TextView>(R.id.fun_title).text = a1?.otherSideMember()?.nickname
        findViewById<UiKitEmojiconTextView>(R.id.fun_content).text = TextFormatter.format(a1?.lastMsg)
        // A count of 3 shows "3"; a null or zero count hides the badge.
        if ((a1?.unreadMsgCount ?: 0) > 0) {
            findViewById<TextView>(R.id.fun_red).visibility = View.VISIBLE
            findViewById<TextView>(R.id.fun_red).text = a1?.unreadMsgCount.toString()
        } else {
            findViewById<TextView>(R.id.fun_red).visibility = View.GONE
        }
        // Hidden by default; only the liked/say-hello branch below shows it again.
        findViewById<CustomSVGAImageView>(R.id.fun_svga).visibility = View.GONE
        //只针对最近访客会话设置UI
        if (a1?.isRecentVisitorType() == true) {
            // Two semi-transparent ARGB colours drawn as a left-to-right gradient with corners of
            // 8dp.
            val colors = intArrayOf(Color.parseColor("#3335DCC5"), Color.parseColor("#33F376FF"))
            var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            gradientDrawable.cornerRadius = DensityUtils.dp2px(8).toFloat()

            val relativeLayout = findViewById<StateRelativeLayout>(R.id.fun_layout)
            relativeLayout.background = gradientDrawable

            // Splits the formatted last message on single spaces. For "A B C", "A" becomes the
            // title, " B" the suffix and "C" is dropped. A message with no space keeps the plain
            // content view.
            val splitList = TextFormatter.format(a1.lastMsg).toString().split(" ")
            if (splitList.size > 1) {
                findViewById<UiKitEmojiconTextView>(R.id.fun_content).visibility = View.GONE
                findViewById<LinearLayout>(R.id.fun_layout_visitor).visibility = View.VISIBLE
                val title = splitList[0]
                val subTitle = splitList[1]
                findViewById<UiKitEmojiconTextView>(R.id.fun_content_visitor).text = title
                findViewById<TextView>(R.id.fun_suffix).text = " " + subTitle
            } else {
                findViewById<UiKitEmojiconTextView>(R.id.fun_content).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.fun_layout_visitor).visibility = View.GONE
            }

        } else if (a1?.isBeLikedListType() == true || a1?.isSayHelloListType() == true) {
            //喜欢我，打招呼的会话特殊处理
            findViewById<CustomSVGAImageView>(R.id.fun_svga)?.visibility = View.VISIBLE
            // Replaces the member's nickname and avatar with a fixed label and a bundled drawable.
            findViewById<TextView>(R.id.fun_title).text = "喜欢我的人"

            ImageDownloader.getInstance().loadResourceAvatar(context, findViewById<ImageView>(R.id.fun_avatar), com.obrovan.yueai.R.drawable.daltavia_icon_transparent)
            // With the switch on and unread messages, the content becomes an unread hint. The
            // pronoun is "他" for a female member and "她" otherwise; a preview containing either
            // phrase replaces the hint with a second message.
            if (LikeMeUtil.isLikeMeSwitchOn(v3Configuration)) {
                if (a1.unreadMsgCount > 0) {//有未读消息展示
                    findViewById<UiKitEmojiconTextView>(R.id.fun_content)?.let { view ->
                        val gender = if (currentMember?.isFemale() == true) "他" else "她"
                        view.text = gender + "的消息还未读！"
                    }
                    if (a1.previewMsg?.contains("看了你") == true || a1.previewMsg?.contains("擦肩而过") == true) {
                        findViewById<UiKitEmojiconTextView>(R.id.fun_content)?.let { view ->
                            view.text = (if (currentMember?.isFemale() == true) "他" else "她") + "频繁来看你！"
                        }
                    }

                }

                // Sets the badge again inside this branch. A zero count hides it.
                if (a1.unreadMsgCount > 0) {
                    findViewById<TextView>(R.id.fun_red)?.let {
                        it.text = a1.unreadMsgCount.toString()
                    }
                } else {
                    findViewById<TextView>(R.id.fun_red)?.let {
                        it.visibility = View.GONE
                    }
                }

            }
            // Runs whether or not the switch is on: a last message that is exactly "Hi" is shown
            // as the unread hint.
            if (TextFormatter.format(a1?.lastMsg).toString() == "Hi") {
                val gender = if (currentMember?.isFemale() == true) "他" else "她"
                val text = gender + "的消息还未读！"
                findViewById<UiKitEmojiconTextView>(R.id.fun_content).text = text
            }


        }
        // Rebinding here lets the tap handler use the conversation that was just shown.
        setListener(a1, fragment)
    }


    /**
     * Replaces any earlier click listener; the lambda captures this conversation and fragment.
     */
    fun setListener(conversation: Conversation?, fragment: FriendsConversationFragment?) {
        setOnClickListener {
            when (type) {
                VIEW_TYPE_LIKE_ME -> {//喜欢我的
                    PageTracker.track(PageName.LIKE_ME)
                    SourceTracker.setSource(SourceTracker.SourceType.LIKE_ME.value)
                    SourceTracker.setSubSource(SourceTracker.SourceType.OTHER.value)
                    // A non-null conversation starts the follower request; otherwise the toast is
                    // shown.
                    conversation?.let {
                        fetchBeFollowedList(conversation, fragment)
                    } ?: MessageUtil.show("去完善资料获得更多喜欢你的人吧！")
                }
                VIEW_TYPE_RECENT_VISITOR -> {//最近来访
                    PageTracker.track(PageName.RECENTLY_VISITOR)
                    SourceTracker.setSource(SourceTracker.SourceType.RECENTLY_VISITOR.value)
                    SourceTracker.setSubSource(SourceTracker.SourceType.OTHER.value)
                    conversation?.let {
                        fetchVisitorRecordList(conversation, fragment)
                    } ?: MessageUtil.show("去首页打招呼获得更多访客吧！")
                }

                // Uses the LIKE_ME tracking values and opens the chat directly by conversationId,
                // re-reading the current member; the unread count is not reset.
                VIEW_TYPE_SAY_HELLO -> {//最近打招呼
                    PageTracker.track(PageName.LIKE_ME)
                    SourceTracker.setSource(SourceTracker.SourceType.LIKE_ME.value)
                    SourceTracker.setSubSource(SourceTracker.SourceType.OTHER.value)
                    conversation?.let {
                        ChatRouter.openConversation(
                            context,
                            v3Configuration,
                            ExtCurrentMember.mine(context),
                            it.conversationId
                        )
                    } ?: MessageUtil.show("去完善资料获得更多喜欢你的人吧！")

                }
            }
        }
    }
}
